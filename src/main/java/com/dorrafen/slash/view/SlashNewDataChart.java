/*
 * Draws a round 24-hour activity dial: a ring of evenly spaced tick marks, with arcs inside it
 * covering the massage and support periods passed to setData. setData turns each record's start
 * and end values into whole minutes. onSizeChanged fixes the square geometry from the smaller side
 * and precomputes the tick endpoints. onDraw maps minutes onto degrees, with minute 0 at the top,
 * running clockwise. Sizes, counts and colours come from styled attributes read once at
 * construction.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorrafen.slash.R;
import com.dorrafen.slash.model.SlashChartData;
import com.dorrafen.slash.response.SlashNewDeviceDataResponse;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.ArrayList;
import java.util.List;

public class SlashNewDataChart extends View {

    /**
     * onDraw divides by this to turn a minute of the day into a fraction of the full circle.
     */
    private static final int minutes = 24 * 60;
    private RectF rectF = new RectF();

    /**
     * Tick endpoints stored as consecutive x0, y0, x1, y1 groups, the layout Canvas.drawLines
     * expects; rebuilt whenever the size changes.
     */
    private float[] linePoints;
    private Paint linePaint;
    private int lineColor;
    private int lineWidth;
    /**
     * Number of ticks; the line_count attribute overwrites it, with the same default of 200.
     */
    private int totalLine = 200;
    private int lineLength;
    private int radius;
    private int arcRadius;

    private Paint slashMassagePaint;
    private int slashMassageColor;
    private int slashMassageStrokeWidth;

    private Paint slashSupportPaint;
    private int slashSupportColor;
    private int slashSupportStrokeWidth;

    private RectF arcRectF = new RectF();
    private int mDividerPadding;

    /**
     * Minute ranges ready to draw, rebuilt by each setData call.
     */
    private List<SlashChartData> massageCharts = new ArrayList<>();
    private List<SlashChartData> supportCharts = new ArrayList<>();

    public SlashNewDataChart(Context context) {
        this(context, null);
    }

    public SlashNewDataChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashNewDataChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlashNewDataChart);
        // Each attribute falls back to a built-in default: 12 dp tick length, 200 ticks, 2 dp tick
        // width and 4 dp arc strokes.
        lineLength = ta.getDimensionPixelOffset(R.styleable.SlashNewDataChart_line_length,
                SlashUtils.convertDp2Px(context, 12));
        totalLine = ta.getInt(R.styleable.SlashNewDataChart_line_count, 200);
        lineColor = ta.getColor(R.styleable.SlashNewDataChart_line_color, Color.parseColor("#33f5f5f5"));
        lineWidth = ta.getDimensionPixelOffset(R.styleable.SlashNewDataChart_line_width, SlashUtils.convertDp2Px(context, 2));

        slashMassageColor = ta.getColor(R.styleable.SlashNewDataChart_slash_massage_color, Color.parseColor("#ff5d2dfd"));
        slashMassageStrokeWidth = ta.getDimensionPixelOffset(R.styleable.SlashNewDataChart_slash_massage_strokeWidth

                , SlashUtils.convertDp2Px(context, 4));

        slashSupportColor = ta.getColor(R.styleable.SlashNewDataChart_slash_support_color, Color.parseColor("#ffff7d34"));
        slashSupportStrokeWidth = ta.getDimensionPixelOffset(R.styleable.SlashNewDataChart_slash_support_strokeWidth, SlashUtils.convertDp2Px(
                getContext(), 4));

        // initPaint uses the values read above, so it must run after them. The TypedArray is
        // recycled only after the last read.
        initPaint();
        mDividerPadding = SlashUtils.convertDp2Px(getContext(), 2);
        ta.recycle();
    }

    private void initPaint() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.FILL);
        // Canvas.drawLines strokes regardless of style, so the stroke width sets the tick
        // thickness and the round cap rounds both tick ends.
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(lineWidth);

        slashMassagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Arcs are drawn unfilled with round caps, so each period shows as a curved bar with
        // rounded ends.
        slashMassagePaint.setStyle(Paint.Style.STROKE);
        slashMassagePaint.setColor(slashMassageColor);
        slashMassagePaint.setStrokeCap(Paint.Cap.ROUND);
        slashMassagePaint.setStrokeWidth(slashMassageStrokeWidth);

        slashSupportPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        slashSupportPaint.setStyle(Paint.Style.STROKE);
        slashSupportPaint.setColor(slashSupportColor);
        slashSupportPaint.setStrokeCap(Paint.Cap.ROUND);
        slashSupportPaint.setStrokeWidth(slashSupportStrokeWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int paddingTop = getPaddingTop();
        // The dial is a square taken from the smaller side and anchored at the top-left padding,
        // not centred in a wider or taller view.
        int size = Math.min(w, h);
        rectF.set(paddingLeft, paddingTop, size - paddingRight, size - paddingBottom);

        linePoints = new float[totalLine * 4];
        radius = size >> 1;
        // Arcs sit inside the ticks, separated from them by two divider paddings. With 24 px ticks
        // and a 4 px divider, the arc box starts 32 px in from the padding.
        arcRadius = radius - (lineLength + mDividerPadding + mDividerPadding);
        arcRectF.set(paddingLeft + lineLength + mDividerPadding + mDividerPadding, paddingTop + lineLength + mDividerPadding
                + mDividerPadding, size - paddingRight - lineLength - mDividerPadding - mDividerPadding, size
                - paddingBottom - lineLength - mDividerPadding - mDividerPadding);
        // Each side is pulled in by half a stroke width plus half a pixel, so the stroked arcs
        // stay inside the box rather than reaching the ticks.
        arcRectF.left += slashSupportStrokeWidth / 2f + 0.5f;
        arcRectF.right -= slashSupportStrokeWidth / 2f + 0.5f;
        arcRectF.top += slashMassageStrokeWidth / 2f + 0.5f;
        arcRectF.bottom -= slashSupportStrokeWidth / 2f + 0.5f;
        initLines();
    }

    private void initLines() {
        // Angles run clockwise from the top: x uses sin and y uses minus cos, so i = 0 points
        // straight up. Example with size 400, a 4 px divider and 24 px ticks: the outer radius is
        // 196 and the inner 172, so tick 0 runs from (cx, cy - 196) to (cx, cy - 172).
        float unitAngle = (float) (Math.PI * 2 / totalLine);
        float outerRadius = radius - mDividerPadding;
        float innerRadius = outerRadius - lineLength;
        float startX;
        float startY;
        float endX;
        float endY;
        for (int i = 0; i < totalLine; i++) {
            startX = (float) (rectF.centerX() + outerRadius * Math.sin(i * unitAngle));
            startY = (float) (rectF.centerY() - outerRadius * Math.cos(i * unitAngle));
            endX = (float) (rectF.centerX() + innerRadius * Math.sin(i * unitAngle));
            endY = (float) (rectF.centerY() - innerRadius * Math.cos(i * unitAngle));
            linePoints[4 * i] = startX;
            linePoints[4 * i + 1] = startY;
            linePoints[4 * i + 2] = endX;
            linePoints[4 * i + 3] = endY;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLines(linePoints, linePaint);
        for (int i = 0; i < massageCharts.size(); i++) {
            SlashChartData chart = massageCharts.get(i);
            // A minute m becomes m / 1440 * 360 degrees, minus 90 so that minute 0 sits at the
            // top, since Canvas angles start at 3 o'clock. Minutes 360 to 480 give angles 0 to 30,
            // a 30 degree sweep.
            float startAngle = chart.startTime * 1.0f / minutes * 360 - 90;
            float endAngle = chart.endTime * 1.0f / minutes * 360 - 90;
            float sweepAngle = endAngle - startAngle;
            canvas.drawArc(arcRectF, startAngle, sweepAngle, false
                    , slashMassagePaint);
        }

        // Support arcs are drawn after the massage arcs on the same oval, so where periods overlap
        // the support colour is on top.
        for (int i = 0; i < supportCharts.size(); i++) {
            SlashChartData chart = supportCharts.get(i);
            float startAngle = chart.startTime * 1.0f / minutes * 360 - 90;
            float endAngle = chart.endTime * 1.0f / minutes * 360 - 90;
            float sweepAngle = endAngle - startAngle;
            canvas.drawArc(arcRectF, startAngle, sweepAngle, false, slashSupportPaint);
        }
    }

    /**
     * Neither list may be null, since size() is called on each. Start and end are divided by 60
     * and truncated to match the 1440-minute day scale, so 119 becomes minute 1.
     */
    public void setData(List<SlashNewDeviceDataResponse.SlashDeviceData.TodayData.MassageRecordsData> massageList
            , List<SlashNewDeviceDataResponse.SlashDeviceData.TodayData.SupportRecordsData> supportList) {

        massageCharts.clear();
        supportCharts.clear();

        for (int i = 0; i < massageList.size(); i++) {
            SlashNewDeviceDataResponse.SlashDeviceData.TodayData.MassageRecordsData massage = massageList.get(i);
            long start = massage.getStart();
            long end = massage.getEnd();
            SlashChartData chartData = new SlashChartData();
            chartData.startTime = (int) (start / 60);
            chartData.endTime = (int) (end / 60);
            massageCharts.add(chartData);
        }

        for (int i = 0; i < supportList.size(); i++) {
            SlashNewDeviceDataResponse.SlashDeviceData.TodayData.SupportRecordsData support = supportList.get(i);
            long start = support.getStart();
            long end = support.getEnd();
            SlashChartData chartData = new SlashChartData();
            chartData.startTime = (int) (start / 60);
            chartData.endTime = (int) (end / 60);
            supportCharts.add(chartData);
        }

        // Only a redraw is needed, because the geometry does not depend on the data.
        invalidate();
    }

}
