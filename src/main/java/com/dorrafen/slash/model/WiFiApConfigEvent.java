/*
 * Carries an integer configuration status and an integer source as plain public fields.
 */
package com.dorrafen.slash.model;

public class WiFiApConfigEvent {
    public int configStatus;

    public int source;
}
