package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerBuilder (not served): collects the settings the code
 * sets and builds a TimePickerView. Line spacing has no NumberPicker counterpart: taken, not drawn.
 */
public class TimePickerBuilder {
    private final PickerOptions mPickerOptions = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions.context = context;
        mPickerOptions.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { mPickerOptions.type = type; return this; }

    public TimePickerBuilder setCancelText(String text) { mPickerOptions.textContentCancel = text; return this; }

    public TimePickerBuilder setSubmitText(String text) { mPickerOptions.textContentConfirm = text; return this; }

    public TimePickerBuilder setTitleText(String text) { mPickerOptions.textContentTitle = text; return this; }

    public TimePickerBuilder setSubCalSize(int size) { mPickerOptions.textSizeSubmitCancel = size; return this; }

    public TimePickerBuilder setContentTextSize(int size) { mPickerOptions.textSizeContent = size; return this; }

    public TimePickerBuilder setTitleSize(int size) { mPickerOptions.textSizeTitle = size; return this; }

    public TimePickerBuilder setTitleColor(int color) { mPickerOptions.textColorTitle = color; return this; }

    public TimePickerBuilder setSubmitColor(int color) { mPickerOptions.textColorConfirm = color; return this; }

    public TimePickerBuilder setCancelColor(int color) { mPickerOptions.textColorCancel = color; return this; }

    public TimePickerBuilder setTitleBgColor(int color) { mPickerOptions.bgColorTitle = color; return this; }

    public TimePickerBuilder setBgColor(int color) { mPickerOptions.bgColorWheel = color; return this; }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { mPickerOptions.cancelable = cancelable; return this; }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) { mPickerOptions.isCenterLabel = centerLabel; return this; }

    public TimePickerBuilder isCyclic(boolean cyclic) { mPickerOptions.cyclic = cyclic; return this; }

    public TimePickerBuilder setDate(Calendar date) { mPickerOptions.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    /**
     * The multiplier is dropped and never stored in PickerOptions, unlike Android-PickerView,
     * whose builder keeps it there for its wheels to use.
     */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) { return this; }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        mPickerOptions.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerView build() { return new TimePickerView(mPickerOptions); }
}
