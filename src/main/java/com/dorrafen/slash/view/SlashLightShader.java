/*
 * An image view that paints a fixed background drawable and sizes its height from the width it is
 * offered, ignoring the height it is given.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorrafen.slash.R;

public class SlashLightShader extends AppCompatImageView {

    public SlashLightShader(Context context) {
        this(context, null);
    }

    public SlashLightShader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashLightShader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.slash_shader_icon);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the offered width whatever the spec mode; for a 1000 px width the height becomes
        // (int) 259.64913 = 259. super.onMeasure gets that exact height, and setMeasuredDimension
        // then overrides whatever size super chose.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        // Height follows the width at a fixed aspect ratio
        h = (int) (w * 0.25964913f);
        int heightSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightSpec);
        setMeasuredDimension(w, h);
    }
}
