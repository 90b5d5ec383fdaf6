/*
 * Inflates the fragment_device_advert layout through data binding and returns its root, with no
 * behaviour of its own.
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
import com.dorrafen.slash.databinding.FragmentDeviceAdvertBinding;

public class SlashDeviceAdvertFragment extends Fragment {

    /**
     * Kept only to return its root from onCreateView; nothing else reads it.
     */
    private FragmentDeviceAdvertBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_advert, container, false);
        return mBinding.getRoot();
    }
}
