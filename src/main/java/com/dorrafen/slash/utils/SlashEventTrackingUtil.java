package com.dorrafen.slash.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.SlashApplication;

import java.util.Map;

/**
 * Analytics events. Firebase is started only after the privacy disclaimer is accepted, so events
 * before that are dropped.
 */
public final class SlashEventTrackingUtil {

    private SlashEventTrackingUtil() {
    }

    public static void logApplicationEvent(String name) {
        logEvent(name, new Bundle());
    }

    /**
     * The map values are sent as text; the device adds its id, product id and name.
     */
    public static void logDeviceEvent(String name, Map<String, Object> params, DeviceBean device) {
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // A null value is sent as the text "null".
                bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (device != null) {
            // Added after the map, so these keys replace map entries of the same name.
            bundle.putString("device_id", device.getDevId());
            bundle.putString("product_id", device.getProductId());
            bundle.putString("device_name", device.getName());
        }
        logEvent(name, bundle);
    }

    /**
     * Every event goes through here, so this is the one consent check.
     */
    private static void logEvent(String name, Bundle bundle) {
        Context context = SlashApplication.getApplication();
        // No FirebaseApp means the disclaimer is not accepted yet; the event is dropped, not
        // queued.
        if (FirebaseApp.getApps(context).isEmpty()) return;
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }
}
