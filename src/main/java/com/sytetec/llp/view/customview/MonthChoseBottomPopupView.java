/*
 * A bottom sheet with year, month and day wheels that hands the picked date to a
 * DateSelectListener as a Date set to 09:00:00. onCreate finds the wheels and calls initWheels,
 * which seeds selectedYear, selectedMonth and selectedDay from the constructor's date, builds the
 * string list for each wheel and registers the scroll callbacks. The callbacks keep the three
 * selected fields in step and rebuild the month and day lists when the year or month changes. In
 * today's year the month list starts at today's month, and in today's month the day list starts at
 * today. The confirm button converts the fields to a Date, passes it on and dismisses the sheet.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.qqtheme.framework.widget.MonthNWheelView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthChoseBottomPopupView extends BottomPopupView {
    private Context context;
    private DateSelectListener dateListener;
    /**
     * Read only once, in initWheels, to seed the wheels; later wheel changes update the int
     * fields, not this Date.
     */
    private Date selectedDate;

    // 年/月/日选择器
    private MonthNWheelView yearWheel;
    private MonthNWheelView monthWheel;
    private MonthNWheelView dayWheel;

    // 数据源
    private List<String> years = new ArrayList<>();
    /**
     * These lists hold the wheel labels as decimal strings. Several methods parse years.get(0) and
     * months.get(0) back to int to test whether the selection sits on the first listed year or
     * month.
     */
    private List<String> months = new ArrayList<>();
    private List<String> days = new ArrayList<>();

    // 选中的日期
    private int selectedYear;
    /**
     * Months here run 1 to 12, so every Calendar call subtracts 1 before use.
     */
    private int selectedMonth;
    private int selectedDay;

    public interface DateSelectListener {
        void onDateSelected(Date date);
    }

    /**
     * currentDate is passed to Calendar.setTime in initWheels during onCreate, so it must not be
     * null.
     */
    public MonthChoseBottomPopupView(Context context, Date currentDate) {
        super(context);
        this.context = context;
        this.selectedDate = currentDate;
    }

    // 月份变化后刷新日期
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        // The day list is rebuilt when the new month's length differs from the list size, or when
        // the selection is on the first listed year and month, where days may start after 1.
        // Example: moving from January (31 items) to February 2025 (28 days) rebuilds the list,
        // while January to March keeps both the list and the wheel position. In a later year
        // months.get(0) is "1", so January there also forces a rebuild. After a rebuild the day
        // wheel goes to index 0.
        if (calendar.getActualMaximum(Calendar.DAY_OF_MONTH) != days.size() ||
                (selectedYear == Integer.parseInt(years.get(0)) &&
                        selectedMonth == Integer.parseInt(months.get(0)))) {
            buildDays(selectedYear, selectedMonth);
            dayWheel.setItems(days, 0);
        }
    }

    // 年份变化后刷新月份与日期
    private void refreshMonthAndDay(boolean isCurrentSelectYear) {
        // On 31 December the method returns without touching the month or day wheels.
        if (isLastDayOfYear()) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        // Because 31 December has already returned, tomorrow's year always equals the current year
        // here.
        int year = calendar.get(Calendar.YEAR);

        // Months are rebuilt when the previous selection was the first listed year
        // (isCurrentSelectYear) or the new one is today's year. Moving between two later years
        // therefore keeps the full "1".."12" list and its position. After a rebuild the month
        // wheel goes to index 0.
        if (isCurrentSelectYear || year == selectedYear) {
            buildMonths(selectedYear);
            monthWheel.setItems(months, 0);
        }

        // 日期调整
        calendar.set(selectedYear, selectedMonth - 1, selectedDay);
        int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day list uses the same rebuild test as updateDays.
        if (dayCount != days.size() ||
                (selectedYear == Integer.parseInt(years.get(0)) &&
                        selectedMonth == Integer.parseInt(months.get(0)))) {
            buildDays(selectedYear, selectedMonth);
            dayWheel.setItems(days, 0);
        }
    }

    /**
     * For today's year and month the list runs from today's day of month to the end of the month.
     * For any other month it runs from 1 to that month's length, found by moving the Calendar to
     * day 1. Example: on 20 April 2025, buildDays(2025, 4) yields "20".."30" (11 items) and
     * buildDays(2025, 2) yields "1".."28". The result replaces this.days, and a wheel shows it
     * only after setItems or reviewItems.
     */
    private void buildDays(int year, int month) {
        List<String> dayList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        if (year == currentYear && month == currentMonth) {
            int startDay = calendar.get(Calendar.DAY_OF_MONTH);
            for (int d = startDay; d <= maxDay; d++) {
                dayList.add(String.valueOf(d));
            }
        } else {
            calendar.set(year, month - 1, 1);
            maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= maxDay; d++) {
                dayList.add(String.valueOf(d));
            }
        }
        this.days = dayList;
    }

    // 构建月份数据
    private void buildMonths(int year) {
        List<String> monthList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        // For the current year the list runs from today's month, for example "4".."12" in April;
        // for any other year it is "1".."12".
        if (year == calendar.get(Calendar.YEAR)) {
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            for (int m = currentMonth; m <= 12; m++) {
                monthList.add(String.valueOf(m));
            }
        } else {
            for (int m = 1; m <= 12; m++) {
                monthList.add(String.valueOf(m));
            }
        }
        this.months = monthList;
    }

    // 初始化所有选择器
    private void initWheels() {
        // The wheels must already be found by onCreate. Listeners are registered only after the
        // initial items are set, so the setup itself cannot reach the change callbacks.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 初始化选中值
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;

        // 构建数据
        getYears();
        buildMonths(year);
        buildDays(year, month);

        // 配置年份选择器
        yearWheel.setLineColor(ContextCompat.getColor(context, 2131099808));
        yearWheel.setTextColor(
                ContextCompat.getColor(context, 2131099829),
                ContextCompat.getColor(context, 2131099821)
        );
        yearWheel.setTextSize(
                14.0f, 18.0f
        );
        // reviewItems loads the list and selects the seeded value by its string, for example
        // "2025" in the year list.
        yearWheel.reviewItems(years, String.valueOf(year));

        // 配置月份选择器
        monthWheel.setLineColor(ContextCompat.getColor(context, 2131099808));
        monthWheel.setTextColor(
                ContextCompat.getColor(context, 2131099829),
                ContextCompat.getColor(context, 2131099821)
        );
        monthWheel.setTextSize(
                14.0f, 18.0f
        );
        monthWheel.reviewItems(months, String.valueOf(month));

        // 配置日期选择器
        dayWheel.setLineColor(ContextCompat.getColor(context, 2131099808));
        dayWheel.setTextColor(
                ContextCompat.getColor(context, 2131099829),
                ContextCompat.getColor(context, 2131099821)
        );
        dayWheel.setTextSize(
                14.0f, 18.0f
        );
        dayWheel.reviewItems(days, String.valueOf(day));

        // 注册滚动监听
        yearWheel.setOnWheelViewListener((isUserScroll, index, value) ->
                onYearWheelChanged(isUserScroll, index, value)
        );
        monthWheel.setOnWheelViewListener((isUserScroll, index, value) ->
                onMonthWheelChanged(isUserScroll, index, value)
        );
        dayWheel.setOnWheelViewListener((isUserScroll, index, value) ->
                onDayWheelChanged(isUserScroll, index, value)
        );
    }

    // 今天是否为一年的最后一天
    private boolean isLastDayOfYear() {
        // Calendar.MONTH counts from 0, so 11 is December.
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return month == 11 && day == 31;
    }

    // 年份滚动回调
    private void onYearWheelChanged(boolean isUserScroll, int index, String year) {
        // isCurrentSelectYear captures whether the previous selection was the first listed year
        // before selectedYear is overwritten. This lets refreshMonthAndDay rebuild the months when
        // the selection leaves that year. Example: with years 2025–2027 in April 2025, moving from
        // 2025 to 2026 passes true, so the month list goes from "4".."12" back to "1".."12".
        boolean isCurrentSelectYear = (selectedYear == Integer.parseInt(years.get(0)));
        selectedYear = Integer.parseInt(year);
        refreshMonthAndDay(isCurrentSelectYear);
    }

    // 月份滚动回调
    private void onMonthWheelChanged(boolean isUserScroll, int index, String month) {
        selectedMonth = Integer.parseInt(month);
        updateDays(); // 同步更新日期
    }

    // 日期滚动回调
    private void onDayWheelChanged(boolean isUserScroll, int index, String day) {
        selectedDay = Integer.parseInt(day);
    }

    // 关闭按钮点击
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 将选中的年月日转成日期并回调
     */
    private boolean getTime() {
        // The date is built on a fresh Calendar from the three fields, with the time set to
        // 09:00:00; the millisecond field keeps the value from the current clock. The method
        // returns true in every case, so confirm always dismisses, even when no listener is set.
        if (dateListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, selectedYear);
            calendar.set(Calendar.MONTH, selectedMonth - 1); // 月份从0开始
            calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
            calendar.set(Calendar.HOUR_OF_DAY, 9);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            calendar.get(Calendar.DAY_OF_WEEK);

            dateListener.onDateSelected(calendar.getTime());
        }

        return true;

    }

    /**
     * 从现在开始到第三年的年份
     */
    private void getYears() {
        // Three years are listed: from the current year, or from next year on 31 December. For
        // example, during 2025 the list is "2025".."2027", and on 31 December 2025 it is
        // "2026".."2028".
        List<String> years = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        if (isLastDayOfYear()) {
            for (int i = currentYear + 1; i <= currentYear + 3; i++) {
                years.add(String.valueOf(i));
            }
        } else {
            for (int i = currentYear; i < currentYear + 3; i++) {
                years.add(String.valueOf(i));
            }
        }
        this.years = years;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // All views must be found before initWheels runs, because it configures the wheels
        // directly.
        TextView confirm = (TextView) findViewById(2131298009);
        ImageView close = (ImageView) findViewById(2131296995);

        yearWheel = (MonthNWheelView) findViewById(2131298590);
        monthWheel = (MonthNWheelView) findViewById(2131298561);
        dayWheel = (MonthNWheelView) findViewById(2131298558);

        initWheels();

        close.setOnClickListener(this::onCloseClick);

        // The debouncing listener from ClickUtils ignores repeated taps that arrive within its
        // interval, so one quick double tap confirms only once.
        confirm.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (MonthChoseBottomPopupView.this.getTime()) {
                    MonthChoseBottomPopupView.this.dismiss();
                }

            }
        });


    }

    @Override
    protected int getImplLayoutId() {
        return 2131493279;
    }

    @Override
    protected int getMaxHeight() {
        // Three quarters of ScreenUtils.getScreenHeight(), truncated, so 2000 gives 1500.
        return (int) (ScreenUtils.getScreenHeight() * 0.75);
    }

    // 设置日期选择监听器
    public void setDateChangedListener(DateSelectListener listener) {
        // getTime reads the listener at click time, so it can be set or replaced any time before
        // confirm.
        this.dateListener = listener;
    }


}
