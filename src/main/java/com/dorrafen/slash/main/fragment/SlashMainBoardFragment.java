/*
 * Builds a bar of four icon-and-title tabs and shows one child fragment per tab in R.id.content.
 * Every selection goes through setCurrentFragment: showMoreTab first adds, shows or hides the
 * message and mine fragments, and for positions 2 and 3 it also hides home and discover. Then, for
 * positions 0 and 1, home or discover is added on first use and shown afterwards while the other
 * is hidden. Child fragments are added once and from then on only shown or hidden, and
 * onCreateView takes back those the child manager restored, so none is added twice.
 */
package com.dorrafen.slash.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.FragmentMainBoardBinding;
import com.dorrafen.slash.databinding.TabItemLayoutBinding;

public class SlashMainBoardFragment extends Fragment{
    private FragmentMainBoardBinding binding ;

    /**
     * Parallel arrays indexed by tab position: titles[i] and drawables[i] fill tab i, and their
     * length sets the tab count of four.
     */
    private int[] titles = {R.string.slash_home, R.string.slash_discover, R.string.slash_message, R.string.slash_mine};
    private int[] drawables = {R.drawable.slash_home_icon, R.drawable.slash_discover_icon, R.drawable.slash_message_icon, R.drawable.slash_mine_icon};

    private SlashMainHomeFragment slashMainHome;
    private SlashMainDiscoverFragment slashDiscover;
    /**
     * Set in onAttach and used to inflate each tab's view.
     */
    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Reselecting a tab does nothing, so the page already shown stays as it is.
     */
    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            setCurrentFragment(position);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    private void setCurrentFragment(int position) {
        // Runs first for every position: for 0 and 1 it only hides message and mine if they were
        // added, leaving home and discover to the code below.
        showMoreTab(position);
        if(position == 0){
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Created and added on the first selection only; later selections show the same
            // instance, so its state is kept.
            if(slashMainHome == null){
                slashMainHome = new SlashMainHomeFragment();
                transaction.add(R.id.content,slashMainHome);
            }else{
                transaction.show(slashMainHome);
            }
            if(slashDiscover != null){
                transaction.hide(slashDiscover);
            }
            transaction.commit();
        }else if(position == 1){
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if(slashDiscover == null){
                slashDiscover = new SlashMainDiscoverFragment();
                transaction.add(R.id.content,slashDiscover);
            }else{
                transaction.show(slashDiscover);
            }
            if(slashMainHome != null){
                transaction.hide(slashMainHome);
            }
            transaction.commit();
        }
    }

    /**
     * The message and mine tabs (positions 2 and 3) are added on first selection too and then only
     * shown or hidden; selecting one hides home and discover.
     */
    private final Fragment[] moreTabs = {new SlashMainMessageFragment(), new SlashMainMineFragment()};

    private void showMoreTab(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < moreTabs.length; i++) {
            // Index i serves position i + 2, message for 2 and mine for 3; for example, position 3
            // hides message if added and then adds or shows mine.
            if (i + 2 != position) {
                if (moreTabs[i].isAdded()) transaction.hide(moreTabs[i]);
            } else if (moreTabs[i].isAdded()) {
                transaction.show(moreTabs[i]);
            } else {
                transaction.add(R.id.content, moreTabs[i]);
            }
        }
        // Only positions 2 and 3 hide home and discover; for 0 and 1, setCurrentFragment deals
        // with them.
        if (position >= 2 && slashMainHome != null) transaction.hide(slashMainHome);
        if (position >= 2 && slashDiscover != null) transaction.hide(slashDiscover);
        transaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_board, container, false);
        // After recreation the child manager has restored the tabs' fragments: they are taken back
        // here, so selecting a tab shows them instead of adding a second set.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SlashMainHomeFragment) slashMainHome = (SlashMainHomeFragment) child;
            if (child instanceof SlashMainDiscoverFragment) slashDiscover = (SlashMainDiscoverFragment) child;
            if (child instanceof SlashMainMessageFragment) moreTabs[0] = child;
            if (child instanceof SlashMainMineFragment) moreTabs[1] = child;
        }
        initView();
        return binding.getRoot();
    }

    private void initView() {
        init(binding.tab);
    }

    private void init(TabLayout tab) {
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tabItem = tab.newTab();
            tabItem.setCustomView(getTabViewChild(i, tab));
            tab.addTab(tabItem);
        }
        // FILL with FIXED mode makes the four tabs share the full width equally instead of
        // scrolling.
        tab.setTabGravity(TabLayout.GRAVITY_FILL);
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.addOnTabSelectedListener(tabListener);
        tab.selectTab(tab.getTabAt(0));
        // Called directly as well, so the home page is shown whether or not selectTab fired
        // onTabSelected; a repeated call only shows fragments already added.
        setCurrentFragment(0);
    }


    private View getTabViewChild(int i, TabLayout tab) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against the tab strip for layout parameters but not attached; the tab takes the
        // view through setCustomView.
        TabItemLayoutBinding tabItemLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.tab_item_layout, tab, false);
        tabItemLayoutBinding.icon.setImageResource(drawables[i]);
        tabItemLayoutBinding.text.setText(titles[i]);
        return tabItemLayoutBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the listener so that later tab events no longer reach setCurrentFragment.
        binding.tab.removeOnTabSelectedListener(tabListener);
    }
}
