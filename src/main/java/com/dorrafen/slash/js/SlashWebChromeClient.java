/*
 * Replaces the WebView's native alert() and confirm() boxes with the app's dialog fragments,
 * completing the pending JsResult from the button or dismiss callbacks. Prompt and title events
 * keep the default handling, and console messages are logged before default handling. When no
 * FragmentActivity can be found from the context, alert and confirm fall back to a superclass
 * handler.
 */
package com.dorrafen.slash.js;

import android.content.Context;
import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.orhanobut.logger.Logger;
import com.dorrafen.slash.dialogfragment.SlashConfirmDialogFragment;
import com.dorrafen.slash.dialogfragment.SlashCustomDialogFragment;
import com.dorrafen.slash.utils.SlashUtils;

/**
 * 用来监听javascript alert() , confirm ,prompt
 */
public class SlashWebChromeClient extends WebChromeClient {
    private Context context;

    public SlashWebChromeClient(Context context) {
        this.context = context;
    }

    /**
     * 监听javascript 打开alert()
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        FragmentActivity fragmentActivity = SlashUtils.getActivityFromContext(context);
        // Without an activity there is no fragment manager, so the superclass decides how the
        // alert is shown.
        if (fragmentActivity == null) return super.onJsAlert(view, url, message, result);
        SlashConfirmDialogFragment fragment = new SlashConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", message);
        bundle.putBoolean("KEY_WINDOW_BACKGROUND", false);
        bundle.putString("title", "");
        bundle.putString("btn_content", "确定");
        fragment.setArguments(bundle);
        // Both the button and dismiss paths call cancel, so the page's alert() returns however the
        // dialog closes.
        fragment.setListener(v -> {
            result.cancel();
            fragment.dismiss();
        });
        fragment.setOnDismissListener(() -> {
            result.cancel();
            fragment.dismiss();
        });
        fragment.show(fragmentActivity.getSupportFragmentManager(), SlashConfirmDialogFragment.class.getCanonicalName()
        );
        // Returning true tells the WebView this client completes result, and the page script waits
        // until it does.
        return true;
    }

    /**
     * 监听javascript 打开confirm()
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        FragmentActivity fragmentActivity = SlashUtils.getActivityFromContext(context);
        // Without an activity, the superclass alert handler is used for the confirm.
        if (fragmentActivity == null) return super.onJsAlert(view, url, message, result);
        SlashCustomDialogFragment fragment = new SlashCustomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", message);
        fragment.setArguments(bundle);
        fragment.setClickNegativeListener(v ->{
                //点击取消
            result.cancel();
            fragment.dismiss();
        });
        fragment.setClickPositiveListener(v -> {
                //点击确定
            result.confirm();
            fragment.dismiss();
        });
        // Only the positive button calls confirm, making confirm() return true; the negative
        // button and any other dismissal cancel, making it return false.
        fragment.setOnDismissListener(() -> {
            result.cancel();
            fragment.dismiss();
        });
        fragment.show(fragmentActivity.getSupportFragmentManager(), SlashCustomDialogFragment.class.getCanonicalName()
        );
        return true;
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
    /**
     * 监听javascript 打开prompt()
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    /**
     * 监听javascript 的 console 输出
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        // Every console message is logged before default handling.
        Logger.d(" message from web javascript is " + message.message());
        return super.onConsoleMessage(message);
    }
}
