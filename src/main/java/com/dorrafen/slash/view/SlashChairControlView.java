/*
 * Expandable massage-mode panel for a chair device: a collapsed icon (slashControlIcon1) expands
 * into a control layout holding five mode buttons, and another icon (slashControlIcon) collapses
 * it again. setDevice stores a DeviceBean, and initData reads its dps under key "107" to highlight
 * the matching button. Tapping a mode button highlights it and publishes that mode's string under
 * "107" through SlashTuYaDeviceMgr. The expand and collapse animations use the heights cached in
 * onMeasure. The whole view is clipped to a rounded path rebuilt on every size change.
 */
package com.dorrafen.slash.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.SlashChairControlViewBinding;
import com.dorrafen.slash.mgr.SlashTuYaDeviceMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlashChairControlView extends FrameLayout implements View.OnClickListener {

    /**
     * Binding for the inflated layout; it is attached to this FrameLayout, so every child is
     * reached through it.
     */
    private SlashChairControlViewBinding mBinding;
    /**
     * Measured height of slashControlLayout, cached by onMeasure for the slide distances of both
     * animations.
     */
    private int controlViewHeight;
    private int controlIconHeight;
    /**
     * The five mode buttons, in insertion order; at most one of them is selected at a time.
     */
    private List<View> opViews = new ArrayList<>();
    /**
     * Maps a button's view id to the mode string sent under "107"; selectView holds the reverse
     * mapping, so the two must be kept in step when a mode is added or renamed.
     */
    private Map<Integer, String> massageModeMap = new HashMap<>();

    private Path path = new Path();
    private RectF cornerRect = new RectF();
    private DeviceBean deviceBean;

    public SlashChairControlView(Context context) {
        this(context, null);
    }

    public SlashChairControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashChairControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // A FrameLayout skips its own draw pass by default, and then the draw override that
        // applies the clip would not run.
        setWillNotDraw(false);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.slash_chair_control_view, this, true);

        mBinding.slashControlIcon.setOnClickListener(this);
        mBinding.slashControlIcon1.setOnClickListener(this);
        mBinding.slashTextModerate.setOnClickListener(this);
        mBinding.slashTextSoft.setOnClickListener(this);
        mBinding.slashTextStrong.setOnClickListener(this);
        mBinding.slashTextBasic.setOnClickListener(this);
        mBinding.slashTextSmart.setOnClickListener(this);

        // Starts collapsed: the panel is hidden and only the expand icon shows.
        mBinding.slashControlLayout.setVisibility(INVISIBLE);
        mBinding.slashControlIcon1.setVisibility(VISIBLE);

        opViews.add(mBinding.slashTextModerate);
        opViews.add(mBinding.slashTextSoft);
        opViews.add(mBinding.slashTextStrong);
        opViews.add(mBinding.slashTextBasic);
        opViews.add(mBinding.slashTextSmart);

        massageModeMap.put(mBinding.slashTextSmart.getId(), "smart");
        massageModeMap.put(mBinding.slashTextBasic.getId(), "awake");
        massageModeMap.put(mBinding.slashTextSoft.getId(), "depth");
        massageModeMap.put(mBinding.slashTextModerate.getId(), "mode_3");
        massageModeMap.put(mBinding.slashTextStrong.getId(), "mode_4");
        // No device is set yet at this point, so this only clears every selection.
        initData();
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping before super.draw restricts the background and all children to the rounded path
        // built in onSizeChanged.
        canvas.clipPath(path);
        super.draw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cornerRect.set(0, 0, w, h);
        path.reset();
        // Both corner radii are the full width w. For a 100x400 view the path is the rect
        // 0,0,100,400 with radius 100.
        path.addRoundRect(cornerRect.left, cornerRect.top, cornerRect.right, cornerRect.bottom, w, w, Path.Direction.CCW);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.slashControlIcon1) {
            showControlView();
        } else if (v == mBinding.slashControlIcon) {
            hideControlView();
        } else {
            clickOpViews(v);
        }
    }

    /**
     * Marks the tapped button selected and every other one unselected, then publishes its mode.
     * The selection is set before the request, and the callback only shows a toast, so the
     * highlight stays as set here whatever the result.
     */
    private void clickOpViews(View v) {
        // Without a device there is nothing to switch.
        if (deviceBean == null) {
            return;
        }
        for (int i = 0; i < opViews.size(); i++) {
            View opView = opViews.get(i);
            if (opView.getId() == v.getId()) {
                opView.setSelected(true);
            } else {
                opView.setSelected(false);
            }
        }
        JSONObject jsonObject = new JSONObject();
        String mode = massageModeMap.get(v.getId());
        // Only ids present in massageModeMap produce a command; any other clicked view stops here
        // after the selection loop.
        if (TextUtils.isEmpty(mode)) {
            return;
        }
        jsonObject.put("107", mode);

        // The device handle is looked up by id on every tap rather than cached.
        ITuyaDevice iDevice = SlashTuYaDeviceMgr.getInstance().getTuyaDevice(deviceBean.getDevId());
        SlashTuYaDeviceMgr.getInstance().publishDps(jsonObject, iDevice, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Toast.makeText(getContext(), "更新按摩模式失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                // The mode string is read from the map again by the clicked view's id, so it
                // matches the value that was sent.
                Toast.makeText(getContext(), "更新按摩模式成功" + massageModeMap.get(v.getId()), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super.onMeasure so the children's measured sizes are current. Before the
        // first measure both stay 0, and both slide distances come out as 0.
        controlViewHeight = mBinding.slashControlLayout.getMeasuredHeight();
        controlIconHeight = mBinding.slashControlIcon1.getMeasuredHeight();
    }

    private void hideControlView() {

        // The panel slides down by its height minus the icon height. For a 600 px panel and a 120
        // px icon it moves 480 px, leaving a strip as tall as the icon.
        int hideDis = controlViewHeight - controlIconHeight;
        mBinding.slashControlIcon1.setVisibility(VISIBLE);

        ObjectAnimator controlHideAnimation = ObjectAnimator.ofFloat(mBinding.slashControlLayout, "translationY", 0f, hideDis);
        controlHideAnimation.setDuration(500);
        controlHideAnimation.setInterpolator(new LinearInterpolator());
        controlHideAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hidden only once the slide ends, so the panel is seen moving before it
                // disappears.
                mBinding.slashControlLayout.setVisibility(INVISIBLE);
            }
        });

        // Starts from the icon's current offset, so the icon returns to its resting place whatever
        // offset showControlView left.
        ObjectAnimator iconHideAnimation = ObjectAnimator.ofFloat(mBinding.slashControlIcon1, "translationY", mBinding.slashControlIcon1.getTranslationY(), 0);
        iconHideAnimation.setDuration(500);
        iconHideAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // Both icons are disabled while the set runs so a second tap cannot start an overlapping
        // animation. Cancel and end both re-enable them.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mBinding.slashControlIcon.setEnabled(false);
                mBinding.slashControlIcon1.setEnabled(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                mBinding.slashControlIcon.setEnabled(true);
                mBinding.slashControlIcon1.setEnabled(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.slashControlIcon.setEnabled(true);
                mBinding.slashControlIcon1.setEnabled(true);

            }
        });
        // The panel slides down first; only then does the expand icon move back.
        animatorSet.play(iconHideAnimation).after(controlHideAnimation);
        animatorSet.start();
    }

    private void showControlView() {
        int showDis = controlViewHeight - controlIconHeight;
        // The panel is parked invisible at the collapsed offset, so its slide-up starts from the
        // same spot the hide animation ends at.
        mBinding.slashControlLayout.setVisibility(INVISIBLE);
        mBinding.slashControlLayout.setTranslationY(showDis);

        // getY is read once, when this method is called, and includes any current translation.
        // With the icon at y 0, height 120 and a 600 px panel, the icon moves down 480 px so its
        // bottom meets the panel's bottom.
        ObjectAnimator iconShowAnimation = ObjectAnimator.ofFloat(mBinding.slashControlIcon1, "translationY", 0f, controlViewHeight - mBinding.slashControlIcon1.getY() - controlIconHeight);
        iconShowAnimation.setDuration(500);
        iconShowAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        iconShowAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The panel becomes visible only when the icon has reached the bottom, in the
                // strip the panel starts from.
                mBinding.slashControlLayout.setVisibility(VISIBLE);
            }
        });

        ObjectAnimator controlShowAnimation = ObjectAnimator.ofFloat(mBinding.slashControlLayout, "translationY", showDis, 0);
        controlShowAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The expand icon is hidden after the panel covers the area; hideControlView makes
                // it visible again first.
                mBinding.slashControlIcon1.setVisibility(INVISIBLE);
            }
        });
        controlShowAnimation.setInterpolator(new LinearInterpolator());
        controlShowAnimation.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mBinding.slashControlIcon.setEnabled(false);
                mBinding.slashControlIcon1.setEnabled(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                mBinding.slashControlIcon.setEnabled(true);
                mBinding.slashControlIcon1.setEnabled(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.slashControlIcon.setEnabled(true);
                mBinding.slashControlIcon1.setEnabled(true);
            }
        });
        // Reverse of hide: the icon moves first, then the panel slides up from showDis to 0.
        animatorSet.play(controlShowAnimation).after(iconShowAnimation);
        animatorSet.start();
    }

    /**
     * Passing null is allowed and clears every selection through initData.
     */
    public void setDevice(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
        initData();
    }

    private void initData() {
        if (deviceBean == null) {
            unselectAll();
            return;
        }
        Map<String, Object> dps = deviceBean.getDps();
        // The value under "107" is cast to String, so it must be a String or absent.
        if (dps.containsKey("107")) {
            String massageMode = (String) dps.get("107");
            selectView(massageMode);
        } else {
            unselectAll();
        }
    }

    /**
     * Turns a mode string back into its button; null or an unknown string matches nothing and
     * clears all buttons. For "depth" the soft button is selected and the other four are cleared.
     */
    private void selectView(String massageMode) {
        View needSelectView = null;
        if ("smart".equals(massageMode)) {
            needSelectView = mBinding.slashTextSmart;
        } else if ("awake".equals(massageMode)) {
            needSelectView = mBinding.slashTextBasic;
        } else if ("depth".equals(massageMode)) {
            needSelectView = mBinding.slashTextSoft;
        } else if ("mode_3".equals(massageMode)) {
            needSelectView = mBinding.slashTextModerate;
        } else if ("mode_4".equals(massageMode)) {
            needSelectView = mBinding.slashTextStrong;
        }
        if (needSelectView == null) {
            unselectAll();
        } else {
            needSelectView.setSelected(true);
            for (int i = 0; i < opViews.size(); i++) {
                View opView = opViews.get(i);
                if (needSelectView.getId() != opView.getId()) {
                    opView.setSelected(false);
                }
            }
        }
    }

    private void unselectAll() {
        for (View opView : opViews) {
            opView.setSelected(false);
        }
    }
}
