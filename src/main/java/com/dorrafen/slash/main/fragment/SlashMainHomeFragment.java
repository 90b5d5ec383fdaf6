/*
 * Shows a home screen made of a main view and a sliding-up panel, and slides the panel in or out
 * of sight as the current device in SlashTuYaDataModel changes. The device observer calls
 * showPanelView or hidePanelView, which move the panel container 90dp with the animators built in
 * onCreateView and enable or disable the sliding layout; lastPanelShow records which of the two
 * ran last. LiveData delivers to a lifecycle-bound observer only once the fragment is started,
 * which is after onCreateView has made the binding and the animators. When the panel is expanded
 * or collapsed, the slide listener logs a tracking event with the panel's selected tab and the
 * stored device.
 */
package com.dorrafen.slash.main.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.FragmentSlashMainHomeBinding;
import com.dorrafen.slash.model.SlashTuYaDataModel;
import com.dorrafen.slash.utils.SlashEventTrackingUtil;
import com.dorrafen.slash.utils.SlashUtils;
import com.dorrafen.slash.view.SlashNewUIDragLayout;

import java.util.HashMap;
import java.util.Map;

public class SlashMainHomeFragment extends Fragment {

    private FragmentSlashMainHomeBinding binding;

    /**
     * Starts true, but the hide call at the end of onCreateView sets it false, so the first device
     * with a non-empty id makes the observer show the panel.
     */
    private boolean lastPanelShow = true;
    private ObjectAnimator animatorHidePanel;
    private ObjectAnimator animatorShowPanel;

    private SlashMainHomePanelFragment homePanelFragment;

    /**
     * Sent with the tracking events; assigned only when the observer moves the panel from hidden
     * to shown, so another device arriving while the panel is shown leaves it unchanged.
     */
    private DeviceBean deviceBean;

    /**
     * A null device hides the panel every time, even when already hidden; an empty id hides it
     * only when shown; a non-empty id shows it only when hidden. Example: with the panel hidden,
     * devices X then Y, both with ids, give one show and store only X.
     */
    private final Observer<DeviceBean> deviceBeanObserver = deviceBean -> {
        if(deviceBean==null){
            hidePanelView();
        } else {
            if(TextUtils.isEmpty(deviceBean.getDevId())){
                if(lastPanelShow){
                    hidePanelView();
                }
            } else {
                if(!lastPanelShow){
                    this.deviceBean = deviceBean;
                    showPanelView();
                }
            }
        }
    };
    private void showPanelView(){
        // Stops a hide that is still running so the two animators don't both drive translationY.
        if(animatorHidePanel.isRunning()){
            animatorHidePanel.cancel();
        }
        animatorShowPanel.start();
        lastPanelShow = true;
        binding.slidingUpPanel.setEnabled(true);
    }
    private void hidePanelView(){
        if(animatorShowPanel.isRunning()){
            animatorShowPanel.cancel();
        }
        animatorHidePanel.start();
        lastPanelShow = false;
        map.clear();
        binding.slidingUpPanel.setEnabled(false);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SlashTuYaDataModel.getInstance().getCurrentDevice().observe(this, deviceBeanObserver);
        // Used only when the child manager has no panel; after recreation onCreateView swaps in
        // the restored instance, which the slide listener then queries.
        homePanelFragment = new SlashMainHomePanelFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_main_home, container, false);
        SlashNewUIDragLayout dragLayout = getActivity().findViewById(R.id.slash_new_drag_layout);
        // Both child fragments are added once. A recreated view or fragment finds them already in
        // the child manager, which puts them into the new view, and keeps the panel found there.
        Fragment restoredPanel = getChildFragmentManager().findFragmentByTag("SlashMainHomePanelFragment");
        if (restoredPanel == null) {
            getChildFragmentManager().beginTransaction().add(R.id.mMain, new SlashMainHomeViewFragment(), "SlashMainHomeViewFragment").commit();
            getChildFragmentManager().beginTransaction().add(R.id.mPanel, homePanelFragment, "SlashMainHomePanelFragment").commit();
        } else {
            homePanelFragment = (SlashMainHomePanelFragment) restoredPanel;
        }
        if(dragLayout!=null){
            dragLayout.setIgnoreView(binding.mPanel);
        }
        binding.slidingUpPanel.addPanelSlideListener(mPannelSlideListener);
        // Hide moves the panel container from 0 to 90dp down and show moves it back, both over
        // 300ms with linear timing.
        animatorHidePanel = ObjectAnimator.ofFloat(binding.mPanel,"translationY",0,SlashUtils.convertDp2Px(getContext(),90));
        animatorShowPanel = ObjectAnimator.ofFloat(binding.mPanel,"translationY",SlashUtils.convertDp2Px(getContext(),90),0);
        animatorHidePanel.setDuration(300);
        animatorHidePanel.setInterpolator(new LinearInterpolator());
        animatorShowPanel.setDuration(300);
        animatorShowPanel.setInterpolator(new LinearInterpolator());
        binding.slidingUpPanel.setShadowHeight(0);
        //初始化隐藏面板
        hidePanelView();
        return binding.getRoot();
    }
    private Map<String, Object> map = new HashMap<>();
    private SlidingUpPanelLayout.PanelSlideListener mPannelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState currentState) {
            //上滑埋点需要根据Tab来着
            int type = homePanelFragment.getCurrentSelectType();
            // The shared map is cleared and refilled on every state change, even for states that
            // log nothing; tab 0 maps to settings and any other value to analysis.
            map.clear();
            map.put("home_device_open_more", type == 0 ? "settings" : "analysis");
            if(currentState == SlidingUpPanelLayout.PanelState.EXPANDED){
                SlashEventTrackingUtil.logDeviceEvent("home_device_open_more",map,deviceBean);
            } else if(currentState == SlidingUpPanelLayout.PanelState.COLLAPSED){
                SlashEventTrackingUtil.logDeviceEvent("home_device_close_more",map,deviceBean);
            }
        }

        @Override
        public void onPanelSlide(View panel, float slideOffset) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any animation still started so it stops driving the panel view once the fragment
        // is gone.
        if(animatorShowPanel.isStarted()){
            animatorShowPanel.cancel();
        }
        if(animatorHidePanel.isStarted()){
            animatorHidePanel.cancel();
        }
        binding.slidingUpPanel.removePanelSlideListener(mPannelSlideListener);
    }
}
