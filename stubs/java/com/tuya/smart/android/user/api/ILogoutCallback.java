// Stand-in for the IoT cloud SDK's logout callback (not served by any registry).
package com.tuya.smart.android.user.api;

public interface ILogoutCallback {
    void onSuccess();

    void onError(String code, String error);
}
