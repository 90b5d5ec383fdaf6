package com.dorrafen.slash.main.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivitySlashMainboardBinding;
import com.dorrafen.slash.main.fragment.SlashAccountFragment;
import com.dorrafen.slash.main.fragment.SlashDeviceAddFragment;
import com.dorrafen.slash.main.fragment.SlashMainBoardFragment;
import com.dorrafen.slash.view.SlashDeviceListFrameLayout;
import com.dorrafen.slash.view.SlashDragLayout;
import com.dorrafen.slash.view.SlashNewUIDragLayout;

/**
 * Main board after login: the board (Home/Discover/Message/Mine tabs and the device drawer) in the
 * main pane, and the account menu in the pane that a swipe to the right on the tab bar pulls in.
 */
public class SlashMainBoardNewUIActivity extends SlashBaseActivity {

    private ActivitySlashMainboardBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slash_mainboard);
        // On recreation the fragment manager restores both fragments, so adding them again would
        // stack duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mMain, new SlashMainBoardFragment())
                    .add(R.id.mMenu, new SlashAccountFragment())
                    .commit();
        }
    }

    /**
     * The board's view exists from onStart on. Its device drawer gets the device grid and the drag
     * layout it shares touches with; the tab pages and the device drawer keep their own swipes,
     * and the account menu, once out, is dragged back from anywhere.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // requireView throws if the board has no view, which is why this runs here and not in
        // onCreate.
        super.onPostCreate(savedInstanceState);
        Fragment board = getSupportFragmentManager().findFragmentById(R.id.mMain);
        SlashDeviceListFrameLayout deviceList = board.requireView().findViewById(R.id.slash_device_list);
        // The board's root view must be a SlashNewUIDragLayout, or this cast fails.
        deviceList.setDragLayout((SlashNewUIDragLayout) board.requireView());
        // Same reason as in onCreate: a restored board already holds this child fragment.
        if (savedInstanceState == null) {
            board.getChildFragmentManager().beginTransaction().add(R.id.slash_device_list, new SlashDeviceAddFragment()).commit();
        }
        binding.dragLayout.setIgnoreView(board.requireView().findViewById(R.id.content));
        binding.dragLayout.setIgnoreView(deviceList);
        binding.dragLayout.addDragListener(state -> binding.dragLayout.setShouldIgnoreView(state != SlashDragLayout.DragState.CLOSED));
    }
}
