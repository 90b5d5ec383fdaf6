/*
 * Shows the success state of adding a device, reusing the progress screen's layout. It swaps in
 * the success icon and title, hides the description and timer, and hides the cancel button while
 * showing the submit button in its place. Either button finishes the current activity and opens
 * SlashMainBoardNewUIActivity at the root of a new task.
 */
package com.dorrafen.slash.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.FragmentSlashDeviceAddBinding;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;

public class SlashDeviceAddSuccessFragment extends Fragment implements View.OnClickListener {
    private FragmentSlashDeviceAddBinding mBinding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_device_add, container, false);
        intiView();
        return mBinding.getRoot();
    }

    /**
     * Overrides what the shared layout shows for the progress state. It must run after inflation
     * because it uses mBinding.
     */
    private void intiView() {
        mBinding.actionCancel.setOnClickListener(this);
        mBinding.actionCancel.setText(R.string.slash_done);
        mBinding.actionCancel.setVisibility(View.INVISIBLE);
        mBinding.slashSubmit.setVisibility(View.VISIBLE);
        mBinding.slashSubmit.setOnClickListener(this);
        mBinding.slashAddingDevice.setImageResource(R.drawable.slash_device_add_success_icon);
        mBinding.slashAddTitle.setText(R.string.slash_adding_device_success);
        mBinding.slashAddDescription.setVisibility(View.INVISIBLE);
        mBinding.slashAddingDeviceTime.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Without a host activity there is nothing to finish and no context for the intent, so the
        // click is ignored.
        if (getActivity() == null) {
            return;
        }
        if (v == mBinding.actionCancel || v == mBinding.slashSubmit) {
            // finish only marks the activity for closing, so the fragment can still start the next
            // activity below.
            getActivity().finish();
            Intent intent = new Intent(getActivity(), SlashMainBoardNewUIActivity.class);

            // CLEAR_TASK clears the existing task so the main board becomes the root, and back
            // does not return into the add flow.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
        }
    }

}
