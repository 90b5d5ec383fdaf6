// Stand-in for the IoT cloud SDK's plain result callback (not served by any registry).
package com.tuya.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
