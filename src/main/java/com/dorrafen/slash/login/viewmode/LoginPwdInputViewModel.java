/*
 * Sends a password-reset request carrying the account, new password, dialing code and verification
 * code, then reports the outcome. A zero result code sets mUpdateResult to true for observers,
 * while a nonzero code or a network failure shows the server or error message as a toast.
 * loginType decides whether the account goes out as a phone number with country code or as an
 * email.
 */
package com.dorrafen.slash.login.viewmode;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.dorrafen.slash.common.BaseViewModel;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.utils.SlashUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPwdInputViewModel extends BaseViewModel {

    /**
     * 1 means phone number; any other value sends the account as email and leaves out the country
     * code.
     */
    public ObservableInt loginType = new ObservableInt(1);

    /**
     * Starts false, and this class only ever sets it to true, on a successful reset; nothing here
     * resets it to false.
     */
    public MutableLiveData<Boolean> mUpdateResult = new MutableLiveData<>(false);

    public LoginPwdInputViewModel(@NonNull Application application) {
        super(application);
    }

    public void startRequestResetPwd(String mInputContent, String mInputPwd, String mCountryCode, String mSmsContent) {
        // No converter factory is added, so the reply arrives as a raw ResponseBody and is parsed
        // by hand below.
        SlashLoginRequestHelper requestHelper = SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").build().create(SlashLoginRequestHelper.class);
        JsonObject jsonObject = new JsonObject();
        String accountType = (loginType.get() == 1) ? "phone_number" : "email";
        jsonObject.addProperty("account_type",accountType);
        jsonObject.addProperty("account", mInputContent);
        // Example: loginType 1 sends account_type phone_number plus country_code, while loginType
        // 2 sends email and no country_code key.
        if(loginType.get() == 1){
            jsonObject.addProperty("country_code", mCountryCode);
        }
        jsonObject.addProperty("verify_code", mSmsContent);
        jsonObject.addProperty("new_password", mInputPwd);
        Call<ResponseBody> call = requestHelper.requestUpdatePassWord(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonObject.toString()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //错误的http响应没有body
                if (response.body() == null) {
                    return;
                }
                try {
                    // string() consumes the body stream, so it is read only once; a missing code
                    // or message key throws JSONException, and that failure is only printed.
                    JSONObject resultObject = new JSONObject(response.body().string());
                    int code = resultObject.getInt("code");
                    String message = resultObject.getString("message");
                    if(code == 0){
                        mUpdateResult.setValue(true);
                    }else{
                        //直接提示错误结果
                        Toast.makeText(getApplication(),message,Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Recorded in the calls collection inherited from BaseViewModel, like the other requests
        // in these view models.
        calls.add(call);
    }
}
