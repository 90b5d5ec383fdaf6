/*
 * A Retrofit interface with one GET call that requests a serial number for the given uuid query
 * parameter.
 */
package com.dorrafen.slash.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SlashDeviceRequestHelper {
    @GET("/device/get_sn")
    Call<ResponseBody> GetSNByUuid(@Query("uuid")String uuid);
}
