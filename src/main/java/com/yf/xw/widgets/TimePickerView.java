/*
 * Builds a year, month and day date picker out of three WheelViews, with one Calendar holding the
 * selected date. Each constructor inflates the layout. When the view finishes inflating from XML,
 * onFinishInflate binds the wheels and fills them: 241 years around the current one, months 01–12,
 * and the days of the current month. Every wheel selection arrives through onSelected and goes to
 * a handler for that field. The handler updates the Calendar, limits the day to the month's
 * length, notifies the listener and rebuilds the day list when the month length changes. A date
 * later than the current moment makes all three wheels animate back to today.
 */
package com.yf.xw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.yf.xw.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends RelativeLayout implements WheelView.OnItemSelectedListener {

    private CustomAdapter mDayAdapter;

    private WheelView mDayPicker;

    private OnDateChangedListener dateChangedListener;

    private CustomAdapter mMonthAdapter;

    private Calendar mCalendar;

    private WheelView mMonthPicker;

    private CustomAdapter mYearAdapter;

    private WheelView mYearPicker;

    /**
     * Pads to at least two digits, so 5 becomes "05". Selections made by label only match text in
     * this format.
     */
    private DecimalFormat decimalFormat02;

    /**
     * Pads years to four digits, so 987 becomes "0987".
     */
    private DecimalFormat decimalFormat04;

    /**
     * Only inflates the layout. The wheels are looked up and filled in onFinishInflate, which must
     * run before any other method touches them.
     */
    public TimePickerView(Context context) {
        super(context);
        initTimePickerView();
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTimePickerView();
    }

    public TimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTimePickerView();
    }

    /**
     * 处理天数选中
     */
    private void doDaySelected(String value) {
        // Integer.valueOf throws NumberFormatException on a label that is not numeric.
        int newDay = Integer.valueOf(value);
        int maxDayOfMonth = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the day inside the month. For February 2023 the maximum is 28, so a selected 31 is
        // stored as 28.
        int day = Math.min(newDay, maxDayOfMonth);
        List<String> list = new ArrayList<>();
        // Rebuilds the day labels for the current month, for example 01 to 30 for April.
        for (int i = 1; i <= maxDayOfMonth; i++)
            list.add(decimalFormat02.format(i));
        mDayAdapter.setList(list);
        // If the wheel's position is past the end of the shorter list, it moves to the last day.
        if (mDayPicker.getPosition() >= mDayAdapter.getCount()) mDayPicker.setSelectedPosition(mDayAdapter.getCount() - 1, true);
        mCalendar.set(Calendar.DAY_OF_MONTH, day);
        postOnDateChangedListener();
    }

    /**
     * 处理月份选中
     */
    private void doMonthSelected(String value) {
        // Converts the 1-based label "01"–"12" to Calendar's zero-based month.
        int newMonth = Integer.valueOf(value) - 1;
        int oldDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        // A clone with its day set to 1 gives the new month's true length. Setting month 1
        // directly on 31 January would let the lenient Calendar roll over into March.
        Calendar cc = (Calendar) mCalendar.clone();
        cc.set(Calendar.DAY_OF_MONTH, 1);
        cc.set(Calendar.MONTH , newMonth);
        int maxDayOfMonth = cc.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 当天大于本月最大天时,设置calendar省略超出天数字段
        if (maxDayOfMonth < oldDay)  mCalendar.set(Calendar.DAY_OF_MONTH, maxDayOfMonth);
        // The month is set only after the day has been limited. With 31 March and the 02 label
        // chosen in 2023, the day becomes 28 first, so the result is 28 February rather than 3
        // March.
        mCalendar.set(Calendar.MONTH , newMonth);
        postOnDateChangedListener();
        // While the day wheel is being dragged or scrolling, its list is left alone. doDaySelected
        // rebuilds it on that wheel's next selection.
        if (!mDayPicker.isScrolling() && !mDayPicker.isPressed()) smoothDayIfNecessary();
    }

    /**
     * 处理年份选中
     */
    private void doYearSelected(String value) {
        int newYear = Integer.valueOf(value);
        int oldDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        // Same clamping as for months, for the leap-year case. Going from 29 February 2024 to 2023
        // gives 28 February.
        Calendar cc = (Calendar) mCalendar.clone();
        cc.set(Calendar.DAY_OF_MONTH, 1);
        cc.set(Calendar.YEAR, newYear);
        int maxDayOfMonth = cc.getActualMaximum(Calendar.DAY_OF_MONTH);
         // 当天大于本月最大天时,设置calendar省略超出天数字段
        if (maxDayOfMonth < oldDay) mCalendar.set(Calendar.DAY_OF_MONTH, maxDayOfMonth);
        mCalendar.set(Calendar.YEAR, newYear);
        postOnDateChangedListener();
        if (!mDayPicker.isScrolling() && !mDayPicker.isPressed()) smoothDayIfNecessary();
    }

    /**
     * 初始化所有数据
     */
    private void initAllDatum() {
        // Also fixes the time of day of the selected date to the moment of inflation. onSelected
        // compares against that time.
        mCalendar = Calendar.getInstance();
        decimalFormat02 = new DecimalFormat("00");
        decimalFormat04 = new DecimalFormat("0000");
        Calendar calendar = mCalendar;
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentMonthMaxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        List<String> yearArr = new ArrayList<>();
        // From 120 years before the current year to 120 years after it, 241 entries.
        for (int i = currentYear - 120; i <= currentYear + 120; i++)
            yearArr.add(decimalFormat04.format(i));
        mYearPicker.setSensibility(0.99f);
        mYearPicker.selectItemIfContain(decimalFormat04.format(currentYear));
        mYearAdapter = new CustomAdapter();
        mYearPicker.setAdapter(mYearAdapter);
        mYearAdapter.setList(yearArr);

        List<String> monthArr = new ArrayList<>();
        for (int i = 1; i <= 12; i++)
            monthArr.add(decimalFormat02.format(i));
        mMonthPicker.setSensibility(0.36f);
        mMonthPicker.selectItemIfContain(decimalFormat02.format(currentMonth + 1));
        mMonthAdapter = new CustomAdapter();
        mMonthPicker.setAdapter(mMonthAdapter);
        mMonthAdapter.setList(monthArr);

        List<String> dayArr = new ArrayList<>();
        for (int i = 1; i <= currentMonthMaxDay; i++)
            dayArr.add(decimalFormat02.format(i));
        mDayPicker.setSensibility(0.42f);
        mDayPicker.selectItemIfContain(decimalFormat02.format(currentDay));
        mDayAdapter = new CustomAdapter();
        mDayPicker.setAdapter(mDayAdapter);
        mDayAdapter.setList(dayArr);
        // The selections are repeated once every adapter holds its list, so today's labels can be
        // found in the data.
        mDayPicker.selectItemIfContain(decimalFormat02.format(currentDay));
        mYearPicker.selectItemIfContain(decimalFormat04.format(currentYear));
        mMonthPicker.selectItemIfContain(decimalFormat02.format(currentMonth + 1));
    }

    /**
     * 初始化所有控件
     */
    private void initAllViews() {
        // These ids must match the cases in onSelected, or the selections are ignored.
        mMonthPicker = findViewById(R.id.month );
        mYearPicker = findViewById(R.id.year );
        mDayPicker = findViewById(R.id.day );
        mMonthPicker.setOnItemSelectedListener(this);
        mYearPicker.setOnItemSelectedListener(this);
        mDayPicker.setOnItemSelectedListener(this);
    }

    private void initTimePickerView() {
        // attachToRoot true places the layout's children directly under this RelativeLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.time_pick_view,  this , true);
    }

    private void postOnDateChangedListener() {
        // mCalendar is null until initAllDatum runs, and notifications are skipped before then.
        // The month is reported 1-based.
        if (mCalendar != null && dateChangedListener != null)
            dateChangedListener.onChanged(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH)+1, mCalendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Rebuilds the day list only when its size differs from the current month's length. This is
     * called after a month or year change.
     */
    private void smoothDayIfNecessary() {
        int maxDayInMonth = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> dayArr = mDayAdapter.getList();
        if(dayArr != null && dayArr.size() == maxDayInMonth) return;
        dayArr = new ArrayList<>();
        for (int i = 0; i < maxDayInMonth; i++)
            dayArr.add(decimalFormat02.format(i + 1));
        mDayAdapter.setList(dayArr);
        if (mDayPicker.getPosition() >= mDayAdapter.getCount()) {
            mDayPicker.setSelectedPosition(mDayAdapter.getCount()-1, true);
        }
    }

    /**
     * Returns the live Calendar, not a copy. A caller who changes it alters the picker's date
     * without moving the wheels.
     */
    public Calendar getCalendar() {
        return mCalendar;
    }

    public boolean isScrolling() {
        return mYearPicker.isScrolling() || mMonthPicker.isScrolling() || mDayPicker.isScrolling();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initAllViews();
        initAllDatum();
    }

    @Override
    public void onSelected(View view, String value) {
        // Routes by the id of the wheel that fired. Other ids only reach the future-date check
        // below.
        switch (view.getId()) {
            case R.id.day:
                doDaySelected(value);
                break;
            case R.id.month:
                doMonthSelected(value);
                break;
            case R.id.year:
                doYearSelected(value);
                break;
            default:
                break;
        }
        Calendar instance = Calendar.getInstance();
        // mCalendar keeps the time of day from initAllDatum, which is earlier than the current
        // moment. Today therefore counts as not after now, and only a later date triggers the snap
        // back.
        if(mCalendar.after(instance)) {
            mYearPicker.selectItemIfContain(decimalFormat04.format(instance.get(Calendar.YEAR)), true);
            mMonthPicker.selectItemIfContain(decimalFormat02.format(instance.get(Calendar.MONTH) + 1), true);
            mDayPicker.selectItemIfContain(decimalFormat02.format(instance.get(Calendar.DAY_OF_MONTH)), true);
        }
    }

    /**
     * The month is 1-based. The three strings are passed to selectItemIfContain as given, so they
     * should be zero-padded like the labels, for example "2024", "03", "07".
     */
    public void setCalendar(String year, String month, String day) {
        // The lenient Calendar normalises an out-of-range day before the maximum is read. For 31
        // April the date becomes 1 May, and May's days are listed.
        mCalendar.set(Integer.valueOf(year), Integer.valueOf(month)-1, Integer.valueOf(day));
        int maxDayInMonth = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> dayArr = new ArrayList<>();
        for (int i = 0; i < maxDayInMonth; i++) {
            dayArr.add(decimalFormat02.format(i + 1));
        }
        mDayAdapter.setList(dayArr);
        mMonthPicker.selectItemIfContain(month);
        mYearPicker.selectItemIfContain(year);
        mDayPicker.selectItemIfContain(day);
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        // Setting the same instance again does nothing. Passing null stops notifications.
        if (dateChangedListener == listener) {
            return;
        }
        this.dateChangedListener = listener;
    }

    public interface OnDateChangedListener {
        void onChanged(int year, int month, int day);
    }

    /**
     * Supplies wheel labels from the list held by WheelView.BaseAdapter. getCount reports 0 for a
     * null list, but getItem would throw.
     */
    private class CustomAdapter extends WheelView.BaseAdapter<String> {

        @Override
        public int getCount() {
            return getList() == null ? 0 : getList().size();
        }

        @Override
        public String getItem(int position) {
            return getList().get(position);
        }
    }
}
