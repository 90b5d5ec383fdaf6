package com.dorrafen.slash.utils;

import com.google.gson.JsonObject;
import com.dorrafen.slash.SlashApplication;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.response.SlashRefreshTokenResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes sure the stored account has a valid token before a request is sent. A token that has
 * expired is renewed with the refresh token first; when that is not possible the account is
 * signed out. Callbacks arrive on the main thread.
 */
public class SlashHttpUtils {
    /**
     * Created eagerly; the class holds no state, so one instance serves all callers.
     */
    private static final SlashHttpUtils instance = new SlashHttpUtils();

    private SlashHttpUtils() {
    }

    public static SlashHttpUtils getInstance() {
        return instance;
    }

    /**
     * Checks in order: a usable token goes straight on, an expired one is refreshed, and anything
     * else signs out.
     */
    public void startRequestByToken(SlashTokenCallBack callBack) {
        SlashAccount account = SlashAccountMgr.getInstance().obtainSlashAccount();
        if (SlashUtils.canAutoLogin(account)) {
            callBack.onSuccess();
        } else if (SlashUtils.needRefreshToken(account)) {
            startRefreshToken(account, callBack);
        } else {
            // Signed out before onFail runs, so the callback already sees no account.
            SlashAccountMgr.getInstance().logout(true);
            callBack.onFail();
        }
    }

    private void startRefreshToken(SlashAccount account, SlashTokenCallBack callBack) {
        SlashLoginRequestHelper requestHelper = SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").addConverterFactory(GsonConverterFactory.create()).build().create(SlashLoginRequestHelper.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", account.getToken());
        jsonObject.addProperty("refresh_token", account.getRefresh_token());
        // Asynchronous: this method returns before the reply, and the callbacks run on the main
        // thread.
        requestHelper.requestTokenByRefresh(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString())).enqueue(new Callback<SlashRefreshTokenResponse>() {
            @Override
            public void onResponse(Call<SlashRefreshTokenResponse> call, Response<SlashRefreshTokenResponse> response) {
                SlashRefreshTokenResponse result = response.body();
                // An empty body or a nonzero code signs the account out, unlike a network failure
                // below.
                if (result == null || result.getCode() != 0) {
                    SlashAccountMgr.getInstance().logout(true);
                    callBack.onFail();
                    return;
                }
                // The new tokens and their expiry times replace the old ones in the stored row,
                // so callers reading obtainSlashAccount next get the fresh token.
                account.setToken(result.getData().getToken());
                account.setRefresh_token(result.getData().getRefresh_token());
                account.setToke_expired_time(SlashUtils.obtainExpiredTimeByToken(account.getToken()));
                account.setRefresh_token_expired_time(SlashUtils.obtainExpiredTimeByToken(account.getRefresh_token()));
                SlashAccountMgr.getInstance().obtainAccountLoginDao(SlashApplication.getApplication()).insertSlashAccount(account);
                // LiveData.setValue must run on the main thread, where Retrofit delivers this
                // callback.
                SlashAccountMgr.getInstance().obtainSlashAccountLiveData().setValue(account);
                callBack.onSuccess();
            }

            @Override
            public void onFailure(Call<SlashRefreshTokenResponse> call, Throwable t) {
                // The stored account is kept, so a later request tries the refresh again.
                callBack.onFail();
            }
        });
    }

    public interface SlashTokenCallBack {
        void onSuccess();

        void onFail();
    }
}
