/*
 * Login method flags as distinct bits, SMS 1 and email 2, so combining both gives 3.
 */
package com.dorrafen.slash.common;

public class SlashLoginOption {
    public static final int LOGIN_SMS = 0x1;
    public static final int LOGIN_EMAIL = 0x2;
}
