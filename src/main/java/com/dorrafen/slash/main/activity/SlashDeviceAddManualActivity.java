/*
 * Lists Wi-Fi device types, and a tap on any item shows the network guide dialog. The guide's
 * button opens the Wi-Fi configuration screen with the value 2, then closes the guide.
 */
package com.dorrafen.slash.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivitySlashDeviceManualBinding;
import com.dorrafen.slash.dialogfragment.SlashDistributionNetworkFragment;
import com.dorrafen.slash.main.adapter.SlashWiFiDeviceAdapter;
import com.dorrafen.slash.utils.SlashUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class SlashDeviceAddManualActivity extends SlashBaseActivity {
    private ActivitySlashDeviceManualBinding mBinding;
    private SlashWiFiDeviceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_slash_device_manual);

        mBinding.slashTitle.setBackListener(view -> {
            finish();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.slashDeviceList.setLayoutManager(layoutManager);
        mBinding.slashDeviceList.setHasFixedSize(true);
        // Transparent 2dp dividers used only as spacing between rows.
        mBinding.slashDeviceList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(android.R.color.transparent)
                .size(SlashUtils.convertDp2Px(this, 2))
                .build());

        mAdapter = new SlashWiFiDeviceAdapter(this);
        // The tapped item is not used; every row leads to the same guide.
        mAdapter.setListener(data -> {
            showSlashConfirmDialog();
        });
        mBinding.slashDeviceList.setAdapter(mAdapter);
    }

    private void showSlashConfirmDialog() {
        // A new guide per tap; showNow commits the transaction at once instead of queuing it.
        SlashDistributionNetworkFragment fragment = new SlashDistributionNetworkFragment();
        fragment.setListener(view -> {
            SlashDeviceWiFiConfigActivity.showSlashDeviceWiFiConfigActivity(SlashDeviceAddManualActivity.this, 2);
            fragment.dismiss();
        });
        fragment.showNow(getSupportFragmentManager(), SlashDistributionNetworkFragment.class.getCanonicalName());
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK for every context, not only for non-activity ones as the
     * automatic screen does.
     */
    public static void showSlashDeviceAddManualActivity(Context context) {
        Intent intent = new Intent(context, SlashDeviceAddManualActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
