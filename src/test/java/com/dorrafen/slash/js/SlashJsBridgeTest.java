/*
 * Drives the object the web-page activity registers as its JavaScript interface, calling its
 * methods directly as page script would. The main test walks through every feature in one session:
 * user and auth data, toasts, the loading dialog, an alert whose button choice is sent back to the
 * page as a JavaScript call, an in-app route, logout and login, and closing the page. The second
 * test checks that hiding the loading dialog straight after showing it, before the main looper
 * runs, leaves no dialog behind.
 */
package com.dorrafen.slash.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.account.SlashReportActivity;
import com.dorrafen.slash.dialogfragment.SlashConfirmDialogFragment;
import com.dorrafen.slash.login.ui.LoginActivity;
import com.dorrafen.slash.main.activity.SlashWebViewActivity;
import com.dorrafen.slash.model.SlashAccount;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class SlashJsBridgeTest extends SlashRobolectricTest {

    @Test
    public void pageUsesAppFeaturesThroughBridge() throws Exception {
        SlashAccount account = signIn("ann@mail.example", "secret123");
        // showUI starts the page from the application context with an empty title, and the test
        // builds the activity from that started intent.
        SlashWebViewActivity.showUI(app, "", "https://app.web.vendor.example/app/help-center");
        SlashWebViewActivity page = Robolectric.buildActivity(SlashWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowWebView webView = shadowOf((WebView) page.findViewById(R.id.webview));
        SlashJsBridge bridge = (SlashJsBridge) webView.getJavascriptInterface(SlashWebViewActivity.JS_BRIDGE_NAME);

        JSONObject user = JSONObject.parseObject(bridge.getUserInfo());
        // Bridge replies are JSON with a code and a data object, and code 0 here comes with the
        // signed-in user's data.
        assertEquals(0, user.getIntValue("code"));
        assertEquals("user" + account.getUid(), user.getJSONObject("data").getString("nickname"));
        assertEquals(account.getToken(), JSONObject.parseObject(bridge.getAuthInfo()).getJSONObject("data").getString("token"));

        // Arguments arrive as JSON strings, the way page script passes them.
        bridge.showToast("{\"content\":\"Saved\"}");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        bridge.showLoading("{\"title\":\"Loading orders\"}");
        // Showing and hiding the loading dialog go through fragment transactions, so the main
        // looper is idled before each check.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment loading = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SlashProgressFragment");
        assertTrue(loading.isVisible());
        bridge.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("SlashProgressFragment"));

        // The alert has two buttons, and callback_Handler names the page handler that receives the
        // choice.
        bridge.showAlert("{\"title\":\"Delete?\",\"message\":\"Remove the order\",\"callback_Handler\":\"onDelete\","
                + "\"buttons\":[{\"title\":\"No\",\"style\":1},{\"title\":\"Yes\",\"style\":2}]}");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment alert = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getCanonicalName());
        // The submit action stands for the second button, so the reply carries index 1.
        click(alert.getDialog().findViewById(R.id.submit_action));
        shadowOf(Looper.getMainLooper()).idle();
        String call = webView.getLastEvaluatedJavascript();
        String prefix = "javascript:WebViewJavascriptBridge.callHandler(\"onDelete\",";
        // The reply is evaluated as a call to the page bridge's handler with a JSON payload as its
        // second argument. Stripping the prefix and the closing parenthesis leaves that JSON.
        assertTrue(call.startsWith(prefix) && call.endsWith(")"));
        assertEquals(1, JSONObject.parseObject(call.substring(prefix.length(), call.length() - 1)).getJSONObject("data").getIntValue("index"));

        // The app's own URL scheme maps routes to screens, and the feedback route opens the report
        // screen from the page.
        bridge.openUrl("{\"url\":\"anderism://feedback\"}");
        assertEquals(SlashReportActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        bridge.logout();
        shadowOf(Looper.getMainLooper()).idle();
        // Logout starts the login screen from the application context. Afterwards getUserInfo
        // answers with code 100 instead of 0.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(100, JSONObject.parseObject(bridge.getUserInfo()).getIntValue("code"));
        bridge.login();
        // Unlike logout, login starts the login screen from the page activity.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        bridge.closePage();
        assertTrue(page.isFinishing());
    }

    @Test
    public void loadingHiddenRightAfterItIsShownGoesAway() {
        SlashWebViewActivity.showUI(app, "", "https://app.web.vendor.example/app/help-center");
        SlashWebViewActivity page = Robolectric.buildActivity(SlashWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        SlashJsBridge bridge = (SlashJsBridge) shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface(SlashWebViewActivity.JS_BRIDGE_NAME);

        bridge.showLoading("{\"title\":\"Saving\"}");
        // Hide follows show with no idling in between, so it must also cancel a show that has not
        // yet taken effect. This test needs no signed-in account.
        bridge.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("SlashProgressFragment"));
    }
}
