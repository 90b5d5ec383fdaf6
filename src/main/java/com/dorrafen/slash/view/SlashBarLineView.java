/*
 * Draws a horizontally scrollable chart with two series of daily durations, as dots joined by
 * lines. setData turns each record's support and massage seconds into hours and caches its title's
 * text size. onDraw paints the max, half and zero Y labels with dashed guide lines. It then calls
 * drawContent, which plots titles, dots and both paths in a clipped layer right of the labels.
 * Drags from SlashBarCharScroller build up mScrollingOffset through the listener, which clamps it
 * using the first and last item positions that the previous drawContent recorded. onSizeChanged
 * must run before onDraw, because rectF is only built there.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorrafen.slash.R;
import com.dorrafen.slash.response.SlashNewDeviceDataResponse;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SlashBarLineView extends View {

    //绘制rect
    private RectF rectF;
    //文字画笔
    private Paint mAxisXPaint;
    private Paint mAxisYPaint;
    private int mAxisXTextColor;
    private int mAxisYTextColor;
    private float mAxisXTextSize;
    private float mAxisYTextSize;

    //下按摩的画笔
    private Paint mSlashDownPaint;
    private Paint mSlashDownLinePaint;
    private int mSlashDownStrokeColor;
    private float mSlashDownStrokeWidth;
    /**
     * This path and slashMassagePath are reset and rebuilt on every drawContent pass, joining the
     * value1 and value2 dots respectively.
     */
    private Path slashDownPath = new Path();

    //推按摩的画笔
    private Paint mSlashMassagePaint;
    private Paint mSlashMassageLinePaint;
    private int mSlashMassageStrokeColor;
    private float mSlashMassageStrokeWidth;
    private Path slashMassagePath = new Path();

    //虚线的画笔
    private Paint mDashLinePaint;
    private int mDashLineColor;
    private float mDashLineWidth;
    private float mDashLineMargin;


    private Rect bounds = new Rect();
    private int itemNumbers = 45;
    /**
     * Number of slots adjustBarItemWidth squeezes into the plot width while the view is disabled.
     */
    private int maxNumber = 5;
    private int width;
    private int height;

    //数据单位
    private String unit = "h";

    private static final String TAG = "devtag";


    /**
     * Entries in record order; each is also a key in propertyMap, so the requireNonNull lookups in
     * drawing and scrolling hold as long as setData fills both together.
     */
    private List<SlashBarLineViewData> dataList = new ArrayList<>();
    /**
     * One chart point: title is the X label, value1 the support duration and value2 the massage
     * duration, both in hours.
     */
    public static class SlashBarLineViewData {
        String title;
        float value1;

        float value2;

        @Override
        public String toString() {
            return "SlashBarChartViewData{" + "title='" + title + '\'' + ", value1=" + value1 + ", value2=" + value2 + '}';
        }
    }
    /**
     * Keyed by entry identity, since SlashBarLineViewData does not override equals or hashCode, so
     * entries with equal titles and values still get separate records.
     */
    private Map<SlashBarLineViewData, SlashBarAxisXProperty> propertyMap = new HashMap<>();
    /**
     * Measured text bounds of one entry's title, used to centre it under its slot and to find the
     * scroll limits.
     */
    public static class SlashBarAxisXProperty {
        float width;
        float height;
    }

    //柱状图的宽度
    private float mBarItemWidth = 25.0f;
    //柱状图的间隔
    private float mBarItemSpace = 60.0f;

    //数据最大值
    private int maxValue = 24;
    //圆点半径
    private int radius;
    /**
     * Largest title bounds seen by setData; they only grow, since nothing resets them, and they
     * size the bottom title band and the minimum bar width.
     */
    private float mMaxAxisXTextHeight = 0;
    private float mMaxAxisXTextWidth = 0;
    //mAxisXText和矩形boom的间距
    private float mAxisXMarginTop = 1;

    /**
     * Visible plot width right of the Y labels, refreshed in each drawContent and read by
     * onScrollX as the right scroll limit.
     */
    private float canvasWidth;

    /**
     * Float.MIN_VALUE (the smallest positive float) and -1 mark that no first or last item
     * position is recorded; drawContent resets and refills both, and onScrollX skips its clamp
     * while a marker remains.
     */
    private float mSlashStartPosition = Float.MIN_VALUE;
    private float mSlashEndPosition = -1;

    public SlashBarLineView(Context context) {
        this(context, null);
    }

    public SlashBarLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashBarLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //使用软件绘制，解决硬件加速下虚线特效不生效的问题
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The scroller reports drags through mScrollingListener, but it only receives events while
        // the view is enabled.
        mScroller = new SlashBarCharScroller(getContext(), mScrollingListener);
        // Starting disabled leaves touches to View's default handling and lets onSizeChanged fit
        // the bars to the width; enabling turns on scrolling and stops that fitting.
        setEnabled(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlashBarLineView);
        maxValue = typedArray.getInt(R.styleable.SlashBarLineView_Line_Max_Value, 24);
        mAxisXTextColor = typedArray.getColor(R.styleable.SlashBarLineView_Line_mAxisXTextColor, Color.parseColor("#F5F5F5"));
        mAxisXTextSize = typedArray.getDimension(R.styleable.SlashBarLineView_Line_mAxisXTextSize, SlashUtils.convertSp2Px(context, 11));

        mAxisYTextColor = typedArray.getColor(R.styleable.SlashBarLineView_Line_mAxisYTextColor, Color.parseColor("#F5F5F5"));
        mAxisYTextSize = typedArray.getDimension(R.styleable.SlashBarLineView_Line_mAxisYTextSize, SlashUtils.convertSp2Px(context, 11));

        mAxisXPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisXPaint.setColor(mAxisXTextColor);
        mAxisXPaint.setTextSize(mAxisXTextSize);

        mAxisYPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisYPaint.setColor(mAxisYTextColor);
        mAxisYPaint.setTextSize(mAxisYTextSize);

        mSlashDownPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlashDownStrokeColor = typedArray.getColor(R.styleable.SlashBarLineView_Line_mSlashDownStrokeColor, Color.parseColor("#ffff7d34"));
        mSlashDownPaint.setStrokeCap(Paint.Cap.ROUND);
        mSlashDownStrokeWidth = typedArray.getDimension(R.styleable.SlashBarLineView_Line_mSlashDownStrokeWidth, SlashUtils.convertDp2Px(context, 2));

        mSlashDownPaint.setStyle(Paint.Style.FILL);
        mSlashDownPaint.setStrokeWidth(mSlashDownStrokeWidth);
        mSlashDownPaint.setColor(mSlashDownStrokeColor);

        mSlashDownLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlashDownLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mSlashDownLinePaint.setStyle(Paint.Style.STROKE);
        mSlashDownLinePaint.setStrokeWidth(mSlashDownStrokeWidth);
        mSlashDownLinePaint.setColor(mSlashDownStrokeColor);

        mSlashMassagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlashMassagePaint.setStrokeCap(Paint.Cap.ROUND);

        mSlashMassageStrokeColor = typedArray.getColor(R.styleable.SlashBarLineView_Line_mSlashMassageStrokeColor, Color.parseColor("#ff7f5ef0"));
        mSlashMassageStrokeWidth = typedArray.getDimension(R.styleable.SlashBarLineView_Line_mSlashMassageStrokeWidth, SlashUtils.convertDp2Px(context, 2));

        mSlashMassagePaint.setStyle(Paint.Style.FILL);
        mSlashMassagePaint.setStrokeWidth(mSlashMassageStrokeWidth);
        mSlashMassagePaint.setColor(mSlashMassageStrokeColor);

        mSlashMassageLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlashMassageLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mSlashMassageLinePaint.setStyle(Paint.Style.STROKE);
        mSlashMassageLinePaint.setStrokeWidth(mSlashMassageStrokeWidth);
        mSlashMassageLinePaint.setColor(mSlashMassageStrokeColor);

        mDashLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDashLineColor = typedArray.getColor(R.styleable.SlashBarLineView_Line_mDashLineColor, Color.parseColor("#80999999"));
        mDashLinePaint.setColor(mDashLineColor);
        mDashLineWidth = typedArray.getDimension(R.styleable.SlashBarLineView_Line_mDashLineWidth, SlashUtils.convertDp2Px(context, 1));
        mDashLinePaint.setStrokeWidth(mDashLineWidth);
        mDashLinePaint.setStyle(Paint.Style.STROKE);
        // Dashes and gaps are both 4dp long, starting at phase 0.
        mDashLinePaint.setPathEffect(new DashPathEffect(new float[]{SlashUtils.convertDp2Px(context, 4), SlashUtils.convertDp2Px(context, 4)}, 0));

        mDashLineMargin = SlashUtils.convertDp2Px(context, 6);
        mAxisXMarginTop = SlashUtils.convertDp2Px(context, mAxisXMarginTop);

        // Defaults are the dp values from the field initialisers, converted to pixels here unless
        // the layout sets them.
        mBarItemWidth = typedArray.getDimension(R.styleable.SlashBarLineView_Line_Bar_Item_Width, SlashUtils.convertDp2Px(context, mBarItemWidth));
        mBarItemSpace = typedArray.getDimension(R.styleable.SlashBarLineView_Line_Bar_Item_Space, SlashUtils.convertDp2Px(context, mBarItemSpace));

        radius = SlashUtils.convertDp2Px(context, 5);

        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Replaces the whole data set; durations are seconds, so dividing by 3600 gives hours, e.g.
     * 5400 s becomes 1.5. mScrollingOffset is kept, so new data appears at the current scroll
     * position.
     */
    public void setData(SlashNewDeviceDataResponse.SlashDeviceData.MonthData recordsData) {
        dataList.clear();
        propertyMap.clear();
        List<SlashNewDeviceDataResponse.SlashDeviceData.MonthData.RecordsData> list = recordsData.getRecords();
        for (int i = 0; i < list.size(); i++) {
            SlashNewDeviceDataResponse.SlashDeviceData.MonthData.RecordsData item = list.get(i);
            String title = item.getDate();
            long massageDuration = item.getMassageDuration();
            long supportDuration = item.getSupportDuration();
            SlashBarLineViewData lineData = new SlashBarLineViewData();
            lineData.title = title;
            lineData.value1 = (supportDuration * 1.0f) / 60.f / 60.f;
            lineData.value2 = (massageDuration * 1.0f) / 60.f / 60.f;

            // Titles are measured once here so drawing and scrolling can centre labels without
            // measuring again.
            mAxisXPaint.getTextBounds(lineData.title, 0, lineData.title.length(), bounds);
            if (mMaxAxisXTextHeight < bounds.height()) {
                mMaxAxisXTextHeight = bounds.height();
            }
            if (mMaxAxisXTextWidth < bounds.width()) {
                mMaxAxisXTextWidth = bounds.width();
            }

            SlashBarAxisXProperty slashBarAxisXProperty = new SlashBarAxisXProperty();
            slashBarAxisXProperty.width = bounds.width();
            slashBarAxisXProperty.height =  bounds.height();
            propertyMap.put(lineData, slashBarAxisXProperty);
            dataList.add(lineData);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Keeps the parent from taking over the horizontal drag partway through the
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isScrollingPerformed) {
                    event.getX();
                }
                break;
            default:
                break;
        }
        // The scroller decides whether the event is consumed and drives the listener below.
        return mScroller.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        width = w;
        height = h;
        // Content area inside the padding, from which onDraw takes every label and line position.
        rectF = new RectF(left, top, w - right, h - bottom);
        super.onSizeChanged(w, h, oldw, oldh);
        if (!isEnabled()) {
            // Only a disabled view fits its bars to the width; an enabled one keeps its sizes and
            // scrolls instead.
            adjustBarItemWidth(width);
        }
    }

    private void adjustBarItemWidth(int w) {
        // Reserves room for a two-digit Y label plus the gap before the dashed lines.
        float maxWidth = mAxisYPaint.measureText("12" + unit);
        int contentWidth = (int) (w - (maxWidth + mDashLineMargin));
        if (mBarItemWidth < mMaxAxisXTextWidth) {
            mBarItemWidth = mMaxAxisXTextWidth;
        }
        // Total for maxNumber slots is 5 × width + 4 × space, so each pass removes 18px while the
        // width is above its floor, e.g. width 80 and space 100 (800px) against 700px stops after
        // 6 passes at 692px, for titles no wider than 68px.
        while (mBarItemWidth * maxNumber + (maxNumber - 1) * mBarItemSpace > contentWidth) {
            mBarItemWidth -= 2;

            // Width never drops below the widest title, so from then on only the space keeps
            // shrinking.
            if (mBarItemWidth < mMaxAxisXTextWidth) {
                mBarItemWidth = mMaxAxisXTextWidth;
            }
            mBarItemSpace -= 2;
        }
    }


    /**
     * True between the scroller's onStart and onFinish callbacks.
     */
    private boolean isScrollingPerformed;
    /**
     * Shift added to every slot's x in drawContent; starts at 0 and goes negative as content moves
     * left.
     */
    private int mScrollingOffset;
    private SlashBarCharScroller mScroller;
    private final SlashBarCharScroller.ScrollingListener mScrollingListener = new SlashBarCharScroller.ScrollingListener() {
        @Override
        public void onStart() {
            isScrollingPerformed = true;
        }

        @Override
        public void onJustify() {
        }

        @Override
        public void onFinish() {
            if (isScrollingPerformed) {
                isScrollingPerformed = false;
            }
        }

        @Override
        public boolean onScrollX(int offset) {
            // With no entries there is nothing to scroll.
            if (dataList.isEmpty()) return true;
            // A positive offset moves the content left by that many pixels; the branches below may
            // undo this step at either end.
            mScrollingOffset -= offset;
            if (offset > 0) {//向右滑
                // Since mSlashEndPosition is slotStart + width/2 − titleWidth/2 for the last item,
                // adding left gives the right edge of the last slot as last drawn.
                float left = mBarItemWidth / 2;
                SlashBarAxisXProperty slashBarAxisXProperty = Objects.requireNonNull(propertyMap.get(dataList.get(dataList.size() - 1)));
                left += slashBarAxisXProperty.width / 2;

                if (mSlashEndPosition != -1 && mSlashEndPosition + left <= canvasWidth) {
                    mScrollingOffset += offset;
                    if (mSlashEndPosition + left < canvasWidth && mSlashStartPosition < 0) {
                        // Pulls the last slot back to the right edge, e.g. canvasWidth 600 with
                        // the slot ending at 560 requests a 40px scroll.
                        mScroller.scroll((int) (canvasWidth - left - mSlashEndPosition), 0);
                    } else {
                        mScroller.finishScrolling();
                    }
                }
            } else {//向左滑
                // left equals the first title's unscrolled x; once its recorded x plus the updated
                // offset reaches it, the step is undone and the scroller is asked to move by minus
                // the offset.
                float left = mBarItemWidth / 2;
                SlashBarAxisXProperty slashBarAxisXProperty = Objects.requireNonNull(propertyMap.get(dataList.get(0)));
                left -= slashBarAxisXProperty.width / 2;

                if (mSlashStartPosition != Float.MIN_VALUE && mSlashStartPosition + mScrollingOffset >= left) {
                    mScrollingOffset += offset;
                    mScroller.scroll(-mScrollingOffset, 0);
                }
            }

            // Queues a redraw; postInvalidate may be called from any thread.
            postInvalidate();
            return true;
        }

        @Override
        public boolean onScrollY(int d) {
            return true;
        }
    };


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画Y轴
        float realHeight = rectF.height() -  mMaxAxisXTextHeight - mAxisXMarginTop;
        // Max label at the top, maxValue / 2 in the middle and 0 at the bottom; the half uses
        // integer division, so both 24 and 25 give 12h.
        String text = maxValue + unit;
        float axisYMaxTextWidth = mAxisYPaint.measureText(text);
        mAxisYPaint.getTextBounds(text, 0, text.length(), bounds);

        Paint.FontMetrics fontMetrics = mAxisYPaint.getFontMetrics();
        // Baseline shift that centres a line of text on a given y: half the text height minus the
        // descent.
        float offset = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        float topExtY = bounds.height() / 2f;
        // topExtY moves the max label down by half its height, so it is centred on the top dashed
        // line.
        canvas.drawText(text, rectF.left, rectF.top + topExtY + offset, mAxisYPaint);


        text = (maxValue / 2) + unit;
        float textWidth = mAxisYPaint.measureText(text);
        // axisYMaxTextWidth tracks the widest of the three labels, which sets where the dashed
        // lines and the plot begin.
        if (axisYMaxTextWidth < textWidth) {
            axisYMaxTextWidth = textWidth;
        }
        mAxisYPaint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text, rectF.left, rectF.top + realHeight / 2 + offset, mAxisYPaint);

        text = "0" + unit;
        textWidth = mAxisYPaint.measureText(text);
        if (axisYMaxTextWidth < textWidth) {
            axisYMaxTextWidth = textWidth;
        }
        mAxisYPaint.getTextBounds(text, 0, text.length(), bounds);
        float extY = bounds.height() / 2f;
        // Zero label centred on the bottom dashed line, half its height above the title band.
        canvas.drawText(text, rectF.left, rectF.bottom - mMaxAxisXTextHeight - mAxisXMarginTop + offset - extY, mAxisYPaint);


        //画虚线
        canvas.drawLine(axisYMaxTextWidth + mDashLineMargin, rectF.top + topExtY, width, rectF.top + topExtY, mDashLinePaint);
        // Each guide starts just right of the widest Y label, runs to the view's right edge and
        // sits at the height its label is centred on.
        canvas.drawLine(axisYMaxTextWidth + mDashLineMargin, rectF.top + realHeight / 2, width, rectF.top + realHeight / 2, mDashLinePaint);
        canvas.drawLine(axisYMaxTextWidth + mDashLineMargin, rectF.bottom - mMaxAxisXTextHeight - mAxisXMarginTop - extY, width, rectF.bottom -  mMaxAxisXTextHeight - mAxisXMarginTop - extY, mDashLinePaint);


        // The layer confines drawing to the plot region, so titles and dots scrolled left of the Y
        // labels are cut off; restoreToCount drops it.
        int saveCount = canvas.saveLayer(axisYMaxTextWidth + mDashLineMargin, 0, width, height, null);
        // 平移画布坐标系
        canvas.translate(axisYMaxTextWidth + mDashLineMargin, 0);
        drawContent(canvas, axisYMaxTextWidth + mDashLineMargin);

        canvas.restoreToCount(saveCount);
    }

    /**
     * Plots in coordinates where x = 0 is the plot's left edge, and records the first and last
     * title positions for onScrollX.
     */
    private void drawContent(Canvas canvas, float plotLeft) {
        Paint.FontMetrics fontMetrics = mAxisXPaint.getFontMetrics();
        float offset = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        float exY = mMaxAxisXTextHeight / 2f;
        // Title baseline, centred in the band below the zero line using the tallest title's
        // height.
        float bottom = rectF.bottom  - exY  + offset;


        if (mBarItemWidth < mMaxAxisXTextWidth) {
            mBarItemWidth = mMaxAxisXTextWidth;
        }

        // Values are scaled from the "0h" line drawn in onDraw up to its max line.
        String text = maxValue + unit;
        mAxisYPaint.getTextBounds(text, 0, text.length(), bounds);
        // yTop and yOffset are the max and zero guide heights from onDraw, recomputed from the
        // same label bounds.
        float yTop = rectF.top + bounds.height() / 2f;
        text = "0" + unit;
        mAxisYPaint.getTextBounds(text, 0, text.length(), bounds);
        float yOffset = rectF.bottom - mMaxAxisXTextHeight - mAxisXMarginTop - bounds.height() / 2f;
        // Width visible to the right of the Y labels on the translated canvas.
        canvasWidth = canvas.getWidth() - plotLeft;

        // Reset each pass so positions and paths reflect only this draw.
        mSlashStartPosition = Float.MIN_VALUE;
        mSlashEndPosition = -1;
        slashDownPath.reset();
        slashMassagePath.reset();
        for (int i = 0; i < dataList.size(); i++) {
            SlashBarLineViewData lineData = dataList.get(i);
            String title = lineData.title;
                // Slot i starts at i × (space + width), and the title is centred on the slot
                // centre, e.g. i 2, width 40, space 60 and title 30 give 200 + 20 − 15 = 205
                // before the scroll offset.
                float left = i * (mBarItemSpace + mBarItemWidth) + mBarItemWidth / 2;
                SlashBarAxisXProperty slashBarAxisXProperty = Objects.requireNonNull(propertyMap.get(lineData));
                left -= slashBarAxisXProperty.width / 2;

            left += mScrollingOffset;

                if (i == 0) {
                    // Recorded before the visibility checks, so the first position is known even
                    // off screen; the last one is only recorded if the loop reaches it without
                    // breaking.
                    mSlashStartPosition = left;
                }
                if (i == dataList.size() - 1) {
                    mSlashEndPosition = left;
                }
                //left<0，说明已经划过了，没必要绘制
                if (mBarItemWidth + left < 0) {
                    // Slots wholly left of the plot are skipped and add no path points.
                    continue;
                }
                //left >= canvasWidth 这种情况就不用绘制了，因为已超出可见区域
                if (left >= canvasWidth) {
                    // Slots run left to right, so once one starts past the right edge, none after
                    // it is visible.
                    break;
                }
                canvas.drawText(title, left, bottom, mAxisXPaint);

            //画正向和推按摩
                float value1 = lineData.value1;
                float value2 = lineData.value2;

                // Dots sit at the slot centre, which is also the title's centre.
                float pointX = i * (mBarItemSpace + mBarItemWidth) + mBarItemWidth / 2 + mScrollingOffset;
                // Maps a value to y with maxValue on the max line, lifted by the dot radius. E.g.
                // value 12, maxValue 24, yOffset 200, yTop 4 gives 200 - 98 - r. Values that would
                // go negative are clamped so the dot stays fully visible.
                float downY = yOffset - (value1 / maxValue) * (yOffset - yTop) - radius;

                if (downY < 0) {
                    downY = radius;
                }


                // The first visible point starts the path, so the line joins only the dots drawn
                // in this pass.
                if (slashDownPath.isEmpty()) {
                    slashDownPath.moveTo(pointX, downY);
                } else {
                    slashDownPath.lineTo(pointX, downY);
                }

                canvas.drawCircle(pointX, downY, radius, mSlashDownPaint);

                float massageY = yOffset - (value2 / maxValue) * (yOffset - yTop) - radius;

                if (massageY < 0) {
                    massageY = radius;
                }

                if (slashMassagePath.isEmpty()) {
                    slashMassagePath.moveTo(pointX, massageY);
                } else {
                    slashMassagePath.lineTo(pointX, massageY);
                }

                canvas.drawCircle(pointX, massageY, radius, mSlashMassagePaint);
        }

        // Paths are stroked after all dots, so the lines lie over them.
        canvas.drawPath(slashDownPath, mSlashDownLinePaint);
        canvas.drawPath(slashMassagePath, mSlashMassageLinePaint);
    }
}
