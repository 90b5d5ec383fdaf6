/*
 * Draws a 24-hour ring chart: an outer track with arcs for support records and an inner track with
 * arcs for massage records, each arc spanning one record's start and end time of day. Stroke
 * colours and widths come from XML attributes with defaults, and init builds four stroke paints
 * from them. onSizeChanged derives the four rectangles from the view size and onDraw reads them,
 * so drawing relies on a size pass having run first. setMassageRecord and setSupportRecord turn
 * epoch-second records into minute-of-day entries, replace their list and call invalidate.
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
import com.dorrafen.slash.response.SlashDeviceDataResponse;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SlashDataChart extends View {

    private Context context;

    /**
     * Minutes per day; onDraw divides a minute-of-day by this to get its share of a full turn, so
     * 720 is half a turn.
     */
    public static final int minutes = 60 * 24;

    private Paint slashDownBgPaint;
    private RectF slashDownBgRectF;
    private RectF slashDownRectF;
    private int slashDownBgStrokeColor;
    private float slashDownBgStrokeWidth;
    private int slashDownStrokeColor;
    private float slashDownStrokeWidth;

    private Paint slashMassageBgPaint;
    private RectF slashMassageBgRectF;
    private RectF slashMassageRectF;
    private int slashMassageBgStrokeColor;
    private float slashMassageBgStrokeWidth;
    private int slashMassageStrokeColor;
    private float slashMassageStrokeWidth;

    private Paint slashDownPaint;
    private Paint slashMassagePaint;

    /**
     * Entries hold startTime and endTime as minutes since local midnight, 0 to 1439; the setters
     * fill these lists and onDraw reads them.
     */
    private List<SlashChartData> massageCharts = new ArrayList<>();
    private List<SlashChartData> supportCharts = new ArrayList<>();

    public SlashDataChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SlashDataChart(Context context) {
        this(context, null);
    }

    public SlashDataChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        initAttributeSet(context, attrs);

        slashDownBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        slashDownBgPaint.setStrokeCap(Paint.Cap.ROUND);
        slashDownBgPaint.setColor(slashDownBgStrokeColor);
        slashDownBgPaint.setStrokeWidth(slashDownBgStrokeWidth);
        slashDownBgPaint.setStyle(Paint.Style.STROKE);

        slashDownPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        slashDownPaint.setStrokeCap(Paint.Cap.ROUND);
        slashDownPaint.setColor(slashDownStrokeColor);
        slashDownPaint.setStrokeWidth(slashDownStrokeWidth);
        slashDownPaint.setStyle(Paint.Style.STROKE);

        slashMassageBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        slashMassageBgPaint.setStrokeCap(Paint.Cap.ROUND);
        slashMassageBgPaint.setColor(slashMassageBgStrokeColor);
        slashMassageBgPaint.setStrokeWidth(slashMassageBgStrokeWidth);
        slashMassageBgPaint.setStyle(Paint.Style.STROKE);

        slashMassagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        slashMassagePaint.setStrokeCap(Paint.Cap.ROUND);
        slashMassagePaint.setColor(slashMassageStrokeColor);
        slashMassagePaint.setStrokeWidth(slashMassageStrokeWidth);
        slashMassagePaint.setStyle(Paint.Style.STROKE);
    }

    private void initAttributeSet(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlashDataChart);
        // Each value falls back to the default given here.
        slashDownBgStrokeColor = typedArray.getColor(R.styleable.SlashDataChart_slashDownBgStrokeColor, Color.parseColor("#8F5F5F5F"));
        slashDownBgStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.SlashDataChart_slashDownBgStrokeWidth, SlashUtils.convertDp2Px(context, 10f));
        slashDownStrokeColor = typedArray.getColor(R.styleable.SlashDataChart_slashDownStrokeColor, Color.parseColor("#ffff7d34"));
        slashDownStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.SlashDataChart_slashDownStrokeWidth, SlashUtils.convertDp2Px(context, 4f));
        slashMassageBgStrokeColor = typedArray.getColor(R.styleable.SlashDataChart_slashMassageBgStrokeColor, Color.parseColor("#8F5F5F5F"));
        slashMassageBgStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.SlashDataChart_slashMassageBgStrokeWidth, SlashUtils.convertDp2Px(context, 10f));
        slashMassageStrokeColor = typedArray.getColor(R.styleable.SlashDataChart_slashMassageStrokeColor, Color.parseColor("#ff7f5ef0"));
        slashMassageStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.SlashDataChart_slashMassageStrokeWidth, SlashUtils.convertDp2Px(context, 4f));
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int left = getPaddingLeft();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        int top = getPaddingTop();
        // The chart is a square of the shorter side, anchored at the top-left padding corner; a
        // 400 by 300 view with no padding gets the square 0,0,300,300.
        int size = Math.min(w, h);
        slashDownBgRectF = new RectF(left, top, size - right, size - bottom);

        slashDownRectF = new RectF(slashDownBgRectF);
        // The inset reduces to half the track width plus 0.5 px, which puts the arc stroke's
        // centre line on the track's centre line; with a 30 px track and 12 px arc, 9 + 6 + 0.5 =
        // 15.5 px, while the track circle in onDraw is centred 15 px in.
        slashDownRectF.left += (slashDownBgStrokeWidth - slashDownStrokeWidth) / 2f + slashDownStrokeWidth / 2f + 0.5f;
        slashDownRectF.right -= (slashDownBgStrokeWidth - slashDownStrokeWidth) / 2f + slashDownStrokeWidth / 2f + 0.5f;
        slashDownRectF.top += (slashDownBgStrokeWidth - slashDownStrokeWidth) / 2f + slashDownStrokeWidth / 2f + 0.5f;
        slashDownRectF.bottom -= (slashDownBgStrokeWidth - slashDownStrokeWidth) / 2f + slashDownStrokeWidth / 2f + 0.5f;

        slashMassageBgRectF = new RectF(slashDownBgRectF);
        // The inner square sits inside the outer track's full stroke width plus a 15 dp gap; with
        // 45 px for that gap and a 30 px track, each side moves in 75 px.
        slashMassageBgRectF.left += SlashUtils.convertDp2Px(context, 15f) + slashDownBgStrokeWidth;
        slashMassageBgRectF.right -= SlashUtils.convertDp2Px(context, 15f) + slashDownBgStrokeWidth;
        slashMassageBgRectF.top += SlashUtils.convertDp2Px(context, 15f) + slashDownBgStrokeWidth;
        slashMassageBgRectF.bottom -= SlashUtils.convertDp2Px(context, 15f) + slashDownBgStrokeWidth;

        slashMassageRectF = new RectF(slashMassageBgRectF);
        // Same centring as for the outer arc, using the inner track and arc widths.
        slashMassageRectF.left += (slashMassageBgStrokeWidth - slashMassageStrokeWidth) / 2f + slashMassageStrokeWidth / 2f + 0.5f;
        slashMassageRectF.right -= (slashMassageBgStrokeWidth - slashMassageStrokeWidth) / 2f + slashMassageStrokeWidth / 2f + 0.5f;
        slashMassageRectF.top += (slashMassageBgStrokeWidth - slashMassageStrokeWidth) / 2f + slashMassageStrokeWidth / 2f + 0.5f;
        slashMassageRectF.bottom -= (slashMassageBgStrokeWidth - slashMassageStrokeWidth) / 2f + slashMassageStrokeWidth / 2f + 0.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Subtracting half the stroke keeps the whole track inside its rectangle: a 300 px wide
        // rectangle with a 30 px stroke gives radius 135, so the stroke spans 120 to 150 px from
        // the centre.
        canvas.drawCircle(slashDownBgRectF.centerX(), slashDownBgRectF.centerY(),
                slashDownBgRectF.width() / 2f - slashDownBgStrokeWidth / 2f,
                slashDownBgPaint);

        // The inner track is painted before the arcs, so they lie over it.
        canvas.drawCircle(slashMassageBgRectF.centerX(), slashMassageBgRectF.centerY(),
                slashMassageBgRectF.width() / 2f - slashMassageBgStrokeWidth / 2f,
                slashMassageBgPaint);

        for (int i = 0; i < massageCharts.size(); i++) {
            SlashChartData data = massageCharts.get(i);
            // Minute of day maps to canvas degrees, where 0 points to 3 o'clock. So 0 min gives
            // -180 (9 o'clock), 360 min gives -90 (top), and 720 min gives 0. The sweep is
            // endAngle - startAngle; a record past midnight ends on the next turn.
            float startAngle = data.startTime * 1.0f / minutes * 360f - 180.0f;
            float endAngle = data.endTime * 1.0f / minutes * 360f - 180.0f;
            // Worked wrap: 23:00 is 1380 min, giving 165 degrees, and 01:00 is 60 min, giving
            // -165; adding 360 makes the end 195, a 30-degree sweep. Equal start and end give a
            // sweep of 0.
            if (endAngle < startAngle) endAngle += 360f;
            canvas.drawArc(slashMassageRectF, startAngle, endAngle - startAngle, false, slashMassagePaint);
        }

        // Support arcs go on the outer rectangle with the same minute-to-angle mapping.
        for (int i = 0; i < supportCharts.size(); i++) {
            SlashChartData data = supportCharts.get(i);
            float startAngle = data.startTime * 1.0f / minutes * 360f - 180.0f;
            float endAngle = data.endTime * 1.0f / minutes * 360f - 180.0f;
            if (endAngle < startAngle) endAngle += 360f;
            canvas.drawArc(slashDownRectF, startAngle, endAngle - startAngle, false, slashDownPaint);
        }
    }

    /**
     * Replaces every massage entry with the given records. Each start and end is read as epoch
     * seconds and reduced to hour and minute in the device's default time zone, so date and
     * seconds are dropped and records from different days share one ring; an empty list clears the
     * inner arcs.
     */
    public void setMassageRecord(List<SlashDeviceDataResponse.MassageRecordsData> massageRecord) {
        this.massageCharts.clear();
        // One Date is reused for every conversion; only its hour and minute are read after each
        // setTime.
        Date date = new Date();
        for (int i = 0; i < massageRecord.size(); i++) {
            SlashDeviceDataResponse.MassageRecordsData data = massageRecord.get(i);

            SlashChartData slashChartData = new SlashChartData();
            // The type tag is stored, but onDraw picks the ring by which list holds the entry, not
            // by this value.
            slashChartData.SlashType = SlashChartData.SLASH_MASSAGE;

            date.setTime(data.getStart() * 1000L);
            // For example, 14:35 local time gives 14 * 60 + 35 = 875.
            slashChartData.startTime = date.getHours() * 60 + date.getMinutes();

            date.setTime(data.getEnd() * 1000L);
            slashChartData.endTime = date.getHours() * 60 + date.getMinutes();

            this.massageCharts.add(slashChartData);
        }
        // Asks for a redraw so onDraw picks up the new list.
        invalidate();
    }

    /**
     * Same conversion as setMassageRecord, but fills the support list drawn on the outer ring;
     * calling it again replaces rather than appends.
     */
    public void setSupportRecord(List<SlashDeviceDataResponse.SupportRecordsData> supportRecord) {
        this.supportCharts.clear();
        Date date = new Date();
        for (int i = 0; i < supportRecord.size(); i++) {
            SlashDeviceDataResponse.SupportRecordsData data = supportRecord.get(i);

            SlashChartData slashChartData = new SlashChartData();
            slashChartData.SlashType = SlashChartData.SLASH_SUPPORT;

            date.setTime(data.getStart() * 1000L);
            slashChartData.startTime = date.getHours() * 60 + date.getMinutes();

            date.setTime(data.getEnd() * 1000L);
            slashChartData.endTime = date.getHours() * 60 + date.getMinutes();

            this.supportCharts.add(slashChartData);
        }
        invalidate();
    }
}
