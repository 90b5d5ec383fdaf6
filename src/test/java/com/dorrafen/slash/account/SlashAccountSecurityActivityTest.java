/*
 * Checks the account security screen as reached from the settings screen. It covers the rows
 * before and after the security info loads, logging out, the password-change route for an account
 * with only an email, and the pages for deleting and appealing an account. openSecurity opens
 * settings and follows the intent it starts. Most tests wait for the manager's security live data
 * first so the rows are ready. rowText reads the value a row shows, and loadedUrl reports which
 * URL a web page loads.
 */
package com.dorrafen.slash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.login.ui.LoginActivity;
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SlashAccountSecurityActivityTest extends SlashRobolectricTest {

    @Test
    public void showsBoundEmailAndUnboundPhoneOnceLoaded() throws Exception {
        signIn("ann@mail.example", "secret123");
        // After the restart the security info is not loaded, so tapping the email row only shows a
        // loading toast and starts nothing.
        restartProcess();
        SlashAccountSecurityActivity activity = openSecurity();
        click(activity.findViewById(R.id.slash_email_layout));
        assertEquals("当前正在获取账户安全信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The account is obtained again and the security request started directly; the email row
        // then shows the address and the phone row the binding text.
        SlashAccountMgr.getInstance().obtainSlashAccount();
        SlashAccountMgr.getInstance().startRequestSecurityInfo();
        waitUntil(() -> "ann@mail.example".equals(rowText(activity, R.id.slash_email_layout)));
        assertEquals(activity.getString(R.string.slash_text_binding), rowText(activity, R.id.slash_phone_layout));
    }

    @Test
    public void logsOutToLogin() throws Exception {
        signIn("ann@mail.example", "secret123");
        waitUntil(() -> SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().getValue() != null);
        SlashAccountSecurityActivity activity = openSecurity();
        click(activity.findViewById(R.id.slash_logout));
        shadowOf(Looper.getMainLooper()).idle();
        // The logout confirmation is found by its tag string.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SlashCustomDialogFragment");
        click(dialog.getDialog().findViewById(R.id.submit_action));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login replaces the signed-in screens, so back cannot return to them.
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masks out every flag but these two, so both must be set.
        assertEquals(task, login.getFlags() & task);
        restartProcess();
        // After a restart the stored token is null, so logging out was persisted.
        assertNull(SlashAccountMgr.getInstance().obtainSlashAccount().getToken());
    }

    @Test
    public void verifiesPasswordChangeByEmailWithoutPhone() throws Exception {
        signIn("ann@mail.example", "secret123");
        waitUntil(() -> SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().getValue() != null);
        SlashAccountSecurityActivity activity = openSecurity();
        click(activity.findViewById(R.id.slash_password_layout));
        SlashAccountSelectActivity select = Robolectric.buildActivity(SlashAccountSelectActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // With no phone on the account, the phone option is not shown.
        assertFalse(select.findViewById(R.id.phone_select_layout).isShown());
        click(select.findViewById(R.id.select_email));
        click(select.findViewById(R.id.start));
        Intent verify = shadowOf(select).getNextStartedActivity();
        assertEquals(SlashSecurityVerifyCodeActivity.class.getName(), verify.getComponent().getClassName());
        // The chosen email address reaches the code screen in the INPUT_CONTENT extra.
        assertEquals("ann@mail.example", verify.getStringExtra("INPUT_CONTENT"));
    }

    @Test
    public void opensAccountDeletionAndAppealPages() throws Exception {
        signIn("ann@mail.example", "secret123");
        waitUntil(() -> SlashAccountMgr.getInstance().obtainSlashAccountSecurityLiveData().getValue() != null);
        SlashAccountSecurityActivity activity = openSecurity();
        click(activity.findViewById(R.id.slash_logoff));
        // The logoff row opens a web page with the account deletion address.
        assertEquals("https://app.web.vendor.example/app/account/delete", loadedUrl(shadowOf(activity).getNextStartedActivity()));

        click(activity.findViewById(R.id.slash_password_layout));
        SlashAccountSelectActivity select = Robolectric.buildActivity(SlashAccountSelectActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The select screen's extra action opens the appeal page.
        click(select.findViewById(R.id.action));
        assertEquals("https://app.web.vendor.example/app/account/appeal", loadedUrl(shadowOf(select).getNextStartedActivity()));
    }

    /**
     * Opens the settings screen, then its account security row, as the "mine" tab leads there.
     */
    private SlashAccountSecurityActivity openSecurity() {
        SlashUserSettingsActivity settings = Robolectric.buildActivity(SlashUserSettingsActivity.class).setup().get();
        click(settings.findViewById(R.id.slash_account_security_layout));
        return Robolectric.buildActivity(SlashAccountSecurityActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    private static String rowText(SlashAccountSecurityActivity activity, int row) {
        // Takes the row's second child as the text view holding its value.
        return ((TextView) ((ViewGroup) activity.findViewById(row)).getChildAt(1)).getText().toString();
    }

    private static String loadedUrl(Intent intent) {
        // Builds the full web activity from the intent and asks the shadow WebView which URL it
        // loaded last.
        SlashWebViewActivity page = Robolectric.buildActivity(SlashWebViewActivity.class, intent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
