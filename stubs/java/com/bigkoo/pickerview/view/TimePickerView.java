package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served): a wheel for each field the type
 * shows (year, month, day, hour, minute, second), kept inside the range; confirm reports the date.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] F = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] w = new NumberPicker[6];
    private Calendar cur, start, end;
    private int day;

    public TimePickerView(PickerOptions pickerOptions) { super(pickerOptions); }

    private static Calendar of(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.set(y, m, d, h, min, s);
        return c;
    }

    private boolean samePrefix(Calendar a, int k) {
        for (int i = 0; i < k; i++) if (cur.get(F[i]) != a.get(F[i])) return false;
        return true;
    }

    /** Puts every field of cur inside the range and refreshes the shown wheels. */
    private void clampAndRefresh() {
        cur.set(Calendar.DAY_OF_MONTH, 1);
        for (int k = 0; k < 6; k++) {
            int min = samePrefix(start, k) ? start.get(F[k]) : cur.getActualMinimum(F[k]);
            int max = samePrefix(end, k) ? Math.min(end.get(F[k]), cur.getActualMaximum(F[k])) : cur.getActualMaximum(F[k]);
            cur.set(F[k], Math.max(min, Math.min(max, k == 2 ? day : cur.get(F[k]))));
            if (w[k] != null) {
                w[k].setMinValue(Math.min(min, max));
                w[k].setMaxValue(max);
                w[k].setValue(cur.get(F[k]));
            }
        }
    }

    @Override
    protected void initWheels() {
        PickerOptions o = mPickerOptions;
        start = o.startDate != null ? (Calendar) o.startDate.clone() : of(1900, 0, 1, 0, 0, 0);
        end = o.endDate != null ? (Calendar) o.endDate.clone() : of(2100, 11, 31, 23, 59, 59);
        cur = o.date != null ? (Calendar) o.date.clone() : Calendar.getInstance();
        if (cur.before(start)) cur = (Calendar) start.clone();
        if (cur.after(end)) cur = (Calendar) end.clone();
        // The cyclic setting is never read here, unlike Android-PickerView, which passes it to
        // each wheel so that the wheel's values loop.
        for (int k = 0; k < 6; k++) {
            w[k] = null;
            if (!o.type[k]) continue;
            final int field = k;
            final String label = o.labels[k] == null ? "" : o.labels[k];
            w[k] = addWheel(label);
            w[k].setFormatter(v -> String.format(field == 0 ? "%d" : "%02d", field == 1 ? v + 1 : v) + (o.isCenterLabel ? "" : label));
            w[k].setOnValueChangedListener((p, old, v) -> {
                day = field == 2 ? v : cur.get(Calendar.DAY_OF_MONTH);
                cur.set(Calendar.DAY_OF_MONTH, 1);
                if (field != 2) cur.set(F[field], v);
                clampAndRefresh();
            });
        }
        day = cur.get(Calendar.DAY_OF_MONTH);
        clampAndRefresh();
    }

    @Override
    protected void returnData(View v) {
        // The Date keeps the milliseconds that cur was created with. Android-PickerView instead
        // parses the wheels' text at whole seconds, so its milliseconds are always zero.
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(cur.getTime(), v);
    }
}
