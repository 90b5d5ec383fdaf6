// Stand-in for the IoT cloud SDK's Wi-Fi pairing handle (not served by any registry).
package com.tuya.smart.sdk.api;

public interface ITuyaActivator {
    void start();

    void stop();
}
