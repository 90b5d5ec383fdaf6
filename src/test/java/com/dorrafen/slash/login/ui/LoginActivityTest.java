/*
 * Checks how the login screen handles a stored session across simulated restarts. A valid stored
 * token goes straight to the main board. A stored token moved past its expiry is renewed with the
 * refresh token. Once the server no longer knows the account, the stored account is wiped and the
 * form stays. The other test makes both profile requests fail and expects the same sign-out. The
 * steps of the first test build on each other's stored state, so they must run in this order.
 */
package com.dorrafen.slash.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.database.SlashAccountLoginDao;
import com.dorrafen.slash.login.viewmode.LoginViewModel;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.mgr.SlashTuYaMgr;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.utils.SlashSharePreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends SlashRobolectricTest {

    @Test
    public void restoresStoredSession() throws Exception {
        String firstToken = signIn("ann@mail.example", "secret123").getToken();
        // Marks the stored user as past first login before the restarts that follow.
        SlashSharePreference.getInstance().setUserLoginFirstLogin(SlashAccountMgr.getInstance().getSlashUser(), false);

        // A stored, unexpired token signs in without the form.
        restartProcess();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The progress overlay shows instead of the form while the stored session is checked.
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginProgressContent).getVisibility());
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(SlashMainBoardNewUIActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LoginViewModel.LoginStatus.LOGIN_SUCCESS, new ViewModelProvider(login).get(LoginViewModel.class).mLoginStatus.getValue());
        // Also waits until the home id is set, which restoring the session does too.
        waitUntil(() -> SlashTuYaMgr.getInstance().getTuyaHomeId().getValue() != null);

        // An expired access token is renewed with the refresh token.
        expireStoredToken();
        restartProcess();
        LoginActivity refreshed = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil(() -> shadowOf(refreshed).peekNextStartedActivity() != null);
        assertEquals(SlashMainBoardNewUIActivity.class.getName(), shadowOf(refreshed).getNextStartedActivity().getComponent().getClassName());
        // The stored token now differs from the first one, which shows the refresh returned a new
        // token and saved it.
        assertNotEquals(firstToken, dao().querySlashAccount().get(0).getToken());

        // A refresh token the server no longer knows signs out and shows the form.
        expireStoredToken();
        // Resetting the server makes it forget the account, so the refresh is refused.
        server.reset();
        restartProcess();
        LoginActivity signedOut = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil(() -> signedOut.findViewById(R.id.loginProgressContent).getVisibility() == View.INVISIBLE);
        // After the refusal the overlay hides, an "invalid token" toast shows, no screen starts,
        // the stored accounts are deleted and the manager's account has no token.
        assertEquals("invalid token", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signedOut).getNextStartedActivity());
        assertTrue(dao().querySlashAccount().isEmpty());
        assertNull(SlashAccountMgr.getInstance().obtainSlashAccount().getToken());
    }

    @Test
    public void serverErrorOnProfileSignsOutToForm() throws Exception {
        signIn("ann@mail.example", "secret123");
        SlashSharePreference.getInstance().setUserLoginFirstLogin(SlashAccountMgr.getInstance().getSlashUser(), false);
        // Both profile endpoints fail, so after the restart neither can supply the profile.
        failWithServerError("/user/user_info");
        failWithServerError("/user/account_info");

        restartProcess();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The overlay hides once the launch has given up, and the test waits for that.
        waitUntil(() -> login.findViewById(R.id.loginProgressContent).getVisibility() == View.INVISIBLE);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(dao().querySlashAccount().isEmpty());
    }

    /**
     * Moves the stored access token's expiry into the past, as if it had run out since the last start.
     */
    private void expireStoredToken() {
        SlashAccount stored = dao().querySlashAccount().get(0);
        // Renewal needs a refresh token, so the stored account must have one.
        assertNotNull(stored.getRefresh_token());
        // Expiry is kept in seconds, so milliseconds are divided by 1000, and subtracting 60 puts
        // it one minute in the past.
        stored.setToke_expired_time(System.currentTimeMillis() / 1000 - 60);
        // Writes the changed account back so the next restart reads the past expiry.
        dao().insertSlashAccount(stored);
    }

    /**
     * Gets the account DAO from the account manager for the application context.
     */
    private SlashAccountLoginDao dao() {
        return SlashAccountMgr.getInstance().obtainAccountLoginDao(app);
    }
}
