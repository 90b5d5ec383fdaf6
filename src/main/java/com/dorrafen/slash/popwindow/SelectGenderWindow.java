/*
 * Shows a bottom popup with a gender radio group and a done button, and reports the chosen gender
 * code to a listener. Radio changes only update genderType. The done tap reads that value, calls
 * the listener if one is set, and dismisses.
 */
package com.dorrafen.slash.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dorrafen.slash.R;
import com.dorrafen.slash.common.SlashUserUpdateType;
import com.dorrafen.slash.databinding.SelectGenderWindowBinding;

public class SelectGenderWindow extends PopupWindow implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Starts as the male code whatever radio the layout checks at first, since the change listener
     * is attached after inflation. Pressing done without touching the radios therefore reports
     * male.
     */
    private int genderType = SlashUserUpdateType.GENDER_MALE_TYPE;//0 未知 1 男 2 女

    private SelectGenderSelectListener listener;
    private Context context;
    private SelectGenderWindowBinding binding;

    public void setListener(SelectGenderSelectListener listener) {
        this.listener = listener;
    }

    public SelectGenderWindow(Context context) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_gender_window, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
        setFocusable(true);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.country_code_animator);

        // Only the done button is registered with this click handler, so onClick always means
        // confirm.
        binding.actionDone.setOnClickListener(this);
        binding.genderSelect.setOnCheckedChangeListener(this);
    }

    /**
     * Shows the popup at the bottom of anchorView's window. Callers attach the listener to the
     * returned instance.
     */
    public static SelectGenderWindow showGenderWindow(Context context, View anchorView) {
        SelectGenderWindow window = new SelectGenderWindow(context);
        window.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        return window;
    }


    public interface SelectGenderSelectListener {
        void onGenderSelect(int gender);
    }

    @Override
    public void onClick(View v) {
        // The window dismisses even without a listener, and the choice is then discarded.
        if (this.listener != null) {
            listener.onGenderSelect(genderType);
        }
        dismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio id to its gender code. An id outside the three cases leaves the previous
        // value unchanged.
        switch (checkedId) {
            case R.id.slash_gender_female:
                genderType = SlashUserUpdateType.GENDER_FEMALE_TYPE;
                break;
            case R.id.slash_gender_male:
                genderType = SlashUserUpdateType.GENDER_MALE_TYPE;
                break;
            case R.id.slash_gender_unknown:
                genderType = SlashUserUpdateType.GENDER_UNKNOWN_TYPE;
                break;
        }
    }
}
