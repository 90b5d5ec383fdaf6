/*
 * Retrofit describes the account, message, settings, feedback, statistics and device-report
 * endpoints here, and Retrofit generates the implementation. Each method returns a Call that the
 * caller must enqueue or execute. Most methods send the token unchanged in the Authorization
 * header. JSON-body methods take an already serialized RequestBody. Typed responses go through the
 * configured converter, while ResponseBody results are left for the caller to parse.
 */
package com.dorrafen.slash.request;

import com.dorrafen.slash.response.SlashAccountInfoResponse;
import com.dorrafen.slash.response.SlashAccountSecurityResponse;
import com.dorrafen.slash.response.SlashAppCheckResponse;
import com.dorrafen.slash.response.SlashDeviceDataResponse;
import com.dorrafen.slash.response.SlashMessageCountResponse;
import com.dorrafen.slash.response.SlashMessageResponse;
import com.dorrafen.slash.response.SlashNewDeviceDataResponse;
import com.dorrafen.slash.response.SlashUpdateResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface SlashUserRequestHelper {
    /**
     * The token goes into the Authorization header exactly as passed, so any scheme prefix must
     * already be part of the string.
     */
    @GET("/user/user_info")
    Call<SlashAccountInfoResponse> fetchAccountInfo(@Header("Authorization")String token);

    @GET("/user/account_info")
    Call<SlashAccountSecurityResponse> fetchAccountSecurityInfo(@Header("Authorization")String token);

    /**
     * The body must already hold the JSON text; this interface does no serialization. The
     * Content-Type and Accept headers are declared statically.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @PATCH("/user/update_info")
    Call<SlashUpdateResponse> updateUserInfo(@Header("Authorization")String token, @Body RequestBody jsonStr);

    /**
     * The caller builds the image part, including its form field name and file name.
     */
    @Multipart
    @POST("/upload/avatar")
    Call<ResponseBody> uploadPicture(@Header("Authorization")String token, @Part MultipartBody.Part image);

    /**
     * No Authorization header is sent; the phone number travels as a query parameter.
     */
    @GET("/common/check_phone")
    Call<ResponseBody> checkPhoneNumValid(@Query("phone_number") String phone_number);

    @GET("/message/unread")
    Call<SlashMessageCountResponse> queryMessageCount(@Header("Authorization")String token);

    /**
     * The timestamp is sent unchanged as the max_time query parameter; its unit is whatever the
     * caller uses.
     */
    @GET("/message/platform_message")
    Call<SlashMessageResponse> loadMessage(@Header("Authorization")String token, @Query("max_time")long timestamp);

    /**
     * Takes no token and no parameters.
     */
    @GET("/common/check_version")
    Call<SlashAppCheckResponse> checkAppVersion();

    /**
     * Same endpoint as loadCurrentDayNewData. The two differ only in the class Gson maps the
     * response into.
     */
    @GET("/stat/analysis")
    Call<SlashDeviceDataResponse> loadCurrentDayData(@Header("Authorization")String token, @Query("device_id")String deviceId);

    @GET("/stat/analysis")
    Call<SlashNewDeviceDataResponse> loadCurrentDayNewData(@Header("Authorization")String token, @Query("device_id")String deviceId);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/user/upclient")
    Call<ResponseBody> reportPushClientId(@Header("Authorization")String token, @Body RequestBody jsonStr);

    /**
     * The trailing slash in the path is part of the requested URL.
     */
    @GET("/settings/")
    Call<ResponseBody> getUserOptionSettings(@Header("Authorization")String token);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/settings/update")
    Call<ResponseBody> uploadUserOptionSettings(@Header("Authorization")String token, @Body RequestBody jsonStr);


    /**
     * Each map entry becomes a text part named by its key, and each list element becomes a further
     * part; an empty list adds no image parts.
     */
    @Multipart
    @POST("/common/feedback")
    Call<ResponseBody> reportSlashIssue(@Header("Authorization")String token, @PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> imgs);


    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/user/verify_code")
    Call<ResponseBody> requestConfirmVerifyCode(@Header("Authorization")String token, @Body RequestBody jsonStr);

    /**
     * Parsed into the same class as fetchAccountSecurityInfo, so both calls produce the same
     * response shape.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/user/update_account")
    Call<SlashAccountSecurityResponse> updateAccountSecurity(@Header("Authorization")String token, @Body RequestBody jsonStr);


    /**
     * Returns the raw body; any result fields must be read by the caller.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/device/after_bind")
    Call<ResponseBody> reportDeviceInfo(@Header("Authorization")String token, @Body RequestBody jsonStr);
}
