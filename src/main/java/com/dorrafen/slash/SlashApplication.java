package com.dorrafen.slash;

import android.app.Application;

public class SlashApplication extends Application {

    private static SlashApplication application;

    public static SlashApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}
