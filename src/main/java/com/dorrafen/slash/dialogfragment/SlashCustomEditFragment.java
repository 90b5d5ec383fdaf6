/*
 * Asks for one line of text in a dialog. onCreateView sets the title and button texts from the
 * arguments and hides the reminder. The positive button trims the field and either shows the
 * reminder or passes the text to its listener, while the negative button runs its listener or
 * dismisses. Window setup is shared through SlashConfirmDialogFragment.
 */
package com.dorrafen.slash.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.FragmentSlashCustomEditBinding;

/**
 * Dialog with one text field. Arguments: "title", "btn_positive", "btn_negative". The positive
 * button hands the entered text to its listener; an empty field shows the input reminder instead.
 */
public class SlashCustomEditFragment extends DialogFragment {
    private OnPositiveClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public void setClickPositiveListener(OnPositiveClickListener listener) {
        this.positiveListener = listener;
    }

    public void setClickNegativeListener(View.OnClickListener listener) {
        this.negativeListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSlashCustomEditBinding binding = FragmentSlashCustomEditBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        SlashConfirmDialogFragment.showText(binding.title, bundle.getString("title"));
        binding.submitAction.setText(bundle.getString("btn_positive", getString(R.string.slash_ok)));
        binding.cancelAction.setText(bundle.getString("btn_negative", getString(R.string.slash_cancel)));
        // INVISIBLE, not GONE, keeps the reminder's space, so showing it later does not change the
        // dialog's height.
        binding.contentInputReminder.setVisibility(View.INVISIBLE);
        binding.submitAction.setOnClickListener(v -> {
            // A null text counts as empty, and trimming means "  " is also empty and shows the
            // reminder.
            String content = binding.content.getText() == null ? "" : binding.content.getText().toString().trim();
            if (content.isEmpty()) {
                binding.contentInputReminder.setVisibility(View.VISIBLE);
            } else if (positiveListener != null) {
                positiveListener.onClick(v, content);
            }
        });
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

    public interface OnPositiveClickListener {
        void onClick(View view, String content);
    }
}
