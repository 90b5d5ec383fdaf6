/*
 * Drives the password reset for a phone account: security screen, choice of where the code goes,
 * the code screen, the new password, and finally the login screen. The account is added straight
 * to the test server state and signed in with login, which calls the login endpoint itself; its
 * data is handed to the account manager. The same helper later checks which password the server
 * accepts. Each activity is built from the intent the previous one started, so the steps must run
 * in order. The failure test sets server errors only once the reset screen is open.
 */
package com.dorrafen.slash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.dialogfragment.SlashConfirmDialogFragment;
import com.dorrafen.slash.login.ui.LoginActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashDataHelper;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.response.SlashLoginResultResponse;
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

public class SlashAccountPwdResetActivityTest extends SlashRobolectricTest {

    @Test
    public void changesPasswordWithCodeSentToPhone() throws Exception {
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        // A phone account with country code 86, no email and the starting password.
        server.state().addAccount("86", "13912345678", null, "secret123");
        // A result code of 0 marks a successful login; a second login then supplies the data the
        // manager processes.
        assertEquals(0, login("secret123").getCode());
        SlashAccountMgr.getInstance().processAccount(login("secret123").getData());
        waitUntil(() -> SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().getValue() != null);

        SlashAccountSecurityActivity security = Robolectric.buildActivity(SlashAccountSecurityActivity.class).setup().get();
        click(security.findViewById(R.id.slash_password_layout));
        SlashAccountSelectActivity select = Robolectric.buildActivity(SlashAccountSelectActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();
        // Start stays disabled until a way to receive the code is chosen.
        assertFalse(select.findViewById(R.id.start).isEnabled());
        click(select.findViewById(R.id.select_phone));
        click(select.findViewById(R.id.start));
        SlashSecurityVerifyCodeActivity verify = Robolectric.buildActivity(SlashSecurityVerifyCodeActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        waitUntil(() -> server.state().lastCode("86", "13912345678") != null);

        EditText code = verify.findViewById(R.id.verifyCode);
        // Five digits are too few, so next stays disabled.
        code.setText("00000");
        assertFalse(verify.findViewById(R.id.next_action).isEnabled());
        String sent = server.state().lastCode("86", "13912345678");
        // Picks a code certain to differ from the one sent: if the server sent 000000, the wrong
        // guess becomes 111111.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        click(verify.findViewById(R.id.next_action));
        waitUntil(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code starts no next screen.
        assertNull(shadowOf(verify).getNextStartedActivity());

        code.setText(sent);
        click(verify.findViewById(R.id.next_action));
        waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        SlashAccountPwdResetActivity reset = Robolectric.buildActivity(SlashAccountPwdResetActivity.class,
                shadowOf(verify).getNextStartedActivity()).setup().get();
        EditText password = reset.findViewById(R.id.phone_password);
        // "short" has five characters, too few for a password, so submit stays disabled.
        password.setText("short");
        assertFalse(reset.findViewById(R.id.action_submit).isEnabled());
        password.setText("newpass456");
        click(reset.findViewById(R.id.action_submit));
        waitUntil(() -> reset.getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getName()) != null);
        // One more idle lets the dialog's views exist before its submit button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        click(((DialogFragment) reset.getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getName()))
                .getDialog().findViewById(R.id.submit));
        Intent login = shadowOf(reset).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login replaces the signed-in screens: CLEAR_TASK acts only together with NEW_TASK.
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(task, login.getFlags() & task);
        // After a restart the stored token is null, so the reset also signed the user out for
        // good.
        restartProcess();
        assertNull(SlashAccountMgr.getInstance().obtainSlashAccount().getToken());
        // The server now accepts only the new password.
        assertEquals(0, login("newpass456").getCode());
        assertTrue(login("secret123").getCode() != 0);
    }

    @Test
    public void staysOnTheScreensWhenTheServerFails() throws Exception {
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        server.state().addAccount("86", "13912345678", null, "secret123");
        SlashAccountMgr.getInstance().processAccount(login("secret123").getData());
        waitUntil(() -> SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().getValue() != null);
        SlashAccountSecurityActivity security = Robolectric.buildActivity(SlashAccountSecurityActivity.class).setup().get();
        click(security.findViewById(R.id.slash_password_layout));
        SlashAccountSelectActivity select = Robolectric.buildActivity(SlashAccountSelectActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();
        click(select.findViewById(R.id.select_phone));
        click(select.findViewById(R.id.start));
        SlashSecurityVerifyCodeActivity verify = Robolectric.buildActivity(SlashSecurityVerifyCodeActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        waitUntil(() -> server.state().lastCode("86", "13912345678") != null);
        ((EditText) verify.findViewById(R.id.verifyCode)).setText(server.state().lastCode("86", "13912345678"));
        click(verify.findViewById(R.id.next_action));
        waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        SlashAccountPwdResetActivity reset = Robolectric.buildActivity(SlashAccountPwdResetActivity.class,
                shadowOf(verify).getNextStartedActivity()).setup().get();

        // All three endpoints fail, covering the reset request here and both requests on the code
        // screen after going back.
        failWithServerError("/user/update_password");
        failWithServerError("/user/verify_code");
        failWithServerError("/user/send_code");
        ((EditText) reset.findViewById(R.id.phone_password)).setText("newpass456");
        click(reset.findViewById(R.id.action_submit));
        // The reset screen shows the server's error and no success dialog.
        waitUntil(() -> "server error".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(reset.getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getName()));

        // Back on the code screen, neither checking the code again nor sending a new one gets through.
        reset.onBackPressed();
        click(verify.findViewById(R.id.next_action));
        click(verify.findViewById(R.id.btnVerifyCode));
        waitForReplies();
        // Neither request starts the next screen.
        assertNull(shadowOf(verify).getNextStartedActivity());
        // The old password still works, so the failed reset changed nothing on the server.
        assertEquals(0, login("secret123").getCode());
    }

    /**
     * Signs in to the server with the phone and a password, as the password login screen does.
     */
    private SlashLoginResultResponse login(String password) throws Exception {
        SlashSharePreference.getInstance().setAppLauncherFirstTime(false);
        // Initializes the default Firebase app only when none exists yet, so repeated logins in
        // one test reuse it.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);
        // The body names the phone number, its country code and the password, the same fields the
        // password login screen sends.
        JsonObject body = new JsonObject();
        body.addProperty("account_type", "phone_number");
        body.addProperty("account", "13912345678");
        body.addProperty("country_code", "86");
        body.addProperty("password", password);
        // Posts the body as UTF-8 JSON and returns the parsed response, whose code tells success
        // from failure.
        return SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").addConverterFactory(GsonConverterFactory.create())
                .build().create(SlashLoginRequestHelper.class)
                .startLogin(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toString())).execute().body();
    }
}
