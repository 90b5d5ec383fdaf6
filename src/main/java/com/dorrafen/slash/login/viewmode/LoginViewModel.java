/*
 * Drives the login entry screen: it switches between phone and email mode, holds the dialing code,
 * and at start decides whether a stored account can log in directly, needs a token refresh, or
 * must log in again. Progress and outcome go out through mLoginStatus. A failed refresh sets
 * LOGIN_FAILED and logs out, while LOGIN_SUCCESS comes only from a LoginResultEvent on the event
 * bus. The view model registers with the bus in its constructor and unregisters in onCleared, so
 * it receives events only while it is alive.
 */
package com.dorrafen.slash.login.viewmode;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.tuya.sdk.eventbus.EventBus;
import com.dorrafen.slash.common.BaseViewModel;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.mgr.SlashTuYaMgr;
import com.dorrafen.slash.model.LoginResultEvent;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.response.SlashRefreshTokenResponse;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginViewModel extends BaseViewModel {

    //目前ui所需的显示数据
    public MutableLiveData<Integer> mLoginModel = new MutableLiveData<>(1);

    /**
     * Starts as the dialing code for the device locale's region and changes when setCountryCode is
     * called.
     */
    public MutableLiveData<String> mCountryCode = new MutableLiveData<>();

    //收集到登录的数据results
    public MutableLiveData<LoginStatus> mLoginStatus = new MutableLiveData<>(LoginStatus.INITIAL);

    /**
     * Holds the latest refresh request; each startRefreshToken call overwrites it.
     */
    private Call<SlashRefreshTokenResponse> refreshTokenCall;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        mCountryCode.setValue(SlashUtils.getCountryCodeByName(country,application));
        // This registration pairs with the unregister in onCleared; without that, the bus would
        // keep delivering events to a cleared view model.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginResultEvent event) {
        // A true result maps to LOGIN_SUCCESS and false to LOGIN_FAILED; in this class, only this
        // handler sets LOGIN_SUCCESS.
        if (event.result) {
            mLoginStatus.setValue(LoginStatus.LOGIN_SUCCESS);
        } else {
            mLoginStatus.setValue(LoginStatus.LOGIN_FAILED);
        }
    }

    //选择了手机输入登录
    public void selectMessageTxtView() {
        mLoginModel.setValue(1);
    }

    //选择了邮箱登录
    public void selectEmailView() {
        mLoginModel.setValue(2);
    }

    //开始自动去获取登录的情况
    public void startAutoLogin(boolean needRequestUserInfo) {
        // The stored account decides which of the three branches below runs, through the
        // SlashUtils checks.
        SlashAccount account = SlashAccountMgr.getInstance().obtainSlashAccount();
        if (SlashUtils.canAutoLogin(account)) {
            // With false, as passed after a token refresh, the three follow-up requests are
            // skipped and mLoginStatus is not changed here.
            if (needRequestUserInfo) {
                mLoginStatus.setValue(LoginStatus.LOGIN_PROGRESSING);
                SlashAccountMgr.getInstance().startRequestUserInfo();
                SlashAccountMgr.getInstance().startRequestSecurityInfo();
                // The three requests start back to back without waiting for one another, and the
                // status stays LOGIN_PROGRESSING until onEvent or another path changes it.
                SlashTuYaMgr.getInstance().startLoginTyServer();
            }
        } else if (SlashUtils.needRefreshToken(account)) {
            mLoginStatus.setValue(LoginStatus.LOGIN_PROGRESSING);
            // Progress is set before the request, so the screen shows it until the callback
            // settles the outcome.
            startRefreshToken(account);
        } else {
            // Neither check holds, so the user must log in by hand and the screen returns to its
            // initial state.
            mLoginStatus.setValue(LoginStatus.INITIAL);
        }
    }

    private void startRefreshToken(SlashAccount slashAccount) {
        SlashLoginRequestHelper requestHelper = SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").addConverterFactory(GsonConverterFactory.create()).build().create(SlashLoginRequestHelper.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", slashAccount.getToken());
        // Both the current token and the refresh token are sent, and the reply supplies
        // replacements for both.
        jsonObject.addProperty("refresh_token", slashAccount.getRefresh_token());
        refreshTokenCall = requestHelper.requestTokenByRefresh(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString()));
        refreshTokenCall.enqueue(new Callback<SlashRefreshTokenResponse>() {
            @Override
            public void onResponse(Call<SlashRefreshTokenResponse> call, Response<SlashRefreshTokenResponse> response) {
                SlashRefreshTokenResponse result = response.body();
                if (response.body() == null) {
                    // A missing body, as on an HTTP error, counts as a failed refresh: a toast
                    // asks the user to log in again, the status becomes LOGIN_FAILED and the
                    // account is logged out.
                    Toast.makeText(getApplication(),"刷新token失败请重新登录",Toast.LENGTH_SHORT).show();
                    mLoginStatus.setValue(LoginStatus.LOGIN_FAILED);
                    SlashAccountMgr.getInstance().logout(false);
                    return;
                }
                int code = result.getCode();
                //刷新token成功的
                if (code == 0) {
                    //获取登录的成功的数据
                    SlashAccount account = SlashAccountMgr.getInstance().obtainSlashAccount();
                    // The stored account is updated with the new token pair and then saved through
                    // processAccount before the decision runs again.
                    account.setToken(result.getData().getToken());
                    account.setRefresh_token(result.getData().getRefresh_token());
                    SlashAccountMgr.getInstance().processAccount(account);
                    // Reruns the decision with the new tokens; if needRefreshToken still holds,
                    // another refresh starts, and if neither check holds, the status returns to
                    // INITIAL.
                    startAutoLogin(false);
                } else {
                    // A nonzero code shows the server message as a long toast, then logs out and
                    // marks the login failed.
                    Toast.makeText(getApplication(), result.getMessage(), Toast.LENGTH_LONG).show();
                    SlashAccountMgr.getInstance().logout(false);
                    mLoginStatus.setValue(LoginStatus.LOGIN_FAILED);
                }
            }

            @Override
            public void onFailure(Call<SlashRefreshTokenResponse> call, Throwable t) {
                // A network failure ends like a rejected refresh but shows no toast.
                mLoginStatus.setValue(LoginStatus.LOGIN_FAILED);
                SlashAccountMgr.getInstance().logout(false);
            }
        });
        // Added to the inherited calls collection, as the other requests are.
        calls.add(refreshTokenCall);
    }

    public void setCountryCode(String code) {
        // Replaces the locale-derived default with the code the user picked.
        this.mCountryCode.setValue(code);
    }

    /**
     * 登录的状态
     */
    public enum LoginStatus{
        INITIAL, //初始状态
        LOGIN_PROGRESSING, //登录中
        LOGIN_SUCCESS, //登录成功
        LOGIN_FAILED //登录失败
    }
}
