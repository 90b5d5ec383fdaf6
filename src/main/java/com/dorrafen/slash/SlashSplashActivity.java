package com.dorrafen.slash;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorrafen.slash.login.ui.LoginActivity;
import com.dorrafen.slash.login.ui.PrivacyDisClaimerActivity;
import com.dorrafen.slash.utils.SlashSharePreference;

/**
 * Launcher. Until the privacy disclaimer has been accepted every launch goes to it; afterwards
 * straight to login, which signs in on its own when a session is stored.
 */
public class SlashSplashActivity extends SlashBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout shows only for the moment before finish().
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        if (SlashSharePreference.getInstance().isAppLauncherFirstTime()) {
            startActivity(new Intent(this, PrivacyDisClaimerActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finishing right after starting the next screen keeps the splash off the back stack, so
        // Back never returns here.
        finish();
    }
}
