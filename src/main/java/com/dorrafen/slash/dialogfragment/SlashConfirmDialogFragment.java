/*
 * Shows a one-button dialog whose texts and button colour come from the argument bundle. The
 * button runs the listener set by the screen or, with none, dismisses; onStart makes the window
 * transparent, and onDismiss tells the dismiss listener. The two static helpers are reused by the
 * other dialogs in this package.
 */
package com.dorrafen.slash.dialogfragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.SlashConfirmDialogFragmentBinding;

/**
 * One-button dialog. Arguments: "title", "content", "btn_content" (button text), "btn_color"
 * (button colour) and "KEY_WINDOW_BACKGROUND" (false: the screen behind is not dimmed); any of
 * them may be left out.
 */
public class SlashConfirmDialogFragment extends DialogFragment {
    /**
     * Listeners are held only in fields, not in the arguments, so a fragment the system re-creates
     * has none and its button falls back to dismiss().
     */
    private View.OnClickListener listener;
    private OnDismissListener onDismissListener;

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SlashConfirmDialogFragmentBinding binding = SlashConfirmDialogFragmentBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        showText(binding.title, bundle.getString("title"));
        showText(binding.content, bundle.getString("content"));
        binding.submit.setText(bundle.getString("btn_content", getString(R.string.slash_ok)));
        // containsKey comes first because getInt returns 0, a fully transparent colour, for a
        // missing key.
        if (bundle.containsKey("btn_color")) {
            binding.submit.setBackgroundColor(bundle.getInt("btn_color"));
        }
        binding.submit.setOnClickListener(v -> {
            // A set listener replaces the default dismiss, so it must call dismiss() itself if the
            // dialog should close.
            if (listener != null) listener.onClick(v);
            else dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        setupWindow(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super for every dismissal, whether from the button, back, an outside touch or
        // a dismiss() call.
        if (onDismissListener != null) onDismissListener.onDismiss();
    }

    /**
     * Null or empty text hides the view.
     */
    static void showText(TextView view, String text) {
        view.setText(text);
        // Example: null or "" gives GONE, so the view takes no space, while "Hi" gives VISIBLE.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The layouts draw their own rounded card, so the window itself is transparent.
     */
    static void setupWindow(DialogFragment fragment) {
        if (fragment.getDialog() == null || fragment.getDialog().getWindow() == null) return;
        Window window = fragment.getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Bundle bundle = fragment.getArguments();
        // The default of true keeps dimming when the key is absent; only an explicit false clears
        // FLAG_DIM_BEHIND.
        if (bundle != null && !bundle.getBoolean("KEY_WINDOW_BACKGROUND", true)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
