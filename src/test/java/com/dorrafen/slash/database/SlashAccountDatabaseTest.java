/*
 * Checks that a signed-in account is kept in storage across a simulated process restart. After
 * restartProcess, the account manager returns an account with the same uid, token and device
 * token, and that stored account still qualifies for automatic login.
 */
package com.dorrafen.slash.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.utils.SlashUtils;

import org.junit.Test;

public class SlashAccountDatabaseTest extends SlashRobolectricTest {

    @Test
    public void signedInAccountSurvivesRestart() throws Exception {
        SlashAccount account = signIn("ann@mail.example", "secret123");
        restartProcess();
        SlashAccount stored = SlashAccountMgr.getInstance().obtainSlashAccount();
        assertEquals(account.getUid(), stored.getUid());
        assertEquals(account.getToken(), stored.getToken());
        assertEquals(account.getDevice_token(), stored.getDevice_token());
        assertTrue(SlashUtils.canAutoLogin(stored));
    }
}
