// Stand-in for the IoT cloud SDK's firmware upgrade error text (not served by any registry).
package com.tuya.smart.sdk.bean;

public class OTAErrorMessageBean {
}
