/*
 * Hosts a settings page and an analysis page in panel_content and switches between them with the
 * radio group, hiding one and showing the other in a single child transaction so only one is
 * visible. Pages are made on first use and tagged, so a recreated view picks up the instances the
 * child manager restored. getCurrentSelectType lets the host report which page is chosen.
 */
package com.dorrafen.slash.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.FragmentHomePannelBinding;

public class SlashMainHomePanelFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {

    private FragmentHomePannelBinding mBinding;

    private SlashMainDeviceSettingFragment slashSettingFragment;
    private SlashMainDeviceAnalyseFragment slashAnalyseFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_home_pannel,container,false);
        // Page fragments restored by the child manager after recreation are shown and hidden
        // again rather than added a second time.
        slashSettingFragment = (SlashMainDeviceSettingFragment) getChildFragmentManager().findFragmentByTag("SlashMainDeviceSettingFragment");
        slashAnalyseFragment = (SlashMainDeviceAnalyseFragment) getChildFragmentManager().findFragmentByTag("SlashMainDeviceAnalyseFragment");
        // Checked before the listener is attached, so this check does not run onCheckedChanged;
        // the settings page is shown directly instead, and every new view starts on settings.
        mBinding.group.check(R.id.slash_setting);
        showSlashSettingFragment();
        mBinding.group.setOnCheckedChangeListener(this);
        return mBinding.getRoot();
    }
    //0 = slash_setting, 1 = slash_analyse
    public int getCurrentSelectType(){
        // Needs the view from onCreateView; any id other than the setting button, including -1
        // when nothing is checked, gives 1.
        int selectId = mBinding.group.getCheckedRadioButtonId();
        return selectId == R.id.slash_setting? 0 : 1;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two buttons change nothing.
        if(checkedId == R.id.slash_setting){
            showSlashSettingFragment();
        } else if(checkedId == R.id.slash_analyse){
            showSlashAnalyseFragment();
        }

    }
    private void showSlashAnalyseFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (slashSettingFragment != null) {
            fragmentTransaction.hide(slashSettingFragment);
        }
        // The first call creates the page and adds it under its tag; later calls only show it.
        // commit schedules the transaction on the child manager rather than running it at once.
        if (slashAnalyseFragment == null) {
            slashAnalyseFragment = new SlashMainDeviceAnalyseFragment();
            fragmentTransaction.add(R.id.panel_content, slashAnalyseFragment, "SlashMainDeviceAnalyseFragment");
        } else {
            fragmentTransaction.show(slashAnalyseFragment);
        }
        fragmentTransaction.commit();
    }
    private void showSlashSettingFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (slashAnalyseFragment != null) {
            fragmentTransaction.hide(slashAnalyseFragment);
        }
        if (slashSettingFragment == null) {
            slashSettingFragment = new SlashMainDeviceSettingFragment();
            fragmentTransaction.add(R.id.panel_content, slashSettingFragment, "SlashMainDeviceSettingFragment");
        } else {
            fragmentTransaction.show(slashSettingFragment);
        }
        fragmentTransaction.commit();
    }
}
