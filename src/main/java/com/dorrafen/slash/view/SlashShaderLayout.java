/*
 * Lets the user pick a color by dragging over a shader area. After each layout the whole view is
 * captured into a bitmap. Touches on the shader move a color point under the finger. On release,
 * the captured pixel under the finger becomes the light view's color and is reported to the
 * listener. The chosen color is kept in slashLightViewColor, which setSlashLightViewColor can also
 * set from outside.
 */
package com.dorrafen.slash.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.databinding.DataBindingUtil;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.ViewSlashShaderLayoutBinding;

public class SlashShaderLayout extends FrameLayout implements View.OnTouchListener {

    //滤镜布局Binding
    private ViewSlashShaderLayoutBinding mBinding;
    //水滴颜色选取监听
    private OnColorSelectListener listener;

    //当前滤镜颜色
    private int slashLightViewColor = Color.parseColor("#ffff7d34");
    //主线程Handler
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public SlashShaderLayout(@NonNull Context context) {
        this(context, null);
    }

    public SlashShaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashShaderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The binding root is inflated without attaching and is then added by addView at the end
        // of this method, which makes it a child of this FrameLayout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_slash_shader_layout, SlashShaderLayout.this, false);
        // Only touches on the shader view start a pick, because this is the only view whose events
        // reach onTouch.
        mBinding.slashShader.setOnTouchListener(this);
        //渐变光圈颜色默认初始化为橙红色
        mBinding.slashLightView.setColor(slashLightViewColor);
        addView(mBinding.getRoot());
    }

    //布局截图，用于取色
    private Bitmap bitmap;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //生成截图
        setDrawingCacheEnabled(true);
        // The bitmap is recaptured on every layout pass, so sampling follows the current size and
        // content. If getDrawingCache returns null, the previous bitmap is kept. The bitmap is
        // created from the cache before destroyDrawingCache is called.
        buildDrawingCache();
        Bitmap drawingCache = getDrawingCache();
        if (drawingCache != null) {
            bitmap = Bitmap.createBitmap(drawingCache);
        }
        destroyDrawingCache();
        setDrawingCacheEnabled(false);

    }

    public void setListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        //水滴跟随
        setCircleIconPosition(event.getRawX(), event.getRawY());
        switch (action) {
            // On down, the parent is told not to intercept, so a scrolling container cannot take
            // over the drag; this is undone on up.
            case MotionEvent.ACTION_DOWN:
                //切断父view的滑动
                getParent().requestDisallowInterceptTouchEvent(true);
                //显示颜色点
                mBinding.colorPoint.setVisibility(VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                //获取当前触摸点
                setDrawingCacheEnabled(true);
                getDrawingCache();
                float x = event.getX();
                float y = event.getY();
                // Clamps the touch point into 1..size-1 of the captured bitmap so getPixel stays
                // in bounds. For example, with a 200 px wide bitmap, x = 250 becomes 199 and x =
                // -5 becomes 1. This relies on onLayout having already set bitmap.
                if (y <= 0) y = 1;
                if (y >= bitmap.getHeight()) y = bitmap.getHeight() - 1;
                if (x <= 0) x = 1;
                if (x >= bitmap.getWidth()) x = bitmap.getWidth() - 1;
                int pixel = bitmap.getPixel((int) x, (int) y);
                //隐藏颜色点
                mBinding.colorPoint.setVisibility(INVISIBLE);
                //松开
                setDrawingCacheEnabled(false);
                //恢复父view
                getParent().requestDisallowInterceptTouchEvent(false);
                // A transparent pixel leaves the color unchanged and notifies nobody. The light
                // view and the field keep the full pixel, but the listener gets only its RGB, with
                // the alpha of Color.TRANSPARENT, which is zero.
                if (pixel != Color.TRANSPARENT) {
                    //获取颜色
                    mBinding.slashLightView.setColor(pixel);
                    slashLightViewColor = pixel;
                    if (listener != null)
                        listener.onColorSelect(Color.argb(Color.alpha(Color.TRANSPARENT), Color.red(pixel), Color.green(pixel), Color.blue(pixel)));
                }
                break;
            default:
                break;
        }
        // Returning true consumes every event, so the shader keeps delivering the move and up
        // events of the gesture here.
        return true;
    }

    //设置滤镜光圈颜色
    public void setSlashLightViewColor(int slashLightViewColor) {
        this.slashLightViewColor = slashLightViewColor;
        mBinding.slashLightView.setColor(this.slashLightViewColor);
    }

    public int getSlashLightViewColor() {
        return slashLightViewColor;
    }

    //水滴跟随
    private void setCircleIconPosition(float rawX, float rawY) {
        int[] shaderLocation = new int[2];
        //获取滤镜view位置
        mBinding.slashShader.getLocationOnScreen(shaderLocation);
        int pointWidth = mBinding.colorPoint.getWidth();
        int pointHeight = mBinding.colorPoint.getHeight();
        //水滴位置不能越界
        float left = rawX - shaderLocation[0] - pointWidth / 2.f;
        if (left < 0) left = 0;
        if (left > this.getWidth() - pointWidth) left = this.getWidth() - pointWidth;
        float top = rawY - shaderLocation[1] - pointHeight / 2.f;
        if (top < mBinding.slashShader.getTop()) top = mBinding.slashShader.getTop();
        if (top > mBinding.slashShader.getBottom() - pointHeight)
            top = mBinding.slashShader.getTop() + mBinding.slashShader.getHeight() - pointHeight;
        // The point is moved by calling layout directly rather than by changing its layout params,
        // so no new layout request is made.
        mBinding.colorPoint.layout((int) left, (int) top, (int) left + pointWidth, (int) top + pointHeight);
    }

    //颜色拾取监听接口
    public interface OnColorSelectListener {
        /**
         * Called only on release over a non-transparent pixel, with a color whose alpha is zero.
         */
        void onColorSelect(final int color);
    }

}
