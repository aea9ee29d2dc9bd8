/*
 * Popup with a date wheel and cancel and ok buttons that reports one chosen day as a zero-padded
 * year-month-day string. Builder collects the context, an optional initial date and the listener
 * into Params. The private constructor inflates the layout, binds the views, registers the window
 * as the wheel's change listener and seeds selectDate. Wheel changes update selectDate unless they
 * point past the current moment; ok dismisses and hands selectDate to the listener, while cancel
 * only dismisses.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;
import com.yf.xw.widgets.TimePickerView;

import java.text.DecimalFormat;
import java.util.Calendar;

public class TimePickerWindow extends BasePopupWindow implements TimePickerView.OnDateChangedListener {

    public interface DateSelectListener {
        public void onDateSelected(String date);
    }

    private String selectDate = null;

    @BindView(R.id.cancel)
    public TextView btnLeft;
    @BindView(R.id.ok)
    public TextView btnRight;
    @BindView(R.id.date_picker)
    public TimePickerView timePickerView;
    private Params params;
    private DecimalFormat date_format;

    private void initDate(String date) {
        // Pads to at least two digits: 1 becomes "01", 12 stays "12", and a four-digit year is
        // unchanged.
        date_format = new DecimalFormat("##00");
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1. This default value for today stays
        // whenever the given date is null or is rejected below.
        selectDate = date_format.format(c.get(Calendar.YEAR)) + "-" + date_format.format(c.get(Calendar.MONTH) + 1) + "-" + date_format.format(c.get(Calendar.DAY_OF_MONTH));
        if (null == date) {
            return;
        }
        if (!date.matches(getContext().getResources().getString(R.string.live_settings_date_pattern))) {
            return;
        }
        // Matching parts are passed to the wheel and copied into selectDate verbatim, without the
        // padding applied to the default.
        String[] splits = date.split("-");
        if (null == splits || splits.length != 3) {
            return;
        }
        timePickerView.setCalendar(splits[0], splits[1], splits[2]);
        selectDate = splits[0] + "-" + splits[1] + "-" + splits[2];
    }

    private void bindListeners() {
        timePickerView.setOnDateChangedListener(this);
    }

    @OnClick(R.id.background)
    public void backgroundClickListener(View view) {
    }

    @OnClick(R.id.cancel)
    public void leftBtnClick(View view) {
        dismiss();

    }

    @Override
    public void onChanged(int year, int month, int day) {
        Calendar current = Calendar.getInstance();
        // The clone keeps the present time of day, so any day up to and including today passes; a
        // later day is ignored and the previous selectDate stays.
        Calendar selected = (Calendar) current.clone();
        selected.set(year, month - 1, day);
        if (selected.after(current)) {
            return;
        }
        // The wheel's month is one-based here, matching the month - 1 used above.
        selectDate = date_format.format(year) + "-" + date_format.format(month) + "-" + date_format.format(day);
    }

    @OnClick(R.id.ok)
    public void rightBtnClick(View view) {
        // If the wheel is still scrolling, the window closes without reporting any date.
        dismiss();
        if (timePickerView.isScrolling())
            return;
        if (null != params.listener)
            params.listener.onDateSelected(selectDate);
    }

    private TimePickerWindow(Params params) {
        super(params.context);
        this.params = params;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.window_time_picker, null);
        setContentView(view);
        // timePickerView must be bound before bindListeners and initDate, because both of them
        // call it.
        ButterKnife.bind(this, getContentView());
        bindListeners();
        initDate(params.initialDate);
    }

    public static class Builder {
        private Params params;

        public Builder(Context context) {
            params = new Params(context);
        }

        public TimePickerWindow build() {
            return new TimePickerWindow(params);
        }

        /**
         * A null date is ignored and leaves any earlier value in place.
         */
        public Builder setDate(String date) {
            if (null == date)
                return this;
            params.initialDate = date;
            return this;
        }

        public Builder setListener(DateSelectListener listener) {
            params.listener = listener;
            return this;
        }
    }

    private static class Params {
        public Context context;
        public String initialDate;
        public DateSelectListener listener;

        public Params(Context context) {
            this.context = context;
        }
    }
}
