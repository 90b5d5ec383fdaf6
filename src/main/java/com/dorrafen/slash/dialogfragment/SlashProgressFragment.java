/*
 * Shows a modal spinner dialog: onCreateView sets the optional message and cancelability from the
 * arguments, and onStart applies the shared transparent window.
 */
package com.dorrafen.slash.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorrafen.slash.databinding.FragmentSlashProgressBinding;

/**
 * Modal progress dialog. Arguments: "message" (text under the spinner) and "cancel" (false keeps
 * it up until the screen dismisses it).
 */
public class SlashProgressFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSlashProgressBinding binding = FragmentSlashProgressBinding.inflate(inflater, container, false);
        // Without arguments an empty bundle is used, so both lookups fall back to their defaults.
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        // Without a message, the layout's own text stays.
        if (bundle.getString("message") != null) {
            binding.text.setText(bundle.getString("message"));
        }
        // Defaults to true; with false, back and outside touches no longer dismiss the dialog, so
        // the screen must call dismiss().
        setCancelable(bundle.getBoolean("cancel", true));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        SlashConfirmDialogFragment.setupWindow(this);
    }
}
