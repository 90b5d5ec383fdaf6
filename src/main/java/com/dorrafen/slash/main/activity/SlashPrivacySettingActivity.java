/*
 * Privacy settings menu with two rows. One opens the privacy policy URL in the in-app web page,
 * the other opens the personalised recommendation screen. Both rows share one click listener,
 * which tells them apart by comparing the clicked view with the binding's views.
 */
package com.dorrafen.slash.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.common.SlashUrlConstant;
import com.dorrafen.slash.databinding.ActivityPrivacySettingsBinding;

/**
 * Privacy settings: the privacy policy page and the personalised recommendation option.
 */
public class SlashPrivacySettingActivity extends SlashBaseActivity implements View.OnClickListener {

    private ActivityPrivacySettingsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_settings);
        mBinding.title.setBackListener(v -> finish());
        mBinding.slashPrivacyLayout.setOnClickListener(this);
        mBinding.slashPersonalizedLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.slashPrivacyLayout) {
            // The empty title leaves the web page's title bar without text.
            SlashWebViewActivity.showUI(this, "", SlashUrlConstant.SLASH_PRIVACY_WEB_URL);
        } else if (v == mBinding.slashPersonalizedLayout) {
            startActivity(new Intent(this, SlashPersonalizeOptionActivity.class));
        }
    }
}
