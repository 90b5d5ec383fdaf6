package com.dorrafen.slash.response;

import com.dorrafen.slash.model.SlashUser;

/**
 * Reply of PATCH /user/update_info: the whole profile after the change.
 */
public class SlashUpdateResponse {
    private int code;
    private String message;
    /**
     * Null when the reply has no data key; check code before reading it.
     */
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
