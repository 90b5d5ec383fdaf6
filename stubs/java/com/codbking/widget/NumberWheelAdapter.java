// Stand-in for the date picker library (not served by any registry): numbered rows for its wheels.
package com.codbking.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import kankan.wheel.widget.adapters.AbstractWheelAdapter;

class NumberWheelAdapter extends AbstractWheelAdapter {
    private final Context context;
    private final int first;
    private final int last;
    private final String format;

    NumberWheelAdapter(Context context, int first, int last, String format) {
        this.context = context;
        this.first = first;
        this.last = last;
        this.format = format;
    }

    @Override
    public int getItemsCount() {
        return last - first + 1;
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        TextView text = cachedView instanceof TextView ? (TextView) cachedView : new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        text.setText(String.format(Locale.ROOT, format, first + index));
        return text;
    }

    @Override
    public boolean isNeedLoop() {
        return false;
    }

    @Override
    public int getBASE_BUNDLE() {
        return 0;
    }

    @Override
    public int getInitLoopBase() {
        return 0;
    }
}
