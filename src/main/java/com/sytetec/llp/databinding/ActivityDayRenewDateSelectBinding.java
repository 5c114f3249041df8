/*
 * Holds the views of the renew date select screen: a RentCalenderView1, a RentTimeView1, a confirm
 * text view and text views named for start and end date, week day and time, plus total time and
 * its label. The subclass finds each view once in the inflated layout and passes it to the
 * constructor, so every field is set before the screen can use it. ViewDataBinding supplies the
 * root view and the rebind steps on top of these references.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_day_renew_date_select (view.renewdate.activity.DayRenewDateSelectActivity): the views the screen reaches through bindingView.
 */
public abstract class ActivityDayRenewDateSelectBinding extends ViewDataBinding {
    /**
     * The arguments after _localFieldCount are views of fixed type in a fixed order, and the
     * subclass's call must match that order one for one. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityDayRenewDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sytetec.llp.view.carrental.calender.RentCalenderView1 datePicker
        , com.sytetec.llp.view.carrental.calender.RentTimeView1 timePicker
        , android.widget.TextView confirmButton
        , android.widget.TextView endDateText
        , android.widget.TextView endWeekText
        , android.widget.TextView totalTimeText
        , android.widget.TextView totalTimeLabel
        , android.widget.TextView endTimeText
        , android.widget.TextView startDateText
        , android.widget.TextView startWeekText
        , android.widget.TextView startTimeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.timePicker = timePicker;
        this.confirmButton = confirmButton;
        this.endDateText = endDateText;
        this.endWeekText = endWeekText;
        this.totalTimeText = totalTimeText;
        this.totalTimeLabel = totalTimeLabel;
        this.endTimeText = endTimeText;
        this.startDateText = startDateText;
        this.startWeekText = startWeekText;
        this.startTimeText = startTimeText;
    }

    /**
     * The fields are public so the activity reads the views directly, and final so each keeps the
     * same view instance for the binding's whole lifetime.
     */
    public final com.sytetec.llp.view.carrental.calender.RentCalenderView1 datePicker;
    public final com.sytetec.llp.view.carrental.calender.RentTimeView1 timePicker;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView endDateText;
    public final android.widget.TextView endWeekText;
    public final android.widget.TextView totalTimeText;
    public final android.widget.TextView totalTimeLabel;
    public final android.widget.TextView endTimeText;
    public final android.widget.TextView startDateText;
    public final android.widget.TextView startWeekText;
    public final android.widget.TextView startTimeText;
}
