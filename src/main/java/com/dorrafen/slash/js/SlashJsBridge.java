/*
 * Exposes native actions to page script in a WebView. Each @JavascriptInterface method is called
 * from JavaScript, reads its arguments from a JSON string, and then starts an activity, shows a
 * toast or dialog fragment, or returns a JSON envelope with code, data and message fields. The
 * loading and alert methods look up the hosting FragmentActivity from the stored context and
 * return early when there is none. Alert button clicks are reported back to the page by posting a
 * WebViewJavascriptBridge.callHandler script onto the stored WebView. The two nested response
 * classes give Gson a typed shape for the user and auth replies.
 */
package com.dorrafen.slash.js;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.dorrafen.slash.account.SlashReportActivity;
import com.dorrafen.slash.dialogfragment.SlashConfirmDialogFragment;
import com.dorrafen.slash.dialogfragment.SlashCustomDialogFragment;
import com.dorrafen.slash.dialogfragment.SlashProgressFragment;
import com.dorrafen.slash.login.ui.LoginActivity;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.model.SlashUser;
import com.dorrafen.slash.utils.SlashUtils;

/**
 * js call android 的 方法对象
 */

public class SlashJsBridge {

    /**
     * Used to start activities, show toasts and find the hosting activity; it may not be an
     * Activity, which is why the activity starts add FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context context;
    /**
     * Target of the callback scripts posted from the alert listeners, and the handler hideLoading
     * posts its lookup to.
     */
    private WebView webView;

    public SlashJsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /**
     * 登陆
     */
    @JavascriptInterface
    public void login() {
        Logger.d("login start");
        Intent intent = new Intent(context, LoginActivity.class);
        // Android requires NEW_TASK when startActivity is called on a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 登出
     */
    @JavascriptInterface
    public void logout() {
        Logger.d("logout start");
        SlashAccountMgr.getInstance().logout(true);
    }

    /**
     * 获得用户信息
     */
    @JavascriptInterface
    public String getUserInfo() {
        SlashUser user = SlashAccountMgr.getInstance().getSlashUser();
        // An empty or null uid counts as no valid user, and the reply is built by hand with code
        // 100 and empty data instead of serializing the user.
        if (TextUtils.isEmpty(user.getUid())) {
            JSONObject result = new JSONObject();
            result.put("code", 100);
            result.put("data", "");
            result.put("message", "invalid user info");
            return result.toString();
        } else {
            // Gson writes the fields in declaration order, e.g. {"code":0,"data":{...user
            // fields...},"message":"success"}.
            UserInfoResponse response = new UserInfoResponse();
            response.setCode(0);
            response.setData(user);
            response.setMessage("success");
            return new Gson().toJson(response);
        }
    }

    /**
     * 获得session信息
     */
    @JavascriptInterface
    public String getAuthInfo() {
        SlashAccount slashAccount = SlashAccountMgr.getInstance().obtainSlashAccount();
        // Same envelope rule as getUserInfo, keyed on the account uid: empty uid gives code 100,
        // otherwise code 0 with the serialized account.
        if (TextUtils.isEmpty(slashAccount.getUid())) {
            JSONObject result = new JSONObject();
            result.put("code", 100);
            result.put("data", "");
            result.put("message", "invalid auth info");
            return result.toString();
        } else {
            AuthInfoResponse response = new AuthInfoResponse();
            response.setCode(0);
            response.setMessage("success");
            response.setData(slashAccount);
            return new Gson().toJson(response);
        }
    }

    /**
     * 获得包信息
     */
    @JavascriptInterface
    public String getPackageInfo(String data) {
        Logger.d("getPackageInfo type is " + data);
        // Expects a JSON object such as {"type":"header"}; any other type value selects the JSON
        // package info.
        String type = JSONObject.parseObject(data).getString("type");
        JSONObject result = new JSONObject();
        result.put("code", 0);
        result.put("message", "success");
        if (type.equals("header")) {
            result.put("data", SlashUtils.getHeaderPackageInfo());
        } else {
            result.put("data", SlashUtils.getJsonPackageInfo());
        }
        // The code is 0 on both branches; only the data payload differs by type.
        return result.toJSONString();
    }

    /**
     * 显示toast
     */
    @JavascriptInterface
    public void showToast(String data) {
        Logger.d("showToast message is " + data);
        // Expects {"content":"..."} and shows that string for the short toast duration.
        String content = JSONObject.parseObject(data).getString("content");
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }


    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void closePage() {
        Logger.d("closePage start is ");
        // Only the activity behind the context is finished; when none is found the call does
        // nothing.
        Activity activity = SlashUtils.getActivityFromContext(context);
        if (activity != null) activity.finish();
    }

    /**
     * 打开某个url
     */
    @JavascriptInterface
    public void openUrl(String data) {
        Logger.d("openUrl url is " + data);
        String url = JSONObject.parseObject(data).getString("url");
        // 自定义scheme协议：anderism://feedback
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String path = uri.getPath();
        String scheme = uri.getScheme();
        Logger.e("open url path is " + path + " host is " + host + " scheme is " + scheme);
        if ("anderism".equals(scheme)) {
            if ("feedback".equals(host)) { // feedback
                Intent intent = new Intent(context, SlashReportActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 任务栈
                context.startActivity(intent);
            }
        }
    }

    /**
     * 显示loading
     */
    @JavascriptInterface
    public void showLoading(String data) {
        Logger.d("showLoading  title  is " + data);
        FragmentActivity fragmentActivity = SlashUtils.getActivityFromContext(context);
        if (fragmentActivity == null) return;
        SlashProgressFragment progressFragment = new SlashProgressFragment();
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(data)){
            bundle.putString("message", "加载中....");
        }
        // data is parsed only when non-empty, so an empty argument leaves title null and the
        // default loading text is used, e.g. {"title":"Saving"} shows Saving while {} or "" shows
        // the default.
        String title = TextUtils.isEmpty(data) ? null : JSONObject.parseObject(data).getString("title");

        if (TextUtils.isEmpty(title)) {
            bundle.putString("message", "加载中....");
        } else {
            bundle.putString("message", title);
        }
        progressFragment.setArguments(bundle);
        // The tag must match the one hideLoading searches for.
        progressFragment.show(fragmentActivity.getSupportFragmentManager(), "SlashProgressFragment");
    }

    /**
     * 隐藏loading
     */
    @JavascriptInterface
    public void hideLoading() {
        Logger.d("hideLoading  start");
        FragmentActivity fragmentActivity = SlashUtils.getActivityFromContext(context);
        if (fragmentActivity == null) return;
        // Looked up on the main thread after the pending show of the loading dialog has run.
        webView.post(() -> {
            // The instanceof test also covers a null result when no loading dialog is attached, so
            // the call is then a no-op.
            Fragment frg  = fragmentActivity.getSupportFragmentManager().findFragmentByTag("SlashProgressFragment");
            if (frg instanceof SlashProgressFragment) {
                ((SlashProgressFragment) frg).dismiss();
            }
        });
    }


    /**
     * 显示对话框
     */
    @JavascriptInterface
    public void showAlert(String data) {
        Logger.d("showAlert data is " + data);
        FragmentActivity fragmentActivity = SlashUtils.getActivityFromContext(context);
        if (fragmentActivity == null) return;

        // Expects title, message, buttons and callback_Handler keys; the number of entries in
        // buttons picks the dialog: one gives a single confirm button, two give negative and
        // positive buttons, and any other count only shows a toast.
        JSONObject object = JSONObject.parseObject(data);
        String title = object.getString("title");
        String message = object.getString("message");
        JSONArray buttonArray = object.getJSONArray("buttons");
        if (buttonArray.size() == 1) {
            JSONObject buttonInfo = buttonArray.getJSONObject(0);
            SlashConfirmDialogFragment fragment = new SlashConfirmDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("content", message);
            bundle.putString("btn_content", buttonInfo.getString("title"));
            bundle.putBoolean("KEY_WINDOW_BACKGROUND", false);
            // getIntValue yields 0 when style is missing, so an absent style is handled like style
            // 0.
            int style = buttonInfo.getIntValue("style");

            // 按钮颜色由 style 决定
            if(style  ==0 ){
                // Styles 0 and 1 give the same color; a style outside 0 to 2 leaves btn_color
                // unset.
                bundle.putInt("btn_color", Color.parseColor("#FFF5F5F5"));
            }else if (style == 1){
                bundle.putInt("btn_color", Color.parseColor("#FFF5F5F5"));
            }else if(style == 2){
                bundle.putInt("btn_color", Color.parseColor("#FF7C5AF2"));
            }
            fragment.setArguments(bundle);
            fragment.setListener(v -> {
                //WebViewJavascriptBridge.js 里面的 callHandler
                String javascript = "javascript:WebViewJavascriptBridge.callHandler("
                        + toJsString(object.getString("callback_Handler"));

                // The single button reports index 0 with no code or message wrapper, e.g.
                // callHandler("cb",{"index":0}).
                JSONObject result = new JSONObject();
                result.put("index", 0);
                javascript = javascript + "," + result.toJSONString() + ")";
                final String runJavascript = javascript;
                // Posting to the WebView makes evaluateJavascript run on the WebView's UI thread,
                // since the listener's caller thread is not assumed here.
                webView.post(() -> webView.evaluateJavascript(runJavascript, null));
                fragment.dismiss();
            });
            fragment.show(fragmentActivity.getSupportFragmentManager(),  SlashConfirmDialogFragment.class.getCanonicalName());
        } else if (buttonArray.size() == 2) {
            SlashCustomDialogFragment fragment = new SlashCustomDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("content", message);
            bundle.putBoolean("KEY_WINDOW_BACKGROUND", false);
            // Entry 0 of buttons becomes the negative button and entry 1 the positive one; the
            // index reported to the page follows that same order.
            for (int i = 0; i < buttonArray.size(); i++) {
                JSONObject buttonInfo = buttonArray.getJSONObject(i);
                int  style = buttonInfo.getIntValue("style");
                if (i == 0) {
                    if(style == 0){
                        // Here style 0 gets the same color as style 2, and only style 1 gets the
                        // other color, unlike the single-button mapping.
                        bundle.putInt("btn_negative_color", Color.parseColor("#FF7C5AF2"));
                    }else if(style == 1 ){
                        bundle.putInt("btn_negative_color", Color.parseColor("#FFF5F5F5"));
                    }else if(style == 2){
                        bundle.putInt("btn_negative_color", Color.parseColor("#FF7C5AF2"));
                    }
                    bundle.putString("btn_negative", buttonInfo.getString("title"));
                } else {
                    if(style == 0){
                        bundle.putInt("btn_positive_color", Color.parseColor("#FF7C5AF2"));
                    }else if(style == 1 ){
                        bundle.putInt("btn_positive_color", Color.parseColor("#FFF5F5F5"));
                    }else if(style == 2){
                        bundle.putInt("btn_positive_color", Color.parseColor("#FF7C5AF2"));
                    }
                    bundle.putString("btn_positive", buttonInfo.getString("title"));
                }
            }
            fragment.setArguments(bundle);
            fragment.setClickNegativeListener(v -> {
                JSONObject response = new JSONObject();
                response.put("code", 0);
                response.put("message", "success");
                //WebViewJavascriptBridge.js 里面的 callHandler
                String javascript = "javascript:WebViewJavascriptBridge.callHandler("
                        + toJsString(object.getString("callback_Handler"));
                JSONObject result = new JSONObject();
                result.put("index", 0);
                response.put("data", result);
                // The result is wrapped, e.g.
                // callHandler("cb",{"code":0,"message":"success","data":{"index":0}}), with key
                // order as fastjson writes it.
                javascript = javascript + "," + response.toJSONString() + ")";
                final String runJavascript = javascript;
                webView.post(() -> webView.evaluateJavascript(runJavascript, null));
                fragment.dismiss();
                Logger.d("the javascript button 0 is " + runJavascript);
            });

            fragment.setClickPositiveListener(v -> {
                JSONObject response = new JSONObject();
                response.put("code", 0);
                response.put("message", "success");
                //WebViewJavascriptBridge.js 里面的 callHandler
                String javascript = "javascript:WebViewJavascriptBridge.callHandler("
                        + toJsString(object.getString("callback_Handler"));
                JSONObject result = new JSONObject();
                // The positive button reports index 1, matching the second entry of buttons.
                result.put("index", 1);
                response.put("data", result);
                javascript = javascript + "," + response.toJSONString() + ")";
                final String runJavascript = javascript;
                webView.post(() -> webView.evaluateJavascript(runJavascript, null));
                fragment.dismiss();
                Logger.d("the javascript button 1 is " + runJavascript);
            });
            // The tag reuses SlashConfirmDialogFragment's canonical name while a
            // SlashCustomDialogFragment is shown.
            fragment.show(fragmentActivity.getSupportFragmentManager(), SlashConfirmDialogFragment.class.getCanonicalName());
        } else {
            Toast.makeText(context, "buttons not support", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Quotes the handler name as a JSON string literal, which is also a valid JavaScript string,
     * so quotes and backslashes are escaped; a null name becomes the text null via String.valueOf
     * and is emitted as "null".
     */
    private static String toJsString(String value) {
        return JSONObject.toJSONString(String.valueOf(value));
    }

    /**
     * Typed envelope so Gson writes the user object under data; the field names code, data and
     * message become the JSON keys.
     */
    public static class UserInfoResponse{
        private int code;
        private SlashUser data;
        private String message;

        public int getCode() {
            return code;
        }
        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public SlashUser getData() {
            return data;
        }

        public void setData(SlashUser data) {
            this.data = data;
        }
    }

    /**
     * Same envelope as UserInfoResponse, carrying the account under data.
     */
    public static class AuthInfoResponse{
        private int code;
        private SlashAccount data;
        private String message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public SlashAccount getData() {
            return data;
        }

        public void setData(SlashAccount data) {
            this.data = data;
        }
    }
}
