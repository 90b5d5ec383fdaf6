package com.dorrafen.slash.response;

/**
 * Reply of GET /common/check_version. Nothing reads its data yet, so only the envelope is mapped.
 */
public class SlashAppCheckResponse {
    /**
     * Gson leaves a key missing from the reply at its default: code 0, message null.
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
