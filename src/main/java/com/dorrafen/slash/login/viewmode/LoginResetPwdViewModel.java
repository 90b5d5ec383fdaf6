/*
 * Requests a verification code for a password reset, addressed either to an email or to a phone
 * number with its dialing code, depending on loginType. The reply is read as a raw body and only
 * logged. No field or LiveData here exposes success or failure to observers.
 */
package com.dorrafen.slash.login.viewmode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.dorrafen.slash.common.BaseViewModel;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.utils.SlashUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginResetPwdViewModel extends BaseViewModel {

    /**
     * 1 selects phone number and 2 selects email; other values are not mapped to any account type.
     */
    public ObservableInt loginType = new ObservableInt(1);

    public LoginResetPwdViewModel(@NonNull Application application) {
        super(application);
    }

    public void startRequestVerifyCode(String mInputContent, String mCountryCode) {
        SlashLoginRequestHelper requestHelper = SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").build().create(SlashLoginRequestHelper.class);
        JsonObject jsonObject = new JsonObject();
        // Example: loginType 2 sends account_type email, 1 sends phone_number plus country_code,
        // and any other value sends neither key, only account and action_type.
        if (loginType.get() == 2) {
            jsonObject.addProperty("account_type", "email");
        } else if (loginType.get() == 1) {
            jsonObject.addProperty("account_type", "phone_number");
            jsonObject.addProperty("country_code", mCountryCode);
        }
        jsonObject.addProperty("account", mInputContent);
        // Fixed to reset_password for every request sent from this class.
        jsonObject.addProperty("action_type", "reset_password");

        Call<ResponseBody> call = requestHelper.requestVerifyCode(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //错误的http响应没有body
                if (response.body() == null) {
                    return;
                }
                try {
                    // The body stream can be read only once, so the text is held in result before
                    // logging.
                    String result = response.body().string();
                    // Logged at error level whatever the content, including replies that carry a
                    // failure code.
                    Logger.e("startRequestVerifyCode the call is " + result);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures are also only logged, with no toast and no state change.
                Logger.e("startRequestVerifyCode the call is " + t.getMessage());
            }
        });
        calls.add(call);
    }
}
