/*
 * Draws a horizontally scrolling chart of daily records: three y-axis labels (maxValue, half of it
 * and 0, with the h unit), each beside a dashed line, and for each record a date label under two
 * adjacent round-capped vertical strokes, one for support duration and one for massage duration.
 * setData turns the records into SlashBarChartViewData entries and measures each title into
 * propertyMap. onSizeChanged fixes the padded content rect and, while the view is disabled,
 * shrinks bar width and spacing so that maxNumber bars fit. onDraw draws the axis, then clips and
 * translates the canvas to the bar area and calls drawContent, which shifts every item by
 * mScrollingOffset and records where the first and last labels land. The scroll listener reads
 * those positions to stop or pull back scrolling at either end, so a draw must happen before
 * scrolling can be clamped; touch scrolling only runs once the view is enabled, and init disables
 * it.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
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

public class SlashBarChartView extends View {
    private Rect bounds = new Rect();

    private static final String TAG = "SlashBarChart";
    private int itemNumbers = 45;
    /**
     * Number of bars that adjustBarItemWidth makes fit in the width beside the y labels.
     */
    private int maxNumber = 7;
    private String unit = "h";
    private List<SlashBarChartViewData> dataList = new ArrayList<>();
    /**
     * Keyed by the data object itself; SlashBarChartViewData does not override equals or hashCode,
     * so each entry gets its own measured bounds even when two records hold equal values.
     */
    private Map<SlashBarChartViewData, SlashBarAxisXProperty> propertyMap = new HashMap<>();
    private float mBarItemWidth = 25;
    /**
     * Value mapped to the top dashed line; a bar whose value equals it reaches that line.
     */
    private int maxValue = 24;

    private Paint mDashLinePaint;//绘制虚线的笔
    private int mDashLineColor;
    private float mDashLineWidth;
    private float mDashLineMargin;//Y轴刻度文字与虚线之间的间距

    private Paint mAxisYPaint;//绘制Y轴上刻度的画笔
    private int mAxisYTextColor;//写时间文字的颜色
    private float mAxisYTextSize;//设置Y轴上文字的大小

    private Paint mAxisXPaint;//写时间文字的画笔
    private int mAxisXTextColor;//写时间文字的颜色
    private float mAxisXTextSize;//设置时间文字的大小

    private float mBarItemSpace = 17;//柱子的间隔

    /**
     * Horizontal shift in pixels added to every item's x; it goes negative as the content moves
     * left.
     */
    private int mScrollingOffset;
    private int width;
    private int height;
    private RectF rectF;
    private float mMaxAxisXTextHeight = 0;
    private float mMaxAxisXTextWidth = 0;

    private SlashBarCharScroller mScroller;

    private float mAxisXMarginTop = 1;
    private boolean isScrollingPerformed;
    /**
     * Float.MIN_VALUE (the smallest positive float) and -1 serve as "not drawn yet" markers;
     * drawContent resets both on each pass and then fills in the x of the first and last labels.
     */
    private float mSlashStartPosition = Float.MIN_VALUE;
    private float mSlashEndPosition = -1;
    /**
     * Width of the bar area to the right of the y labels, set on each drawContent pass.
     */
    private float canvasWidth;

    private Paint mSlashDownPaint;
    private Paint mSlashMassagePaint;
    private int mSlashDownStrokeColor;
    private int mSlashMassageStrokeColor;

    private float  mSlashDownStrokeWidth;
    private float  mSlashMassageStrokeWidth;

    /**
     * Receives scroll deltas from mScroller; a positive offset moves the content left.
     */
    private final SlashBarCharScroller.ScrollingListener mScrollingListener = new SlashBarCharScroller.ScrollingListener() {
        @Override
        public boolean onScrollX(int offset) {
            // With no entries there is nothing to scroll.
            if (dataList.isEmpty()) return true;
            // The offset is applied first and undone below if it would carry the chart past an
            // end.
            mScrollingOffset -= offset;

            if (offset > 0) {//往左滑动
                float barWidth = mBarItemWidth / 2;
                SlashBarAxisXProperty lastProperty = propertyMap.get(dataList.get(dataList.size() - 1));
                Objects.requireNonNull(lastProperty);
                // Distance from the last label's left edge to the right edge of its bar slot: with
                // a 25 px bar and a 15 px label, 12.5 + 7.5 = 20.
                float stopScroller = barWidth + lastProperty.width / 2;

                // Only once the last label has been positioned (end != -1): if its slot's right
                // edge is at or left of the visible right edge, the move is cancelled.
                if (mSlashEndPosition != -1 && mSlashEndPosition + stopScroller <= canvasWidth) {
                    mScrollingOffset += offset;

                    // If a gap has opened and the chart is wider than the view (first label left
                    // of zero), the scroller is driven by the gap to pull the last slot back to
                    // the right edge; otherwise scrolling just stops.
                    if (mSlashEndPosition + stopScroller < canvasWidth && mSlashStartPosition < 0) {
                        mScroller.scroll((int) (canvasWidth - stopScroller - mSlashEndPosition), 0);
                    } else {
                        mScroller.finishScrolling();
                    }
                }

            } else {//往右滑动
                float barWidth = mBarItemWidth / 2;
                SlashBarAxisXProperty firstProperty = propertyMap.get(dataList.get(0));
                Objects.requireNonNull(firstProperty);
                // Left x of the first label at zero offset, e.g. 12.5 - 7.5 = 5 for a 25 px bar
                // and a 15 px label.
                float stopScroller = barWidth - firstProperty.width / 2;
                if (mSlashStartPosition != Float.MIN_VALUE) {
                    // When the first label would reach or pass that resting position, the move is
                    // undone and the scroller is asked to scroll by the negated offset.
                    if (mSlashStartPosition + mScrollingOffset >= stopScroller) {
                        mScrollingOffset += offset;
                        mScroller.scroll(-mScrollingOffset, 0);
                    }
                }
            }
            // The redraw makes drawContent refresh the start and end positions that the next call
            // checks.
            postInvalidate();
            return true;
        }

        @Override
        public boolean onScrollY(int offset) {

            return true;
        }

        @Override
        public void onStart() {
            // Marks a scroll in progress; onTouchEvent reads this flag on ACTION_UP.
            isScrollingPerformed = true;
        }

        @Override
        public void onFinish() {
            if (isScrollingPerformed) {
                isScrollingPerformed = false;
            }
        }

        @Override
        public void onJustify() {

        }
    };


    public SlashBarChartView(Context context) {
        this(context, null);
    }

    public SlashBarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashBarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        init(context, attrs);
    }
    /**
     * Pixel bounds of one x-axis label, measured with mAxisXPaint in setData and used to center
     * the label in its bar slot.
     */
    public static class SlashBarAxisXProperty{
        float width;
        float height;
    }

    /**
     * One chart column: title is the x label, value1 sets the height of the first (support) stroke
     * and value2 the second (massage) stroke, both in the chart's unit.
     */
    public static class SlashBarChartViewData {
        String title;
        float value1;
        float value2;

        @Override
        public String toString() {
            return "SlashBarChartViewData{" +
                    "title='" + title + '\'' +
                    ", value1=" + value1 +
                    ", value2=" + value2 +
                    '}';
        }
    }

    /**
     * Replaces all entries; a null argument leaves the current data in place. The scroll offset is
     * kept, and the widest and tallest label sizes are not reset, so they hold the largest bounds
     * from any earlier call.
     */
    public void setData(SlashNewDeviceDataResponse.SlashDeviceData.WeekData.RecordsData data){
        if (data == null)return;
        dataList.clear();
        propertyMap.clear();

        List<SlashNewDeviceDataResponse.SlashDeviceData.WeekData.RecordsData.RecordsDTO> records = data.getRecords();
        for (int i = 0; i < records.size(); i++) {
            SlashNewDeviceDataResponse.SlashDeviceData.WeekData.RecordsData.RecordsDTO recordsDTO = records.get(i);
            String date = recordsDTO.getDate();
            long massageDuration = recordsDTO.getMassageDuration();
            long supportDuration = recordsDTO.getSupportDuration();

            SlashBarChartViewData mData = new SlashBarChartViewData();
            mData.title = date;
            // Durations are divided by 60 twice to match the h labels, e.g. 5400 becomes 1.5.
            mData.value1 = (supportDuration * 1.0f/60)/60;
            mData.value2 = (massageDuration * 1.0f/60)/60;

            // Measured with the x-axis paint, so the widest label sets a minimum bar width and the
            // tallest sets the height of the label band.
            mAxisXPaint.getTextBounds(mData.title, 0, mData.title.length(), bounds);

            if (mMaxAxisXTextHeight < bounds.height()) {
                mMaxAxisXTextHeight = bounds.height();
            }

            if (mMaxAxisXTextWidth < bounds.width()) {
                mMaxAxisXTextWidth = bounds.width();
            }
            SlashBarAxisXProperty property = new SlashBarAxisXProperty();
            property.width = bounds.width();
            property.height = bounds.height();

            propertyMap.put(mData, property);


            dataList.add(mData);
        }
        invalidate();
    }

    /**
     * Reads the styleable attributes with defaults, converting bar width, spacing and label margin
     * from dp using the fields' initial values, so it has to run after field initialization, as
     * the constructor ensures.
     */
    private void init(Context context, AttributeSet attrs) {
        mScroller = new SlashBarCharScroller(getContext(), mScrollingListener);
        // Touch scrolling stays off until setEnabled(true); while disabled, onSizeChanged fits the
        // bars to the width instead.
        setEnabled(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlashBarChartView);//将自定义属性进行初始化
        maxValue = ta.getInt(R.styleable.SlashBarChartView_sbaChartMaxValue, 24);

        mAxisXTextColor = ta.getColor(R.styleable.SlashBarChartView_sbaChartTextAxisXColor, Color.parseColor("#F5F5F5"));
        mAxisXTextSize = ta.getDimension(R.styleable.SlashBarChartView_sbaChartTextAxisXSize, SlashUtils.convertSp2Px(context, 11));

        mAxisYTextColor = ta.getColor(R.styleable.SlashBarChartView_sbaChartTextAxisYColor, Color.parseColor("#F5F5F5"));
        mAxisYTextSize = ta.getDimension(R.styleable.SlashBarChartView_sbaChartTextAxisYSize, SlashUtils.convertSp2Px(context, 11));

        mAxisXPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisXPaint.setColor(mAxisXTextColor);//设置颜色
        mAxisXPaint.setTextSize(mAxisXTextSize);

        mAxisYPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisYPaint.setColor(mAxisYTextColor);//设置颜色
        mAxisYPaint.setTextSize(mAxisYTextSize);

        mSlashDownPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlashDownStrokeColor = ta.getColor(R.styleable.SlashBarChartView_slashDownStrokeColor, Color.parseColor("#ffff7d34"));
        mSlashDownPaint.setStrokeCap(Paint.Cap.ROUND);
        mSlashDownStrokeWidth = ta.getDimension(R.styleable.SlashBarChartView_slashDownStrokeWidth, SlashUtils.convertDp2Px(context, 4));
        mSlashDownPaint.setStyle(Paint.Style.FILL);
        mSlashDownPaint.setStrokeWidth(mSlashDownStrokeWidth);
        mSlashDownPaint.setColor(mSlashDownStrokeColor);

        mSlashMassagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlashMassagePaint.setStrokeCap(Paint.Cap.ROUND);
        mSlashMassageStrokeColor = ta.getColor(R.styleable.SlashBarChartView_slashMassageStrokeColor, Color.parseColor("#ff7f5ef0"));
        mSlashMassageStrokeWidth = ta.getDimension(R.styleable.SlashBarChartView_slashMassageStrokeWidth, SlashUtils.convertDp2Px(context, 4));
        mSlashMassagePaint.setStyle(Paint.Style.FILL);
        mSlashMassagePaint.setStrokeWidth(mSlashMassageStrokeWidth);
        mSlashMassagePaint.setColor(mSlashMassageStrokeColor);


        mDashLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDashLineColor = ta.getColor(R.styleable.SlashBarChartView_lineSlashColor, Color.parseColor("#80999999"));
        mDashLinePaint.setColor(mDashLineColor);
        mDashLineWidth = ta.getDimension(R.styleable.SlashBarChartView_lineSlashWith, SlashUtils.convertDp2Px(context, 1));
        mDashLinePaint.setStrokeWidth(mDashLineWidth);
        mDashLinePaint.setStyle(Paint.Style.STROKE);
        mDashLinePaint.setPathEffect(new DashPathEffect(new float[]{SlashUtils.convertDp2Px(context, 4), SlashUtils.convertDp2Px(context, 4)}, 0));

        mDashLineMargin = SlashUtils.convertDp2Px(context, 6);

        mAxisXMarginTop = SlashUtils.convertDp2Px(context, mAxisXMarginTop);
        mBarItemWidth = ta.getDimension(R.styleable.SlashBarChartView_barItemWidth, SlashUtils.convertDp2Px(context, mBarItemWidth));
        mBarItemSpace = ta.getDimension(R.styleable.SlashBarChartView_barSpaceWidth, SlashUtils.convertDp2Px(context, mBarItemSpace));

        ta.recycle();//回收
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled, touches get plain View handling and the scroller receives nothing.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:

                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag, so horizontal moves keep
                    // reaching the scroller.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_UP:
                if (!isScrollingPerformed) {
                    event.getX();
                }
        }

        // mScroller turns the gesture into calls on mScrollingListener.
        return mScroller.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        width = w;
        height = h;
        // Content area inside the padding; onDraw and drawContent both read it, so they depend on
        // a size change having happened first.
        rectF = new RectF(paddingLeft, paddingTop, w - paddingRight, h - paddingBottom);

        super.onSizeChanged(w, h, oldw, oldh);
        // Bars are fitted to the width only when scrolling is off; with scrolling on they keep
        // their size and the extra bars are reached by scrolling.
        if (!isEnabled()) {
            adjustBarItemWidth(w);
        }


    }

    /**
     * The space for bars is the width minus a sample "12h" label and the margin. Each pass cuts
     * bar width and spacing by 2 px, never taking the width below the widest label measured by
     * earlier setData calls. E.g. 250 px available, width 25, space 17: 7*25+6*17 = 277 > 250;
     * 23/15 gives 251; 21/13 gives 225, which fits.
     */
    private void adjustBarItemWidth(int w) {
        int barWidth = (int) (w - (mAxisYPaint.measureText("12h") + mDashLineMargin));
        if (mBarItemWidth < mMaxAxisXTextWidth) {//柱子宽度不小于最宽的X轴文字
            mBarItemWidth = mMaxAxisXTextWidth;
        }
        //逐步缩小柱子宽度和间隔，直到maxNumber根柱子能放下
        while (maxNumber * mBarItemWidth + (maxNumber - 1) * mBarItemSpace > barWidth) {

            mBarItemWidth = mBarItemWidth - 2;
            if (mBarItemWidth < mMaxAxisXTextWidth) {
                mBarItemWidth = mMaxAxisXTextWidth;
            }
            mBarItemSpace = mBarItemSpace - 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Height from the content top to the top of the x-label band, used to place the half-value
        // label.
        float realHeight = rectF.height() - mMaxAxisXTextHeight - mAxisXMarginTop;
        String valueMax = maxValue + unit;
        float textMaxWidth = mAxisYPaint.measureText(valueMax);
        mAxisYPaint.getTextBounds(valueMax, 0, valueMax.length(), bounds);//测量左侧刻度文字的边界

        Paint.FontMetrics fontMetrics = mAxisYPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        // Shift from a vertical center to the text baseline, so each label is drawn centered on
        // its line's y.
        float offSet = fontHeight / 2 - fontMetrics.descent;
        float textMaxHeight = bounds.height();
        canvas.drawText(valueMax, rectF.left, rectF.top + textMaxHeight / 2 + offSet, mAxisYPaint);

        String valueHalf = maxValue / 2 + unit;
        float textHalfWidth = mAxisYPaint.measureText(valueHalf);
        // markWidth ends up as the widest of the three labels, so the bar area starts past all of
        // them.
        float markWidth = textMaxWidth;
        if (textMaxWidth < textHalfWidth) {
            markWidth = textHalfWidth;
        }
        mAxisYPaint.getTextBounds(valueHalf, 0, valueHalf.length(), bounds);//测量左侧刻度文字的边界
        canvas.drawText(valueHalf, rectF.left, rectF.top + realHeight / 2 + offSet, mAxisYPaint);
        String valueZero = "0h";
        float zeroWidth = mAxisYPaint.measureText(valueZero);
        if (markWidth < zeroWidth) {
            markWidth = zeroWidth;
        }

        mAxisYPaint.getTextBounds(valueZero, 0, valueZero.length(), bounds);//测量左侧刻度文字的边界
        float zeroHeight = bounds.height();

        canvas.drawText(valueZero, rectF.left, rectF.bottom - mMaxAxisXTextHeight - mAxisXMarginTop - zeroHeight / 2 + offSet, mAxisYPaint);


        // The dashed lines start at the bar area and run to the full view width.
        float barAreaLeft = markWidth + mDashLineMargin;
        //绘制虚线
        canvas.drawLine(rectF.left + barAreaLeft, rectF.top + textMaxHeight / 2, width,
                rectF.top + textMaxHeight / 2, mDashLinePaint);
        canvas.drawLine(rectF.left + barAreaLeft, rectF.top + realHeight / 2, width,
                rectF.top + realHeight / 2, mDashLinePaint);

        canvas.drawLine(rectF.left + barAreaLeft, rectF.bottom - mMaxAxisXTextHeight - mAxisXMarginTop - zeroHeight / 2,
                width, rectF.bottom - mMaxAxisXTextHeight - mAxisXMarginTop - zeroHeight / 2
                , mDashLinePaint);

        float tempRight = width;
        // The layer bounds clip bars scrolled left so they do not cover the y labels; after the
        // translate, x = 0 in drawContent is the left edge of the bar area.
        int saveId = canvas.saveLayer(barAreaLeft, 0, tempRight, height, null);
        canvas.translate(barAreaLeft, 0);
        drawContent(canvas, barAreaLeft);
        canvas.restoreToCount(saveId);
    }

    /**
     * left is the translation applied by onDraw and is taken off the canvas width to get
     * canvasWidth.
     */
    private void drawContent(Canvas canvas, float left) {
        Paint.FontMetrics fontMetrics = mAxisXPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        // Baseline that centers the x labels vertically in a band as tall as the tallest label, at
        // the bottom of the content rect.
        float baseline = rectF.bottom - mMaxAxisXTextHeight / 2 + fontHeight / 2 - fontMetrics.descent;
        if (mBarItemWidth < mMaxAxisXTextWidth) {//柱子宽度不小于最宽的X轴文字
            mBarItemWidth = mMaxAxisXTextWidth;
        }
        // The bars stand on the "0h" line drawn in onDraw and reach its max line at maxValue.
        String valueMax = maxValue + unit;
        mAxisYPaint.getTextBounds(valueMax, 0, valueMax.length(), bounds);
        // realTop is the y of the max dashed line and realHeight the y of the zero dashed line,
        // matching the positions onDraw uses.
        float realTop = rectF.top + bounds.height() / 2f;
        mAxisYPaint.getTextBounds("0h", 0, 2, bounds);
        float realHeight = rectF.bottom - mMaxAxisXTextHeight - mAxisXMarginTop - bounds.height() / 2f;
        canvasWidth = canvas.getWidth() - left;
        // Reset on each pass so the listener sees only positions from this draw; end stays -1 when
        // the loop stops before the last item.
        mSlashStartPosition = Float.MIN_VALUE;
        mSlashEndPosition = -1;

        for (int i = 0; i < dataList.size(); i++) {
            SlashBarChartViewData value = dataList.get(i);
            String data = value.title;

            SlashBarAxisXProperty property = propertyMap.get(value);
            Objects.requireNonNull(property);
            // Left x of the label, centered in slot i: with space 17, width 25 and a 15 px label,
            // item 2 sits at 2*42 + 12.5 - 7.5 = 89, plus the offset.
            float tempX = i * (mBarItemSpace + mBarItemWidth) + mBarItemWidth / 2 - property.width / 2 + mScrollingOffset;
            if (i == 0) {
                mSlashStartPosition = tempX;
            }
            if (i == dataList.size() - 1) {
                mSlashEndPosition = tempX;
            }

            // Items lying wholly left of the visible area are skipped only after their position
            // has been recorded.
            if (mBarItemWidth + tempX < 0) {
                continue;
            }
            //超出可见宽度后不再绘制后面的柱子
            if (tempX >= canvasWidth) {
                return;
            }
            canvas.drawText(data, tempX, baseline, mAxisXPaint);

            float value1 = value.value1;
            float value2 = value.value2;
            float width = mSlashDownStrokeWidth + mSlashMassageStrokeWidth;
            // Center x of the first stroke; the two strokes sit side by side, centered on the
            // slot's middle. With both 4 px wide, the first is centered 2 px left of the middle
            // and, after the shift below, the second 2 px right.
            float lineX = i * (mBarItemSpace + mBarItemWidth) + mBarItemWidth / 2 - width / 2 + mSlashDownStrokeWidth / 2 + mScrollingOffset;

            //绘制画笔1的竖线
            float line1YTemp = realHeight - (value1 * 1.0f /maxValue * (realHeight - realTop));
            // Values far above maxValue would reach y <= 0; the top is held one stroke width
            // down so the round cap stays inside the view.
            if (line1YTemp <= 0){
                line1YTemp = 0 + mSlashDownStrokeWidth;
            }
            // Strokes rise from the zero line to zero - value/maxValue*(zero - max line); with the
            // lines at 210 and 10 and maxValue 24, a value of 12 tops out at 110.
            canvas.drawLine(lineX, line1YTemp,
                    lineX, realHeight, mSlashDownPaint);


            // Same scaling as the first stroke, applied to value2.
            float line2YTemp = realHeight - (value2 * 1.0f /maxValue * (realHeight - realTop));
            if (line2YTemp <= 0){
                line2YTemp = 0 + mSlashDownStrokeWidth;
            }
            // Moves from the first stroke's center to the second's, so the two strokes touch
            // without overlapping.
            lineX += mSlashDownStrokeWidth / 2 + mSlashMassageStrokeWidth / 2;
            canvas.drawLine(lineX, line2YTemp,
                    lineX, realHeight, mSlashMassagePaint);
        }
    }


}
