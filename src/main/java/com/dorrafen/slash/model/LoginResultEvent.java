/*
 * Carries a single login outcome flag, which stays false until a sender sets it.
 */
package com.dorrafen.slash.model;

public class LoginResultEvent {
    public boolean result = false;
}
