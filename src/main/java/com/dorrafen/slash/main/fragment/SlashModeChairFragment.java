/*
 * Shows one chair mode: onCreate reads the "mode" argument, and onCreateView appends it to the
 * layout's description and sizes the image to keep a fixed aspect ratio. The argument has to be
 * set on the fragment before it is created.
 */
package com.dorrafen.slash.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.FragmentSlashModeChairBinding;

public class SlashModeChairFragment extends Fragment {
  private FragmentSlashModeChairBinding binding;
  String model = "";
  @Override public void onCreate(@Nullable  Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    model = getArguments().getString("mode");
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_mode_chair, container, false);

    // Appends the mode after a space, so a description "Mode" and a mode "Relax" give "Mode
    // Relax".
    String text = binding.slashModelDescription.getText() + " " + model;
    binding.slashModelDescription.setText(text);


    // keep the image's 223:294 aspect ratio once its height is known
    binding.slashModelImg.post(
        ()->{
          // Runs as a posted task after layout, so the height has been measured; a height of 294px
          // gives a width of 223px, and 588px gives 446px.
          int imgHeight = binding.slashModelImg.getHeight();
          // Float division, then the cast to int truncates any fraction.
          binding.slashModelImg.getLayoutParams().width = (int) (imgHeight * 223 / 294f);
          binding.slashModelImg.requestLayout();
        }
    );
    return binding.getRoot();
  }
}
