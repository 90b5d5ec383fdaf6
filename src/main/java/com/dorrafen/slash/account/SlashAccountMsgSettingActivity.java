/*
 * Shows the message notification settings layout; the only behaviour wired here is closing the
 * screen from the title bar.
 */
package com.dorrafen.slash.account;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivitySlashUserMsgSettingBinding;

/**
 * Message notification settings, opened from the settings screen.
 */
public class SlashAccountMsgSettingActivity extends SlashBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view model is attached, so nothing in this layout is data-bound from here.
        ActivitySlashUserMsgSettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_slash_user_msg_setting);
        binding.title.setBackListener(v -> finish());
    }
}
