/*
 * Shows a privacy disclaimer with a rounded app icon, a link that opens the privacy policy in the
 * in-app web view, and continue and exit buttons. Continue marks the app's first launch as over,
 * starts the login screen, sets up Firebase analytics and crash reporting, logs the launch event
 * and finishes. Exit only finishes.
 */
package com.dorrafen.slash.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dorrafen.slash.GlideApp;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashApplication;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivityPrivacyDisclaimerBinding;
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.utils.SlashEventTrackingUtil;
import com.dorrafen.slash.utils.SlashSharePreference;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.Map;
import java.util.Objects;

public class PrivacyDisClaimerActivity extends SlashBaseActivity {
    private ActivityPrivacyDisclaimerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_disclaimer);
        binding.privacyDetail.setOnClickListener(view ->
                SlashWebViewActivity.showUI(this, "", "https://web.service.example/app/privacy-policy"));
        // A 10 dp corner radius is converted to pixels for Glide's RoundedCorners, which
        // optionalTransform applies to the icon bitmap.
        GlideApp.with(this).asBitmap().apply(new RequestOptions().optionalTransform(new RoundedCorners(SlashUtils.convertDp2Px(this, 10.0F)))).load(R.mipmap.slash_app_icon).into(binding.appIcon);
        binding.slashContinue.setOnClickListener(view -> {
            SlashSharePreference.getInstance().setAppLauncherFirstTime(false);
            startActivity(new Intent(this, LoginActivity.class));
            // Firebase is initialized and configured here, before the launch event is logged.
            initFireBaseConfig();//注册firebase 打点事件
            SlashEventTrackingUtil.logApplicationEvent("app_launch");
            finish();

        });
        binding.slashExit.setOnClickListener(view -> finish());
    }


    /**
     * Initializes Firebase with the application context and turns on analytics and crash
     * collection. It gives both services the account uid as the user id, or an empty id when there
     * is no uid, and copies each package-info entry into the default analytics event parameters
     * and the Crashlytics custom keys.
     */
    private void initFireBaseConfig() {
        FirebaseApp.initializeApp(SlashApplication.getApplication());
        SlashAccount slashAccount = SlashAccountMgr.getInstance().obtainSlashAccount();
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        if (TextUtils.isEmpty(slashAccount.getUid())) {
            FirebaseAnalytics.getInstance(this).setUserId("");
            FirebaseCrashlytics.getInstance().setUserId("");
        }else{
            FirebaseAnalytics.getInstance(this).setUserId(slashAccount.getUid());
            FirebaseCrashlytics.getInstance().setUserId(slashAccount.getUid());
        }

        Bundle bundle = new Bundle();
        CustomKeysAndValues.Builder values = new CustomKeysAndValues.Builder();
        Map<String, String> packageInfo =  SlashUtils.getFirebasePackageInfo();

        for(Map.Entry<String,String> entry: packageInfo.entrySet()){
            String key = entry.getKey();
            // requireNonNull throws if an entry's value is null, which stops the setup before the
            // defaults and custom keys are applied.
            bundle.putString(key, Objects.requireNonNull(packageInfo.get(key)));
            values.putString(key, Objects.requireNonNull(packageInfo.get(key)));
        }
        FirebaseAnalytics.getInstance(this).setDefaultEventParameters(bundle);
        FirebaseCrashlytics.getInstance().setCustomKeys(values.build());

    }

}
