/*
 * Checks that showUI starts SlashWebViewActivity with an intent that, once built, loads the given
 * URL and attaches SlashJsBridge under JS_BRIDGE_NAME together with a SlashWebChromeClient.
 */
package com.dorrafen.slash.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.js.SlashJsBridge;
import com.dorrafen.slash.js.SlashWebChromeClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class SlashWebViewActivityTest extends SlashRobolectricTest {

    @Test
    public void loadsUrlWithBridgeJoined() {
        String url = "https://web.service.example/app/privacy-policy";
        // The empty string is passed as the second argument as it stands; only the URL is checked.
        SlashWebViewActivity.showUI(app, "", url);
        Intent intent = shadowOf(app).getNextStartedActivity();
        SlashWebViewActivity activity = Robolectric.buildActivity(SlashWebViewActivity.class, intent).setup().get();
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webview));
        assertEquals(url, webView.getLastLoadedUrl());
        // The bridge is looked up by the activity's own constant name, so renaming that constant
        // keeps this check working.
        assertTrue(webView.getJavascriptInterface(SlashWebViewActivity.JS_BRIDGE_NAME) instanceof SlashJsBridge);
        assertTrue(webView.getWebChromeClient() instanceof SlashWebChromeClient);
    }
}
