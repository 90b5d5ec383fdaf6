package com.dorrafen.slash.response;

/**
 * Reply of GET /message/unread. Nothing reads its data yet, so only the envelope is mapped.
 */
public class SlashMessageCountResponse {
    /**
     * A key missing from the reply stays at its default: code 0, message null.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
