/*
 * Application entry point that runs once per process start. It stores itself as a static singleton
 * and sends Logger output to logcat. It starts the Tuya home SDK, and starts Firebase on every
 * launch after the first. It also tracks each created activity in SlashActivityMgr until that
 * activity is destroyed.
 */
package com.dorrafen.slash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.dorrafen.slash.mgr.SlashActivityMgr;
import com.dorrafen.slash.utils.SlashSharePreference;

public class SlashApplication extends Application {

    /**
     * Assigned in onCreate, so getApplication returns null until the application object has been
     * created.
     */
    private static SlashApplication application;

    public static SlashApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Clearing first means only the Android adapter is attached afterwards, so log lines are
        // not printed by earlier adapters too.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        TuyaHomeSdk.init(this);
        // Firebase starts only once the privacy disclaimer has been accepted; the disclaimer
        // starts it on that launch, later launches start it here.
        if (!SlashSharePreference.getInstance().isAppLauncherFirstTime()) {
            FirebaseApp.initializeApp(this);
        }
        // Created activities are added to the manager and destroyed ones removed from it; the
        // other callbacks do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                SlashActivityMgr.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                SlashActivityMgr.getInstance().removeActivity(activity);
            }
        });
    }
}
