/*
 * Shows a week's device data as one chart page per record in a ViewPager under a TabLayout of
 * indicator icons. setData stores the WeekData; once onCreateView has made the binding, it
 * rebuilds the shared page list with one SlashDeviceAnalyseWeekBarView per record, refreshes the
 * adapter and builds one tab per page. The page listener and the tab listener keep the pager and
 * the strip in step. The week listener receives the record at the selected position when a page is
 * selected, when tabs are rebuilt while visible, and when the fragment is shown again; page
 * positions equal record indexes because pages are built in record order.
 */
package com.dorrafen.slash.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.FragmentSlashDeviceDataAnalyseBinding;
import com.dorrafen.slash.databinding.FragmentSlashDeviceWeekViewBinding;
import com.dorrafen.slash.response.SlashNewDeviceDataResponse;

import java.util.ArrayList;
import java.util.List;

public class SlashDeviceAnalyseWeekFragment extends Fragment {
    /**
     * Pages in record order, shared with the adapter, so position i shows record i of weekData.
     */
    private List<Fragment> fragmentList;
    private FragmentSlashDeviceDataAnalyseBinding binding;
    private SlashDeviceAnalyseWeekAdapter adapter;
    /**
     * Last non-null data given to setData; a null argument leaves the previous value in place.
     */
    private SlashNewDeviceDataResponse.SlashDeviceData.WeekData weekData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pages are built again from the data, so pages restored with this fragment after a
        // recreation are dropped rather than left in the pager without a place.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment page : getChildFragmentManager().getFragments()) transaction.remove(page);
        transaction.commit();
        fragmentList = new ArrayList<>();
        // The adapter holds this same list instance, which setData clears and refills, so new
        // pages appear once it is notified.
        adapter = new SlashDeviceAnalyseWeekAdapter(getChildFragmentManager(), fragmentList, getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_device_data_analyse, container, false);
        binding.viewpager.setAdapter(adapter);
        // Only the page listener is set up here; tabs are built in setData, which replays here any
        // data given before the view existed.
        initView();
        setData(weekData);

        return binding.getRoot();
    }

    private void initView() {
        // Pager to strip: each page change selects the matching tab and reports the record for
        // that page.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The strip follows the swipe even before data exists; the record is reported only
                // once weekData is set.
                binding.tablaview.selectTab(binding.tablaview.getTabAt(position));
                if (weekData == null) {
                    return;
                }
                if (weekSelectedListener != null) {
                    // Indexing records by page position works because setData builds exactly one
                    // page per record, in list order.
                    List<SlashNewDeviceDataResponse.SlashDeviceData.WeekData.RecordsData> records = weekData.getRecords();
                    weekSelectedListener.onWeekSelect(records.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void intTab() {
        if (weekData == null) {
            return;
        }
        final TabLayout tablaview = binding.tablaview;
        // Rebuilt on each call so the tab count always equals the page count, one tab per record.
        tablaview.removeAllTabs();
        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tabItem = tablaview.newTab();
            tabItem.setCustomView(getTabViewChild(tablaview));
            tablaview.addTab(tabItem);
        }

        // Strip to pager: selecting a tab moves the pager and swaps indicator icons; reselecting
        // never moves the pager, so the two listeners stop calling each other.
        tablaview.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                ImageView indicator = tab.getCustomView().findViewById(R.id.indicator);
                indicator.setImageResource(R.drawable.device_tab_selected);
                binding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ImageView indicator = tab.getCustomView().findViewById(R.id.indicator);
                indicator.setImageResource(R.drawable.device_tab_normal);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ImageView indicator = tab.getCustomView().findViewById(R.id.indicator);
                indicator.setImageResource(R.drawable.device_tab_selected);
            }
        });

        // Resets every indicator to the normal icon; selectTab below then marks tab 0 through
        // onTabSelected or onTabReselected, both of which set the selected icon.
        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tabAt = tablaview.getTabAt(i);
            ImageView indicator = tabAt.getCustomView().findViewById(R.id.indicator);
            indicator.setImageResource(R.drawable.device_tab_normal);
        }

        // Example: three records give three tabs and a visible strip; one record gives one page
        // and a strip hidden but still taking its space.
        if (fragmentList.size() == 1) {
            binding.tablaview.setVisibility(View.INVISIBLE);
        } else {
            binding.tablaview.setVisibility(View.VISIBLE);
        }
        // With no records there are no tabs, so selecting tab 0 and reading records.get(0) are
        // both skipped.
        if (fragmentList.size() > 0) { //设置第一个位置被选中
            binding.viewpager.setCurrentItem(0);
            binding.tablaview.selectTab(binding.tablaview.getTabAt(0));
            // A hidden week chart reports its record once it is shown again (onHiddenChanged).
            if (weekSelectedListener != null && !isHidden()) {
                List<SlashNewDeviceDataResponse.SlashDeviceData.WeekData.RecordsData> records = weekData.getRecords();
                weekSelectedListener.onWeekSelect(records.get(0));
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-reports the record of the page currently shown; the size check reports nothing
            // when that index lies outside records.
            int position = binding.viewpager.getCurrentItem();
            if (weekData == null) {
                return;
            }
            List<SlashNewDeviceDataResponse.SlashDeviceData.WeekData.RecordsData> records = weekData.getRecords();
            if (weekSelectedListener == null) {
                return;
            }
            if (position < records.size()) {
                weekSelectedListener.onWeekSelect(records.get(position));
            }
        }
    }

    private View getTabViewChild(TabLayout tab) {
        Context context = getContext();
        // Inflated against the strip for layout parameters but not attached; the tab takes the
        // view through setCustomView.
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.fragment_devices_tab, tab, false);
    }

    public void setData(SlashNewDeviceDataResponse.SlashDeviceData.WeekData weekData) {
        if (weekData == null) {
            return;
        }
        // Records are read before the data is stored; after the binding check each one becomes a
        // page.
        List<SlashNewDeviceDataResponse.SlashDeviceData.WeekData.RecordsData> list = weekData.getRecords();
        this.weekData = weekData;
        // Before onCreateView there is no view for the pages and tabs; the data is kept for it.
        if (binding == null) {
            return;
        }
        fragmentList.clear();  //清空上次保存的数据
        // Each record gets its own page with the record as a Serializable "data" argument, in list
        // order, so page i shows record i.
        for (int i = 0; i < list.size(); i++) {
            SlashNewDeviceDataResponse.SlashDeviceData.WeekData.RecordsData data = list.get(i);
            SlashDeviceAnalyseWeekBarView weekBarView = new SlashDeviceAnalyseWeekBarView();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            weekBarView.setArguments(bundle);
            fragmentList.add(weekBarView);
        }
        // Notifies the pager, which drops the old pages and asks getItem for the new ones before
        // the tabs are rebuilt to match.
        adapter.setFragmentList(fragmentList);
        intTab();
    }

    /**
     * Receives the record for the selected page; when null, nobody is told.
     */
    private SlashMainDeviceAnalyseFragment.onWeekSelectedListener weekSelectedListener;

    public void setListener(SlashMainDeviceAnalyseFragment.onWeekSelectedListener listener) {
        this.weekSelectedListener = listener;
    }

    public static class SlashDeviceAnalyseWeekAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private Context context;

        public SlashDeviceAnalyseWeekAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList, Context context) {
            super(fm);
            this.fragmentList = fragmentList;
            this.context = context;
        }

        /**
         * Swaps in the list and notifies the pager; with POSITION_NONE every current page is
         * dropped and fetched again through getItem.
         */
        public void setFragmentList(List<Fragment> fragmentList) {
            this.fragmentList = fragmentList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        // New pages replace the attached ones: each page is found by its own fragment, not its position.
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(fragmentList.get(position));
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE for any page makes notifyDataSetChanged remove all attached pages
            // instead of keeping them at their old positions.
            return POSITION_NONE;
        }
    }

    /**
     * One chart page per record: reads its RecordsData from the "data" argument in onCreate and
     * hands it to the bar chart in onCreateView.
     */
    public static class SlashDeviceAnalyseWeekBarView extends Fragment {
        private SlashNewDeviceDataResponse.SlashDeviceData.WeekData.RecordsData data;
        private FragmentSlashDeviceWeekViewBinding binding;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle arguments = getArguments();
            // Without arguments data stays null, and the chart is given null.
            if (arguments != null) {
                data = (SlashNewDeviceDataResponse.SlashDeviceData.WeekData.RecordsData) arguments.getSerializable("data");
            }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_device_week_view, container, false);
            binding.slashBarChart.setData(data);
            return binding.getRoot();
        }
    }
}
