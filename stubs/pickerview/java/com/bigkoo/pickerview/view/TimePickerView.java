// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view.TimePickerView): year..second wheels kept inside the allowed range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheels here are the platform NumberPicker, unlike Android-PickerView, which draws its own
 * WheelView.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        current.set(Calendar.MILLISECOND, 0);
        clampToRange();
        if (context == null) {
            return;
        }
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            wheels[i] = addWheel();
            wheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged(column, newValue));
        }
        refreshWheels();
    }

    @Override
    protected void onSubmit(View submit) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), submit);
        }
    }

    private void onWheelChanged(int column, int value) {
        int[] values = new int[6];
        for (int i = 0; i < values.length; i++) {
            values[i] = valueOf(current, i);
        }
        values[column] = value;
        // The day is set last and capped, so 31 March moved to February becomes its last day.
        Calendar next = Calendar.getInstance();
        next.clear();
        next.set(values[0], values[1] - 1, 1, values[3], values[4], values[5]);
        next.set(Calendar.DAY_OF_MONTH, Math.min(values[2], next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        current = next;
        clampToRange();
        refreshWheels();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    private void clampToRange() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Each wheel offers only the values that keep the date inside the start and end dates. */
    private void refreshWheels() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < wheels.length; i++) {
            int value = valueOf(current, i);
            int min = i == 0 ? Math.min(MIN[0], value) : MIN[i];
            int max = i == 0 ? Math.max(MAX[0], value)
                    : i == 2 ? current.getActualMaximum(Calendar.DAY_OF_MONTH) : MAX[i];
            if (atStart) {
                min = i == 0 ? valueOf(start, 0) : Math.max(min, valueOf(start, i));
                atStart = value == valueOf(start, i);
            }
            if (atEnd) {
                max = i == 0 ? valueOf(end, 0) : Math.min(max, valueOf(end, i));
                atEnd = value == valueOf(end, i);
            }
            wheels[i].setMinValue(min);
            wheels[i].setMaxValue(max);
            wheels[i].setValue(value);
            wheels[i].setWrapSelectorWheel(false);
        }
    }

    private static int valueOf(Calendar calendar, int column) {
        int value = calendar.get(FIELDS[column]);
        return column == 1 ? value + 1 : value;
    }
}
