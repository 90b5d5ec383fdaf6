package com.dorrafen.slash.response;

import com.dorrafen.slash.model.SlashAccountSecurityInfo;

/**
 * Reply of GET /user/account_info and POST /user/update_account: the bound phone and email.
 */
public class SlashAccountSecurityResponse {
    /**
     * Same envelope as the other replies; data holds the bound phone and e-mail.
     */
    private int code;
    private String message;
    private SlashAccountSecurityInfo data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SlashAccountSecurityInfo getData() {
        return data;
    }
}
