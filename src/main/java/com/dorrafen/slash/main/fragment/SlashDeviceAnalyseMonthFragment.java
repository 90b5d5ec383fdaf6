/*
 * Shows a month's device data as a single chart page in a ViewPager under a TabLayout of indicator
 * icons. setData stores the month; once onCreateView has made the binding, setData clears the
 * shared page list, adds one SlashDeviceAnalyseMonthBarView carrying the data in its arguments,
 * refreshes the adapter and rebuilds the tabs. A page listener and a tab listener keep the pager
 * and the strip in step. The month listener is told of the month when a page is selected, when
 * tabs are rebuilt while the fragment is visible, and when the fragment is shown again;
 * setListener can be called at any time, since the listener is read only at those moments.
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
import com.dorrafen.slash.databinding.FragmentSlashDeviceMonthViewBinding;
import com.dorrafen.slash.response.SlashNewDeviceDataResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts one page for the MonthData last passed to setData, with a tab strip of indicator icons kept
 * in step with the ViewPager.
 */
public class SlashDeviceAnalyseMonthFragment extends Fragment {

    /**
     * Pages shown by the pager: created once in onCreate, shared with the adapter, then cleared
     * and refilled in place by setData.
     */
    private List<Fragment> fragmentList;
    private SlashDeviceAnalyseMonthAdapter adapter;
    private FragmentSlashDeviceDataAnalyseBinding binding;
    /**
     * Last value given to setData, possibly null; onCreateView replays it and the listener
     * receives it.
     */
    private SlashNewDeviceDataResponse.SlashDeviceData.MonthData monthData;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pages are built again from the data, so pages restored with this fragment after a
        // recreation are dropped rather than left in the pager without a place.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment page : getChildFragmentManager().getFragments()) transaction.remove(page);
        transaction.commit();
        fragmentList = new ArrayList<>();
        // The adapter holds the same list instance that setData refills, so the new page appears
        // once notifyDataSetChanged runs.
        adapter = new SlashDeviceAnalyseMonthAdapter(getChildFragmentManager(), fragmentList, getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_device_data_analyse, container, false);
        binding.viewpager.setAdapter(adapter);
        // The page listener is attached before setData replays the stored month, so it already
        // exists when pages and tabs are built.
        intData();
        setData(monthData);
        return binding.getRoot();
    }

    private void intData() {
        // Passes the list the adapter already holds; what this call adds is its
        // notifyDataSetChanged, which makes the pager count the pages again.
        adapter.setFragmentList(fragmentList);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the strip to the swiped page; with a single page the same month is
                // reported whatever the position.
                binding.tablaview.selectTab(binding.tablaview.getTabAt(position));
                if (listener != null) {
                    listener.onMonthSelect(monthData);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-reports the stored month each time this fragment becomes visible again.
            if (listener != null) {
                listener.onMonthSelect(monthData);
            }
        }
    }

    private void initTab() {
        if (monthData == null) {
            return;
        }
        final TabLayout tab = binding.tablaview;
        // Tabs are rebuilt from scratch on each call so their count matches fragmentList, which
        // setData always leaves at one page.
        tab.removeAllTabs();
        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tabItem = tab.newTab();
            tabItem.setCustomView(getTabViewChild(tab));
            tab.addTab(tabItem);
        }
        // Tab selection moves the pager and swaps indicator icons; with the page listener's
        // selectTab the two stay in step, and the exchange ends because reselecting a tab never
        // moves the pager.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab1) {
                int position = tab1.getPosition();
                ImageView indicator = tab1.getCustomView().findViewById(R.id.indicator);
                indicator.setImageResource(R.drawable.device_tab_selected);
                binding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab1) {
                ImageView indicator = tab1.getCustomView().findViewById(R.id.indicator);
                indicator.setImageResource(R.drawable.device_tab_normal);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab1) {
                ImageView indicator = tab1.getCustomView().findViewById(R.id.indicator);
                indicator.setImageResource(R.drawable.device_tab_selected);
            }
        });
        // Resets every indicator to the normal icon; selectTab below then marks tab 0 through
        // onTabSelected or, if it already counts as selected, onTabReselected, and both set the
        // selected icon.
        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tabAt = tab.getTabAt(i);
            ImageView indicator = tabAt.getCustomView().findViewById(R.id.indicator);
            indicator.setImageResource(R.drawable.device_tab_normal);
        }
        // A single page needs no indicator, so the strip is hidden but keeps its space (INVISIBLE,
        // not GONE); since setData always builds one page, the strip ends up hidden here.
        if (fragmentList.size() == 1) {
            binding.tablaview.setVisibility(View.INVISIBLE);
        } else {
            binding.tablaview.setVisibility(View.VISIBLE);
        }
        binding.viewpager.setCurrentItem(0);
        binding.tablaview.selectTab(binding.tablaview.getTabAt(0));
        // A hidden month chart reports its month once it is shown again (onHiddenChanged).
        if (listener != null && !isHidden()) {
            listener.onMonthSelect(monthData);
        }
    }

    private View getTabViewChild(TabLayout tab) {
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against the strip for layout parameters but not attached; the tab takes the
        // view through setCustomView.
        return inflater.inflate(R.layout.fragment_devices_tab, tab, false);
    }


    /**
     * Replaces the pages with one bar page for this month. A null data value is still stored
     * before the early return.
     */
    public void setData(SlashNewDeviceDataResponse.SlashDeviceData.MonthData data) {
        this.monthData = data;
        if(monthData == null){
            return;
        }
        // binding is null until onCreateView runs, so calls made before then store the data and
        // skip building pages; onCreateView replays it.
        if(binding == null){
            return;
        }
        // One page per month: the whole MonthData goes to the page as a Serializable argument
        // under "data", which the page reads back in its onCreate.
        SlashDeviceAnalyseMonthBarView barView = new SlashDeviceAnalyseMonthBarView();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",data);
        barView.setArguments(bundle);
        // Cleared in place, so the adapter, holding this same list, sees exactly the new page once
        // setFragmentList notifies it.
        fragmentList.clear();
        fragmentList.add(barView);
        adapter.setFragmentList(fragmentList);
        initTab();
    }

    /**
     * Receives the month on page selection, on a tab rebuild while visible and on re-showing; when
     * null, nobody is told.
     */
    private SlashMainDeviceAnalyseFragment.onMonthSelectedListener listener;

    public void setListener(SlashMainDeviceAnalyseFragment.onMonthSelectedListener listener) {
        this.listener = listener;
    }

    public static class SlashDeviceAnalyseMonthAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private Context context;

        public SlashDeviceAnalyseMonthAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList, Context context) {
            super(fm);
            this.fragmentList = fragmentList;
            this.context = context;
        }

        /**
         * Swaps in the list and notifies the pager; because getItemPosition returns POSITION_NONE,
         * every current page is dropped and getItem is asked again.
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

        /**
         * POSITION_NONE for any page makes notifyDataSetChanged remove all attached pages instead
         * of keeping them at their old positions.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }


    /**
     * Single chart page: reads its MonthData from the "data" argument in onCreate and hands it to
     * the bar-line view in onCreateView.
     */
    public static class SlashDeviceAnalyseMonthBarView extends Fragment {
        private SlashNewDeviceDataResponse.SlashDeviceData.MonthData monthData;
        private FragmentSlashDeviceMonthViewBinding binding;


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle arguments = getArguments();
            // Without arguments monthData stays null, and the chart is given null.
            if (arguments != null) {
                monthData = (SlashNewDeviceDataResponse.SlashDeviceData.MonthData) arguments.getSerializable("data");
            }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_device_month_view, container, false);
            binding.slashBarLine.setData(monthData);
            return binding.getRoot();
        }

    }
}
