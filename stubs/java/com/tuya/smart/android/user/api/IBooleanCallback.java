// Stand-in for the IoT cloud SDK's yes/no result callback (not served by any registry).
package com.tuya.smart.android.user.api;

public interface IBooleanCallback {
    void onSuccess();

    void onError(String code, String error);
}
