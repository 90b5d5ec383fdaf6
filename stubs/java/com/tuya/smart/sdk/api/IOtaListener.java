// Stand-in for the IoT cloud SDK's firmware upgrade listener (not served by any registry).
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.OTAErrorMessageBean;

public interface IOtaListener {
    void onSuccess(int otaType);

    void onFailure(int otaType, String code, String error);

    void onFailureWithText(int otaType, String code, OTAErrorMessageBean messageBean);

    void onTimeout(int otaType);

    void onProgress(int otaType, int progress);

    void onStatusChanged(int status, int otaType);
}
