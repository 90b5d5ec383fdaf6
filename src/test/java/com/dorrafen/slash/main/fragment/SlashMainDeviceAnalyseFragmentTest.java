/*
 * Checks the chair analysis panel on the main board against the usage that openAnalysis stores for
 * today on one of two paired chairs. Tests read the day figures, the week pager and the month
 * line, switch to the unused chair from the Home page, and cover a server error and a recreated
 * screen. Chart contents are read through reflection on private list fields. Drawing is checked
 * through the lines and circles recorded by the legacy canvas shadow or, under native graphics,
 * through bitmap pixels. TODAY, WEEK and WEEK_TITLE are fixed when the class loads, so the
 * expected values follow the real date of the run.
 */
package com.dorrafen.slash.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrafen.slash.R;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.dorrafen.slash.model.SlashChartData;
import com.dorrafen.slash.response.SlashDeviceDataResponse;
import com.dorrafen.slash.utils.SlashUtils;
import com.dorrafen.slash.view.SlashBarChartView;
import com.dorrafen.slash.view.SlashBarLineView;
import com.dorrafen.slash.view.SlashDataChart;
import com.dorrafen.slash.view.SlashSedentaryView;
import com.google.android.material.tabs.TabLayout;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SlashMainDeviceAnalyseFragmentTest extends SlashMainBoardTestBase {

    private static final LocalDate TODAY = LocalDate.now();
    /** Today's week of the month (0 for days 1-7, ... 4 for day 29 to the end) and its title. */
    private static final int WEEK = (TODAY.getDayOfMonth() - 1) / 7;
    /**
     * On day 17, WEEK is (17 - 1) / 7 = 2 and the title is "15-21". On day 30 of a 31-day month,
     * WEEK is 4 and the title runs to the month's end, "29-31".
     */
    private static final String WEEK_TITLE = (WEEK * 7 + 1) + "-" + (WEEK == 4 ? TODAY.lengthOfMonth() : WEEK * 7 + 7);
    /**
     * The controller is kept so that chartsSurviveTurningTheScreen can recreate it. That test then
     * replaces activity with the new instance.
     */
    private ActivityController<SlashMainBoardNewUIActivity> board;
    private SlashMainBoardNewUIActivity activity;

    @Test
    public void showsTodaysUse() throws Exception {
        View analyse = openAnalysis();
        // The stored usage comes to 20 minutes of massage, 90 of support and 135 of sitting, each
        // shown as two-digit hours and minutes.
        assertEquals("00hr20min", text(analyse, R.id.slash_massage_time));
        assertEquals("01hr30min", text(analyse, R.id.slash_support_time));
        assertEquals("02hr15min", text(analyse, R.id.slash_sedentary_time));
        List<SlashChartData> massage = field(analyse.findViewById(R.id.slash_new_pie_chart), "massageCharts");
        List<SlashChartData> support = field(analyse.findViewById(R.id.slash_new_pie_chart), "supportCharts");
        // Pie chart entries are minutes from midnight: massage runs 9:00 to 9:20, which is 540 to
        // 560, and support runs 8:00 to 9:30, which is 480 to 570.
        assertEquals(540, massage.get(0).startTime);
        assertEquals(560, massage.get(0).endTime);
        assertEquals(480, support.get(0).startTime);
        assertEquals(570, support.get(0).endTime);
        // The progress bar holds sitting time in seconds: 2 * 3600 + 15 * 60 = 8100.
        assertEquals(2 * 3600 + 15 * 60, ((ProgressBar) analyse.findViewById(R.id.slash_progress)).getProgress());
        assertEquals("Sittings over an hour today: 1", text(analyse, R.id.slash_sedentary_reminder));
        // Support covers 90 of 135 sitting minutes, 66.7%, which the text shows as 66%.
        assertEquals("Back supported for 66% of sitting time", text(analyse, R.id.slash_sedentary_angle));
        // Each list has a single row, the hour slot where its record starts, holding one record.
        assertEquals("09:00-10:00 (1)", row(analyse.findViewById(R.id.slash_massage_list)));
        assertEquals("08:00-09:00 (1)", row(analyse.findViewById(R.id.slash_support_list)));
        assertEquals("Daily sitting", text(analyse, R.id.health_title2));
        assertEquals("0h19min", text(analyse, R.id.health_result2));
        assertEquals("Fill in height and weight", text(analyse, R.id.health_result));
    }

    @Test
    public void pagesThroughTheWeeks() throws Exception {
        View analyse = openAnalysis();
        LocalDate monday = TODAY.with(DayOfWeek.MONDAY);
        assertEquals(activity.getString(R.string.slash_used_week_title), text(analyse, R.id.slash_used_title));
        // TODAY.with(MONDAY) gives the Monday of today's ISO week, so the range runs Monday to
        // Sunday.
        assertEquals(range(monday, monday.plusDays(6), "yyyy/MM/dd"), text(analyse, R.id.slash_used_range));
        // The week total equals today's sitting time, because no other day has records.
        assertEquals("02hr15min", text(analyse, R.id.slash_used_time));
        View weeks = find(activity, SlashDeviceAnalyseWeekFragment.class).requireView();
        ViewPager pager = weeks.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        List<Object> bars = field(pager.getChildAt(0).findViewById(R.id.slash_bar_chart), "dataList");
        // There is one bar per weekday, indexed from Monday at 0; getValue() - 1 maps a DayOfWeek
        // to that index.
        assertEquals(7, bars.size());
        assertEquals("SlashBarChartViewData{title='" + TODAY.format(DateTimeFormatter.ofPattern("MM/dd"))
                + "', value1=1.5, value2=0.33333334}", bars.get(TODAY.getDayOfWeek().getValue() - 1).toString());

        // The week before has no records: its page totals nothing.
        click(((TabLayout) weeks.findViewById(R.id.tablaview)).getTabAt(1).view);
        settle();
        // Tab 1 moves the pager to page 1, the week before.
        assertEquals(1, pager.getCurrentItem());
        // The range moves back one week, ending the Sunday before this week's Monday.
        assertEquals(range(monday.minusWeeks(1), monday.minusDays(1), "yyyy/MM/dd"), text(analyse, R.id.slash_used_range));
        assertEquals("00hr00min", text(analyse, R.id.slash_used_time));
    }

    @Test
    public void showsTheMonthAverage() throws Exception {
        View analyse = openAnalysis();
        tap(analyse.findViewById(R.id.slash_month));
        assertEquals(activity.getString(R.string.slash_used_month_title), text(analyse, R.id.slash_used_title));
        // The month range prints today's month on both sides.
        assertEquals(range(TODAY, TODAY, "yyyy/MM"), text(analyse, R.id.slash_used_range));
        // This is the average over the days of the month so far. On day 5, 8100 / 5 = 1620 s,
        // shown as "00hr27min".
        long average = (2 * 3600 + 15 * 60) / TODAY.getDayOfMonth();
        assertEquals(String.format(Locale.ROOT, "%02dhr%02dmin", average / 3600, average % 3600 / 60), text(analyse, R.id.slash_used_time));
        // One point per week of the month begun so far; today's week averages its days so far.
        List<Object> lines = monthLines();
        // This counts the days so far in today's week of the month: on day 17 it is (17 - 1) % 7 +
        // 1 = 3.
        int days = (TODAY.getDayOfMonth() - 1) % 7 + 1;
        assertEquals(WEEK + 1, lines.size());
        // The integer division comes before the float conversion. On day 17, support gives 5400 /
        // 3 = 1800 s, 0.5 h, and massage gives 1200 / 3 = 400 s, about 0.111 h.
        assertEquals("SlashBarChartViewData{title='" + WEEK_TITLE + "', value1=" + (5400 / days) / 60f / 60f
                + ", value2=" + (1200 / days) / 60f / 60f + "}", lines.get(WEEK).toString());

        tap(analyse.findViewById(R.id.slash_week));
        assertEquals(activity.getString(R.string.slash_used_week_title), text(analyse, R.id.slash_used_title));
        // Back on the week view, the total is today's again.
        assertEquals("02hr15min", text(analyse, R.id.slash_used_time));
    }

    @Test
    public void followsTheChairChosenOnHome() throws Exception {
        View analyse = openAnalysis();
        tap(analyse.findViewById(R.id.slash_month));

        // The lounge chair, never sat on, is chosen with its dot on the Home page.
        View home = find(activity, SlashMainHomeViewFragment.class).requireView();
        // Tab 1 of the Home page's tab layout selects the second chair.
        tap(((TabLayout) home.findViewById(R.id.tablaview)).getTabAt(1).view);
        // frames() lets the panel redraw for the new chair before its text is read.
        frames(activity);
        assertEquals("00hr00min", text(analyse, R.id.slash_used_time));
        // The month is still chosen, so the unused chair's point for this week of the month is
        // zero on both values.
        assertEquals("SlashBarChartViewData{title='" + WEEK_TITLE + "', value1=0.0, value2=0.0}",
                monthLines().get(WEEK).toString());

        tap(analyse.findViewById(R.id.slash_week));
        assertEquals("00hr00min", text(analyse, R.id.slash_used_time));
        ViewPager pager = find(activity, SlashDeviceAnalyseWeekFragment.class).requireView().findViewById(R.id.viewpager);
        // After the chair switch, the week pager shows page 0, the current week.
        assertEquals(0, pager.getCurrentItem());
        List<Object> bars = field(pager.getChildAt(0).findViewById(R.id.slash_bar_chart), "dataList");
        assertEquals("SlashBarChartViewData{title='" + TODAY.format(DateTimeFormatter.ofPattern("MM/dd"))
                + "', value1=0.0, value2=0.0}", bars.get(TODAY.getDayOfWeek().getValue() - 1).toString());
    }

    @Test
    public void staysUpWhenTheServerAnswersWithAnError() throws Exception {
        View analyse = openAnalysis();
        // The server no longer knows the session, so the lounge chair's data comes back as an error
        // without data.
        server.reset();
        View home = find(activity, SlashMainHomeViewFragment.class).requireView();
        tap(((TabLayout) home.findViewById(R.id.tablaview)).getTabAt(1).view);
        frames(activity);
        // The test passes if the panel is still shown after the error reply.
        assertTrue(analyse.isShown());
    }

    @Test
    public void chartValuesRunFromTheZeroLine() throws Exception {
        View analyse = openAnalysis();
        ViewPager pager = find(activity, SlashDeviceAnalyseWeekFragment.class).requireView().findViewById(R.id.viewpager);
        View chart = pager.getChildAt(0).findViewById(R.id.slash_bar_chart);
        // The bitmap takes the laid-out size of the chart. A chart of zero width or height would
        // make createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        // The dashed max, half and zero lines come first, then the support and massage bars of each day.
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        float max = drawn.getDrawnLine(0).startY;
        float zero = drawn.getDrawnLine(2).startY;
        ShadowCanvas.LinePaintHistoryEvent support = drawn.getDrawnLine(3 + 2 * (TODAY.getDayOfWeek().getValue() - 1));
        assertEquals(zero, support.stopY, 0.01f);
        // The bar runs from the zero line up 1.5/24 of the way toward the max line for 1.5 support
        // hours.
        assertEquals(zero - 1.5f / 24 * (zero - max), support.startY, 0.01f);

        // The month chart's points sit a dot radius above the line of their value.
        tap(analyse.findViewById(R.id.slash_month));
        ViewPager months = find(activity, SlashDeviceAnalyseMonthFragment.class).requireView().findViewById(R.id.viewpager);
        View line = months.getChildAt(0).findViewById(R.id.slash_bar_line);
        canvas = new Canvas(Bitmap.createBitmap(line.getWidth(), line.getHeight(), Bitmap.Config.ARGB_8888));
        line.draw(canvas);
        drawn = Shadow.extract(canvas);
        max = drawn.getDrawnLine(0).startY;
        zero = drawn.getDrawnLine(2).startY;
        // These are the same support hours as in the month line check: 5400 s divided by the days
        // so far in today's week of the month, in hours.
        float hours = (5400 / ((TODAY.getDayOfMonth() - 1) % 7 + 1)) / 60f / 60f;
        // The circles are indexed at 2 * WEEK for today's week point. The expected centre is the
        // value's height on the 24-hour scale raised by 5 dp converted to pixels.
        assertEquals(zero - hours / 24 * (zero - max) - SlashUtils.convertDp2Px(app, 5), drawn.getDrawnCircle(2 * WEEK).centerY, 0.01f);
    }

    @Test
    public void chartsWithoutDataCanBeScrolled() {
        // Both charts are built with no data and dragged back and forth; the test passes if no
        // touch event throws.
        for (View chart : new View[]{new SlashBarChartView(app), new SlashBarLineView(app)}) {
            chart.setEnabled(true);
            // Each chart is laid out at 300 by 200, so every touch point below falls inside it.
            chart.layout(0, 0, 300, 200);
            long time = SystemClock.uptimeMillis();
            // Down at x 150, then moves to 100 and to 200, then up at 200: a 50 px drag left
            // followed by a 100 px drag right.
            chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 150, 100, 0));
            chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
            chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, 200, 100, 0));
            chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, 200, 100, 0));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sedentaryBarDrawsAfterDetachOrGrowth() throws Exception {
        // Native graphics mode rasterises into real pixels, so these draws run the views' actual
        // drawing paths.
        View analyse = openAnalysis();
        View bar = analyse.findViewById(R.id.slash_sedentary_view);
        ViewGroup parent = (ViewGroup) bar.getParent();
        int index = parent.indexOfChild(bar);
        // Removing the bar and adding it back at the same index detaches and reattaches it without
        // changing the layout order.
        parent.removeView(bar);
        parent.addView(bar, index);
        frames(activity);
        // Drawing after reattachment passes if nothing throws.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));

        // A bar first laid out lower than its track, then grown to full height.
        SlashSedentaryView grown = new SlashSedentaryView(activity);
        // The bar is first measured and laid out exactly 5 px high.
        grown.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5, View.MeasureSpec.EXACTLY));
        grown.layout(0, 0, 300, 5);
        // It is then re-measured with an unspecified height, so it takes its own preferred height,
        // and laid out at that.
        grown.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grown.layout(0, 0, 300, grown.getMeasuredHeight());
        // It is drawn at progress 3600 after the growth; the test passes if nothing throws.
        grown.setProgress(3600);
        grown.draw(new Canvas(Bitmap.createBitmap(300, grown.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dayRingShowsMassageOverItsTrackAcrossMidnight() {
        SlashDataChart chart = new SlashDataChart(app);
        SlashDeviceDataResponse.MassageRecordsData record = new SlashDeviceDataResponse.MassageRecordsData();
        // Epoch seconds are cast to int. The record starts at 23:00 today and ends at 1:00
        // tomorrow, so it crosses midnight.
        record.setStart((int) TODAY.atTime(23, 0).atZone(ZoneId.systemDefault()).toEpochSecond());
        record.setEnd((int) TODAY.plusDays(1).atTime(1, 0).atZone(ZoneId.systemDefault()).toEpochSecond());
        chart.setMassageRecord(Collections.singletonList(record));
        chart.layout(0, 0, 300, 300);
        Bitmap ring = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(ring));
        // Midnight is at nine o'clock, noon at three o'clock.
        int massage = 0xff7f5ef0;
        // Midnight sits at the left, so a 23:00 to 1:00 arc lies on the left side of the middle
        // row. Some pixel left of x 150 must have the colour, and none on the right.
        assertTrue(rowHas(ring, 0, 150, massage));
        assertFalse(rowHas(ring, 150, 300, massage));
    }

    /**
     * Scans the bitmap's middle row from the start x inclusive to the end x exclusive for an exact
     * colour match.
     */
    private static boolean rowHas(Bitmap bitmap, int from, int to, int color) {
        for (int x = from; x < to; x++) {
            if (bitmap.getPixel(x, bitmap.getHeight() / 2) == color) return true;
        }
        return false;
    }

    @Test
    public void chartsSurviveTurningTheScreen() throws Exception {
        View analyse = openAnalysis();
        tap(analyse.findViewById(R.id.slash_month));
        tap(analyse.findViewById(R.id.slash_week));

        // The screen is turned with the week chart up: it stays the only week chart, and the
        // month chart still reports its average when chosen.
        board.recreate();
        settle();
        // The field is reassigned, so monthLines() and the find() calls below read the new
        // activity.
        activity = board.get();
        frames(activity);
        SlashMainDeviceAnalyseFragment analysis = find(activity, SlashMainDeviceAnalyseFragment.class);
        analyse = analysis.requireView();
        assertTrue(analyse.isShown());
        // Only the analysis fragment's direct children are counted, and exactly one of them may be
        // a week chart.
        assertEquals(1, analysis.getChildFragmentManager().getFragments().stream()
                .filter(child -> child instanceof SlashDeviceAnalyseWeekFragment).count());
        assertEquals(activity.getString(R.string.slash_used_week_title), text(analyse, R.id.slash_used_title));
        assertEquals("02hr15min", text(analyse, R.id.slash_used_time));
        tap(analyse.findViewById(R.id.slash_month));
        assertEquals(activity.getString(R.string.slash_used_month_title), text(analyse, R.id.slash_used_title));
        long average = (2 * 3600 + 15 * 60) / TODAY.getDayOfMonth();
        assertEquals(String.format(Locale.ROOT, "%02dhr%02dmin", average / 3600, average % 3600 / 60), text(analyse, R.id.slash_used_time));
    }

    /**
     * The points of the month chart; the month pager must show a single page.
     */
    private List<Object> monthLines() throws ReflectiveOperationException {
        // Fails unless the month pager has one page and one child view, then reads the line
        // chart's private dataList.
        ViewPager pager = find(activity, SlashDeviceAnalyseMonthFragment.class).requireView().findViewById(R.id.viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(1, pager.getChildCount());
        return field(pager.getChildAt(0).findViewById(R.id.slash_bar_line), "dataList");
    }

    /**
     * Signs in with a second, unused chair and a chair that was sat on today from 8:00 to 10:15, leaning on the back
     * support until 9:30 and massaged from 9:00 to 9:20, and opens its analysis tab.
     */
    private View openAnalysis() throws Exception {
        signInToHome();
        DeviceBean desk = pair("Desk chair");
        pair("Lounge chair");
        long midnight = TODAY.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        server.state().addUsage(desk.devId, "seat", midnight + 8 * 3600, midnight + 10 * 3600 + 15 * 60);
        server.state().addUsage(desk.devId, "support", midnight + 8 * 3600, midnight + 9 * 3600 + 30 * 60);
        server.state().addUsage(desk.devId, "massage", midnight + 9 * 3600, midnight + 9 * 3600 + 20 * 60);
        board = Robolectric.buildActivity(SlashMainBoardNewUIActivity.class).setup();
        settle();
        activity = board.get();
        openPanel(activity);
        tap(activity.findViewById(R.id.slash_analyse));
        frames(activity);
        View analyse = find(activity, SlashMainDeviceAnalyseFragment.class).requireView();
        assertTrue(analyse.isShown());
        return analyse;
    }

    /**
     * Joins the two dates, formatted with the same pattern, with " -- " between them.
     */
    private static String range(LocalDate from, LocalDate to, String pattern) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern(pattern);
        return from.format(format) + " -- " + to.format(format);
    }

    /**
     * Asserts that the list has exactly one item and returns the text of its first row.
     */
    private static String row(RecyclerView list) {
        assertEquals(1, list.getAdapter().getItemCount());
        return ((TextView) list.getChildAt(0).findViewById(R.id.slash_massage_text1)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> field(View chart, String name) throws ReflectiveOperationException {
        Field field = chart.getClass().getDeclaredField(name);
        // setAccessible lifts the private access check, so the field can be read.
        field.setAccessible(true);
        return (List<T>) field.get(chart);
    }
}
