/*
 * Shows a bottom sheet with a wheel of countries and their dialing codes, and reports the chosen
 * entry to a listener. The constructor builds the list from the platform's ISO country codes and
 * keeps only entries that have both a flag drawable and a dialing code. It then centers the wheel
 * on the default locale's country. Each finished scroll rebuilds the adapter so the centered row
 * is drawn larger, then tells the listener; dismissing reports the current row again.
 */
package com.dorrafen.slash.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.AdapterCountryCodeBinding;
import com.dorrafen.slash.databinding.CountryCodeWindowBinding;
import com.dorrafen.slash.model.SlashCountryCode;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelAdapter;

public class CountryCodeWindow extends PopupWindow implements OnWheelScrollListener {

    private View view;
    private WheelView listView;
    private CountryCodeAdapter adapter;
    private Context context;

    private OnCountryCodeSelect listener;

    /**
     * Entries in the order Locale.getISOCountries returns them, after filtering. The adapter
     * shares this same list, and wheel positions index straight into it.
     */
    private List<SlashCountryCode> data = new ArrayList<>();

    public CountryCodeWindow(Context context) {
        super(context);
        this.context = context;
        CountryCodeWindowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.country_code_window, null, false);
        view = binding.getRoot();
        listView = binding.countryList;
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // Limits the wheel to 60% of the display height, e.g. 1200 px on a 2000 px tall display.
        // The height is set on the existing params object before the view is laid out.
        layoutParams.height = (int) (SlashUtils.getDisplayHeight(context) * 0.6f);
        //数据初始化
        initDataList(context);
        //默认取系统默认语言对应的国家
        int currentItem = getCurrentIndex();
        // Built only after initDataList and getCurrentIndex have run, because the adapter and the
        // index both read data. The starting index is passed so the initially centered row starts
        // out enlarged.
        adapter = new CountryCodeAdapter(context, data, currentItem);
        listView.setViewAdapter(adapter);
        listView.setCenterDrawable(R.drawable.slash_select_bg);
        // The window listens to its own wheel so a finished scroll can move the highlight and
        // notify the listener.
        listView.addScrollingListener(this);
        listView.setCurrentItem(currentItem);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
        // Focusable, so the popup takes key input; outside touches do not dismiss it.
        setFocusable(true);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.country_code_animator);
    }

    /**
     * Returns the position of the first entry whose country code equals the default locale's
     * country; a default country of DE selects the DE entry. If nothing matches, including when
     * that country was filtered out, it falls back to 0.
     */
    private int getCurrentIndex() {
        Locale locale = Locale.getDefault();
        for (int i = 0; i < data.size(); i++) {
            SlashCountryCode countryCode = data.get(i);
            if (locale.getCountry().equals(countryCode.getLocaleCountryCode())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            int currentItem = listView.getCurrentItem();
            listener.onItemSelect(data.get(currentItem));
        }
    }

    /**
     * Builds one entry per ISO country code. Names come from getDisplayCountry, so they follow the
     * device's display language.
     */
    private void initDataList(Context context) {
        Locale systemLang = Locale.getDefault();
        String[] countries = Locale.getISOCountries();
        for (int i = 0; i < countries.length; i++) {
            Locale locale = new Locale(systemLang.getLanguage(), countries[i]);
            SlashCountryCode countryCode = new SlashCountryCode();
            countryCode.setLocaleCountryCode(locale.getCountry());
            // The flag drawable and the dialing code both come from SlashUtils. An entry is kept
            // only when the drawable result is non-negative and the code is non-empty, so a
            // country lacking either never appears in the wheel.
            int drawablePos = SlashUtils.getDrawableByCountryCode(context, locale.getCountry());

            countryCode.setName(locale.getDisplayCountry());
            countryCode.setDrawableRes(drawablePos);
            countryCode.setCode(SlashUtils.getCountryCodeByName(locale.getCountry(), context));
            if (drawablePos >= 0 && !TextUtils.isEmpty(countryCode.getCode())) {
                data.add(countryCode);
            }
        }
    }

    public interface OnCountryCodeSelect {
        void onItemSelect(SlashCountryCode selectCode);
    }

    public void setListener(OnCountryCodeSelect listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // A new adapter is made with the centered index because the adapter fixes its enlarged row
        // at construction. Setting it redraws the rows with the new highlight.
        int currentItem = wheel.getCurrentItem();
        adapter = new CountryCodeAdapter(context, data, currentItem);
        listView.setViewAdapter(adapter);
        if (listener != null) {
            listener.onItemSelect(data.get(currentItem));
        }
    }

    /**
     * Creates the window and shows it at the bottom of anchorView's window. Callers set the
     * listener on the returned instance afterwards.
     */
    public static CountryCodeWindow showCountryCode(Context context, View anchorView) {
        CountryCodeWindow codeWindow = new CountryCodeWindow(context);
        codeWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        return codeWindow;
    }


    /**
     * Wheel adapter over the shared country list. currentIndex marks the one row drawn in larger
     * text and stays fixed for the adapter's life.
     */
    public static final class CountryCodeAdapter extends AbstractWheelAdapter {

        List<SlashCountryCode> data;
        Context context;
        int currentIndex;

        public CountryCodeAdapter(Context context, List<SlashCountryCode> data, int currentIndex) {
            this.context = context;
            this.data = data;
            this.currentIndex = currentIndex;
        }

        @Override
        public int getItemsCount() {
            return data.size();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            SlashCountryCode countryCode = data.get(index);
            View convertView;
            ViewHolder viewHolder;
            // Reuses a recycled row when the wheel supplies one, recovering its binding from the
            // view tag. Otherwise it inflates a new row and stores a ViewHolder as the tag.
            if (cachedView == null) {
                viewHolder = new ViewHolder();
                AdapterCountryCodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_country_code, parent, false);
                convertView = binding.getRoot();
                viewHolder.binding = binding;
                convertView.setTag(viewHolder);
            } else {
                convertView = cachedView;
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The flag is emoji text built from the country code, not the drawable stored on the
            // entry.
            viewHolder.binding.countryFlag.setText(SlashUtils.localeToEmoji(countryCode.getLocaleCountryCode()));

            viewHolder.binding.countryName.setText(countryCode.getName());
            viewHolder.binding.countryCode.setText("+" + countryCode.getCode());
            // The centered row gets a 36 sp flag and 16 sp text; other rows get 30 sp and 14 sp,
            // converted to pixels. Both branches set all three views, so a reused row never keeps
            // its previous size.
            if (this.currentIndex == index) {
                viewHolder.binding.countryFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, SlashUtils.convertSp2Px(context, 36));
                viewHolder.binding.countryCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, SlashUtils.convertSp2Px(context, 16));
                viewHolder.binding.countryName.setTextSize(TypedValue.COMPLEX_UNIT_PX, SlashUtils.convertSp2Px(context, 16));
            } else {
                viewHolder.binding.countryFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, SlashUtils.convertSp2Px(context, 30));
                viewHolder.binding.countryCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, SlashUtils.convertSp2Px(context, 14));
                viewHolder.binding.countryName.setTextSize(TypedValue.COMPLEX_UNIT_PX, SlashUtils.convertSp2Px(context, 14));
            }

            return convertView;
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

    /**
     * Holds one row's binding and is attached to the row view as its tag so the row can be reused.
     */
    public static class ViewHolder {
        AdapterCountryCodeBinding binding;
    }
}
