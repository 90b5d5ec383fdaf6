// Stand-in for the IoT cloud SDK's device link kinds (not served by any registry).
package com.tuya.smart.interior.device.bean;

public enum CommunicationEnum {
    BLE
}
