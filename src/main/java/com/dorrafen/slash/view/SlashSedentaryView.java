/*
 * Shows a horizontal progress bar capped at maxValue, with two labels centred at one third and two
 * thirds of the width and a dashed vertical line at each of those positions. The bar's fill is
 * painted by hand: onSizeChanged renders a gradient drawable into an offscreen bitmap once per
 * size. draw then crops that bitmap to the current progress width, clips it to a rounded rectangle
 * and paints it at progressRect, which onLayout copies from the bar's bounds. The bitmap is
 * recycled on detach and rebuilt on reattach.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.SlashSedentaryViewBinding;
import com.dorrafen.slash.utils.SlashUtils;

public class SlashSedentaryView extends FrameLayout {

    /**
     * Upper bound for setProgress and the bar's max; pixel positions are progress / maxValue of
     * progressRect's width, offset by its left edge.
     */
    private final int maxValue = 64800;

    private SlashSedentaryViewBinding binding;
    private final RectF progressRect = new RectF();
    /**
     * Filled span from progressRect.left to the current progress position, updated by setProgress
     * and onLayout.
     */
    private final RectF positionRect = new RectF();
    private Bitmap progressBitmap;
    private Canvas progressCanvas = new Canvas();
    private final Path path = new Path();
    private Paint mDashLinePaint;

    public SlashSedentaryView(Context context) {
        this(context, null);
    }

    public SlashSedentaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashSedentaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        initView(context);
    }

    private void initView(Context context) {
        setWillNotDraw(false);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.slash_sedentary_view, this, true);
        binding.slashProgress.setMax(maxValue);

        mDashLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDashLinePaint.setColor(Color.parseColor("#b3f5f5f5"));
        mDashLinePaint.setStrokeWidth(SlashUtils.convertDp2Px(context, 1f));
        mDashLinePaint.setStyle(Paint.Style.STROKE);
        // Dash pattern of 2 dp drawn and 1 dp gap, starting at phase 0.
        mDashLinePaint.setPathEffect(new DashPathEffect(new float[]{
                SlashUtils.convertDp2Px(context, 2f),
                SlashUtils.convertDp2Px(context, 1f)
        }, 0));

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The overlay recycled at detach is rebuilt when the view comes back at the same size.
        if (progressBitmap != null && progressBitmap.isRecycled()) {
            // An old size of 0 x 0 gets past the same-size check in onSizeChanged, so the bitmap
            // is rebuilt.
            onSizeChanged(getWidth(), getHeight(), 0, 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (progressBitmap != null && !progressBitmap.isRecycled()) {
            progressBitmap.recycle();
        }
    }

    public void setProgress(long value) {
        // Values above maxValue are clamped before the int cast, so a large long cannot overflow
        // it. Example with a 300 px bar starting at left 10: half of maxValue gives right = 0.5 ×
        // 300 + 10 = 160.
        int progress = (int) (value > maxValue ? maxValue : value);
        positionRect.right = (int) (progress * 1.0f / maxValue * progressRect.width() + progressRect.left);
        binding.slashProgress.setProgress(progress);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        path.reset();
        // Crop width in pixels, including progressRect.left, by the same formula as setProgress
        // and onLayout.
        int width = (int) (binding.slashProgress.getProgress() * 1.0f / maxValue * progressRect.width() + progressRect.left);
        // Bitmap.createBitmap rejects a zero width, so nothing extra is drawn at zero progress
        // when the bar starts at x = 0.
        if (width == 0) return;
        final Bitmap bitmap = Bitmap.createBitmap(progressBitmap, 0, 0, width, (int) progressRect.height());
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        progressCanvas.setBitmap(output);

        int round = SlashUtils.convertDp2Px(getContext(), 5f);

        // Corner radius is 5 dp; the path was reset above, so only this frame's rectangle clips.
        path.addRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), round, round, Path.Direction.CCW);

        progressCanvas.clipPath(path);

        progressCanvas.drawBitmap(bitmap, 0, 0, null);
        // Painted after the children, so the clipped fill covers the progress bar's own drawing.
        canvas.drawBitmap(output, progressRect.left, progressRect.top, null);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The overlay is rebuilt only when the size changes.
        if (w == oldw && h == oldh) return;
        // The overlay is as large as the whole view, but the gradient fills only the bar's
        // measured size, from the bitmap's top-left corner.
        progressBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(progressBitmap);
        GradientDrawable progress = (GradientDrawable) getResources().getDrawable(R.drawable.slash_sedentary_progress);
        progress.setBounds(0, 0, binding.slashProgress.getMeasuredWidth(), binding.slashProgress.getMeasuredHeight());
        progress.draw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = getMeasuredWidth();
        int sixHoursW = binding.slashSedentarySixHours.getMeasuredWidth();
        // Centres the label on width / 3, for example 100 - 20 = 80 for a 300 px view and a 40 px
        // label; the top and bottom from the normal layout pass are kept.
        int sixHoursLeft = (int) (width / 3f - sixHoursW / 2f);
        binding.slashSedentarySixHours.layout(sixHoursLeft, binding.slashSedentarySixHours.getTop(), sixHoursLeft + sixHoursW, binding.slashSedentarySixHours.getBottom());
        int twelveHoursW = binding.slashSedentaryTwelveHours.getMeasuredWidth();
        int twelveHoursLeft = (int) (width / 3f * 2 - twelveHoursW / 2f);
        binding.slashSedentaryTwelveHours.layout(twelveHoursLeft, binding.slashSedentaryTwelveHours.getTop(), twelveHoursLeft + twelveHoursW, binding.slashSedentaryTwelveHours.getBottom());

        // Cached so setProgress and draw can turn progress into pixels without querying the bar
        // again.
        progressRect.left = binding.slashProgress.getLeft();
        progressRect.right = binding.slashProgress.getRight();
        progressRect.top = binding.slashProgress.getTop();
        progressRect.bottom = binding.slashProgress.getBottom();

        int progressRight = (int) (binding.slashProgress.getProgress() * 1.0f / maxValue * progressRect.width() + progressRect.left);
        positionRect.left = progressRect.left;
        positionRect.top = progressRect.top;
        positionRect.bottom = progressRect.bottom;
        positionRect.right = progressRight;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();
        int progressHeight = binding.progressLayout.getMeasuredHeight();
        // Dashed guides at the same x positions as the label centres, from the top down to the
        // progress layout's height; onDraw runs before the children are drawn.
        canvas.drawLine((int) (width / 3f), 0, (int) (width / 3f), progressHeight, mDashLinePaint);
        canvas.drawLine((int) (width / 3f * 2), 0, (int) (width / 3f * 2), progressHeight, mDashLinePaint);

    }
}
