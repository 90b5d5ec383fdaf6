/*
 * Walks through sign-in by verification code, starting from the login form. The first test enters
 * a phone number, refuses and then accepts the privacy consent, and reads the code the test server
 * sent. It tries a wrong code, then the right one, and lands on the first-login screen with the
 * country code saved. The second test makes code sending fail and checks that the code screen
 * stays without a toast. It then advances the main-looper clock by a minute and asks for a code by
 * email from a freshly built login screen.
 */
package com.dorrafen.slash.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.dialogfragment.SlashCustomDialogFragment;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.mgr.SlashTuYaMgr;
import com.dorrafen.slash.model.SlashDataHelper;
import com.dorrafen.slash.utils.SlashSharePreference;
import com.google.firebase.FirebaseApp;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginByCodeActivityTest extends SlashRobolectricTest {

    @Test
    public void signsInWithSmsCodeAfterConsent() {
        // These three calls set the preference, Firebase and code-sending state that the login and
        // code screens read.
        SlashSharePreference.getInstance().setAppLauncherFirstTime(false);
        FirebaseApp.initializeApp(app);
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The shown country code has one leading character before the digits, and substring(1)
        // keeps only the digits the server keys codes by.
        String countryCode = ((TextView) login.findViewById(R.id.country_code)).getText().toString().substring(1);
        EditText phone = login.findViewById(R.id.phoneNumber);
        // "0139" is too short to enable login, while the 11-digit number enables it.
        phone.setText("0139");
        assertFalse(login.findViewById(R.id.login).isEnabled());
        phone.setText("13912345678");
        assertTrue(login.findViewById(R.id.login).isEnabled());

        CompoundButton privacy = login.findViewById(R.id.checkPrivacy);
        // With the privacy box unchecked, login shows a consent dialog instead of starting the
        // code screen.
        privacy.setChecked(false);
        click(login.findViewById(R.id.login));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);
        click(((DialogFragment) login.getSupportFragmentManager().findFragmentByTag(SlashCustomDialogFragment.class.getCanonicalName()))
                .getDialog().findViewById(R.id.submit_action));
        // Confirming the dialog checks the box and continues to the code screen with the typed
        // number.
        assertTrue(privacy.isChecked());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals("13912345678", next.getStringExtra(LoginByCodeActivity.INPUT_CONTENT));

        LoginByCodeActivity byCode = Robolectric.buildActivity(LoginByCodeActivity.class, next).setup().get();
        // The code screen sends a code on start and reports it with a toast, and the server
        // records the code per country code and number.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String sent = server.state().lastCode(countryCode, "13912345678");
        EditText code = byCode.findViewById(R.id.verifyCode);
        code.setText("12345");
        // A five-digit code keeps the next button disabled.
        assertFalse(byCode.findViewById(R.id.next_action).isEnabled());
        // A six-digit code chosen to differ from the one sent: "111111" if the sent code is
        // "000000", otherwise "000000".
        code.setText(sent.equals("000000") ? "111111" : "000000");
        click(byCode.findViewById(R.id.next_action));
        waitUntil(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));

        code.setText(sent);
        click(byCode.findViewById(R.id.next_action));
        waitUntil(() -> shadowOf(byCode).peekNextStartedActivity() != null);
        // The new account is sent to the first-login report screen, not the main board.
        assertEquals(LoginUserReportActivity.class.getName(), shadowOf(byCode).getNextStartedActivity().getComponent().getClassName());
        assertEquals(countryCode, SlashAccountMgr.getInstance().obtainSlashAccount().getCountry_code());
        // Waits until the home id is set after sign-in.
        waitUntil(() -> SlashTuYaMgr.getInstance().getTuyaHomeId().getValue() != null);
    }

    @Test
    public void staysOnCodeScreenWhenNoCodeCanBeSent() {
        SlashSharePreference.getInstance().setAppLauncherFirstTime(false);
        FirebaseApp.initializeApp(app);
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        // The send-code endpoint answers with a server error from here on.
        failWithServerError("/auth/send_code");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phoneNumber)).setText("13912345678");
        click(login.findViewById(R.id.login));
        LoginByCodeActivity byPhone = Robolectric.buildActivity(LoginByCodeActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        waitForReplies();
        // A failed send shows no toast and does not close the code screen.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(byPhone.isFinishing());

        // A minute later the countdown is over and the code is asked for by email, from the login
        // screen opened anew.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // A fresh login screen is built after the 60-second advance, because the previous one
        // already started the phone-code screen.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The email option switches the form to the email field.
        click(again.findViewById(R.id.loginEmail));
        ((EditText) again.findViewById(R.id.email)).setText("bob@mail.example");
        click(again.findViewById(R.id.login));
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals("bob@mail.example", next.getStringExtra(LoginByCodeActivity.INPUT_CONTENT));
        LoginByCodeActivity byEmail = Robolectric.buildActivity(LoginByCodeActivity.class, next).setup().get();
        waitForReplies();
        // The email code screen likewise stays open once its replies have arrived.
        assertFalse(byEmail.isFinishing());
    }
}
