/*
 * Shows the static about layout and closes the screen from the title bar's back control.
 */
package com.dorrafen.slash.account;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivitySlashAboutBinding;

/**
 * Static "about" text of the account menu.
 */
public class SlashAboutActivity extends SlashBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySlashAboutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_slash_about);
        // Back only finishes, since the screen holds no state to keep.
        binding.title.setBackListener(v -> finish());
    }
}
