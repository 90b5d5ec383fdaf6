/*
 * Network request constants: a UTF-8 JSON media type and the parameter names for the token and the
 * refresh token.
 */
package com.dorrafen.slash.common;

public class SlashUrlParams {


    public static final String MEDIA_JSON_TYPE = "application/json;charset=UTF-8";
    public static final String TOKEN_PARAMS = "token";
    public static final String TOKEN_REFRESH_PARAMS = "refresh_token";
}
