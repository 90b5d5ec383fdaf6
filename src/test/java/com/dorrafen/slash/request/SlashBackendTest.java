package com.dorrafen.slash.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.response.SlashLoginResultResponse;
import com.dorrafen.slash.response.SlashRefreshTokenResponse;
import com.dorrafen.slash.response.SlashUpdateResponse;
import com.dorrafen.slash.utils.SlashUtils;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;

import retrofit2.converter.gson.GsonConverterFactory;

public class SlashBackendTest extends SlashRobolectricTest {
    private static final String PHONE = "13800138000";

    private static RequestBody json(JsonObject object) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
    }

    private static SlashLoginRequestHelper loginHelper() {
        return SlashUtils.okHttpRetrofit().baseUrl("https://api.app.example")
                .addConverterFactory(GsonConverterFactory.create()).build().create(SlashLoginRequestHelper.class);
    }

    private static JsonObject phoneBody() {
        JsonObject body = new JsonObject();
        body.addProperty("account_type", "phone_number");
        body.addProperty("account", PHONE);
        body.addProperty("country_code", "86");
        return body;
    }

    private SlashLoginResultResponse loginByCode(boolean rightCode) throws Exception {
        JsonObject send = phoneBody();
        send.addProperty("action_type", "login");
        loginHelper().requestVerifyCode(json(send)).execute().body().string();
        String code = server.state().lastCode("86", PHONE);
        JsonObject login = phoneBody();
        login.addProperty("verify_code", rightCode ? code : String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        return loginHelper().startLogin(json(login)).execute().body();
    }

    @Test
    public void smsCodeLoginAnswersTokens() throws Exception {
        SlashLoginResultResponse result = loginByCode(true);
        assertEquals(0, result.getCode());
        SlashAccount account = result.getData();
        assertEquals("86", account.getCountry_code());
        assertTrue(SlashUtils.obtainExpiredTimeByToken(account.getToken()) > System.currentTimeMillis() / 1000);
        assertTrue(SlashUtils.obtainExpiredTimeByToken(account.getRefresh_token()) > SlashUtils.obtainExpiredTimeByToken(account.getToken()));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        SlashLoginResultResponse result = loginByCode(false);
        assertNotEquals(0, result.getCode());
        assertEquals("wrong verification code", result.getMessage());
    }

    @Test
    public void expiredTokenIsRefreshedOnce() throws Exception {
        server.state().setTokenLifetimes(0, 3600);
        SlashAccount account = loginByCode(true).getData();
        account.setToke_expired_time(SlashUtils.obtainExpiredTimeByToken(account.getToken()));
        account.setRefresh_token_expired_time(SlashUtils.obtainExpiredTimeByToken(account.getRefresh_token()));
        assertTrue(SlashUtils.needRefreshToken(account));
        server.state().setTokenLifetimes(7200, 3600);
        JsonObject body = new JsonObject();
        body.addProperty("token", account.getToken());
        body.addProperty("refresh_token", account.getRefresh_token());

        SlashRefreshTokenResponse refreshed = loginHelper().requestTokenByRefresh(json(body)).execute().body();
        assertEquals(0, refreshed.getCode());
        assertTrue(SlashUtils.obtainExpiredTimeByToken(refreshed.getData().getToken()) > System.currentTimeMillis() / 1000);
        assertFalse(loginHelper().requestTokenByRefresh(json(body)).execute().body().getCode() == 0);
    }

    @Test
    public void profileUpdateIsReadBack() throws Exception {
        SlashAccount account = signIn("ann@mail.example", "secret123");
        JsonObject body = new JsonObject();
        body.addProperty("nickname", "Ann");
        body.addProperty("height", 168);
        SlashUpdateResponse update = SlashUtils.okHttpRetrofit().addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://app.vendor.example").build().create(SlashUserRequestHelper.class)
                .updateUserInfo(SlashUtils.getHeaderParamsByToken(account.getToken()), json(body)).execute().body();
        assertEquals(0, update.getCode());

        SlashAccountMgr.getInstance().startRequestUserInfo();
        waitUntil(() -> "Ann".equals(SlashAccountMgr.getInstance().getSlashUser().getNickname()));
        assertEquals(168, SlashAccountMgr.getInstance().getSlashUser().getHeight());
    }
}
