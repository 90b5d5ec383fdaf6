/*
 * Loads the URL from the intent extras in a WebView with JavaScript and DOM storage turned on.
 * SlashJsBridge is exposed under JS_BRIDGE_NAME, and SlashWebChromeClient is attached. showUI is
 * the entry point, and subclasses read the same two extras.
 */
package com.dorrafen.slash.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.SlashWebviewActivityBinding;
import com.dorrafen.slash.js.SlashJsBridge;
import com.dorrafen.slash.js.SlashWebChromeClient;

/**
 * In-app web page with the app's JS bridge. The loading row shows until the page has finished.
 */
public class SlashWebViewActivity extends SlashBaseActivity {
    /**
     * Extra key for the title bar text; URL below is the extra key for the page to load.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";
    /**
     * Name under which pages reach SlashJsBridge, e.g. window.android.getUserInfo().
     */
    public static final String JS_BRIDGE_NAME = "android";
    private SlashWebviewActivityBinding binding;

    public static void showUI(Context context, String title, String url) {
        Intent intent = new Intent(context, SlashWebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        // A context that is not an activity, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity. A plain Activity that is not a
        // FragmentActivity also gets the flag.
        if (!(context instanceof FragmentActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.slash_webview_activity);
        binding.title.setTitle(getIntent().getStringExtra(TITLE));
        binding.title.setBackListener(v -> finish());
        WebView webView = binding.webview;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The bridge is added before loadUrl so that scripts on the first page can already reach
        // it.
        webView.addJavascriptInterface(new SlashJsBridge(this, webView), JS_BRIDGE_NAME);
        webView.setWebChromeClient(new SlashWebChromeClient(this));
        // With this client set, links load inside the view, and each navigation, redirects
        // included, shows the loading row on start and hides it on finish.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.loading.setVisibility(View.GONE);
            }
        });
        // Loaded last, after the settings, the bridge and both clients are in place.
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
