/*
 * Holds the rental time screen's views as public final fields: the date, weekday and time texts
 * for the start and end of the period, two total-time texts, the calendar, the time picker and the
 * confirm button. A subclass that has located each view in the inflated layout passes them through
 * the protected constructor, which stores each one once.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_chose_rent_time (view.carrental.ChoseRentTimeActivity): the views the screen reaches through bindingView.
 */
public abstract class ActivityChoseRentTimeBinding extends ViewDataBinding {
    /**
     * Argument order must match the subclass's slot order, 1 through 11; swapping two TextViews
     * here would still compile but wire the wrong view.
     */
    protected ActivityChoseRentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView startDateText
        , android.widget.TextView startWeekText
        , android.widget.TextView startTimeText
        , android.widget.TextView endDateText
        , android.widget.TextView endWeekText
        , android.widget.TextView endTimeText
        , android.widget.TextView totalTimeText
        , android.widget.TextView totalTimeSummaryText
        , com.sytetec.llp.view.carrental.calender.RentCalenderView calendarView
        , com.sytetec.llp.view.carrental.calender.RentTimeView timePickerView
        , android.widget.TextView confirmButton
    ) {
        // The subclass passes 0 as the local field count, so the base class tracks no observable
        // fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.startDateText = startDateText;
        this.startWeekText = startWeekText;
        this.startTimeText = startTimeText;
        this.endDateText = endDateText;
        this.endWeekText = endWeekText;
        this.endTimeText = endTimeText;
        this.totalTimeText = totalTimeText;
        this.totalTimeSummaryText = totalTimeSummaryText;
        this.calendarView = calendarView;
        this.timePickerView = timePickerView;
        this.confirmButton = confirmButton;
    }

    public final android.widget.TextView startDateText;
    public final android.widget.TextView startWeekText;
    public final android.widget.TextView startTimeText;
    public final android.widget.TextView endDateText;
    public final android.widget.TextView endWeekText;
    public final android.widget.TextView endTimeText;
    public final android.widget.TextView totalTimeText;
    public final android.widget.TextView totalTimeSummaryText;
    /**
     * This is the app's own view class, so the subclass's cast fails if the layout's calendar_view
     * is another type.
     */
    public final com.sytetec.llp.view.carrental.calender.RentCalenderView calendarView;
    public final com.sytetec.llp.view.carrental.calender.RentTimeView timePickerView;
    public final android.widget.TextView confirmButton;
}
