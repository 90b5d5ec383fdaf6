// Stand-in for the IoT cloud SDK's firmware upgrade handle (not served by any registry).
package com.tuya.smart.sdk.api;

public interface ITuyaOta {
    void setOtaListener(IOtaListener listener);

    void getOtaInfo(IGetOtaInfoCallback callback);

    void startOta();
}
