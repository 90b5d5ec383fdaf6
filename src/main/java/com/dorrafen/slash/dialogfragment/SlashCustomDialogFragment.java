/*
 * Shows a two-button dialog built from the argument bundle: the title, content, button texts and
 * optional colours are read in onCreateView. Each button runs its own listener or, without one,
 * dismisses. Text hiding and window setup come from the static helpers of
 * SlashConfirmDialogFragment, and its OnDismissListener type is reused so both dialogs can take
 * the same callback.
 */
package com.dorrafen.slash.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.FragmentSlashCustomBinding;

/**
 * Two-button dialog. Arguments: "title", "content", "btn_positive", "btn_negative",
 * "btn_positive_color", "btn_negative_color" and "KEY_WINDOW_BACKGROUND"; any of them may be left
 * out.
 */
public class SlashCustomDialogFragment extends DialogFragment {
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    private SlashConfirmDialogFragment.OnDismissListener onDismissListener;

    public void setClickPositiveListener(View.OnClickListener listener) {
        this.positiveListener = listener;
    }

    public void setClickNegativeListener(View.OnClickListener listener) {
        this.negativeListener = listener;
    }

    public void setOnDismissListener(SlashConfirmDialogFragment.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSlashCustomBinding binding = FragmentSlashCustomBinding.inflate(inflater, container, false);
        // An absent argument bundle is replaced by an empty one, so each text falls back: the
        // title and content hide, and the buttons show the slash_ok and slash_cancel strings.
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        SlashConfirmDialogFragment.showText(binding.title, bundle.getString("title"));
        SlashConfirmDialogFragment.showText(binding.content, bundle.getString("content"));
        binding.submitAction.setText(bundle.getString("btn_positive", getString(R.string.slash_ok)));
        binding.cancelAction.setText(bundle.getString("btn_negative", getString(R.string.slash_cancel)));
        // Each colour is applied only if its key exists, since getInt would give 0, fully
        // transparent, when it does not.
        if (bundle.containsKey("btn_positive_color")) {
            binding.submitAction.setBackgroundColor(bundle.getInt("btn_positive_color"));
        }
        if (bundle.containsKey("btn_negative_color")) {
            binding.cancelAction.setBackgroundColor(bundle.getInt("btn_negative_color"));
        }
        binding.submitAction.setOnClickListener(v -> {
            if (positiveListener != null) positiveListener.onClick(v);
            else dismiss();
        });
        // The negative listener also replaces dismissal, so a listener that should close the
        // dialog has to call dismiss().
        binding.cancelAction.setOnClickListener(v -> {
            if (negativeListener != null) negativeListener.onClick(v);
            else dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        SlashConfirmDialogFragment.setupWindow(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires for every dismissal path, including the buttons' default dismiss() and back or
        // outside touches.
        if (onDismissListener != null) onDismissListener.onDismiss();
    }
}
