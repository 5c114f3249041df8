/*
 * Lets the user pick a pick-up day and a return day on a calendar, plus a time for each, and
 * returns the resulting rental period to the calling screen. readArguments restores any earlier
 * choice from the Intent, and setupCalendar sets the allowed date range and the time picker, then
 * registers listeners for date and time changes. Each change rebuilds the period in rentTotalTime
 * and refreshes the start, end and total text. On confirm the presenter checks the chosen period;
 * on success choseTimeSuccess sends rentTotalTime back with RESULT_OK and closes the screen.
 */
package com.sytetec.llp.view.carrental;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import b.e.a.i_2;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.ActivityChoseRentTimeBinding;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.net.netOld.bean.RentCalenderBean;
import com.sytetec.llp.net.netOld.bean.RentTotalTimeBean;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.carrental.calender.CalendarDay;
import com.sytetec.llp.view.callbacks.ChoseTimeView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChoseRentTimeActivity extends BaseActivity<ActivityChoseRentTimeBinding> implements ChoseTimeView {

    /**
     * These are the default pick-up and return times until the time picker or restored arguments
     * change them.
     */
    private String startTime = "9:00";
    private String endTime = "9:00";
    private DayRenewDateSelectPresenter presenter;
    /**
     * Holds one day while only the pick-up day is chosen, and two days once a return day is chosen
     * as well.
     */
    private List<CalendarDay> selectedDays;
    private List<Calendar> simpleCalendars;
    private List<String> getCarTimeLimits;
    private List<String> returnCarTimeLimits;
    private RentTotalTimeBean rentTotalTime;

    private void returnResult() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("rent_chose_data", rentTotalTime);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The caller reads the chosen period from the "rent_chose_data" extra of this result.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    // Builds the rental period from the selected days and times; a single day uses it for both ends
    private RentTotalTimeBean buildRentTime() {
        rentTotalTime = new RentTotalTimeBean();
        if (ObjectUtils.isNotEmpty(selectedDays)) {
            // The date pattern ends with a space, so the padded time can be appended directly to
            // form the text that is parsed with the "yyyy-MM-dd HH:mm" pattern.
            String todayDate = TimeUtils.date2String(selectedDays.get(0).getCalendar().getTime(), "yyyy-MM-dd ");
            Date startDate = TimeUtils.string2Date(todayDate + padHour(startTime) + ":00", "yyyy-MM-dd HH:mm");
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);
            rentTotalTime.setStartCalender(new RentCalenderBean(startCalendar));
            String endDateStr;
            // With two days the return date comes from the second day; otherwise the pick-up date
            // is used for both.
            if (selectedDays.size() == 2) {
                endDateStr = TimeUtils.date2String(selectedDays.get(1).getCalendar().getTime(), "yyyy-MM-dd ");
            } else {
                endDateStr = todayDate;
            }
            Date endDate = TimeUtils.string2Date(endDateStr + padHour(endTime) + ":00", "yyyy-MM-dd HH:mm");
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);
            rentTotalTime.setEndCalender(new RentCalenderBean(endCalendar));
        }
        return rentTotalTime;
    }

    private void refreshTimeDisplay() {
        // The period is always rebuilt from the current days and times first, so the text shown
        // never lags behind the latest selection.
        buildRentTime();
        RentCalenderBean startCalenderBean = rentTotalTime.getStartCalender();
        RentCalenderBean endCalenderBean = rentTotalTime.getEndCalender();
        bindingView.startDateText.setText(startCalenderBean.getDate());
        bindingView.startWeekText.setText(startCalenderBean.getWeek());
        bindingView.startTimeText.setText(startCalenderBean.getNoon() + startCalenderBean.getTime());

        bindingView.endDateText.setText(endCalenderBean.getDate());
        bindingView.endWeekText.setText(endCalenderBean.getWeek());
        bindingView.endTimeText.setText(endCalenderBean.getNoon() + endCalenderBean.getTime());
        bindingView.totalTimeText.setText(rentTotalTime.getTotalTime());
        bindingView.totalTimeSummaryText.setText("共" + rentTotalTime.getTotalTime());
    }


    // Pads a single-digit hour with a leading zero, e.g. "9:00" -> "09:00"
    private String padHour(String timeStr) {
        // A string with no colon, or an hour that already has two digits such as "10:00", is
        // returned unchanged.
        if (timeStr.contains(":")) {
            String hour = timeStr.substring(0, timeStr.indexOf(":"));
            if (hour.length() == 1) {
                timeStr = "0" + timeStr;
            }
        }
        return timeStr;
    }

    private void readArguments() {
        // When an earlier period is passed in, both of its days and its times are restored and
        // shown, so reopening the screen keeps the last choice.
        rentTotalTime = (RentTotalTimeBean) getIntent().getSerializableExtra("rent_data");
        if (null != rentTotalTime) {
            selectedDays = new ArrayList<>();
            selectedDays.add(new CalendarDay(rentTotalTime.getStartCalender().getCalendar()));
            selectedDays.add(new CalendarDay(rentTotalTime.getEndCalender().getCalendar()));
            simpleCalendars = rentTotalTime.getSimpleCalendars();
            startTime = rentTotalTime.getStartCalender().getTime();
            endTime = rentTotalTime.getEndCalender().getTime();
            refreshTimeDisplay();
        }
        // Either limit list is null when the extra is absent and is passed to the time picker as
        // given.
        getCarTimeLimits = getIntent().getStringArrayListExtra("rent_limit_get_car_time");
        returnCarTimeLimits = getIntent().getStringArrayListExtra("rent_limit_back_car_time");
    }

    private void setupCalendar() {

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Both limits fall back to 90 when the extras are missing altogether or when either
            // key is absent.
            int rentMinTime = bundle.getInt("rent_limit_start_time", 90);
            bindingView.calendarView.setDateRange(simpleCalendars, rentMinTime, bundle.getInt("rent_limit_max_time", 90));
        } else {
            bindingView.calendarView.setDateRange(simpleCalendars, 90, 90);
        }

        bindingView.calendarView.setDateChangedListener((calendarDays -> {
            onDatesSelected(calendarDays);
        }));

        if (rentTotalTime != null) {
            // The time picker is filled only when a period was passed in; otherwise it keeps
            // whatever state it starts with.
            bindingView.timePickerView.setTimeData(rentTotalTime.getRentCalenderList(), getCarTimeLimits, returnCarTimeLimits);
        }

        bindingView.timePickerView.setTimeSelectedListener((startTime, endTime) -> {
            onTimeSelected(startTime, endTime);
        });
    }

    private void initViews() {
        TextView titleView = findViewById(R.id.activity_rent_more_note_item);
        titleView.setText("选择租车时间");

        findViewById(R.id.activity_back_img).setOnClickListener(v -> {
            onBackClick(v);
        });
        bindingView.confirmButton.setOnClickListener(v -> {
            onConfirmClick(v);
        });
    }

    private void onDatesSelected(List<CalendarDay> calendarDays) {
        selectedDays = calendarDays;
        // The picker is told whether only one day is chosen, so it can treat the single chosen
        // time as the pick-up time.
        bindingView.timePickerView.setChoseIfOneDay(selectedDays.size() == 1);
        if (selectedDays.size() == 1) {
            // Tomorrow, today and any other day each adjust the picker differently, so the times
            // offered depend on which day is the pick-up day.
            if (selectedDays.get(0).isTomorrow()) {
                bindingView.timePickerView.setStartAndEndTimeForTomorrow(false);
            } else {
                if (selectedDays.get(0).getDayText().equals("今天")) {
                    bindingView.timePickerView.setStartTimeForToday(true);
                } else {
                    bindingView.timePickerView.resetTimes(false);
                }
            }
            // Only the pick-up day is chosen: show the start and wait for the return time
            rentTotalTime = new RentTotalTimeBean();
            if (ObjectUtils.isNotEmpty(selectedDays)) {
                String todayDate = TimeUtils.date2String(selectedDays.get(0).getCalendar().getTime(), "yyyy-MM-dd ");
                Date startDate = TimeUtils.string2Date(todayDate + padHour(startTime) + ":00", "yyyy-MM-dd HH:mm");
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(startDate);
                rentTotalTime.setStartCalender(new RentCalenderBean(startCalendar));

                RentCalenderBean startCalenderBean = rentTotalTime.getStartCalender();
                bindingView.startDateText.setText(startCalenderBean.getDate());
                bindingView.startWeekText.setText(startCalenderBean.getWeek());
                bindingView.startTimeText.setText(startCalenderBean.getNoon() + startCalenderBean.getTime());

                bindingView.endDateText.setText("还车时间");
                bindingView.endWeekText.setText("  ");
                bindingView.endTimeText.setText("请设置");
                bindingView.totalTimeText.setText("");
                bindingView.totalTimeSummaryText.setText("共");
            }
        } else if (calendarDays.size() == 2) {
            if (selectedDays.get(0).isTomorrow()) {
                bindingView.timePickerView.setStartTimeForTomorrow(false);
            } else {
                if (selectedDays.get(0).getDayText().equals("今天")) {
                    bindingView.timePickerView.setStartTimeForToday(true);
                } else {
                    bindingView.timePickerView.resetTimes(false);
                }
            }
            refreshTimeDisplay();
        }
    }

    private void onTimeSelected(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        // With only one day chosen the new times are just stored; the display is refreshed once a
        // return day is picked.
        if (selectedDays.size() == 2) {
            refreshTimeDisplay();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onConfirmClick(View v) {
        // Confirm is refused until a return day is chosen (none is before the first tap on the calendar).
        if (selectedDays == null || selectedDays.size() == 1) {
            i_2.e("请选择还车时间");
            return;
        }
        // The button stays disabled while the presenter checks the period, and choseTimeSuccess or
        // onError turns it back on.
        bindingView.confirmButton.setEnabled(false);
        // The last argument is the rental length in hours; for example, 2 days and 3 hours gives 3
        // + 2 * 24 = 51.
        presenter.choseTime(rentTotalTime.getStartCalender().getFormatTime(), rentTotalTime.getEndCalender().getFormatTime(), rentTotalTime.getTotalHour() + rentTotalTime.getTotalDay() * 24);
    }

    @Override
    public void initPresenter() {
        if (null == presenter) {
            presenter = new DayRenewDateSelectPresenter(this, this);
        }
        addPresenter(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_rent_time, false);
        initViews();
        // readArguments must run before setupCalendar, because the calendar range uses
        // simpleCalendars and the time picker uses rentTotalTime, and both are set from the
        // arguments.
        readArguments();
        setupCalendar();
    }

    @Override
    public void choseTimeSuccess() {
        // The result carries the rentTotalTime built by the most recent date or time change.
        returnResult();
        bindingView.confirmButton.setEnabled(true);
    }

    @Override
    public void onError() {
        // Re-enabling the button lets the user change the period and confirm again after a failed
        // check.
        bindingView.confirmButton.setEnabled(true);
    }
}
