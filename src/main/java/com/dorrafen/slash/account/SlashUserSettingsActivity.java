/*
 * Runs the account settings screen: it measures the app's cache, offers to clear it, and links to
 * the security and message setting screens. Size measurement and deletion run on a static cached
 * thread pool shared by every instance. Results come back to the main thread as `MSG_UPDATE_CACHE`
 * and `MSG_CLEAN_RESULT` messages through `WeakHandler`, which reaches the activity only through a
 * weak reference. The clear button is visible only while the measured size is above zero, and a
 * completed clean hides it again.
 */
package com.dorrafen.slash.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivitySlashUserSettingsBinding;
import com.dorrafen.slash.dialogfragment.SlashCustomDialogFragment;
import com.dorrafen.slash.dialogfragment.SlashProgressFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SlashUserSettingsActivity extends SlashBaseActivity implements View.OnClickListener {

    /**
     * Static, so its threads outlive any one activity. The handler's weak reference and
     * `onDestroy`'s message removal keep late results from touching a destroyed screen.
     */
    private static ExecutorService service = Executors.newCachedThreadPool();
    public static final int MSG_UPDATE_CACHE = 1;
    public static final int MSG_CLEAN_RESULT = 2;
    private ActivitySlashUserSettingsBinding mBinding;
    private WeakHandler handler;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private SlashProgressFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created on the main thread, so the handler delivers to the main looper. It must exist
        // before the task below is submitted, because that task posts its result through it.
        handler = new WeakHandler(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_slash_user_settings);
        // Hidden until the background size check reports a non-zero cache.
        mBinding.clearText.setVisibility(View.INVISIBLE);
        mBinding.slashTitle.setBackListener(v -> finish());
        service.submit(this::startGetAppCacheSize);
        mBinding.clearText.setOnClickListener(this);
        mBinding.slashAccountSecurityLayout.setOnClickListener(this);
        mBinding.slashMessagesLayout.setOnClickListener(this);
    }

    /**
     * Only the sign of the size matters here; any positive size shows the clear button.
     */
    private void updateCache(float result) {

        if (result > 0) {
            mBinding.clearText.setVisibility(View.VISIBLE);
        } else {
            mBinding.clearText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops results still queued for a screen that is going away. Tasks already running can
        // still post afterwards, and `handleMessage` checks the weak reference for that case.
        handler.removeMessages(MSG_UPDATE_CACHE);
        handler.removeMessages(MSG_CLEAN_RESULT);
    }

    /**
     * Runs on the pool thread. It adds the internal and external cache sizes and converts the
     * total from bytes to megabytes, so 3,145,728 bytes becomes 3.0. The float is boxed into
     * `msg.obj` and unboxed by `WeakHandler`.
     */
    private void startGetAppCacheSize() {
        File cacheFile = getCacheDir();
        File externalCacheFile = getExternalCacheDir();
        long innerSize = getDirSize(cacheFile);
        long externSize = getDirSize(externalCacheFile);
        float result = ((float) (innerSize + externSize)) * 1.0f / (1024 * 1024);
        Message message = Message.obtain(handler);
        message.obj = result;
        message.what = MSG_UPDATE_CACHE;
        handler.sendMessage(message);
    }

    /**
     * Recursively adds up file lengths. A null directory, or one whose `listFiles` returns null
     * (not a directory, or an I/O error), counts as 0.
     */
    private long getDirSize(File dir) {
        long result = 0;
        // external cache dir may be unavailable
        if (dir == null) {
            return result;
        }
        File[] list = dir.listFiles();
        if (list == null) {
            return result;
        }
        for (int i = 0; i < list.length; i++) {
            File file = list[i];
            result += file.isDirectory() ? getDirSize(file) : file.length();
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.clearText) {
            showSlashClearCacheFragment();
        } else if (v == mBinding.slashAccountSecurityLayout) {
            Intent intent = new Intent(this, SlashAccountSecurityActivity.class);
            startActivity(intent);
        } else if (v == mBinding.slashMessagesLayout) {
            Intent intent = new Intent(this, SlashAccountMsgSettingActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds the confirmation dialog from bundle arguments. The positive button starts the
     * deletion in the background and closes the dialog at once, without waiting for it to finish.
     */
    private void showSlashClearCacheFragment() {
        SlashCustomDialogFragment fragment = new SlashCustomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", "是否清除缓存");
        bundle.putString("btn_positive", getResources().getString(R.string.slash_ok));
        bundle.putString("btn_negative", getResources().getString(R.string.slash_cancel));
        fragment.setArguments(bundle);
        fragment.setClickNegativeListener(v -> {
            fragment.dismiss();
        });
        fragment.setClickPositiveListener(v -> {
            service.submit(() -> {
                File inner = getCacheDir();
                File external = getExternalCacheDir();
                deleteCacheFile(inner);
                deleteCacheFile(external);
                Message message = Message.obtain(handler);
                message.what = MSG_CLEAN_RESULT;
                handler.sendMessage(message);
            });
            fragment.dismiss();
        });
        fragment.show(getSupportFragmentManager(), "SlashCustomDialogFragment");
    }

    /**
     * Empties a directory depth-first: each subdirectory is cleared before its own `delete`, since
     * a directory must be empty to be removed. The root passed in is kept, and a file that cannot
     * be deleted is left in place while the loop continues.
     */
    private void deleteCacheFile(File inner) {
        if (inner == null) {
            return;
        }
        File[] list = inner.listFiles();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.length; i++) {
            File file = list[i];
            if (file.isDirectory()) {
                deleteCacheFile(file);
            }
            file.delete();
        }
    }

    private void updateCleanResult() {

        mBinding.clearText.setVisibility(View.INVISIBLE);
    }

    /**
     * Static, so it holds no implicit reference to the activity. Each message fetches the activity
     * from the weak reference and is ignored once the activity has been collected.
     */
    private static class WeakHandler extends Handler {
        private WeakReference<SlashUserSettingsActivity> activityWeakReference;

        public WeakHandler(SlashUserSettingsActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityWeakReference.get() == null) {
                return;
            }
            if (msg.what == MSG_UPDATE_CACHE) {
                activityWeakReference.get().updateCache((float) msg.obj);
            } else if (msg.what == MSG_CLEAN_RESULT) {
                activityWeakReference.get().updateCleanResult();
            }
        }
    }


}
