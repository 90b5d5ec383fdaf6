/*
 * Holds the password-login screen state, which is the chosen login type and the dialing code, and
 * sends a caller-built JSON login body to the server. On a zero result code the returned account
 * data goes to SlashAccountMgr.processAccount; otherwise, and on network failure, the message is
 * shown as a toast. startLogin reads neither loginType nor countryCode, so the caller must put
 * them into the JSON itself.
 */
package com.dorrafen.slash.login.viewmode;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.dorrafen.slash.common.BaseViewModel;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashCountryCode;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.response.SlashLoginResultResponse;
import com.dorrafen.slash.utils.SlashEventTrackingUtil;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginPwdViewModel extends BaseViewModel {

    //目前ui所需的显示数据
    public ObservableInt loginType = new ObservableInt(1);

    /**
     * Holds the dialing code, not the country name.
     */
    public MutableLiveData<String> countryCode = new MutableLiveData<>();

    public LoginPwdViewModel(@NonNull Application application) {
        super(application);
        // Seeds the dialing code from the default locale's region, and setCountryCode later
        // replaces it with the user's pick.
        countryCode.setValue(SlashUtils.getCountryCodeByName(Locale.getDefault().getCountry(),getApplication()));
    }

    public void startLogin(JsonObject jsonObject) {
        // The Gson converter is added here, so the body arrives already parsed as
        // SlashLoginResultResponse instead of a raw stream.
        SlashLoginRequestHelper requestHelper = SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").addConverterFactory(GsonConverterFactory.create()).build().create(SlashLoginRequestHelper.class);
        Call<SlashLoginResultResponse> call = requestHelper.startLogin(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString()));
        // The event is logged when the request is enqueued, before any result is known, so it
        // counts attempts and not successes.
        SlashEventTrackingUtil.logApplicationEvent("app_user_login");
        call.enqueue(new Callback<SlashLoginResultResponse>() {
            @Override
            public void onResponse(Call<SlashLoginResultResponse> call, Response<SlashLoginResultResponse> response) {
                SlashLoginResultResponse result = response.body();
                //错误的http响应没有body
                if (result == null) {
                    return;
                }
                int code = result.getCode();
                // Zero is the server's success code; any other value carries a message meant for
                // the user.
                if (code == 0) {
                    //获取登录的成功的数据
                    SlashAccountMgr.getInstance().processAccount(result.getData());
                } else {
                    Toast.makeText(getApplication(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SlashLoginResultResponse> call, Throwable t) {
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        calls.add(call);
    }


    /**
     * Sets phone mode (1); selectEmailText sets email mode (2), and no other values are set here.
     */
    public void selectMessageText() {
        loginType.set(1);
    }

    public void selectEmailText() {
        loginType.set(2);
    }

    /**
     * Only the code string of the chosen entry is kept, and item must not be null because getCode
     * is called on it.
     */
    public void setCountryCode(SlashCountryCode item) {
        this.countryCode.setValue(item.getCode());
    }
}
