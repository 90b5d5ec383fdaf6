package com.dorrafen.slash.response;

import com.dorrafen.slash.model.SlashAccount;

/**
 * Reply of a token refresh. Only token and refresh_token of data are filled.
 */
public class SlashRefreshTokenResponse {
    private int code;
    private String message;
    /**
     * Read by SlashHttpUtils only once code is 0 and the body is present.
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
