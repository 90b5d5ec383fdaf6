// Stand-in for the IoT cloud SDK's typed result callback (not served by any registry).
package com.tuya.smart.sdk.api;

public interface ITuyaDataCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
