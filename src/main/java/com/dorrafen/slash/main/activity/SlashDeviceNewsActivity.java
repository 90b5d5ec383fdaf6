/*
 * Shows one device message full screen: the title and content extras fill two text views, and the
 * title view's back listener finishes the activity.
 */
package com.dorrafen.slash.main.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivitySlashDeviceNewsBinding;

/**
 * One device message in full, from the "title" and "content" extras.
 */
public class SlashDeviceNewsActivity extends SlashBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySlashDeviceNewsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_slash_device_news);
        binding.title.setBackListener(v -> finish());
        // A missing extra yields null, and setText(null) shows empty text.
        binding.messageTitle.setText(getIntent().getStringExtra("title"));
        binding.messageContent.setText(getIntent().getStringExtra("content"));
    }
}
