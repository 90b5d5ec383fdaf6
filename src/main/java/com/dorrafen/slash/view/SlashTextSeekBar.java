/*
 * Wraps a SeekBar with a percent label that follows the thumb, and maps the bar's progress onto
 * the range minValue..maxValue. setProgress turns a value in that range into bar progress.
 * onProgressChanged rewrites and repositions the label through a main-thread Handler.
 * onStopTrackingTouch turns progress back into a value for the listener. The label shows the
 * percentage of the bar, not the mapped value.
 */
package com.dorrafen.slash.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.ViewSeekbarTextBinding;

public class SlashTextSeekBar extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    //seekbar布局binding
    private ViewSeekbarTextBinding mBinding;
    //最小值
    private int minValue = 0;
    //最大值
    private int maxValue = 100;
    //当前值
    private int currentValue = 0;
    //进度回调
    private SlashTextSeekListener listener;
    //主线程Handler
    private Handler handler = new Handler(Looper.getMainLooper());
    //文字框顶部、底部位置
    private int textTop, textBottom;

    public SlashTextSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public SlashTextSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashTextSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Setting a bound does not move the bar; set both bounds before setProgress, since the mapping
     * uses the values current at that call.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setListener(SlashTextSeekListener listener) {
        this.listener = listener;
    }

    public void setProgress(int value) {
        this.currentValue = value;
        // Maps the value linearly into bar progress. For example, range 10..20, bar max 100 and
        // value 15 give 100 * 0.5 = 50. minValue and maxValue must differ for this division to
        // give a meaningful progress.
        int progress = (int) (mBinding.slashSeekbar.getMax() * ((this.currentValue - minValue) * 1.f / (maxValue - minValue)));
        mBinding.slashSeekbar.setProgress(progress);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_seekbar_text, SlashTextSeekBar.this, false);
        mBinding.slashSeekbar.setOnSeekBarChangeListener(this);
        mBinding.slashSeekbar.setProgress(50);
        addView(mBinding.getRoot());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Saves the label's vertical bounds for the repositioning in onProgressChanged, then
        // places the label at a fixed left of 400 px after every layout pass.
        textTop = mBinding.seekbarPercent.getTop();
        textBottom = mBinding.seekbarPercent.getBottom();
        mBinding.seekbarPercent.layout(400, textTop, 400 + mBinding.seekbarPercent.getMeasuredWidth(), textBottom);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch asks the parent not to intercept, so a scrolling container cannot take the
        // drag away from the bar.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int width = this.getWidth();
        float p = progress * 1.f / seekBar.getMax();
        String text = (int)(100 * p) + "%";
        float textWidth = mBinding.seekbarPercent.getPaint().measureText(text);
        // Centers the label over the thumb's share of the width and clamps it inside the view. For
        // example, width 1000, bar max 100, progress 30 and a 60 px label give "30%" at left 300 -
        // 30 = 270. At progress 100 the left would be 970, which is moved to 1000 - 60 = 940.
        int left = (int) (p * width - textWidth / 2);
        if (left < 0) left = 0;
        if (left + textWidth > width) left = (int) (width - textWidth);
        mBinding.seekbarPercent.setText(text);
        // Earlier pending repositionings are dropped so only the latest progress is applied, and
        // the layout call is posted instead of being run inline.
        handler.removeCallbacksAndMessages(null);
        int finalLeft = left;
        handler.post(() -> {
            mBinding.seekbarPercent.layout(finalLeft, textTop, (int) (finalLeft + textWidth), textBottom);
        });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Maps progress back onto the range and truncates. For example, range 10..20, bar max 100
        // and progress 55 give 10 + 5.5 = 15.5, reported as 15. The listener is told only on
        // release, not while dragging.
        int value = (int) (minValue + (seekBar.getProgress() * 1.f / seekBar.getMax() * (maxValue - minValue)));
        if (listener != null) listener.onValueListener(value);
    }

    public interface SlashTextSeekListener {
        /**
         * Receives the int computed in onStopTrackingTouch, widened to float.
         */
        void onValueListener(float value);
    }
}
