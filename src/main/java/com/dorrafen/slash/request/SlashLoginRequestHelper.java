package com.dorrafen.slash.request;

import com.dorrafen.slash.response.SlashLoginResultResponse;
import com.dorrafen.slash.response.SlashRefreshTokenResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for sign-in, verification codes, passwords and token refresh. Bodies are
 * serialized JSON; the methods returning ResponseBody are read by hand by their callers.
 */
public interface SlashLoginRequestHelper {
    /**
     * Body: account_type, account, country_code (phone only) and verify_code or password.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/auth/login")
    Call<SlashLoginResultResponse> startLogin(@Body RequestBody jsonStr);

    /**
     * Sends a code for action_type "login" or "reset_password".
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/auth/send_code")
    Call<ResponseBody> requestVerifyCode(@Body RequestBody jsonStr);

    /**
     * Checks a code without using it up, so the following password reset can send it again.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/auth/verify_code")
    Call<ResponseBody> requestConfirmVerifyCode(@Body RequestBody jsonStr);

    /**
     * The body carries the code already checked through /auth/verify_code. That endpoint does not
     * use the code up, so it can be sent again here with the new password.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/auth/reset_password")
    Call<ResponseBody> requestUpdatePassWord(@Body RequestBody jsonStr);

    /**
     * Body: token and refresh_token; the access token may already have expired.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/auth/refresh_token")
    Call<SlashRefreshTokenResponse> requestTokenByRefresh(@Body RequestBody jsonStr);

    /**
     * Sets a new password for the signed-in account with a code of action_type "check".
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/user/update_password")
    Call<ResponseBody> requestUpdatePassWordUseToken(@Header("Authorization") String token, @Body RequestBody jsonStr);

    /**
     * Sends a code for action_type "check", "update_phone" or "update_email".
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/user/send_code")
    Call<ResponseBody> requestVerifyCodeUseToken(@Header("Authorization") String token, @Body RequestBody jsonStr);
}
