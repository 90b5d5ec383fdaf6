/*
 * A title bar that inflates the custom_title layout into itself through data binding and takes its
 * title from an optional XML attribute. Every constructor ends in init, which creates mBinding;
 * the public setters write straight into that binding's views, and setActionText also makes the
 * action view visible.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.CustomTitleBinding;

public class SlashCustomTitle extends FrameLayout {

    private CustomTitleBinding mBinding;
    private String title;

    public SlashCustomTitle(Context context) {
        this(context, null);
    }

    public SlashCustomTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashCustomTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Attributes are read before inflating so the title is known once the binding exists; with
     * null attrs, as from the one-argument constructor, title stays null.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlashCustomTitle);
            title = ta.getString(R.styleable.SlashCustomTitle_title);
            ta.recycle();
        }

        // With true the inflated layout is attached as this view's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_title, this, true);

        if (!TextUtils.isEmpty(title)) {
            mBinding.title.setText(title);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        mBinding.title.setText(title);
    }

    public void setActionText(String action) {
        mBinding.action.setText(action);
        mBinding.action.setVisibility(View.VISIBLE);
    }

    public void setActionListener(OnClickListener listener) {
        mBinding.action.setOnClickListener(listener);
    }

    public void setBackListener(OnClickListener listener) {
        mBinding.back.setOnClickListener(listener);
    }
}
