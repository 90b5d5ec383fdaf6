/*
 * Round start/pause button: a filled circle, a 270-degree gradient ring and a centred icon. Both
 * icons are rasterised once in init. setCurrentWorkState swaps which bitmap onDraw paints and
 * requests a redraw. onSizeChanged derives the padded bounds, radius, gradient and inset arc
 * rectangle that onDraw relies on, so it must run before the first draw, as normal layout ensures.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dorrafen.slash.R;
import com.dorrafen.slash.utils.SlashUtils;

public class SlashChairProgress extends View {

    private Paint mArcPaint;
    private Paint mCirclePaint;
    /**
     * Fill color of the background circle drawn under the ring.
     */
    private int circleColor = Color.parseColor("#1afefefe");
    /**
     * Ring stroke width in pixels, from 1 dp; at density 3 this is 3 px.
     */
    private int strokeWidth;

    private RectF rectF;
    private RectF arcRectF;

    private float radius;
    private Bitmap currentBitmap;
    private Bitmap chairStartIcon;
    private Bitmap chairPauseIcon;
    private Matrix matrix = new Matrix();

    public SlashChairProgress(Context context) {
        this(context, null);
    }

    public SlashChairProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashChairProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(circleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokeWidth = SlashUtils.convertDp2Px(context, 1f);
        mArcPaint.setStrokeWidth(strokeWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStyle(Paint.Style.STROKE);


        chairStartIcon = getBitmapBySVGDrawable(context, R.drawable.slash_chair_start_icon);
        chairPauseIcon = getBitmapBySVGDrawable(context, R.drawable.slash_chair_pause_icon);
        currentBitmap = chairStartIcon;

    }

    /**
     * Renders a drawable at its intrinsic size into an ARGB_8888 bitmap. The intrinsic width and
     * height must be positive, or Bitmap.createBitmap throws.
     */
    private Bitmap getBitmapBySVGDrawable(Context context, int drawableId) {
        Drawable drawable = context.getResources().getDrawable(drawableId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * "massage" shows the pause icon and "pause" shows the start icon; any other value keeps the
     * current icon and skips the redraw.
     */
    public void setCurrentWorkState(String workState) {
        if ("massage".equals(workState)) {
            currentBitmap = chairPauseIcon;
            invalidate();
        } else if ("pause".equals(workState)) {
            currentBitmap = chairStartIcon;
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int paddingTop = getPaddingTop();
        rectF = new RectF(paddingLeft, paddingTop, w - paddingRight, h - paddingBottom);
        // The circle fits the smaller side of the padded area; a 200x150 area gives radius 75.
        radius = Math.min(rectF.width(), rectF.height()) / 2;
        // The sweep starts at the 3 o'clock angle around the centre, so the 0-270 degree arc shows
        // the first three quarters of the gradient.
        SweepGradient sweepGradient = new SweepGradient(rectF.centerX(), rectF.centerY(),
                new int[]{Color.parseColor("#FF6F2A"), Color.parseColor("#843AF7"), Color.parseColor("#670EF0")},
                new float[]{0f, 0.5f, 1.0f});
        mArcPaint.setShader(sweepGradient);
        arcRectF = new RectF();
        // Each edge moves in by half the stroke plus 0.5 px so the stroked ring stays inside the
        // bounds; a 3 px stroke gives an inset of 2 px.
        arcRectF.left = rectF.left + strokeWidth / 2f + 0.5f;
        arcRectF.top = rectF.top + strokeWidth / 2f + 0.5f;
        arcRectF.right = rectF.right - strokeWidth / 2f - 0.5f;
        arcRectF.bottom = rectF.bottom - strokeWidth / 2f - 0.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, mCirclePaint);
        // The arc starts at 3 o'clock and sweeps 270 degrees clockwise, without joining the
        // centre.
        canvas.drawArc(arcRectF, 0, 270, false, mArcPaint);

        int originBmpW = currentBitmap.getWidth();
        int originBmpH = currentBitmap.getHeight();
        matrix.reset();

        float scaleW = 1f;
        // Icons are only shrunk, never enlarged. An oversized side is scaled to 85% of the area,
        // and the smaller factor keeps the aspect ratio: for a 100x100 area and a 200x150 bitmap,
        // scaleW 0.425 and scaleH 0.567 give 0.425.
        if (originBmpW > rectF.width()) {
            scaleW = rectF.width() * 0.85f / originBmpW;
        }

        float scaleH = 1f;
        if (originBmpH > rectF.height()) {
            scaleH = rectF.height() * 0.85f / originBmpH;
        }
        float scale = Math.min(scaleW, scaleH);
        matrix.setScale(scale, scale);

        canvas.save();
        canvas.translate(rectF.left, rectF.top);
        // Scaled sizes are truncated to int before halving. With zero padding, a 100x100 area and
        // an 85x63 scaled icon, the icon's top-left lands at 7.5, 18.5.
        canvas.translate(rectF.centerX() - ((int) (originBmpW * scale)) / 2f, rectF.centerY() - ((int) (originBmpH * scale)) / 2f);
        canvas.drawBitmap(currentBitmap, matrix, null);
        canvas.restore();
    }
}
