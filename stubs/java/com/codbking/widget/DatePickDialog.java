// Stand-in for the date picker library (not served by any registry): a dialog with year, month and day wheels.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

/**
 * Starts at the start date, offers the years from yearLimit before it to yearLimit after it, shows
 * the picked date in the message format and hands it to the sure listener on confirm.
 */
public class DatePickDialog extends Dialog implements OnWheelScrollListener {
    private DateType type = DateType.TYPE_YMD;
    private String messageFormat = "yyyy-MM-dd";
    private int yearLimit = 10;
    private Date startDate = new Date();
    private OnSureLisener onSureLisener;
    private int firstYear;
    private TextView message;
    private WheelView year;
    private WheelView month;
    private WheelView day;

    public DatePickDialog(Context context) {
        super(context);
    }

    /**
     * The type is stored but never read, so this stub always shows year, month and day wheels,
     * unlike the library, whose dialog builds its wheels from the DateType it is given.
     */
    public void setType(DateType type) {
        this.type = type;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        firstYear = start.get(Calendar.YEAR) - yearLimit;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        root.setPadding(padding, padding, padding, padding);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        root.addView(message);

        LinearLayout wheels = new LinearLayout(context);
        year = addWheel(wheels, new NumberWheelAdapter(context, firstYear, firstYear + 2 * yearLimit, "%d"), yearLimit);
        month = addWheel(wheels, new NumberWheelAdapter(context, 1, 12, "%02d"), start.get(Calendar.MONTH));
        day = addWheel(wheels, dayAdapter(start), start.get(Calendar.DAY_OF_MONTH) - 1);
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button sure = new Button(context);
        sure.setText(android.R.string.ok);
        sure.setOnClickListener(v -> {
            if (onSureLisener != null) {
                onSureLisener.onSure(selected().getTime());
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(sure);
        root.addView(buttons);
        setContentView(root);
        showMessage();
    }

    private WheelView addWheel(LinearLayout parent, NumberWheelAdapter adapter, int current) {
        WheelView wheel = new WheelView(getContext());
        wheel.setViewAdapter(adapter);
        wheel.setCurrentItem(current);
        wheel.addScrollingListener(this);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, dp(200), 1f));
        return wheel;
    }

    private NumberWheelAdapter dayAdapter(Calendar month) {
        return new NumberWheelAdapter(getContext(), 1, month.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d");
    }

    /**
     * The picked day at midnight, moved back to the month's last day when the month is shorter.
     */
    private Calendar selected() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(firstYear + year.getCurrentItem(), month.getCurrentItem(), 1);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day.getCurrentItem() + 1,
                picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return picked;
    }

    private void showMessage() {
        message.setText(new SimpleDateFormat(messageFormat, Locale.getDefault()).format(selected().getTime()));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (wheel != day) {
            int current = day.getCurrentItem();
            day.setViewAdapter(dayAdapter(selected()));
            day.setCurrentItem(current);
        }
        showMessage();
    }
}
