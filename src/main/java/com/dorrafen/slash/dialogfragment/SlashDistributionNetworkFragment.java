/*
 * Shows the pairing guide as a dialog with one button: a listener set by the screen handles the
 * click, and with none the button just dismisses. onStart applies the shared transparent-window
 * setup.
 */
package com.dorrafen.slash.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorrafen.slash.databinding.FragmentSlashDistributionNetworkBinding;

/**
 * Pairing guide: how to put the chair into pairing mode, with one button whose listener the
 * screen sets.
 */
public class SlashDistributionNetworkFragment extends DialogFragment {
    /**
     * Kept only in a field, so after the system re-creates the fragment the button dismisses until
     * a listener is set again.
     */
    private View.OnClickListener listener;

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSlashDistributionNetworkBinding binding = FragmentSlashDistributionNetworkBinding.inflate(inflater, container, false);
        binding.slashSubmit.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            else dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        SlashConfirmDialogFragment.setupWindow(this);
    }
}
