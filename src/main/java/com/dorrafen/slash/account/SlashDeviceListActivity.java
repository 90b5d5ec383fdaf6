/*
 * Lists the user's devices from SlashTuYaMgr's device LiveData and refreshes the adapter whenever
 * that data changes while the screen is active. The adapter reports icon taps back here. The more
 * icon opens a 120 dp wide operation popup below the icon. The edit icon opens a text dialog whose
 * confirm button renames the device through the Tuya device object and shows a toast with the
 * outcome.
 */
package com.dorrafen.slash.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.adapter.DeviceListAdapter;
import com.dorrafen.slash.databinding.ActivitySlashDeviceListBinding;
import com.dorrafen.slash.dialogfragment.SlashCustomEditFragment;
import com.dorrafen.slash.mgr.SlashTuYaDeviceMgr;
import com.dorrafen.slash.mgr.SlashTuYaMgr;
import com.dorrafen.slash.popwindow.SlashDeviceOpWindow;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.ArrayList;

/**
 * The user's devices, following the home's device list. The rename icon asks for a new name, and
 * the more icon opens the share/delete popup under it.
 */
public class SlashDeviceListActivity extends SlashBaseActivity implements DeviceListAdapter.DeviceListClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySlashDeviceListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_slash_device_list);
        binding.slashTitle.setBackListener(view -> finish());
        binding.deviceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts empty; the observer below fills it, and LiveData delivers any value it already
        // holds when observation begins.
        DeviceListAdapter adapter = new DeviceListAdapter(this, new ArrayList<>());
        adapter.setListener(this);
        binding.deviceList.setAdapter(adapter);
        SlashTuYaMgr.getInstance().getTuyaDeviceList().observe(this, adapter::setDataList);
    }

    @Override
    public void onClickMoreIcon(View iconView, DeviceBean deviceBean) {
        // The 120 dp width is converted to pixels so the popup keeps its size across screen
        // densities.
        SlashDeviceOpWindow window = new SlashDeviceOpWindow(this, iconView, SlashUtils.convertDp2Px(this, 120), deviceBean);
        window.showAsDropDown(iconView);
    }

    @Override
    public void onClickEditIcon(DeviceBean deviceBean) {
        SlashCustomEditFragment fragment = new SlashCustomEditFragment();
        Bundle bundle = new Bundle();
        // The dialog texts are passed as fragment arguments under these keys.
        bundle.putString("title", getString(R.string.slash_device_rename_title));
        bundle.putString("btn_positive", getString(R.string.slash_device_rename));
        bundle.putString("btn_negative", getString(R.string.slash_cancel));
        fragment.setArguments(bundle);
        fragment.setClickNegativeListener(view -> fragment.dismiss());
        // The dialog closes as soon as the rename is sent; the success or failure toast comes
        // later from the callback, and no list refresh is triggered here.
        fragment.setClickPositiveListener((view, name) -> {
            SlashTuYaDeviceMgr.getInstance().getTuyaDevice(deviceBean.getDevId()).renameDevice(name, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    Toast.makeText(SlashDeviceListActivity.this, "重新命名失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess() {
                    Toast.makeText(SlashDeviceListActivity.this, "重新命名成功", Toast.LENGTH_SHORT).show();
                }
            });
            fragment.dismiss();
        });
        fragment.show(getSupportFragmentManager(), SlashCustomEditFragment.class.getName());
    }
}
