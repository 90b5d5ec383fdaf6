// Stand-in for the IoT cloud SDK's Wi-Fi pairing modes (not served by any registry).
package com.tuya.smart.sdk.enums;

/**
 * Only hotspot mode exists here; the SDK enum has other modes too, such as TY_EZ.
 */
public enum ActivatorModelEnum {
    /**
     * Hotspot mode: the phone hands the Wi-Fi credentials to the device over the device's own hotspot.
     */
    TY_AP
}
