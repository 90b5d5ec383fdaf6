// Stand-in for the IoT cloud SDK's pairing token callback (not served by any registry).
package com.tuya.smart.sdk.api;

public interface ITuyaActivatorGetToken {
    void onSuccess(String token);

    void onFailure(String errorCode, String errorMsg);
}
