/*
 * Keeps a pager with one SlashUserDeviceFragment per device in SlashTuYaMgr's device list, a dot
 * tab per page, and an add-device view shown when there are no pages. Each list change cancels any
 * pending rebuild and posts a new one 200ms ahead on the main thread, so a burst of changes leads
 * to one rebuild with the latest list. The rebuild keeps pages whose device is still listed, drops
 * the rest, inserts pages for new devices at their list index, makes the first device current and
 * returns pager and tabs to position 0. Paging afterwards sets the current device from the pager
 * position, which matches the list index because pages follow list order.
 */
package com.dorrafen.slash.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.FragmentSlashHomeViewBinding;
import com.dorrafen.slash.main.adapter.SlashHomeDeviceAdapter;
import com.dorrafen.slash.mgr.SlashTuYaMgr;
import com.dorrafen.slash.model.SlashTuYaDataModel;
import com.dorrafen.slash.view.SlashNewUIDragLayout;

import java.util.ArrayList;
import java.util.List;

public class SlashMainHomeViewFragment extends Fragment {

    private FragmentSlashHomeViewBinding mBinding;

    private SlashHomeDeviceAdapter mAdapter;

    /**
     * Pager pages in device list order; only SlashUserDeviceFragment instances are ever added,
     * which removeExistDeviceFromBeans relies on.
     */
    private final List<Fragment> viewPagerList = new ArrayList<>();

    private SlashNewUIDragLayout dragLayout;

    private final Runnable runnable = () -> {
        // Reads the list when it runs rather than the one the observer got, so the newest value is
        // used; the list must be non-null for the copy in initViewPagerData.
        List<DeviceBean> value = SlashTuYaMgr.getInstance().getTuyaDeviceList().getValue();
        initViewPagerData(value);
    };
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Observer<List<DeviceBean>> deviceListObserver = deviceBeans -> {
        //去除handler先
        handler.removeCallbacks(runnable);
        // Example: updates at 0ms, 100ms and 150ms leave one rebuild at 350ms.
        handler.postDelayed(runnable,200);
    };
    private void initViewPagerData(List<DeviceBean> deviceBeans) {
        // Copied so the removal below does not change the LiveData's list; the original still
        // gives the insert indexes and the first device.
        List<DeviceBean> devicebeans = new ArrayList<>(deviceBeans);
        //只添加新设备，已存在的页面保留
        removeExistDeviceFromBeans(devicebeans);

        Logger.i("initViewPagerData devicebeans size is "+deviceBeans.size()+" viewpager size "+viewPagerList.size()+" data size is "+devicebeans.size());
        // Example: pages [A, C] and list [A, B, C] leave only B in the copy, and B's index 1 gives
        // pages [A, B, C]. With non-null, distinct devices, inserting in list order keeps each
        // index within the page list's size.
        for (int i = 0; i < devicebeans.size(); i++) {
            DeviceBean deviceBean = devicebeans.get(i);
            if(deviceBean!=null){
                SlashUserDeviceFragment userDeviceFragment = new SlashUserDeviceFragment();
                Bundle bundle = new Bundle();
                bundle.putString(SlashUserDeviceFragment.DEVICE_ID,deviceBean.getDevId());
                userDeviceFragment.setArguments(bundle);
                // New pages take the place of their device in the list, so the pager keeps the
                // list order that setCurrentDeviceByPosition relies on.
                viewPagerList.add(deviceBeans.indexOf(deviceBean),userDeviceFragment);
            }
        }
        if(deviceBeans.size()>0){
            DeviceBean deviceBean = deviceBeans.get(0);
            // Each rebuild makes the first device current, or passes an empty id when that entry
            // is null; an empty list leaves the current device as it was.
            SlashTuYaDataModel.getInstance().setCurrentDeviceByDeviceId(deviceBean==null? "" : deviceBean.getDevId());
        }
        mAdapter.setData(viewPagerList);
        //正在拖动时复原
        if(dragLayout!=null && dragLayout.isOnDragging()){
            dragLayout.close();
        }
        updateDeviceTab(0);
        if(viewPagerList.size()==0){
            mBinding.viewPager.setVisibility(View.GONE);
            mBinding.slashAddDevice.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewPager.setVisibility(View.VISIBLE);
            mBinding.slashAddDevice.setVisibility(View.GONE);
        }
    }


    private void removeExistDeviceFromBeans(List<DeviceBean> deviceBeans) {
        // Ids of the non-null devices only; null entries never get a page.
        List<String> newdevicelist = new ArrayList<>();
        for(int i=0;i<deviceBeans.size();i++){
            DeviceBean deviceBean = deviceBeans.get(i);
            if(deviceBean!=null){
                newdevicelist.add(deviceBean.getDevId());
            }
        }
        List<String> exitDeviceList = new ArrayList<>();
        for (int i = 0; i <viewPagerList.size(); i++) {
            Fragment fragment = viewPagerList.get(i);
            if(fragment instanceof SlashUserDeviceFragment){
                SlashUserDeviceFragment slashUserDeviceFragment = (SlashUserDeviceFragment) fragment;
                exitDeviceList.add(slashUserDeviceFragment.getDeviceId());
            }
        }
        //重复的移除掉,只添加新的
        for(int i=newdevicelist.size()-1;i>=0;i--){
            String exitId = newdevicelist.get(i);
            if(exitDeviceList.contains(exitId)){
                deviceBeans.remove(i);
            }
        }
        //移除已不存在的设备页面
        for(int i=viewPagerList.size()-1;i>=0;i--){
            // exitDeviceList holds one id per page in page order, because every page is a
            // SlashUserDeviceFragment, so index i names page i. Example: pages [A, B] and list [B,
            // C] drop page A, and the rebuild then adds C to give [B, C].
            String pageDeviceId = exitDeviceList.get(i);
            if(!newdevicelist.contains(pageDeviceId)){
                viewPagerList.remove(i);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LiveData delivers only once this fragment is started, after onCreateView has made the
        // binding and adapter, and the rebuild it posts runs 200ms later.
        SlashTuYaMgr.getInstance().getTuyaDeviceList().observe(this, deviceListObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A rebuild still pending would run against the destroyed view and fragment manager.
        handler.removeCallbacks(runnable);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_home_view, container, false);
        intiView();
        return mBinding.getRoot();
    }


    private void intiView() {
        initData();
        // Found in the host activity's layout; when it is absent the pager is not registered with
        // it.
        dragLayout = getActivity().findViewById(R.id.slash_new_drag_layout);
        if(dragLayout!=null){
            dragLayout.setScrollableView(mBinding.viewPager);
            dragLayout.setDragView(mBinding.viewPager);
        }
        // A restored child fragment is kept rather than added a second time.
        if (getChildFragmentManager().findFragmentByTag(SlashHomeAddDeviceFragment.class.getName()) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.slash_add_device, new SlashHomeAddDeviceFragment(), SlashHomeAddDeviceFragment.class.getName()).commit();
        }
    }


    private void initData() {
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //更新Tab位置
                mBinding.tablaview.selectTab(mBinding.tablaview.getTabAt(position));
                // A tab that is already selected gets onTabReselected, not onTabSelected, so this
                // sync and the tab listener's setCurrentItem do not call each other in a loop.
                setCurrentDeviceByPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter gets the page list here and again through setData after each rebuild; on
        // first creation the list is empty, so the add-device view is shown.
        mAdapter = new SlashHomeDeviceAdapter(getChildFragmentManager(), viewPagerList, getContext());
        mBinding.viewPager.setAdapter(mAdapter);
        if(viewPagerList.size()==0){
            mBinding.viewPager.setVisibility(View.GONE);
            mBinding.slashAddDevice.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewPager.setVisibility(View.VISIBLE);
            mBinding.slashAddDevice.setVisibility(View.GONE);
        }
    }

    private void updateDeviceTab(int position) {
        TabLayout mTabLayout = mBinding.tablaview;
        mTabLayout.removeAllTabs();
        for (int i = 0; i < viewPagerList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View view = getTabViewChild(mTabLayout);
            tab.setCustomView(view);
            mTabLayout.addTab(tab);
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                ImageView point = tab.getCustomView().findViewById(R.id.indicator);
                point.setImageResource(R.drawable.device_tab_selected);
                mBinding.viewPager.setCurrentItem(pos);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ImageView point = tab.getCustomView().findViewById(R.id.indicator);
                point.setImageResource(R.drawable.device_tab_normal);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ImageView point = tab.getCustomView().findViewById(R.id.indicator);
                point.setImageResource(R.drawable.device_tab_selected);
            }
        });
        // Called here only with 0; for an empty list both checks leave it at 0.
        if (position > viewPagerList.size()) {
            position = viewPagerList.size() - 1;
        }
        if (position < 0) {
            position = 0;
        }
        // Dims every dot but the first; the first is lit through the listener by the selectTab
        // call at the end, as either a selection or a reselection.
        for (int i = 1; i < viewPagerList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            ImageView point = tab.getCustomView().findViewById(R.id.indicator);
            point.setImageResource(R.drawable.device_tab_normal);
        }
        // With one page the dots are hidden but still take their space.
        if(viewPagerList.size()==1){
            mBinding.tablaview.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tablaview.setVisibility(View.VISIBLE);
        }
        mBinding.viewPager.setCurrentItem(position);
        mBinding.tablaview.selectTab(mBinding.tablaview.getTabAt(position));
    }
    private void setCurrentDeviceByPosition(int position) {
        List<DeviceBean> devicebeans = SlashTuYaMgr.getInstance().getTuyaDeviceList().getValue();
        // The list may have shrunk while the pager's rebuild is pending; a page past its end
        // selects nothing until the rebuild.
        if (devicebeans != null && position < devicebeans.size()) {
            DeviceBean deviceBean = devicebeans.get(position);
            SlashTuYaDataModel.getInstance().setCurrentDeviceByDeviceId(deviceBean.getDevId());
        }
    }

    private View getTabViewChild(TabLayout parent) {
        // Inflated with the tab strip as parent for its layout params but not attached, since the
        // tab takes it as its custom view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_devices_tab, parent, false);
    }


}
