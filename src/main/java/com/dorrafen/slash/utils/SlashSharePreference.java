/*
 * Keeps one-time flags in one private preferences file, reached through a lazily built singleton.
 * Each getter defaults to true, so a flag reads as first time until a setter stores false.
 * Per-user and per-device flags share that file by appending the uid or device id to a key prefix.
 */
package com.dorrafen.slash.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrafen.slash.SlashApplication;
import com.dorrafen.slash.model.SlashUser;

/**
 * App flags kept in SharedPreferences: first launch, first login per user and first use per
 * device. Every flag is true until it is set.
 */
public class SlashSharePreference {
    private static final String PREFERENCE_NAME = "slash_preference";
    private static final String KEY_APP_LAUNCHER_FIRST_TIME = "app_launcher_first_time";
    /**
     * The uid is appended, so each user gets its own key, such as the prefix followed by the uid.
     */
    private static final String KEY_USER_FIRST_LOGIN = "user_first_login_";
    private static final String KEY_DEVICE_ADD_FIRST_TIME = "device_add_first_time_";
    /**
     * Volatile lets the double-checked locking in getInstance hand out a fully built instance
     * across threads.
     */
    private static volatile SlashSharePreference instance;

    private SlashSharePreference() {
    }

    public static SlashSharePreference getInstance() {
        if (instance == null) {
            synchronized (SlashSharePreference.class) {
                if (instance == null) {
                    instance = new SlashSharePreference();
                }
            }
        }
        return instance;
    }

    /**
     * Fetched on every call from the application context; edits go through apply, which writes to
     * disk asynchronously.
     */
    private SharedPreferences preferences() {
        return SlashApplication.getApplication().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public boolean isAppLauncherFirstTime() {
        return preferences().getBoolean(KEY_APP_LAUNCHER_FIRST_TIME, true);
    }

    public void setAppLauncherFirstTime(boolean firstTime) {
        preferences().edit().putBoolean(KEY_APP_LAUNCHER_FIRST_TIME, firstTime).apply();
    }

    /**
     * The user must not be null here; unlike removeUserLoginStatus there is no guard.
     */
    public boolean getUserLoginFirstLogin(SlashUser user) {
        return preferences().getBoolean(KEY_USER_FIRST_LOGIN + user.getUid(), true);
    }

    public void setUserLoginFirstLogin(SlashUser user, boolean firstLogin) {
        preferences().edit().putBoolean(KEY_USER_FIRST_LOGIN + user.getUid(), firstLogin).apply();
    }

    /**
     * The user is null when the profile never arrived; there is nothing stored for it then.
     */
    public void removeUserLoginStatus(SlashUser user) {
        if (user == null) return;
        preferences().edit().remove(KEY_USER_FIRST_LOGIN + user.getUid()).apply();
    }

    public boolean getDeviceAddFirstTime(String devId) {
        return preferences().getBoolean(KEY_DEVICE_ADD_FIRST_TIME + devId, true);
    }

    public void setDeviceAddFirstTime(String devId, boolean firstTime) {
        preferences().edit().putBoolean(KEY_DEVICE_ADD_FIRST_TIME + devId, firstTime).apply();
    }

    /**
     * Removing the key makes getDeviceAddFirstTime return true again for that device.
     */
    public void removeDeviceAddFirstTime(String devId) {
        preferences().edit().remove(KEY_DEVICE_ADD_FIRST_TIME + devId).apply();
    }
}
