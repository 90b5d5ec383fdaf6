/*
 * Shows one chair-type device's state and lets the user open a control panel and start or pause
 * the chair. The device id comes from the fragment arguments. onCreate looks up the device handle
 * and bean, and registers a listener with SlashTuYaDeviceMgr that stays registered until
 * onDestroy. Each listener event for this device reloads the bean from TuyaHomeSdk's data cache
 * and schedules initData on the main thread after a short delay, so a burst of events is rendered
 * once. Tapping the chair view slides it left and fades slashChairControl in, or reverses that;
 * start and pause publish a new value for dp 106.
 */
package com.dorrafen.slash.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.FragmentSlashUserDeviceBinding;
import com.dorrafen.slash.mgr.SlashTuYaDeviceMgr;
import com.dorrafen.slash.mgr.SlashTuYaMgr;
import com.dorrafen.slash.utils.SlashEventTrackingUtil;
import com.dorrafen.slash.utils.SlashSharePreference;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.Map;

/**
 * Implements the click listener itself, so one onClick handles every button by comparing the
 * clicked view with the binding's views.
 */
public class SlashUserDeviceFragment extends Fragment implements View.OnClickListener {

    /**
     * Argument key read in onCreate; callers put the device id under it.
     */
    public static final String DEVICE_ID = "device_id";
    /**
     * Posts to the main looper, so a delayed initData always runs on the UI thread, where the
     * views may be touched.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance is kept so that removeCallbacks can cancel a pending refresh before a
     * new one is posted.
     */
    private Runnable runnable = this::initData;
    /**
     * Device handle used by onClick to publish dps; it is looked up once in onCreate.
     */
    private ITuyaDevice mTuyaDevice;

    String deviceId;
    private FragmentSlashUserDeviceBinding mBinding;
    /**
     * Current bean for this device. Each matching listener event replaces it with a fresh lookup,
     * and initData, hideMenuView's end callback and getDeviceId read it.
     */
    private DeviceBean deviceBean;

    /**
     * Every callback returns early when no bean is loaded or the event is for another device, so
     * only this fragment's device affects the view.
     */
    private SlashTuYaDeviceMgr.SlashTuYaDeviceListener mTuyaDeviceListener =
            new SlashTuYaDeviceMgr.SlashTuYaDeviceListener() {
                @Override
                public void onDpUpdate(String devId, String dpStr) {
                    if (deviceBean == null || TextUtils.isEmpty(deviceBean.getDevId())) {
                        return;
                    }
                    if (!devId.equals(deviceBean.getDevId())) {
                        return;
                    }
                    // Re-reads the bean from the SDK cache so initData renders the latest dps
                    // rather than the bean loaded in onCreate.
                    deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
                    // Cancel-then-post coalesces bursts. For example, an update at 0 ms schedules
                    // a refresh at 100 ms; a second update at 40 ms cancels it and schedules 140
                    // ms, so initData runs once.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 100);
                }

                // Returns after the device check without changing the bean or the view.
                @Override
                public void onRemoved(String devId) {
                    if (deviceBean == null || TextUtils.isEmpty(deviceBean.getDevId())) {
                        return;
                    }
                    if (!devId.equals(deviceBean.getDevId())) {
                        return;
                    }
                }

                @Override
                public void onStatusChanged(String devId, boolean online) {
                    if (deviceBean == null) {
                        return;
                    }
                    if (!devId.equals(deviceBean.getDevId())) {
                        return;
                    }
                    // Unlike the other callbacks, this one does not check for an empty device id.
                    deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
                    handler.removeCallbacks(runnable);
                    // Online and offline changes wait 300 ms instead of the 100 ms used for dp
                    // updates, with the same cancel-and-repost coalescing.
                    handler.postDelayed(runnable, 300);
                }

                @Override
                public void onNetworkStatusChanged(String devId, boolean status) {
                    if (deviceBean == null || TextUtils.isEmpty(deviceBean.getDevId())) {
                        return;
                    }
                    if (!devId.equals(deviceBean.getDevId())) {
                        return;
                    }
                    deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 300);
                }

                @Override
                public void onDevInfoUpdate(String devId) {
                    if (deviceBean == null || TextUtils.isEmpty(deviceBean.getDevId())) {
                        return;
                    }
                    if (!devId.equals(deviceBean.getDevId())) {
                        return;
                    }
                    deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 300);
                }
            };
    /**
     * Starts true and is reloaded from the stored preference only on connected renders. While
     * true, a connected chair shows the open reminder; the first tap on the chair clears it and
     * persists false.
     */
    private boolean firstTime = true;

    public SlashUserDeviceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments deviceId stays null and is passed as is to the managers below.
        Bundle arguments = getArguments();
        if (arguments != null) {
            deviceId = arguments.getString(DEVICE_ID);
        }
        mTuyaDevice = SlashTuYaDeviceMgr.getInstance().getTuyaDevice(deviceId);
        // Registered for the fragment's whole life, not the view's, so events can arrive before
        // onCreateView or after the view is gone; initData's guards cover both.
        SlashTuYaDeviceMgr.getInstance().addSlashTuYaDeviceListener(mTuyaDeviceListener);
        // 拿对应设备的 bean
        deviceBean = SlashTuYaMgr.getInstance().getDeviceBeanByDeviceId(deviceId);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding =
                DataBindingUtil.inflate(
                        inflater, R.layout.fragment_slash_user_device, container, false);
        // initData must run after mBinding is assigned, because it returns without rendering while
        // mBinding is null.
        initData();
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.slashChair.setOnClickListener(this);
        mBinding.slashChairOnline.setOnClickListener(this);
        mBinding.slashChairStart.setOnClickListener(this);
        mBinding.slashChairPause.setOnClickListener(this);
    }

    /**
     * Renders the bean into the binding. It does nothing when there is no bean or id, no binding,
     * or the fragment is not attached; the delayed runnable can fire in any of these states.
     */
    private void initData() {
        if (deviceBean == null || TextUtils.isEmpty(deviceBean.getDevId())) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        mBinding.slashChairName.setText(deviceBean.getName());
        Map<String, Object> dps = deviceBean.getDps();
        // A null online flag counts as offline below: the connected branch needs isOnline non-null
        // and true, and dp 101 to equal Boolean true.
        Boolean isOnline = deviceBean.getIsOnline();
        // A power state not reported yet counts as off.
        boolean powerState = Boolean.TRUE.equals(dps.get("101"));
        Logger.d("device power_state is " + powerState + " isOnline " + isOnline);
        // 判断设备在线状态
        if (isOnline != null && isOnline && powerState) {
            // slashChairOnline and slashChair are alternative views of the same chair. Only one is
            // visible at a time, and the tapped one is the view the menu animations slide.
            mBinding.slashConnectStatus.setImageResource(R.drawable.slash_chair_new_connect_icon);
            mBinding.slashChairOnline.setVisibility(View.VISIBLE);
            mBinding.slashChair.setVisibility(View.GONE);
            mBinding.slashChair.setEnabled(true);
            mBinding.slashChairReminder.setVisibility(View.INVISIBLE);
            // Only connected renders refresh firstTime from the preference; disconnected renders
            // leave the field as it was.
            firstTime =
                    SlashSharePreference.getInstance().getDeviceAddFirstTime(deviceId);
            // Keeps the visible chair view in step with the panel. An open panel means a 44 dp
            // left shift, matching showMenuView's end value, and a nonzero translation, such as
            // one mid-animation, is left alone. A closed panel resets it to 0.
            if (mBinding.slashChairControl.getVisibility() == View.VISIBLE) {
                if (mBinding.slashChairOnline.getTranslationX() == 0) {
                    mBinding.slashChairOnline.setTranslationX(
                            -SlashUtils.convertDp2Px(getContext(), 44));
                }
            } else {
                mBinding.slashChairOnline.setTranslationX(0);
            }
            if (firstTime) {
                mBinding.slashChairReminder.setVisibility(View.VISIBLE);
                mBinding.slashChairReminder.setText(R.string.slash_chair_open_reminder);
            } else {
                mBinding.slashChairReminder.setVisibility(View.INVISIBLE);
            }
            mBinding.slashBatteryIcon.setVisibility(View.VISIBLE);
        } else {
            // While disconnected, the reminder shows the disconnect text whatever firstTime is,
            // and the battery icon is hidden.
            mBinding.slashConnectStatus.setImageResource(R.drawable.slash_chair_new_disconnect_icon);
            mBinding.slashChairOnline.setVisibility(View.GONE);
            mBinding.slashChair.setVisibility(View.VISIBLE);
            mBinding.slashChairReminder.setVisibility(View.VISIBLE);
            mBinding.slashChairReminder.setText(R.string.slash_current_disconnect);
            // Same alignment rule as the connected branch, applied to slashChair.
            if (mBinding.slashChairControl.getVisibility() == View.VISIBLE) {
                if (mBinding.slashChair.getTranslationX() == 0) {
                    mBinding.slashChair.setTranslationX(
                            -SlashUtils.convertDp2Px(getContext(), 44));
                }
            } else {
                mBinding.slashChair.setTranslationX(0);
            }
            mBinding.slashBatteryIcon.setVisibility(View.INVISIBLE);
        }
        mBinding.slashChair.setOnClickListener(this);
        mBinding.slashChairOnline.setOnClickListener(this);
        //静音
        if (dps.containsKey("110")) {
            // The sound icon changes only when dp 110 is present; otherwise it keeps its previous
            // image. The value is cast to boolean, and true shows the alert-on icon.
            if ((boolean) dps.get("110")) {
                mBinding.slashSoundAlert.setImageResource(R.drawable.slash_chair_new_alert_on_icon);
            } else {
                mBinding.slashSoundAlert.setImageResource(R.drawable.slash_chair_new_sound_off_icon);
            }
        }
        //电池
        if (dps.containsKey("103")) {
            // The battery view is updated only when dp 103 is present. For example, 103 =
            // "charging" and 102 = 80 give setCharging(true) and level 80.0; without 102 the level
            // is 0.0.
            String chargeState = (String) dps.get("103");
            Logger.d("device charge_state is " + chargeState);
            double batteryLevel = 0.0d;
            if (dps.containsKey("102")) {
                batteryLevel = (int) dps.get("102");
            }
            initBatteryState(chargeState, batteryLevel);
        }
        // 设定设备状态
        if (dps.containsKey("106")) {
            // Start and pause buttons follow dp 106; without that key they keep their current
            // visibility.
            String workState = (String) dps.get("106");
            initModelWorkState(workState);
        }
        // The control panel receives the refreshed bean on every render.
        mBinding.slashChairControl.setDevice(deviceBean);
    }

    /**
     * "massage" shows pause, "pause" shows start, and any other value hides both. While the panel
     * is visible, both stay hidden whatever the state, so hideMenuView must make the panel GONE
     * before calling this.
     */
    private void initModelWorkState(String workState) {
        if ("massage".equals(workState)) {
            mBinding.slashChairStart.setVisibility(View.INVISIBLE);
            mBinding.slashChairPause.setVisibility(View.VISIBLE);
        } else if ("pause".equals(workState)) {
            mBinding.slashChairStart.setVisibility(View.VISIBLE);
            mBinding.slashChairPause.setVisibility(View.INVISIBLE);
        } else {
            mBinding.slashChairPause.setVisibility(View.INVISIBLE);
            mBinding.slashChairStart.setVisibility(View.INVISIBLE);
        }
        if (mBinding.slashChairControl.getVisibility() == View.VISIBLE) {
            mBinding.slashChairPause.setVisibility(View.INVISIBLE);
            mBinding.slashChairStart.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * "none" and "charge_done" both clear the charging flag. Any other value, null included,
     * leaves the flag unchanged, but the level is always set.
     */
    private void initBatteryState(String chargeState, double batteryLevel) {
        Logger.d("initBatteryState chargeState is " + chargeState + " batteryLevel is " + batteryLevel);
        if ("none".equals(chargeState)) {
            mBinding.slashBatteryIcon.setCharging(false);
        } else if ("charging".equals(chargeState)) {
            mBinding.slashBatteryIcon.setCharging(true);
        } else if ("charge_done".equals(chargeState)) {
            mBinding.slashBatteryIcon.setCharging(false);
        }
        mBinding.slashBatteryIcon.setBatteryLevel(batteryLevel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in onCreate so the manager stops calling into this
        // fragment.
        SlashTuYaDeviceMgr.getInstance().removeSlashTuYaDeviceListener(mTuyaDeviceListener);
    }

    @Override
    public void onClick(View v) {
        // Both chair views toggle the panel. On the first tap the stored flag is set to false, so
        // later connected renders no longer show the open reminder.
        if (v == mBinding.slashChair || v == mBinding.slashChairOnline) {
            if (firstTime) {
                SlashSharePreference.getInstance()
                        .setDeviceAddFirstTime(deviceId, false);
                firstTime = false;
                // The reminder is hidden only when online; offline it holds the disconnect text,
                // which has to stay.
                if (SlashUtils.isDeviceOnline(deviceBean)) {
                    mBinding.slashChairReminder.setVisibility(View.INVISIBLE);
                }
            }
            showOrHideMenuView(v);
        } else if (v == mBinding.slashChairStart) {
            // Asks the device to set dp 106 to "massage". The buttons are not switched here; they
            // change once the device's report reaches onDpUpdate and initData re-renders.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("106", "massage");
            SlashTuYaDeviceMgr.getInstance()
                    .publishDps(
                            jsonObject,
                            mTuyaDevice,
                            new IResultCallback() {
                                @Override
                                public void onError(String code, String error) {
                                    Logger.e("更新信息失败+jsonObject.toString()error is" + error);
                                }

                                @Override
                                public void onSuccess() {
                                    Logger.d("更新信息成功" + jsonObject.toString());
                                }
                            });
        } else if (v == mBinding.slashChairPause) {
            // Same as start, with dp 106 set to "pause".
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("106", "pause");
            SlashTuYaDeviceMgr.getInstance()
                    .publishDps(
                            jsonObject,
                            mTuyaDevice,
                            new IResultCallback() {
                                @Override
                                public void onError(String code, String error) {
                                    Logger.d("更新信息失败+jsonObject.toString()error is" + error);
                                }

                                @Override
                                public void onSuccess() {
                                    Logger.d("更新信息成功" + jsonObject.toString());
                                }
                            });
        }
    }

    /**
     * A panel that is not VISIBLE (GONE or INVISIBLE) is opened. Start and pause are hidden at
     * once rather than waiting for the animation start that makes the panel visible.
     */
    private void showOrHideMenuView(View view) {
        if (mBinding.slashChairControl.getVisibility() != View.VISIBLE) {
            showMenuView(view);
            mBinding.slashChairStart.setVisibility(View.INVISIBLE);
            mBinding.slashChairPause.setVisibility(View.INVISIBLE);
        } else {
            hideMenuView(view);
        }
    }

    /**
     * Slides the tapped chair view from the 44 dp left shift back to 0 while fading the panel from
     * alpha 1 to 0.3. The panel becomes GONE only when the fade ends.
     */
    private void hideMenuView(View view) {
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(
                        view,
                        "translationX",
                        -SlashUtils.convertDp2Px(getContext(), 44),
                        0);
        ObjectAnimator alphaAnimator =
                ObjectAnimator.ofFloat(mBinding.slashChairControl, "alpha", 1, 0.3f);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // The view is disabled during the slide so a second tap cannot start an
                        // overlapping animation; cancel or end re-enables it.
                        view.setEnabled(false);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        view.setEnabled(true);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setEnabled(true);
                    }
                });
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimator.addListener(
                new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        mBinding.slashChairControl.setEnabled(true);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mBinding.slashChairControl.setEnabled(true);
                        // GONE has to come before initModelWorkState, since that method hides both
                        // buttons while the panel is VISIBLE. The buttons are then restored from
                        // the current dps.
                        mBinding.slashChairControl.setVisibility(View.GONE);
                        Map<String, Object> dps = deviceBean.getDps();
                        if (dps.containsKey("106")) {
                            String workState = (String) dps.get("106");
                            initModelWorkState(workState);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        mBinding.slashChairControl.setEnabled(false);
                    }
                });
        AnimatorSet set = new AnimatorSet();
        // The set's duration applies to both children, and with() starts them together, so the
        // slide and the fade last 500 ms each.
        set.setDuration(500);
        set.play(animator).with(alphaAnimator);
        set.start();
        // Records that the panel was closed, along with the current bean.
        SlashEventTrackingUtil.logDeviceEvent(
                "home_device_close_control_panel", null, deviceBean);
    }

    /**
     * Reverses hideMenuView: the tapped chair view slides from 0 to the 44 dp left shift while the
     * panel fades from 0 to 1 over 500 ms, and the panel stays VISIBLE afterwards.
     */
    private void showMenuView(View view) {
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(
                        view,
                        "translationX",
                        0,
                        -SlashUtils.convertDp2Px(getContext(), 44));
        ObjectAnimator alphaAnimator =
                ObjectAnimator.ofFloat(mBinding.slashChairControl, "alpha", 0, 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        view.setEnabled(false);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        view.setEnabled(true);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setEnabled(true);
                    }
                });
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addListener(
                new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        mBinding.slashChairControl.setEnabled(true);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mBinding.slashChairControl.setEnabled(true);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // The panel turns VISIBLE as the fade begins, undoing the GONE set at the
                        // end of hideMenuView.
                        mBinding.slashChairControl.setVisibility(View.VISIBLE);
                        mBinding.slashChairControl.setEnabled(false);
                    }
                });
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.play(animator).with(alphaAnimator);
        set.start();
        // Records that the panel was opened, along with the current bean.
        SlashEventTrackingUtil.logDeviceEvent(
                "home_device_open_control_panel", null, deviceBean);
    }

    /**
     * Returns the id from the loaded bean, or "" when there is none, rather than the deviceId read
     * from the arguments.
     */
    public String getDeviceId() {
        return deviceBean == null ? "" : deviceBean.getDevId();
    }
}
