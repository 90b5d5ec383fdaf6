package com.dorrafen.slash.response;

import com.dorrafen.slash.model.SlashAccount;

/**
 * Reply of a login: the account with its token pair, uid, device token and country code.
 */
public class SlashLoginResultResponse {
    private int code;
    private String message;
    /**
     * Handed as it is to SlashAccountMgr.processAccount; null when the reply has no data key.
     */
    private SlashAccount data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SlashAccount getData() {
        return data;
    }
}
