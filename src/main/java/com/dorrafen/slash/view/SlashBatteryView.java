/*
 * Shows a battery icon that switches between a charging and a not-charging drawable, with the
 * level as a percentage laid over it. setBatteryLevel and setCharging only store state and
 * invalidate. onDraw picks the drawable, fits the text to its intrinsic size with
 * getAdjustTextSize and draws it through the image matrix.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.dorrafen.slash.R;
import com.dorrafen.slash.utils.SlashUtils;

public class SlashBatteryView extends AppCompatImageView {


    private double batteryLevel;
    private String batteryText = "";
    private Paint paint;
    private boolean charging;
    private Drawable chargingDrawable;
    private Drawable unChargingDrawable;
    private Rect bounds = new Rect();


    public SlashBatteryView(Context context) {
        this(context, null);
    }

    public SlashBatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashBatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Makes sure onDraw runs, so the percentage is painted over the image.
        setWillNotDraw(false);

        chargingDrawable = ContextCompat.getDrawable(context, R.drawable.slash_chair_chargin_icon);
        unChargingDrawable = ContextCompat.getDrawable(context,  R.drawable.slash_chair_uncharging_icon);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#ffffffff"));
        paint.setTextSize(SlashUtils.convertSp2Px(context, 8));
    }

    //电量百分比，低于20时文字显示红色
    public void setBatteryLevel(double batteryLevel) {
        this.batteryLevel = batteryLevel;
        // Truncated rather than rounded, while the colour test uses the full value: 19.9 shows 19%
        // in red and 20.0 shows 20% in white.
        batteryText = (int) batteryLevel + "%";
        if (batteryLevel < 20) {
            paint.setColor(Color.RED);
        } else {
            paint.setColor(Color.WHITE);
        }
        invalidate();
    }

    /**
     * 逐步缩小文字大小，直到文字能放进给定的宽高
     */
    private float getAdjustTextSize(int width, int height) {
        float textSize = paint.getTextSize();
        int margin = SlashUtils.convertDp2Px(getContext(), 1);
        float measureText = paint.measureText(batteryText);
        bounds.set(0, 0, 0, 0);
        paint.getTextBounds(batteryText, 0, batteryText.length(), bounds);
        // Starts from the paint's current size, so across calls the size only shrinks and shorter
        // text keeps a size set for wider text; each pass drops 2 until the text fits 1dp inside
        // both limits.
        while (measureText > width - margin || bounds.height() > height - margin) {
            textSize -= 2f;
            paint.setTextSize(textSize);
            paint.getTextBounds(batteryText, 0, batteryText.length(), bounds);
            measureText = paint.measureText(batteryText);
        }
        return textSize;
    }


    public void setCharging(boolean charging) {
        this.charging = charging;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Drawable drawable;
        if (charging) {
            drawable = chargingDrawable;
            setImageDrawable(drawable);
        } else {
            drawable = unChargingDrawable;
            setImageDrawable(drawable);
        }

        // Text is fitted to 90% of the icon's intrinsic width at its own size and drawn through
        // the image matrix, so it is scaled and placed with the icon. It is empty until
        // setBatteryLevel runs.
        int width = (int) (drawable.getIntrinsicWidth() * 0.9f);
        int height = drawable.getIntrinsicHeight();

        paint.setTextSize(getAdjustTextSize(width, height));
        paint.getTextBounds(batteryText, 0, batteryText.length(), bounds);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineOffset = (metrics.descent - metrics.ascent) / 2 - metrics.descent;
        // Centred within the 90% wide box that starts at the icon's left edge, and vertically on
        // the icon's mid-height, in drawable coordinates.
        float textX = (width - bounds.width()) / 2f;
        float textY = height / 2f + baselineOffset;
        canvas.save();
        // Padding and then the image matrix map drawable coordinates onto the view the same way
        // ImageView places the icon.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.concat(getImageMatrix());
        canvas.drawText(batteryText, textX, textY, paint);
        canvas.restore();
    }
}
