/*
 * Shows a device's usage analysis: today's massage, support and seated durations with a pie chart,
 * massage and support habit lists, health tips, and a week or month bar chart held in child
 * fragments. Each LiveData of SlashDeviceAnalyseViewModel has an observer that writes its part of
 * the binding. The current-device LiveData triggers a reload whenever the selected device id
 * changes. A RadioGroup swaps the week and month child fragments by hide and show, and their
 * selection callbacks fill the shared used-time header. The scroll view is handed to the
 * activity's sliding panel so that dragging the panel and scrolling the content work together.
 */
package com.dorrafen.slash.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.ScrollableViewHelper;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.GlideApp;
import com.dorrafen.slash.R;
import com.dorrafen.slash.account.SlashUserInfoActivity;
import com.dorrafen.slash.adapter.SlashDeviceHabitAnalyseAdapter;
import com.dorrafen.slash.databinding.FragmentSlashDeviceAnalyseBinding;
import com.dorrafen.slash.main.viewmodel.SlashDeviceAnalyseViewModel;
import com.dorrafen.slash.model.SlashTuYaDataModel;
import com.dorrafen.slash.response.SlashNewDeviceDataResponse;
import com.dorrafen.slash.utils.SlashEventTrackingUtil;
import com.dorrafen.slash.utils.SlashUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as listener for its own week/month RadioGroup; it is attached in onCreateView.
 */
public class SlashMainDeviceAnalyseFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    private SlashDeviceAnalyseViewModel mViewModel;
    private FragmentSlashDeviceAnalyseBinding mBinding;
    private SlashDeviceHabitAnalyseAdapter massageHabitAdapter;
    private SlashDeviceHabitAnalyseAdapter supportHabitAdapter;
    private SlashDeviceAnalyseWeekFragment weekFragment;
    private SlashDeviceAnalyseMonthFragment monthFragment;
    /**
     * Set in onAttach, which runs before onCreate, so the adapters built in onCreate and the list
     * setup in initView get the attached context.
     */
    private Context context;

    /**
     * Range bounds arrive as epoch seconds; the week header shows full dates and the month header
     * shows only year and month.
     */
    private SimpleDateFormat weekDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    private SimpleDateFormat monthDateFormat = new SimpleDateFormat("yyyy/MM");

    /**
     * Observers are method references kept in fields, so each LiveData is given one instance for
     * the fragment's lifetime.
     */
    private final Observer<SlashNewDeviceDataResponse.SlashDeviceData.TodayData> massageRecordObserver = this::initTodayData;

    private final Observer<SlashNewDeviceDataResponse.SlashDeviceData.MassageHabitData> massageHabitDataObserver = this::initMassageHabitData;

    private final Observer<SlashNewDeviceDataResponse.SlashDeviceData.SupportHabitData> supportHabitDataObserver = this::initSupportHabitData;

    private final Observer<SlashNewDeviceDataResponse.SlashDeviceData.HealthData> healthDataObserver = this::initHealthData;

    private  final Observer<SlashNewDeviceDataResponse.SlashDeviceData.WeekData> weekDataObserver = this::initWeekData;

    private final Observer<SlashNewDeviceDataResponse.SlashDeviceData.MonthData> monthDataObserver = this::initMonthData;

    /**
     * Id of the device whose data is loaded; it stays null until initDeviceData receives a device
     * with a non-empty id.
     */
    private String deviceId;
    private Observer<DeviceBean> currentDeviceObserver = this::initDeviceData;
    /**
     * Handed to the week and month child fragments, whose callbacks rewrite the used-time header
     * through handleSelectedWeek and handleSelectedMonth.
     */
    private onWeekSelectedListener weekSelectedListener = this::handleSelectedWeek;
    private onMonthSelectedListener monthSelectedListener = this::handleSelectedMonth;
    /**
     * Reused parameter map for the event logged in onHiddenChanged.
     */
    private Map<String,Object> map = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are bound to the fragment lifecycle, not the view lifecycle, so they can fire
        // while mBinding is null; several handlers below return early in that case. The first load
        // uses deviceId as it stands at creation, and initDeviceData issues a new load once a
        // device id is known.
        mViewModel = new ViewModelProvider(this).get(SlashDeviceAnalyseViewModel.class);
        mViewModel.loadCurrentDayData(deviceId);
        mViewModel.massageRecordsData.observe(this, massageRecordObserver);
        mViewModel.massageHabitData.observe(this, massageHabitDataObserver);
        mViewModel.supportHabitData.observe(this, supportHabitDataObserver);
        mViewModel.weekData.observe(this, weekDataObserver);
        mViewModel.healthData.observe(this, healthDataObserver);
        mViewModel.monthData.observe(this,monthDataObserver);

        // Adapters start empty and outlive the view; initView attaches them to the lists, and the
        // habit observers replace their rows.
        massageHabitAdapter = new SlashDeviceHabitAnalyseAdapter(context, new ArrayList<>());
        supportHabitAdapter = new SlashDeviceHabitAnalyseAdapter(context, new ArrayList<>());

        SlashTuYaDataModel.getInstance().getCurrentDevice().observe(this, currentDeviceObserver);
    }

    /**
     * Skips null beans, beans with an empty id, and repeated emissions of the device already
     * loaded, so only a switch to another device triggers loadCurrentDayData.
     */
    private void initDeviceData(DeviceBean deviceBean){
        if(null == deviceBean){
            return;
        }
        if(TextUtils.isEmpty(deviceBean.getDevId())){
            return;
        }
        if(deviceBean.getDevId().equals(deviceId)){
            return;
        }
        deviceId = deviceBean.getDevId();
        mViewModel.loadCurrentDayData(deviceId);
    }

    /**
     * Forwards week data only when the week child exists; a week fragment created later gets the
     * current ViewModel value in onCreateView.
     */
    private void initWeekData(SlashNewDeviceDataResponse.SlashDeviceData.WeekData data){



        if (weekFragment != null){
            weekFragment.setData(data);
        }

    }

    /**
     * Forwards month data only when the month child exists; a month fragment created later gets
     * the current value in onCheckedChanged or, when restored, in onCreateView.
     */
    private void initMonthData(SlashNewDeviceDataResponse.SlashDeviceData.MonthData data){



        if (monthFragment != null){
            monthFragment.setData(data);
        }

    }

    /**
     * Called back by the week child fragment with the chosen week; fills the title, the date range
     * and that week's total duration.
     */
    private void handleSelectedWeek(SlashNewDeviceDataResponse.SlashDeviceData.WeekData.RecordsData data){
        mBinding.slashUsedTitle.setText(R.string.slash_used_week_title);

        long startTime = data.getStartDate();
        // Start and end are epoch seconds, so they are multiplied by 1000 to get the milliseconds
        // Date expects.
        String startText = weekDateFormat.format(new Date(startTime * 1000));
        String endText = weekDateFormat.format(new Date(data.getEndDate() * 1000));
        StringBuilder stringBuilder = new StringBuilder(startText);
        stringBuilder.append(" -- ");
        stringBuilder.append(endText);
        mBinding.slashUsedRange.setText(stringBuilder.toString());

        final long used = data.getTotalDuration();
        // Splits seconds into whole hours and leftover minutes, dropping leftover seconds: 3725 s
        // gives usedHr 1 and usedMin (3725 - 3600) / 60 = 2.
        final int usedHr = (int) (used / 60 / 60);
        final int usedMin = (int) ((used - usedHr * 60 * 60) / 60);
        stringBuilder.delete(0, stringBuilder.length());
        // Values under 10 get a leading zero, so 1 h 2 min becomes "01hr02min"; initTimeFormat
        // then enlarges the number parts.
        stringBuilder.append(usedHr > 9 ? usedHr : "0" + usedHr).append("hr").append(usedMin > 9 ? usedMin : "0" + usedMin).append("min");
        initTimeFormat(mBinding.slashUsedTime, stringBuilder.toString(), 32);
    }

    /**
     * Called back by the month child fragment; shows the month range and the average duration
     * rather than a total, with the same hr/min formatting as the week header.
     */
    private void handleSelectedMonth(SlashNewDeviceDataResponse.SlashDeviceData.MonthData data){
        if(null == data){
             return;
        }
        mBinding.slashUsedTitle.setText(R.string.slash_used_month_title);

        long startTime = data.getStartDate();
        String startText = monthDateFormat.format(new Date(startTime * 1000));
        String endText = monthDateFormat.format(new Date(data.getEndDate() * 1000));
        StringBuilder stringBuilder = new StringBuilder(startText);
        stringBuilder.append(" -- ");
        stringBuilder.append(endText);
        mBinding.slashUsedRange.setText(stringBuilder.toString());

        final long used = data.getAverageDuration();
        final int usedHr = (int) (used / 60 / 60);
        final int usedMin = (int) ((used - usedHr * 60 * 60) / 60);
        stringBuilder.delete(0, stringBuilder.length());
        stringBuilder.append(usedHr > 9 ? usedHr : "0" + usedHr).append("hr").append(usedMin > 9 ? usedMin : "0" + usedMin).append("min");
        initTimeFormat(mBinding.slashUsedTime, stringBuilder.toString(), 32);

    }

    /**
     * Fills today's cards: massage and support totals, the pie chart of their records, the seated
     * time with its progress view, and two tip blocks.
     */
    private void initTodayData(SlashNewDeviceDataResponse.SlashDeviceData.TodayData data) {
        // No binding exists before onCreateView, so the value is skipped; this observer follows
        // the fragment lifecycle, not the view's.
        if (null == mBinding) {
            return;
        }

        final long massage = data.getMassageDuration();
        final long support = data.getSupportDuration();

        final int massageHr = (int) (massage / 60 / 60);
        final int massageMin = (int) ((massage - massageHr * 60 * 60) / 60);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(massageHr > 9 ? massageHr : "0" + massageHr).append("hr").append(massageMin > 9 ? massageMin : "0" + massageMin).append("min");
        initTimeFormat(mBinding.slashMassageTime, stringBuilder.toString(), 32);

        final int supportHr = (int) (support / 60 / 60);
        final int supportMin = (int) ((support - supportHr * 60 * 60) / 60);
        stringBuilder.delete(0, stringBuilder.length());
        stringBuilder.append(supportHr > 9 ? supportHr : "0" + supportHr).append("hr").append(supportMin > 9 ? supportMin : "0" + supportMin).append("min");
        initTimeFormat(mBinding.slashSupportTime, stringBuilder.toString(), 32);

        List<SlashNewDeviceDataResponse.SlashDeviceData.TodayData.MassageRecordsData> massageData = data.getMassageRecords();
        List<SlashNewDeviceDataResponse.SlashDeviceData.TodayData.SupportRecordsData> supportData = data.getSupportRecords();

        mBinding.slashNewPieChart.setData(massageData, supportData);
        final long sedentary = data.getSeatDuration();
        final int sedentaryHr = (int) (sedentary / 60 / 60);
        final int sedentaryMin = (int) ((sedentary - sedentaryHr * 60 * 60) / 60);

        stringBuilder.delete(0, stringBuilder.length());

        stringBuilder.append(sedentaryHr > 9 ? sedentaryHr : "0" + sedentaryHr).append("hr").append(sedentaryMin > 9 ? sedentaryMin : "0" + sedentaryMin).append("min");

        // Seated time uses a smaller 24 dp number size than the 32 dp massage and support figures,
        // and its raw seconds drive the progress view.
        initTimeFormat(mBinding.slashSedentaryTime, stringBuilder.toString(), 24);
        mBinding.slashSedentaryView.setProgress(sedentary);

        SlashNewDeviceDataResponse.SlashDeviceData.TodayData.Tips1Data tips1Data = data.getTips1();

        mBinding.tips1title.setText(tips1Data.getTitle());
        mBinding.tips1Tip.setText(tips1Data.getTips());
        mBinding.slashSedentaryReminder.setText(tips1Data.getResult());

        SlashNewDeviceDataResponse.SlashDeviceData.TodayData.Tips2Data tips2Data = data.getTips2();
        mBinding.tips2Title.setText(tips2Data.getTitle());
        mBinding.slashSupportAngleDes.setText(tips2Data.getTips());
        mBinding.slashSedentaryAngle.setText(tips2Data.getResult());
        // Glide shows the local angle drawable while the icon loads and if loading fails.
        GlideApp.with(this).load(tips2Data.getIcon()).placeholder(R.drawable.slash_support_angle).error(R.drawable.slash_support_angle).into(mBinding.tips2Icon);
    }

    /**
     * Replaces the massage list's rows with the strings of the new habit data.
     */
    private void initMassageHabitData(SlashNewDeviceDataResponse.SlashDeviceData.MassageHabitData data) {
        if (null == mBinding) {
            return;
        }

        List<String> massageData = data.getRecords();
        massageHabitAdapter.setData(massageData);
    }

    /**
     * The tip and result text update first; the two titled rows are filled only when exactly two
     * records arrive, otherwise they keep their earlier text.
     */
    private void initHealthData(SlashNewDeviceDataResponse.SlashDeviceData.HealthData data) {
        mBinding.healthTips.setText(data.getTips());
        mBinding.healthResult.setText(data.getResult());

        List<SlashNewDeviceDataResponse.SlashDeviceData.HealthData.RecordsDTO> records = data.getRecords();
        if (records.size() != 2) {
            return;
        }

        mBinding.healthTitle1.setText(records.get(0).getTitle());
        mBinding.healthResult1.setText(records.get(0).getResult());
        mBinding.healthTitle2.setText(records.get(1).getTitle());
        mBinding.healthResult2.setText(records.get(1).getResult());
    }

    /**
     * Same as initMassageHabitData, for the support list.
     */
    private void initSupportHabitData(SlashNewDeviceDataResponse.SlashDeviceData.SupportHabitData data) {
        if (null == mBinding) {
            return;
        }

        List<String> supportData = data.getRecords();
        supportHabitAdapter.setData(supportData);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_device_analyse, container, false);

        // The sliding panel lives in the host activity layout; giving it this scroll view and
        // helper lets it tell whether the content can still scroll before it takes over a drag.
        SlidingUpPanelLayout slidingUpPanelLayout = requireActivity().findViewById(R.id.slidingUpPanel);
        slidingUpPanelLayout.setScrollableView(mBinding.scroll);
        slidingUpPanelLayout.setScrollableViewHelper(helper);

        mBinding.slashGroup.setOnCheckedChangeListener(this);

        // Children are looked up by the same tags used when they are added, so after recreation
        // the existing fragments are reused rather than duplicated.
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment restoredWeek = getChildFragmentManager().findFragmentByTag("SlashDeviceAnalyseWeekFragment");
        if (restoredWeek != null) {
            weekFragment = (SlashDeviceAnalyseWeekFragment) restoredWeek;
        }
        Fragment restoredMonth = getChildFragmentManager().findFragmentByTag("SlashDeviceAnalyseMonthFragment");
        if (restoredMonth != null) {
            monthFragment = (SlashDeviceAnalyseMonthFragment) restoredMonth;
        }
        // Week is checked once the restored child fragments are known, so onCheckedChanged shows
        // a restored week fragment instead of adding a second one.
        mBinding.slashGroup.check(R.id.slash_week);

        // If the check above ran onCheckedChanged, weekFragment already exists and is only shown
        // here; otherwise it is created and added.
        if (weekFragment == null) {
            weekFragment = new SlashDeviceAnalyseWeekFragment();
            transaction.add(R.id.slash_barchart_content, weekFragment, "SlashDeviceAnalyseWeekFragment");
        } else {
            transaction.show(weekFragment);
        }
        // The listener and data are set on every view creation so that new and restored week
        // fragments both get them; the value may still be null, and initWeekData pushes later
        // emissions.
        weekFragment.setListener(weekSelectedListener);
        weekFragment.setData(mViewModel.weekData.getValue());

        // A restored month fragment starts hidden, since week is the default selection, and gets
        // its listener and data again.
        if(monthFragment!=null){
            transaction.hide(monthFragment);
            monthFragment.setListener(monthSelectedListener);
            monthFragment.setData(mViewModel.monthData.getValue());
        }
        // One commit applies the week add or show together with the month hide.
        transaction.commit();

        initView();

        return mBinding.getRoot();
    }

    /**
     * Tells the sliding panel how far the NestedScrollView is from its edge: sliding up reports
     * the offset from the top, sliding down the distance left to the bottom. Other view types fall
     * back to the library default.
     */
    private final ScrollableViewHelper helper = new ScrollableViewHelper() {
        @Override
        public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
            if(scrollableView instanceof NestedScrollView){
                if(isSlidingUp){
                    return scrollableView.getScrollY();
                } else {
                    NestedScrollView scrollView = (NestedScrollView)scrollableView;
                    View child = scrollView.getChildAt(0);
                    // Remaining scroll below the viewport: a child bottom of 2000, a view height
                    // of 800 and scrollY 1200 give 0, meaning the content is at its end.
                    return child.getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
                }
            }else{
                return super.getScrollableViewScrollPosition(scrollableView, isSlidingUp);
            }
        }
    };

    /**
     * Underlines the two links, opens the user info screen from the user button, and sets up both
     * habit lists.
     */
    private void initView() {
        mBinding.slashUserBtn.getPaint().setUnderlineText(true);
        mBinding.slashMonthReport.getPaint().setUnderlineText(true);
        mBinding.slashUserBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), SlashUserInfoActivity.class)));

        // Each RecyclerView needs its own layout manager, so a second one is made below for the
        // support list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        mBinding.slashMassageList.setAdapter(massageHabitAdapter);
        // Fixed size, a transparent 7 dp divider used as spacing, and nested scrolling turned off
        // so the outer NestedScrollView does all the scrolling.
        mBinding.slashMassageList.setHasFixedSize(true);
        mBinding.slashMassageList.setLayoutManager(layoutManager);
        mBinding.slashMassageList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).size(SlashUtils.convertDp2Px(context, 7)).color(Color.TRANSPARENT).build());
        mBinding.slashMassageList.setNestedScrollingEnabled(false);

        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mBinding.slashSupportList.setAdapter(supportHabitAdapter);
        mBinding.slashSupportList.setHasFixedSize(true);
        mBinding.slashSupportList.setLayoutManager(layoutManager);
        mBinding.slashSupportList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).size(SlashUtils.convertDp2Px(context, 7)).color(Color.TRANSPARENT).build());
        mBinding.slashSupportList.setNestedScrollingEnabled(false);

    }

    /**
     * Enlarges the hour and minute numbers to size dp (the true flag), while "hr" and "min" keep
     * the view's own size; the text must contain both markers.
     */
    private void initTimeFormat(TextView textView, String text, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        int hrIndex = text.indexOf("hr");
        AbsoluteSizeSpan hrSizeSpan = new AbsoluteSizeSpan(size, true);
        // For "01hr02min", hrIndex is 2, so characters 0 to 2 ("01") get the span.
        builder.setSpan(hrSizeSpan, 0, hrIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int minIndex = text.indexOf("min");
        AbsoluteSizeSpan minSizeSpan = new AbsoluteSizeSpan(size, true);
        // hrIndex + 2 skips "hr"; minIndex is 7, so characters 4 to 7 ("02") get the span.
        builder.setSpan(minSizeSpan, hrIndex + 2, minIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(builder);
    }

    /**
     * The parent shows and hides this fragment; each time it is shown, it registers its scroll
     * view with the panel again and logs an analysis view event for the current device.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            SlidingUpPanelLayout slidingUpPanelLayout = requireActivity().findViewById(R.id.slidingUpPanel);
            slidingUpPanelLayout.setScrollableView(mBinding.scroll);
            slidingUpPanelLayout.setScrollableViewHelper(helper);
            // Cleared so parameters from an earlier call don't carry over.
            map.clear();
            map.put("content_type","analysis");
            SlashEventTrackingUtil.logDeviceEvent("home_device_change_more",map, TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId));
        }
    }

    /**
     * Keeps one of the two charts visible in slash_barchart_content, creating the selected one on
     * first use and hiding the other.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.slash_week) {
            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (weekFragment == null) {
                weekFragment = new SlashDeviceAnalyseWeekFragment();
                transaction.add(R.id.slash_barchart_content, weekFragment, "SlashDeviceAnalyseWeekFragment");
            } else {
                transaction.show(weekFragment);
            }
            if (monthFragment != null) {
                transaction.hide(monthFragment);
            }
            transaction.commit();
        } else if (checkedId == R.id.slash_month){
            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (monthFragment == null) {
                monthFragment = new SlashDeviceAnalyseMonthFragment();
                transaction.add(R.id.slash_barchart_content, monthFragment, "SlashDeviceAnalyseMonthFragment");
                // The listener and initial data are set only on first creation; a month fragment
                // restored by tag gets them in onCreateView instead.
                monthFragment.setListener(monthSelectedListener);
                monthFragment.setData(mViewModel.monthData.getValue());
            } else {
                transaction.show(monthFragment);
            }
            if (weekFragment != null) {
                transaction.hide(weekFragment);
            }
            transaction.commit();
        }
    }

    /**
     * Callback from the week chart when a week is chosen; implemented here by handleSelectedWeek.
     */
    public interface onWeekSelectedListener{
        void onWeekSelect(SlashNewDeviceDataResponse.SlashDeviceData.WeekData.RecordsData data);
    }

    /**
     * Month counterpart of the week callback; implemented here by handleSelectedMonth.
     */
    public interface onMonthSelectedListener{
        void onMonthSelect(SlashNewDeviceDataResponse.SlashDeviceData.MonthData data);
    }

}
