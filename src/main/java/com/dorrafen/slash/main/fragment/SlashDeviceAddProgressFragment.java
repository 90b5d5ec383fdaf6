/*
 * Shows a countdown while a device is being added, starting from 180 seconds and displayed as
 * mm:ss. A cancel button asks for confirmation before finishing the host activity. A Handler on
 * the main looper sends itself a message each second; each message lowers times, re-sends while
 * time remains and redraws the text through initDuration. onCreateView draws the starting value
 * and queues the first tick, and onDestroy drops any pending tick. When the count reaches zero,
 * ticking stops and 00:00 stays on screen.
 */
package com.dorrafen.slash.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.FragmentSlashDeviceAddBinding;
import com.dorrafen.slash.dialogfragment.SlashCustomDialogFragment;

public class SlashDeviceAddProgressFragment extends Fragment implements View.OnClickListener {

    private FragmentSlashDeviceAddBinding mBinding;

    private final int MSG_UPDATE_TIME = 1;
    /**
     * Created in the constructor on the main looper, so ticks run on the UI thread and can update
     * the views directly.
     */
    private final Handler handler;
    /**
     * Seconds left; the start value of 180 is drawn as 03:00.
     */
    private int times = 180;

    private PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.1f);
    private PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.1f);

    private ObjectAnimator animator;

    public SlashDeviceAddProgressFragment() {
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_UPDATE_TIME) {
                    // From 1 the count drops to 0 and no further message is sent. The branch below
                    // pins it at 0, so the last redraw shows 00:00.
                    times--;
                    if (times > 0) {
                        handler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
                    } else {
                        times = 0;
                    }
                    initDuration();
                }
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_device_add, container, false);
        initView();
        mBinding.actionCancel.setOnClickListener(this);
        initDuration();
        // Starts the one-second chain. Each handled message schedules the next, so only one tick
        // is pending at a time.
        handler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
        // The layout is shared with the success screen, which shows this button; here it is
        // hidden.
        mBinding.slashSubmit.setVisibility(View.INVISIBLE);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, which ends the countdown chain so no tick
        // runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
    }

    // 以 mm:ss 格式显示剩余时间
    private void initDuration() {
        // For example, times 125 gives min 2 and second 5, padded to "02:05"; values of 10 or more
        // are not padded. Since times starts at 180, min never exceeds 3.
        int min = times / 60;
        int second = times % 60;
        StringBuilder duration = new StringBuilder();
        duration.append(min > 9 ? min : "0" + min);
        duration.append(":");
        duration.append(second > 9 ? second : "0" + second);
        mBinding.slashAddingDeviceTime.setText(duration.toString());
    }

    private void initView() {
        mBinding.actionCancel.setText(R.string.slash_action_cancel);
        mBinding.slashAddTitle.setText(R.string.slash_adding_device);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.actionCancel) {
            // Builds the same kind of confirmation dialog as the device list, keyed by title,
            // content, btn_positive and btn_negative, and shows it through this fragment's child
            // fragment manager.
            SlashCustomDialogFragment slashCustomDialogFragment = new SlashCustomDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", "取消添加");
            bundle.putString("content", "将停止添加设备，是否确认退出？");
            bundle.putString("btn_positive", "确定");
            bundle.putString("btn_negative", "取消");
            slashCustomDialogFragment.setArguments(bundle);
            slashCustomDialogFragment.setClickNegativeListener((dialog) -> {
                slashCustomDialogFragment.dismiss();
            });
            slashCustomDialogFragment.setClickPositiveListener((dialog) -> {
                // Confirming finishes the host activity, which ends the add flow along with this
                // fragment. The check covers a fragment that is no longer attached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            slashCustomDialogFragment.show(getChildFragmentManager(), SlashCustomDialogFragment.class.getCanonicalName());

        }
    }
}
