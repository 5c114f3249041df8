/*
 * Lets the user pick a new return time when extending a rental, then sends the chosen span to the
 * presenter. readIntentData reads the rental summary bean, the rental limit, the return-time
 * options and the default start and end strings. It splits the default end into selectedDate and
 * selectedTime, and bindRentData then fills the start and end rows and seeds both pickers. Each
 * picker callback rebuilds selectedEndTime as "yyyy-MM-dd HH:mm" and recomputes the duration
 * through formatTimeDifference, which also overwrites totalDays and totalHours. Confirm submits
 * the span to the presenter, and choseTimeSuccess returns the end time and duration text as the
 * activity result.
 */
package com.sytetec.llp.view.renewdate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.ActivityDayRenewDateSelectBinding;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.net.netOld.bean.RentTotalTimeBean;
import app.util.ClickThrottle;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ChoseTimeView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 描述:继续租车选择时间
 */
public class DayRenewDateSelectActivity extends BaseActivity<ActivityDayRenewDateSelectBinding> implements ChoseTimeView {

    private RentTotalTimeBean rentTotalTime;
    private List<Calendar> simpleCalendars;
    private List<String> startCalendarTimes;
    /**
     * The start instant that every duration is measured from; it comes from the "defaultStartTime"
     * extra.
     */
    private String defaultStartTime = "";
    // 选择日期后的选择到达时间
    private String selectedEndTime = "";
    private List<String> backCarTimes;
    /**
     * Falls back to 0 when the intent carries no "rent_limit_max_time" extra.
     */
    private int rentLimitMaxTime;

    private String selectedDate = "";
    private String selectedTime = "";

    private DayRenewDateSelectPresenter presenter;
    /**
     * Whole days plus leftover hours of the rental. They are first copied from the bean and later
     * overwritten by each successful formatTimeDifference call.
     */
    private int totalHours = 0;
    private int totalDays = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_renew_date_select, false);

        bindListeners();
        initTitleBar();
        // Intent data is read last, after the listeners and title bar are set up, because
        // bindRentData pushes that data into the pickers.
        readIntentData();
    }

    private void bindListeners() {

        bindingView.datePicker.setDateChangedListener(date -> {
            onDateSelected(date);
        });

        bindingView.timePicker.setTimeSelectedListener(time -> {
            onTimeSelected(time);
        });

        bindingView.confirmButton.setOnClickListener(v -> {
            onConfirmClick(v);
        });
    }

    private void initTitleBar() {

        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText("选择租车时间");

        findViewById(R.id.btn_left).setOnClickListener(v -> {
            onBackClick(v);
        });
    }

    private void onDateSelected(String date) {
        this.selectedDate = date;

        // Combines the new date with the time picked earlier, so the end instant changes only by
        // its date part.
        this.selectedEndTime = selectedDate + " " + selectedTime;

        // The pattern must match the intent strings. On ParseException the end row keeps its old
        // text, but selectedEndTime has already been updated.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date parse = null;
        try {
            parse = simpleDateFormat.parse(selectedEndTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse);

            // Calendar.MONTH is zero-based, so March comes back as 2 and is shown as 3.
            bindingView.endDateText.setText((calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            String weekName = getWeekdayName(week);
            bindingView.endWeekText.setText(weekName);

            // formatTimeDifference runs twice here. Both calls parse the same strings, so
            // totalDays and totalHours end with the same values.
            bindingView.totalTimeText.setText(formatTimeDifference(defaultStartTime, selectedEndTime, "yyyy-MM-dd HH:mm"));
            bindingView.totalTimeLabel.setText("共" + formatTimeDifference(defaultStartTime, selectedEndTime, "yyyy-MM-dd HH:mm"));

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void onTimeSelected(String time) {
        this.selectedTime = time;

        // The AM/PM marker is computed from the full time before any leading zero is stripped.
        String meridiem = getMeridiem(time);
        // Drops a leading zero for display, so "09:30" is shown as the marker followed by "9:30".
        if (time.startsWith("0")) {
            time = time.substring(1);
        }
        bindingView.endTimeText.setText(meridiem + time);
        this.selectedEndTime = selectedDate + " " + selectedTime;

        bindingView.totalTimeText.setText(formatTimeDifference(defaultStartTime, selectedEndTime, "yyyy-MM-dd HH:mm"));
        bindingView.totalTimeLabel.setText("共" + formatTimeDifference(defaultStartTime, selectedEndTime, "yyyy-MM-dd HH:mm"));
    }

    private void onConfirmClick(View view) {
        if (ClickThrottle.isFastClick()) return;

        // Submits the bean's own start time, not defaultStartTime. The hour count folds days in,
        // so 2 days and 5 hours sends 53.
        presenter.submitRentTime(rentTotalTime.getStartCalender().getFormatTime(),
                this.selectedEndTime,
                totalHours + totalDays * 24);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onError() {

    }

    /**
     * Shows the rental as the bean describes it, and passes selectedEndTime to both pickers so
     * they open on the default end.
     */
    private void bindRentData() {


        bindingView.startDateText.setText(rentTotalTime.getStartCalender().getDate());
        bindingView.startWeekText.setText(rentTotalTime.getStartCalender().getWeek());
        bindingView.startTimeText.setText(rentTotalTime.getStartCalender().getNoon() + rentTotalTime.getStartCalender().getTime());

        bindingView.endDateText.setText(rentTotalTime.getEndCalender().getDate());
        bindingView.endWeekText.setText(rentTotalTime.getEndCalender().getWeek());
        bindingView.endTimeText.setText(rentTotalTime.getEndCalender().getNoon() + rentTotalTime.getEndCalender().getTime());

        bindingView.totalTimeText.setText(rentTotalTime.getTotalTime());
        bindingView.totalTimeLabel.setText("共" + rentTotalTime.getTotalTime());

        // 订单天数,订单小时数
        totalDays = rentTotalTime.getTotalDay();
        totalHours = rentTotalTime.getTotalHour();

        bindingView.timePicker.setTimeData(startCalendarTimes, backCarTimes, selectedEndTime);

        bindingView.datePicker.setRentData(rentLimitMaxTime, rentTotalTime, selectedEndTime);
    }

    /**
     * Splits the millisecond gap between the two strings into days, hours, minutes and seconds,
     * but keeps only days and hours. For example, 98,400,000 ms gives 1 day, 3 hours and 20
     * minutes, which returns "1天3小时" and drops the minutes. A zero part is omitted, so a gap under
     * one hour returns "". If either string fails to parse, "" is returned and the totals keep
     * their previous values.
     */
    private String formatTimeDifference(String referenceDate, String currentDate, String timeFormat) {
        String string2 = "";
        String string3 = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat);
            long time = simpleDateFormat.parse(currentDate).getTime() - simpleDateFormat.parse(referenceDate).getTime();
            long days = time / 86400000L;    // 天
            long hours = time % 86400000L / 3600000L;   // 小时
            long minutes = time % 86400000L % 3600000L / 60000L;  // 分钟
            long seconds = time % 86400000L % 3600000L % 60000L / 1000L;  // 秒

            // Casting to int keeps totals that onConfirmClick later converts to hours.
            totalDays = (int) days;
            totalHours = (int) hours;

            System.out.println("时间相差：" + days + "天" + hours + "小时" + minutes + "分钟" + seconds + "秒。");

            if (days != 0) {
                string2 = days + "天";
            }
            if (hours != 0) {
                string3 = hours + "小时";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return string2 + string3;
    }

    private String getMeridiem(String selectedTime) {

        // Prefixes selectedDate so the parser gets a complete instant that matches the pattern.
        String timeString = this.selectedDate + " " + selectedTime;
        Date date = TimeUtils.string2Date(timeString, "yyyy-MM-dd HH:mm");

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // With Locale.CHINA, the "a" pattern yields the Chinese morning or afternoon marker rather
        // than AM/PM.
        SimpleDateFormat pmdf = new SimpleDateFormat("a", Locale.CHINA);
        return TimeUtils.date2String(calendar.getTime(), pmdf);
    }

    private String getWeekdayName(int week) {
        String weekName = "";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 maps it onto
        // cases 0 to 6. Any other value returns "".
        switch (week - 1) {
            case 0:
                weekName = "周日";
                break;
            case 1:
                weekName = "周一";
                break;
            case 2:
                weekName = "周二";
                break;
            case 3:
                weekName = "周三";
                break;
            case 4:
                weekName = "周四";
                break;
            case 5:
                weekName = "周五";
                break;
            case 6:
                weekName = "周六";
                break;
        }
        return weekName;
    }

    private void readIntentData() {

        rentTotalTime = (RentTotalTimeBean) getIntent().getSerializableExtra("rent_data");
        rentLimitMaxTime = getIntent().getIntExtra("rent_limit_max_time", 0);

        // Without the "rent_data" bean nothing else is read and the rows and pickers are never
        // filled.
        if (rentTotalTime != null) {
            simpleCalendars = rentTotalTime.getSimpleCalendars();
            rentTotalTime.getStartCalender().getTime();
            rentTotalTime.getEndCalender().getTime();
            startCalendarTimes = new ArrayList<>();
            // The start-time option list holds exactly one entry, the bean's start time.
            startCalendarTimes.add(rentTotalTime.getStartCalender().getTime1());
            backCarTimes = getIntent().getStringArrayListExtra("rent_limit_back_car_time");

            defaultStartTime = getIntent().getStringExtra("defaultStartTime");
            selectedEndTime = getIntent().getStringExtra("defaultEndTime");
            // Assumes "yyyy-MM-dd HH:mm". The first 10 characters are the date, and everything
            // after the space at index 10 is the time.
            selectedDate = selectedEndTime.substring(0, 10);
            selectedTime = selectedEndTime.substring(11);

            bindRentData();
        }
    }

    @Override
    public void choseTimeSuccess() {

        Intent intent = new Intent();
        // The caller reads these keys: the chosen end time and the duration text currently shown.
        intent.putExtra("default_end_time",selectedEndTime);
        intent.putExtra("total_time_txt",bindingView.totalTimeText.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initPresenter() {
        // The presenter is created only once, but it is passed to addPresenter on every call.
        if (presenter == null) {
            presenter = new DayRenewDateSelectPresenter(this, this);
        }
        addPresenter(presenter);
    }
}
