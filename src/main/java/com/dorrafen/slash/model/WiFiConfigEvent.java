/*
 * Carries a Wi-Fi name, its password and an integer source as plain public fields.
 */
package com.dorrafen.slash.model;

public class WiFiConfigEvent {

    public String wifiName;

    public String wifiPwd;

    public int source;
}
