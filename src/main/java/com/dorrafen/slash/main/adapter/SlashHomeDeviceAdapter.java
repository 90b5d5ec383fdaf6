package com.dorrafen.slash.main.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Home pager over one SlashUserDeviceFragment per device. Pages come and go at any index, so a page
 * is known by its own id instead of its position, and every page is placed again on setData.
 */
public class SlashHomeDeviceAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public SlashHomeDeviceAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList, Context context) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    public void setData(List<Fragment> fragmentList) {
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

    @Override
    public long getItemId(int position) {
        // The id follows the fragment object, so a page keeps its id when it moves to another
        // position.
        return System.identityHashCode(fragmentList.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // With POSITION_NONE, notifyDataSetChanged drops and re-places every page instead of
        // keeping stale positions.
        return POSITION_NONE;
    }
}
