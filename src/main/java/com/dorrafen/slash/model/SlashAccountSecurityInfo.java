package com.dorrafen.slash.model;

/**
 * Phone number (without calling code) and e-mail bound to the account.
 */
public class SlashAccountSecurityInfo {
    /**
     * No setters: both fields are filled only from the JSON reply.
     */
    private String phone;
    private String email;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
