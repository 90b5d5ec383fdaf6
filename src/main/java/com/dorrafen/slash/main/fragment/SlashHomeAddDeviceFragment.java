/*
 * Inflates the add-device card and, on tap, opens the automatic device-add screen from the hosting
 * activity.
 */
package com.dorrafen.slash.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.SlashHomeAddDeviceFragmentBinding;
import com.dorrafen.slash.main.activity.SlashDeviceAddAutoActivity;

/**
 * Home card shown while the user has no chair: tapping it starts adding one.
 */
public class SlashHomeAddDeviceFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        SlashHomeAddDeviceFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.slash_home_add_device_fragment, container, false);
        binding.slashAddDeviceLayout.setOnClickListener(v -> SlashDeviceAddAutoActivity.showSlashDeviceAddAutoActivity(requireActivity()));
        return binding.getRoot();
    }
}
