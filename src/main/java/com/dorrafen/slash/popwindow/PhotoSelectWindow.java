/*
 * Shows a full-screen dimmed popup offering camera, album or cancel, and forwards the choice to a
 * PhotoSelectListener. A tap on the backdrop or on cancel closes it, and taps inside the panel are
 * swallowed. A camera or album tap calls the listener and then dismisses.
 */
package com.dorrafen.slash.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.SelectPhotoWindowBinding;

public class PhotoSelectWindow extends PopupWindow implements View.OnClickListener {


    Context context;
    private final SelectPhotoWindowBinding binding;

    private PhotoSelectListener listener;


    public void setListener(PhotoSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, option taps do nothing and the window stays open.
        if (listener == null) {
            return;
        }
        if (v == binding.slashTakePhoto) {
            listener.takePhotoPictureByCamera();
        } else if (v == binding.slashTakeAlbum) {
            listener.takePhotoPictureByAlbum();
        }
        dismiss();
    }


    public PhotoSelectWindow(Context context) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_photo_window, null, false);
        binding.layout.setOnClickListener(v -> {
            dismiss();
        });
        // The empty listener makes the panel clickable, so taps inside it are consumed and never
        // reach the backdrop's dismiss handler.
        binding.selectLayout.setOnClickListener(view -> {
        });
        binding.slashSelectCancel.setOnClickListener(v -> {
            dismiss();
        });
        // With clipping off, the popup may extend past the screen bounds, so the full-screen dim
        // fill is not cut at the edges.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            this.setClippingEnabled(false);
        }
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Semi-transparent black fill, parsed from an ARGB string, drawn behind the full-screen
        // content.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#9f000000")));
        setFocusable(true);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.country_code_animator);

        binding.slashTakePhoto.setOnClickListener(this);
        binding.slashTakeAlbum.setOnClickListener(this);
    }

    /**
     * Shows the picker at the bottom of anchorView's window. Callers attach the listener to the
     * returned instance.
     */
    public static PhotoSelectWindow showPhotoSelectWindow(Context context, View anchorView) {
        PhotoSelectWindow window = new PhotoSelectWindow(context);
        window.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        return window;
    }


    public interface PhotoSelectListener {

        void takePhotoPictureByCamera();

        void takePhotoPictureByAlbum();
    }
}
