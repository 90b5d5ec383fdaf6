/*
 * Checks SlashHttpUtils.startRequestByToken against three token states of the signed-in account. A
 * fresh token is kept unchanged. An expired access token with a valid refresh token is replaced,
 * and the replacement survives restartProcess. When both have expired the call ends in onFail, and
 * no token remains after restart.
 */
package com.dorrafen.slash.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccount;

import org.junit.Test;

public class SlashHttpUtilsTest extends SlashRobolectricTest {
    /**
     * Set by the callbacks to "success" or "fail"; null means no answer yet.
     */
    private String result;

    private void startRequestByToken() {
        // Reset first so waitUntil cannot return on the previous call's result.
        result = null;
        SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
            @Override
            public void onSuccess() {
                result = "success";
            }

            @Override
            public void onFail() {
                result = "fail";
            }
        });
        waitUntil(() -> result != null);
    }

    @Test
    public void freshTokenIsUsedAsIs() throws Exception {
        String token = signIn("ann@mail.example", "secret123").getToken();
        startRequestByToken();
        assertEquals("success", result);
        assertEquals(token, SlashAccountMgr.getInstance().obtainSlashAccount().getToken());
    }

    @Test
    public void expiredTokenIsRefreshedAndStored() throws Exception {
        SlashAccount account = signIn("ann@mail.example", "secret123");
        String token = account.getToken();
        // Expiry times are in seconds, so now / 1000 - 1 is one second in the past; a clock at
        // 1,700,000,000,500 ms gives 1,699,999,999.
        account.setToke_expired_time(System.currentTimeMillis() / 1000 - 1);
        startRequestByToken();
        assertEquals("success", result);
        String refreshed = SlashAccountMgr.getInstance().obtainSlashAccount().getToken();
        assertNotEquals(token, refreshed);
        assertTrue(SlashUtils.canAutoLogin(SlashAccountMgr.getInstance().obtainSlashAccount()));
        // Reading the token after restartProcess checks that the refreshed token was stored, not
        // only held in memory.
        restartProcess();
        assertEquals(refreshed, SlashAccountMgr.getInstance().obtainSlashAccount().getToken());
    }

    @Test
    public void expiredSessionFailsAndSignsOut() throws Exception {
        SlashAccount account = signIn("ann@mail.example", "secret123");
        account.setToke_expired_time(System.currentTimeMillis() / 1000 - 1);
        account.setRefresh_token_expired_time(System.currentTimeMillis() / 1000 - 1);
        startRequestByToken();
        assertEquals("fail", result);
        restartProcess();
        assertNull(SlashAccountMgr.getInstance().obtainSlashAccount().getToken());
    }
}
