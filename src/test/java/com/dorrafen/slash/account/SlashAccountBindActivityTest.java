/*
 * Drives phone binding and email changing through real activities under Robolectric, against the
 * test server kept in the base class. Each test signs in through openSecurityAfterSignIn, which
 * stores the security screen in the security field. Each next activity is built from the intent
 * the previous one started, so the screens must be built in the order the app opens them. Codes
 * are read back from the server state rather than guessed. serverSecurity asks the server
 * directly, so a change is checked there as well as in the account manager's security live data.
 */
package com.dorrafen.slash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.dialogfragment.SlashConfirmDialogFragment;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.model.SlashAccountSecurityInfo;
import com.dorrafen.slash.model.SlashDataHelper;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.utils.SlashUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import retrofit2.converter.gson.GsonConverterFactory;

public class SlashAccountBindActivityTest extends SlashRobolectricTest {

    @Test
    public void bindsPhoneAfterAWrongCode() throws Exception {
        SlashAccount account = openSecurityAfterSignIn();
        // Tapping the unbound phone row starts the bind screen directly, while the email row in
        // the next test first goes through a code check of the current address.
        click(security.findViewById(R.id.slash_phone_layout));
        SlashAccountBindActivity bind = Robolectric.buildActivity(SlashAccountBindActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();
        // In phone mode the bind screen hides the email field.
        assertEquals(View.GONE, bind.findViewById(R.id.email).getVisibility());
        // The country code defaults to +1, and the server later keys the sent code by "1" without
        // the plus.
        assertEquals("+1", ((TextView) bind.findViewById(R.id.country_code)).getText().toString());
        ((EditText) bind.findViewById(R.id.phoneNumber)).setText("2025550123");
        click(bind.findViewById(R.id.submit));
        // The bind screen's request must finish before the code screen can be built from the
        // intent it starts.
        waitUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);

        SlashAccountUpdateByCodeActivity update = Robolectric.buildActivity(SlashAccountUpdateByCodeActivity.class,
                shadowOf(bind).getNextStartedActivity()).setup().get();
        // The code screen sends the code itself when it opens, so the test waits for it to reach
        // the server state.
        waitUntil(() -> server.state().lastCode("1", "2025550123") != null);
        String sent = server.state().lastCode("1", "2025550123");
        // Picks a code certain to differ from the one sent: if the server happened to send 000000,
        // the wrong guess becomes 111111.
        enterCode(update, sent.equals("000000") ? "111111" : "000000");
        // Waiting for the error toast makes sure the first attempt's reply is handled before the
        // right code is tried.
        waitUntil(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        enterCode(update, sent);
        confirmSuccess(update, "新手机号设置成功");
        // Both the server's record and the manager's cached security info must show the new
        // number.
        assertEquals("2025550123", serverSecurity(account).getPhone());
        assertEquals("2025550123", SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().getValue().getPhone());
    }

    @Test
    public void changesEmailButNotToAnInvalidOne() throws Exception {
        SlashAccount account = openSecurityAfterSignIn();
        click(security.findViewById(R.id.slash_email_layout));
        SlashSecurityVerifyCodeActivity verify = Robolectric.buildActivity(SlashSecurityVerifyCodeActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();
        // Changing an existing email first needs a code sent to the current address; a null
        // country code selects the email key in the server state.
        waitUntil(() -> server.state().lastCode(null, "ann@mail.example") != null);
        ((EditText) verify.findViewById(R.id.verifyCode)).setText(server.state().lastCode(null, "ann@mail.example"));
        click(verify.findViewById(R.id.next_action));
        waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);

        SlashAccountBindActivity bind = Robolectric.buildActivity(SlashAccountBindActivity.class,
                shadowOf(verify).getNextStartedActivity()).setup().get();
        // In email mode the bind screen hides the message text layout.
        assertEquals(View.GONE, bind.findViewById(R.id.message_text_layout).getVisibility());
        EditText email = bind.findViewById(R.id.email);
        // An address with nothing after the @ keeps submit disabled, so it never reaches the
        // server.
        email.setText("ann.new@");
        assertFalse(bind.findViewById(R.id.submit).isEnabled());
        email.setText("ann.new@mail.example");
        click(bind.findViewById(R.id.submit));

        SlashAccountUpdateByCodeActivity update = Robolectric.buildActivity(SlashAccountUpdateByCodeActivity.class,
                shadowOf(bind).getNextStartedActivity()).setup().get();
        waitUntil(() -> server.state().lastCode(null, "ann.new@mail.example") != null);
        enterCode(update, server.state().lastCode(null, "ann.new@mail.example"));
        // For the email change the success dialog has empty content, unlike the phone case.
        confirmSuccess(update, null);
        assertEquals("ann.new@mail.example", serverSecurity(account).getEmail());
        // The code screen that checked the old address is finished once the new address is saved.
        assertTrue(verify.isFinishing());
    }

    @Test
    public void staysOnCodeScreenWhenTheServerFails() throws Exception {
        openSecurityAfterSignIn();
        click(security.findViewById(R.id.slash_phone_layout));
        SlashAccountBindActivity bind = Robolectric.buildActivity(SlashAccountBindActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();
        ((EditText) bind.findViewById(R.id.phoneNumber)).setText("2025550123");
        click(bind.findViewById(R.id.submit));
        waitUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);

        // The failures are set only after the bind screen's request has gone through, so they hit
        // only the code screen's requests: the send when it opens and the update after a code is
        // entered.
        failWithServerError("/user/send_code");
        failWithServerError("/user/update_account");
        SlashAccountUpdateByCodeActivity update = Robolectric.buildActivity(SlashAccountUpdateByCodeActivity.class,
                shadowOf(bind).getNextStartedActivity()).setup().get();
        // Lets the failed send reply arrive before a code is typed.
        waitForReplies();
        enterCode(update, "123456");
        waitForReplies();
        // No success dialog appears and the code screen stays open.
        assertNull(update.getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getName()));
        assertFalse(update.isFinishing());
    }

    /**
     * Set by openSecurityAfterSignIn and read by each test to get the intent the security screen
     * starts; null until that call.
     */
    private SlashAccountSecurityActivity security;

    private SlashAccount openSecurityAfterSignIn() throws Exception {
        SlashDataHelper.getInstance().setVerifyCodeEnd();
        SlashAccount account = signIn("ann@mail.example", "secret123");
        // The security screen reads the manager's security live data, so it is opened only after
        // that value has arrived.
        waitUntil(() -> SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().getValue() != null);
        security = Robolectric.buildActivity(SlashAccountSecurityActivity.class).setup().get();
        return account;
    }

    /**
     * Types the code and taps next; used for both wrong and right codes.
     */
    private static void enterCode(SlashAccountUpdateByCodeActivity update, String code) {
        ((EditText) update.findViewById(R.id.verifyCode)).setText(code);
        click(update.findViewById(R.id.next_action));
    }

    /**
     * Waits for the success dialog, checks its text and taps OK, which goes back to the security
     * screen.
     */
    private static void confirmSuccess(SlashAccountUpdateByCodeActivity update, String content) {
        String tag = SlashConfirmDialogFragment.class.getName();
        // Idles the main looper for up to ten seconds until the dialog fragment is added; on
        // timeout the lookup below yields null and the test fails there.
        long end = System.currentTimeMillis() + 10000;
        while (update.getSupportFragmentManager().findFragmentByTag(tag) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets the dialog and its views be created after the fragment was found.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) update.getSupportFragmentManager().findFragmentByTag(tag);
        TextView text = dialog.getDialog().findViewById(R.id.content);
        // A null content stands for an empty dialog text.
        assertEquals(content == null ? "" : content, text.getText().toString());
        click(dialog.getDialog().findViewById(R.id.submit));
        Intent back = shadowOf(update).getNextStartedActivity();
        assertEquals(SlashAccountSecurityActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP drops the screens stacked above the security screen when it is brought back.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * Builds a separate Retrofit client and fetches the security info with the account's token, so
     * the check does not rest on the app's cached state.
     */
    private static SlashAccountSecurityInfo serverSecurity(SlashAccount account) throws Exception {
        return SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").addConverterFactory(GsonConverterFactory.create())
                .build().create(SlashUserRequestHelper.class)
                .fetchAccountSecurityInfo(SlashUtils.getHeaderParamsByToken(account.getToken())).execute().body().getData();
    }
}
