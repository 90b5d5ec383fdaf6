/*
 * Shows a blurred version of the bitmap given through setOwner as its own background, and swallows
 * all touches. After each layout, a task on a cached thread pool blurs that bitmap with
 * Blur.fastblur at 25. The result is posted to a Handler bound to the looper of the thread that
 * built the view, and there it is set as the background. setOwner therefore has to be called
 * before the layout pass whose blur should use it.
 */
package com.dorrafen.slash.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrafen.slash.utils.Blur;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SlashShadowLayout extends WindowFitSystemFrameLayout {

    //模糊处理线程
    private ExecutorService service = Executors.newCachedThreadPool();
    //当前页面bitmap
    private Bitmap bitmap;
    //结果回调
    private Handler handler = new Handler();

    public SlashShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public SlashShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //生成模糊背景
        service.submit(()->{
            //模糊处理
            final Bitmap bitmap = Blur.fastblur(getContext(), this.bitmap, 25);
            //结果回调
            handler.post(()->{
                SlashShadowLayout.this.setBackgroundDrawable(new BitmapDrawable(bitmap));
            });
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending posts are removed on detach, so a blur still waiting in the queue does not set
        // the background of a detached view.
        super.onDetachedFromWindow();
        //移除回调
        handler.removeCallbacksAndMessages(null);
    }

    public void setOwner(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event goes to this view's own onTouchEvent and true is returned, so children never
        // receive touches and the whole gesture stays with this layout.
        this.onTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
