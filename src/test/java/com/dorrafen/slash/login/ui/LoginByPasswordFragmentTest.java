/*
 * Drives the password login screen end to end: it opens the password form, switches it to email
 * entry and checks that a malformed address is rejected with a toast. It then signs in with an
 * account registered on the test server. Success means the next screen is the user report and the
 * account's uid is held both in memory and in the stored account table.
 */
package com.dorrafen.slash.login.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.utils.SlashSharePreference;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginByPasswordFragmentTest extends SlashRobolectricTest {

    @Test
    public void signsInWithEmailAndPassword() {
        // Clearing the first-launch flag and initializing Firebase do what continuing the privacy
        // disclaimer does, so the login screen runs as it would after first launch.
        SlashSharePreference.getInstance().setAppLauncherFirstTime(false);
        FirebaseApp.initializeApp(app);
        String uid = server.state().addAccount(null, null, "bob@mail.example", "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.loginPwd));
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginPwdContent).getVisibility());
        View form = login.getSupportFragmentManager().findFragmentByTag(LoginByPasswordFragment.class.getName()).getView();
        click(form.findViewById(R.id.loginEmail));
        // Runs posted main-thread work so the email layout's visibility reflects the click before
        // it is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.loginEmailLayout).getVisibility());

        EditText email = form.findViewById(R.id.userEmailName);
        // "bob@mail" has no domain suffix and must be rejected with the invalid-email toast, while
        // the same password later succeeds with the full address.
        email.setText("bob@mail");
        ((EditText) form.findViewById(R.id.userEmailPwd)).setText("secret123");
        click(form.findViewById(R.id.login));
        assertEquals(login.getString(R.string.invalid_email_error), ShadowToast.getTextOfLatestToast());

        email.setText("bob@mail.example");
        click(form.findViewById(R.id.login));
        // peek leaves the intent in place, so the next line's getNextStartedActivity can consume
        // and check it.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(LoginUserReportActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(uid, SlashAccountMgr.getInstance().getSlashUser().getUid());
        assertEquals(uid, SlashAccountMgr.getInstance().obtainAccountLoginDao(app).querySlashAccount().get(0).getUid());
    }
}
