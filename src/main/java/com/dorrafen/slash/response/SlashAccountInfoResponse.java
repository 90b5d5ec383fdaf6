/*
 * Reply envelope with a code and a message, and the SlashUser profile in data.
 */
package com.dorrafen.slash.response;

import com.dorrafen.slash.model.SlashUser;

/**
 * Reply of GET /user/user_info: the signed-in user's profile.
 */
public class SlashAccountInfoResponse {
    private int code;
    private String message;
    private SlashUser data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SlashUser getData() {
        return data;
    }
}
