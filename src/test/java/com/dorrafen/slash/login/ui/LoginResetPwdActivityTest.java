/*
 * Walks the forgotten-password flow from the password login form to a new password, once by phone
 * and once by email, against the test server. Each path runs from the login form to the reset
 * screen, where a code is requested and checked, and then to the password input screen, whose
 * confirm dialog ends the flow. The private login helper then signs in directly over HTTP to show
 * that the new password works and the old one no longer does. A third case makes the server fail
 * the verify-code path and checks that the reset screen stays open and starts nothing.
 */
package com.dorrafen.slash.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.dialogfragment.SlashConfirmDialogFragment;
import com.dorrafen.slash.model.SlashDataHelper;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.utils.SlashSharePreference;
import com.dorrafen.slash.utils.SlashUtils;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import retrofit2.converter.gson.GsonConverterFactory;

public class LoginResetPwdActivityTest extends SlashRobolectricTest {

    @Test
    public void resetsForgottenPasswordByPhone() throws Exception {
        SlashSharePreference.getInstance().setAppLauncherFirstTime(false);
        FirebaseApp.initializeApp(app);
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.loginPwd));
        View form = login.getSupportFragmentManager().findFragmentByTag(LoginByPasswordFragment.class.getName()).getView();
        // The form's code text begins with a plus, so substring(1) gives the bare digits passed to
        // addAccount and lastCode; for example, "+1" becomes "1".
        String countryCode = ((TextView) form.findViewById(R.id.country_code)).getText().toString().substring(1);
        // The account is registered under the same country code the form shows, so the reset
        // request finds it.
        server.state().addAccount(countryCode, "13912345678", null, "secret123");
        ((EditText) form.findViewById(R.id.phoneNumber)).setText("13912345678");
        click(form.findViewById(R.id.pwdForget));

        LoginResetPwdActivity reset = Robolectric.buildActivity(LoginResetPwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        click(reset.findViewById(R.id.btnClickVerifyCode));
        // Asking for a code reveals the submit button.
        assertEquals(View.VISIBLE, reset.findViewById(R.id.submit).getVisibility());
        waitUntil(() -> server.state().lastCode(countryCode, "13912345678") != null);
        String sent = server.state().lastCode(countryCode, "13912345678");
        EditText code = reset.findViewById(R.id.verifyCode);
        // Picks a code certain to differ from the sent one: if the server sent "000000" the test
        // types "111111", otherwise it types "000000".
        code.setText(sent.equals("000000") ? "111111" : "000000");
        click(reset.findViewById(R.id.submit));
        // The wrong code is answered with this toast, after which the real code is entered.
        waitUntil(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(sent);
        click(reset.findViewById(R.id.submit));
        // The input screen starts once the server accepts the code, so this waits for that reply
        // before building the screen.
        waitUntil(() -> shadowOf(reset).peekNextStartedActivity() != null);

        LoginPwdInputActivity input = Robolectric.buildActivity(LoginPwdInputActivity.class,
                shadowOf(reset).getNextStartedActivity()).setup().get();
        EditText password = input.findViewById(R.id.userPhonePwd);
        password.setText("newpassword");
        // An all-letter password keeps submit disabled, and the click that follows accepts the
        // password with digits typed next.
        assertFalse(input.findViewById(R.id.submit).isEnabled());
        password.setText("newpass456");
        click(input.findViewById(R.id.submit));
        waitUntil(() -> input.getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getName()) != null);
        // Idling lets the dialog fragment create its dialog, so getDialog() returns a dialog whose
        // submit view can be clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(((DialogFragment) input.getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getName()))
                .getDialog().findViewById(R.id.submit));
        // Confirming closes both the input and reset screens but leaves the login screen
        // underneath running.
        assertTrue(input.isFinishing());
        assertTrue(reset.isFinishing());
        assertFalse(login.isFinishing());
        // A reply code of 0 counts as a successful sign-in, and the old password must now give any
        // other code.
        assertEquals(0, login("phone_number", "13912345678", countryCode, "newpass456"));
        assertNotEquals(0, login("phone_number", "13912345678", countryCode, "secret123"));
    }

    @Test
    public void resetsForgottenPasswordByEmail() throws Exception {
        SlashSharePreference.getInstance().setAppLauncherFirstTime(false);
        FirebaseApp.initializeApp(app);
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        server.state().addAccount(null, null, "bob@mail.example", "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.loginPwd));
        View form = login.getSupportFragmentManager().findFragmentByTag(LoginByPasswordFragment.class.getName()).getView();
        click(form.findViewById(R.id.loginEmail));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.userEmailName)).setText("bob@mail.example");
        click(form.findViewById(R.id.pwdForget));

        LoginResetPwdActivity reset = Robolectric.buildActivity(LoginResetPwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // On the email path the sent code is keyed by a null country code and the address.
        click(reset.findViewById(R.id.btnClickVerifyCode));
        waitUntil(() -> server.state().lastCode(null, "bob@mail.example") != null);
        ((EditText) reset.findViewById(R.id.verifyCode)).setText(server.state().lastCode(null, "bob@mail.example"));
        click(reset.findViewById(R.id.submit));
        waitUntil(() -> shadowOf(reset).peekNextStartedActivity() != null);

        LoginPwdInputActivity input = Robolectric.buildActivity(LoginPwdInputActivity.class,
                shadowOf(reset).getNextStartedActivity()).setup().get();
        ((EditText) input.findViewById(R.id.userEmailPwd)).setText("newpass456");
        click(input.findViewById(R.id.submit));
        waitUntil(() -> input.getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getName()) != null);
        // The password is already changed once the confirm dialog appears, before the dialog is
        // confirmed.
        assertEquals(0, login("email", "bob@mail.example", null, "newpass456"));
        assertNotEquals(0, login("email", "bob@mail.example", null, "secret123"));
    }

    @Test
    public void staysWhenTheServerCannotCheckTheCode() {
        SlashSharePreference.getInstance().setAppLauncherFirstTime(false);
        FirebaseApp.initializeApp(app);
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.loginPwd));
        View form = login.getSupportFragmentManager().findFragmentByTag(LoginByPasswordFragment.class.getName()).getView();
        ((EditText) form.findViewById(R.id.phoneNumber)).setText("13912345678");
        click(form.findViewById(R.id.pwdForget));

        LoginResetPwdActivity reset = Robolectric.buildActivity(LoginResetPwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // Set before any code is requested, so the server fails calls to the verify-code path for
        // the rest of the test.
        failWithServerError("/auth/verify_code");
        click(reset.findViewById(R.id.btnClickVerifyCode));
        ((EditText) reset.findViewById(R.id.verifyCode)).setText("123456");
        click(reset.findViewById(R.id.submit));
        // Waits for outstanding replies so the assertions see the screen after the failure has
        // been handled.
        waitForReplies();
        // A failed check must neither open the password input screen nor close the reset screen.
        assertNull(shadowOf(reset).getNextStartedActivity());
        assertFalse(reset.isFinishing());
    }

    /**
     * Signs in to the server with the account and a password; returns the reply's code.
     */
    private int login(String accountType, String account, String countryCode, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("account_type", accountType);
        body.addProperty("account", account);
        body.addProperty("country_code", countryCode);
        body.addProperty("password", password);
        // Builds a Retrofit client from SlashUtils.okHttpRetrofit() with a Gson converter and
        // posts the JSON body synchronously with execute(). It returns the code from the parsed
        // reply, and a null country code is sent as JSON null.
        return SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").addConverterFactory(GsonConverterFactory.create())
                .build().create(SlashLoginRequestHelper.class)
                .startLogin(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toString())).execute().body().getCode();
    }
}
