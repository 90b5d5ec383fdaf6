/*
 * Draws a filled pill shape in one colour inside the padding: a rectangle body whose short ends
 * are covered by two circles. The colour comes from the slash_light_color attribute or a built-in
 * default, and setColor can change it later.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorrafen.slash.R;

public class SlashLightView extends View {
    private RectF rect;
    private Paint paint;
    private int color;
    private Path path;

    public SlashLightView(Context context) {
        this(context, null);
    }

    public SlashLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Reads the colour attribute and recycles the TypedArray before building the fill paint.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlashLightView);

        color = ta.getColor(R.styleable.SlashLightView_slash_light_color,
                Color.parseColor("#ffff7d34"));
        ta.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The body runs between the two cap centres, each half the height in from its end.
        // Example: a padded area 200 x 40 at the origin gives a body from x=20 to x=180, and caps
        // of radius 20 centred at those x values fill out the rounded ends.
        rect = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h
                - getPaddingBottom());
        path = new Path();
        path.moveTo(rect.left + rect.height() / 2, rect.top);
        path.lineTo(rect.right - rect.height() / 2, rect.top);
        path.lineTo(rect.right - rect.height() / 2, rect.bottom);
        path.lineTo(rect.left + rect.height() / 2, rect.bottom);
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The end caps sit at the ends of the padded body path.
        canvas.drawCircle(rect.left + rect.height() / 2, rect.centerY(), rect.height() / 2,
                paint);
        canvas.drawCircle(rect.right - rect.height() / 2, rect.centerY(),
                rect.height() / 2, paint);
        // The body shares the circles' paint, so the overlap draws as one uniform shape.
        canvas.drawPath(path, paint);
    }

    /**
     * Changes only the paint, not the color field, and redraws. The paint is built once, so the
     * new colour lasts until the next call.
     */
    public void setColor(int pixel) {
        paint.setColor(pixel);
        invalidate();
    }
}
