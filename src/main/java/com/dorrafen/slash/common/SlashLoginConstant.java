/*
 * String keys for login and account flows, covering the password, email, account and account type,
 * phone number with country code, verification code, new password and action type, plus a login
 * action value.
 */
package com.dorrafen.slash.common;

public final class SlashLoginConstant {
    public static final String PASSWORD = "password";
    public static final String EMAIL = "email";
    public static final String ACCOUNT = "account";
    public static final String ACTION_TYPE = "action_type";
    public static final String ACCOUNT_TYPE = "account_type";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String COUNTRY_CODE = "country_code";
    public static final String VERIFICATION_CODE = "verify_code";
    public static final String NEW_PASSWORD = "new_password";
    public static final String LOGIN_ACTION_TYPE = "login";

}
