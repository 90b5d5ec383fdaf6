/*
 * Lists the three Wi-Fi provisioning states: in progress, succeeded, and failed.
 */
package com.dorrafen.slash.model;

public enum ConfigStatus {
    CONFIG_PROGRESSING,//配网中
    CONFIG_SUCCESS,//设备配网连接成功
    CONFIG_FAILED,
}
