/*
 * Shows a bottom sheet of year, month and day wheels, plus an optional wheel of time slots, for
 * picking a booking moment. The window runs from the reference date up to a number of weeks after
 * today, taken from the city settings. getYears, getMonths and getDates rebuild the year, month
 * and day lists in that order, because each later step reads the lists and the startDay/endDay
 * fields the earlier one left; the wheel listeners rerun the later steps when a wheel moves. Time
 * slots come from the city's slot strings, trimmed for today and tomorrow by getTimeList. On
 * confirm, getTime joins the picks into one string, rejects it with a toast when isNeedUpdateTime
 * finds it earlier than the first bookable moment, and otherwise hands it to the listener and
 * closes.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.MonthNWheelView;
import cn.qqtheme.framework.widget.NWheelView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.home.bean.CityBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import toast.ToastUtils;
import compat.ColorResolver;

public class MonthChoseBottomPopupView extends BottomPopupView {
    /**
     * Wheel items as decimal strings without zero padding; each getter below replaces the whole
     * list rather than editing it, and the listeners parse entries back with Integer.valueOf.
     */
    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    private List<String> dates = new ArrayList<>();
    private MonthNWheelView mWheelYear, mWheelMonth, mWheelDate;
    private NWheelView mWheelTime;

    /**
     * Reference "now" supplied by the caller: it gives the first year, startDay, and the clock
     * time against which today's slots are trimmed.
     */
    private Date mDate;
    private CityBean rentCityBean;


    /**
     * Current wheel picks as plain numbers with a 1-based month; getTime and dealHourTime zero-pad
     * them when building strings.
     */
    private int mCurrentYear;
    private int mCurrentMonth;
    private int mCurrentDay;
    private Context mContext;
    private LinearLayout llTime;
    /**
     * Date preselected when the wheels first appear; its day also decides which time slots are
     * offered at first.
     */
    private Date mChoseDate;
    private boolean isShowTime;


    /**
     * Only stores the arguments; nothing is read from them until onCreate runs initData, so
     * cityBean needs its slot list and booking times by then.
     */
    public MonthChoseBottomPopupView(Context context, Date nowDate, Date choseDate, boolean isShowTime, CityBean cityBean) {
        super(context);
        mContext = context;
        mDate = nowDate;
        mChoseDate = choseDate;
        this.isShowTime = isShowTime;
        rentCityBean = cityBean;
    }

    /**
     * Receives the confirmed pick as "yyyy-MM-dd HH:mm", or the date followed by a single space
     * when no time was chosen.
     */
    public interface OnDateChangedListener {
        void onDateChanged(String str);
    }


    private OnDateChangedListener mDateChangedListener;


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_month_select_dialog;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at three quarters of the screen height.
        return (int) (ScreenUtils.getScreenHeight() * 0.75);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        ImageView ivClose = findViewById(R.id.iv_close);
        mWheelYear = findViewById(R.id.wheel_year);
        mWheelMonth = findViewById(R.id.wheel_month);
        mWheelDate = findViewById(R.id.wheel_date);
        llTime = findViewById(R.id.ll_time);
        mWheelTime = findViewById(R.id.wheel_time);
        mWheelTime.setLineColor(ColorResolver.getColor(mContext, R.color.color_1B8));
        mWheelTime.setTextColor(ColorResolver.getColor(mContext, R.color.color_main), ColorResolver.getColor(mContext, R.color.color_6FA));
        mWheelTime.setTextSize(14f, 18f);

        // Filled only after every view above is found, since initData and initWheel write into
        // those views.
        initData();
        ivClose.setOnClickListener(view -> dismiss());
        // Debounced so rapid taps do not submit twice; the sheet stays open when getTime rejects
        // the pick.
        tvConfirm.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (getTime()) {
                    dismiss();
                }
            }
        });

    }

    public void setDateChangedListener(OnDateChangedListener listener) {
        mDateChangedListener = listener;
    }

    private List<String> timeList = new ArrayList<>();

    private void initData() {
        // Characters 11 to 15 of "yyyy-MM-dd HH:mm" are the HH:mm part, which becomes the
        // preselected slot; the offered slots depend on how many days the chosen date lies after
        // today.
        if (isShowTime) {//展示时分
            llTime.setVisibility(View.VISIBLE);
            selectTime = TimeUtils.date2String(mChoseDate, "yyyy-MM-dd HH:mm").substring(11, 16);
            timeList.clear();
            List<String> timeListTemp = getTimeList(mChoseDate);
            timeList.addAll(timeListTemp);
            mWheelTime.setItems(timeList, selectTime);
        } else {
            // With the time row hidden, selectTime stays empty, so the confirmed string carries no
            // time.
            llTime.setVisibility(View.GONE);
        }
        initWheel();
    }

    private int hourMinPosition = 0;
    /**
     * Day-of-month bounds for the first and last month of the window, set by getYears: startDay
     * from mDate, endDay from today plus the booking range in weeks.
     */
    private int startDay = 1;
    private int endDay = 1;

    private void initWheel() {
        Calendar c = Calendar.getInstance();
        c.setTime(mChoseDate);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int date = c.get(Calendar.DATE);
        mCurrentYear = year;
        mCurrentMonth = month;
        mCurrentDay = date;

        // Order matters: getMonths reads years, and getDates reads years, months, startDay and
        // endDay.
        getYears();
        getMonths(year);
        getDates(year, month);

        mWheelYear.setLineColor(ColorResolver.getColor(mContext, R.color.color_1B8));
        mWheelYear.setTextColor(ColorResolver.getColor(mContext, R.color.color_main), ColorResolver.getColor(mContext, R.color.color_6FA));
        mWheelYear.setTextSize(14f, 18f);
        // Selected values are passed as unpadded strings, the same form the lists hold.
        mWheelYear.reviewItems(years, String.valueOf(year));
        mWheelMonth.setLineColor(ColorResolver.getColor(mContext, R.color.color_1B8));
        mWheelMonth.setTextColor(ColorResolver.getColor(mContext, R.color.color_main), ColorResolver.getColor(mContext, R.color.color_6FA));
        mWheelMonth.setTextSize(14f, 18f);
        mWheelMonth.reviewItems(months, String.valueOf(month));
        mWheelDate.setLineColor(ColorResolver.getColor(mContext, R.color.color_1B8));
        mWheelDate.setTextColor(ColorResolver.getColor(mContext, R.color.color_main), ColorResolver.getColor(mContext, R.color.color_6FA));
        mWheelDate.setTextSize(14f, 18f);
        mWheelDate.reviewItems(dates, String.valueOf(date));

        // Keeps the previous month if it lies within the new year's month range, otherwise moves
        // to the first month; the days are then rebuilt and the day is kept or reset the same way.
        // Example: months become 1 to 2 while mCurrentMonth is 11, so the month resets to 1.
        mWheelYear.setOnWheelViewListener((selected, id, selectedString) -> {
            mCurrentYear = Integer.parseInt(selectedString);
            getMonths(Integer.valueOf(selectedString));
            // Months are always a consecutive run, so a month inside the first-to-last bounds is
            // always found by the loop.
            if (mCurrentMonth >= Integer.valueOf(months.get(0)) && mCurrentMonth <= Integer.valueOf(months.get(months.size() - 1))) {
                for (int i = 0; i < months.size(); i++) {
                    if (mCurrentMonth == Integer.valueOf(months.get(i))) {
                        mWheelMonth.setItems(months, i);
                        break;
                    }
                }
            } else {
                mWheelMonth.setItems(months, 0);
                mCurrentMonth = Integer.valueOf(months.get(0));
            }
            // Time slots are not rebuilt here or in the month listener; only the day listener
            // calls dealHourTime.
            getDates(mCurrentYear, mCurrentMonth);
            if (mCurrentDay >= Integer.valueOf(dates.get(0)) && mCurrentDay <= Integer.valueOf(dates.get(dates.size() - 1))) {
                for (int j = 0; j < dates.size(); j++) {
                    if (mCurrentDay == Integer.valueOf(dates.get(j))) {
                        mWheelDate.setItems(dates, j);
                        break;
                    }
                }
            } else {
                mCurrentDay = Integer.valueOf(dates.get(0));
                mWheelDate.setItems(dates, 0);
            }
        });

        mWheelMonth.setOnWheelViewListener((selected, id, selectedString) -> {
            mCurrentMonth = Integer.parseInt(selectedString);
            getDates(mCurrentYear, mCurrentMonth);
            if (mCurrentDay >= Integer.valueOf(dates.get(0)) && mCurrentDay <= Integer.valueOf(dates.get(dates.size() - 1))) {
                for (int j = 0; j < dates.size(); j++) {
                    if (mCurrentDay == Integer.valueOf(dates.get(j))) {
                        mWheelDate.setItems(dates, j);
                        break;
                    }
                }
            } else {
                mCurrentDay = Integer.valueOf(dates.get(0));
                mWheelDate.setItems(dates, 0);
            }
        });

        // Picking a day rebuilds that day's time slots and resets the chosen time.
        mWheelDate.setOnWheelViewListener((selected, id, selectedString) -> {
            mCurrentDay = Integer.parseInt(selectedString);
            dealHourTime();
        });
        // Besides initData and dealHourTime, this is the only place the chosen time changes.
        mWheelTime.setOnWheelViewListener((selected, id, selectedString) -> selectTime = selectedString);
    }

    /**
     * Zero-pads month and day, e.g. month 3 and day 7 give "-03-07", to build a "yyyy-MM-dd"
     * string for the slot lookup.
     */
    private void dealHourTime() {
        String monthStr = String.valueOf(mCurrentMonth).length() == 1 ?
                "0" + mCurrentMonth :
                String.valueOf(mCurrentMonth);

        String dayStr = String.valueOf(mCurrentDay).length() == 1 ?
                "0" + mCurrentDay :
                String.valueOf(mCurrentDay);

        String dateTime = mCurrentYear + "-" + monthStr + "-" + dayStr;

        List<String> timeListTemp = getTimeList(TimeUtils.string2Date(dateTime, "yyyy-MM-dd"));
        // No selected value is passed, and selectTime becomes the first slot, or empty when no
        // slot is left for that day.
        mWheelTime.setItems(timeListTemp);
        selectTime = timeListTemp.isEmpty() ? "" : timeListTemp.get(0);
    }

    //当天营业时间中，晚于第一个营业时间加提前预约时长的时间
    private List<String> getTimeList() {
        String nowDate = TimeUtils.date2String(mDate, "yyyy-MM-dd");
        List<String> dateList = rentCityBean.getDateList();
        long minTime = (long) (TimeUtils.string2Millis(nowDate + " " + dateList.get(0), "yyyy-MM-dd HH:mm")
                + rentCityBean.getAdvancedBookingTime() * 60 * 60 * 1000.0);
        List<String> timeList = new ArrayList<>();
        timeList.clear();
        for (int i = 0; i < rentCityBean.getDateList().size(); i++) {
            String timeStr = TimeUtils.date2String(mDate, "yyyy-MM-dd") + " " + rentCityBean.getDateList().get(i);
            if (TimeUtils.string2Millis(timeStr, "yyyy-MM-dd HH:mm") >= minTime) {
                timeList.add(rentCityBean.getDateList().get(i));
            }
        }
        return timeList;
    }

    //传入的时间，返回可以选中的时间
    private List<String> getTimeList(Date inputDate) {
        List<String> timeList = new ArrayList<>();
        timeList.clear();
        defaultOrderHour = rentCityBean.getAdvancedBookingTime();
        if (getDayString(inputDate) == 0) {//当天
            List<String> currentTimeList = new ArrayList<>();
            currentTimeList.clear();
            String nowTime = TimeUtils.date2String(mDate, "yyyy-MM-dd HH:mm");
            String nowDate = nowTime.substring(0, 10);
            for (int i = 0; i < rentCityBean.getDateList().size(); i++) {
                String timeStr = nowDate + " " + rentCityBean.getDateList().get(i);
                // Example: with mDate at 10:20, slot "10:00" sorts before it and is dropped, while
                // "10:30" is kept.
                if (timeStr.compareTo(nowTime) >= 0) {
                    currentTimeList.add(rentCityBean.getDateList().get(i));
                }
            }
            timeList = currentTimeList;
        } else if (getDayString(inputDate) == 1) {//明天
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String startOrderTime = day + " " + rentCityBean.getDateList().get(0);
            String endOrderTime = day + " " + rentCityBean.getDateList().get(rentCityBean.getDateList().size() - 1);
            long orderDate = TimeUtils.string2Millis(startOrderTime, "yyyy-MM-dd HH:mm");
            long orderEndTime = TimeUtils.string2Millis(endOrderTime, "yyyy-MM-dd HH:mm");
            // Example: slots 09:00 to 18:00, advance 2 hours, clock 07:00, so today's window has
            // not opened, firstEndTime is 11:00 and tomorrow keeps slots from 11:00 on.
            if (System.currentTimeMillis() >= orderDate && System.currentTimeMillis() <= orderEndTime) {//在开始和结束之间
                timeList.addAll(rentCityBean.getDateList());
            } else {
                String hourStr = TimeUtils.millis2String((long) (orderDate + defaultOrderHour * 60 * 60 * 1000.0f), "yyyy-MM-dd HH:mm");
                String firstEndTime = hourStr.substring(11, 16);
                List<String> tlist = rentCityBean.getDateList();
                for (int i = 0; i < tlist.size(); i++) {
                    String compareStr = tlist.get(i);
                    if (compareStr.compareTo(firstEndTime) >= 0) {
                        timeList.add(tlist.get(i));
                    }
                }
            }
        } else {//后天或者以上。全量
            timeList.addAll(rentCityBean.getDateList());
        }
        return timeList;
    }

    /* 获取与今天相差的天数*/
    private int getDayString(Date date) {
        Calendar calendar = Calendar.getInstance();
        int offset = calendar.getTimeZone().getRawOffset();
        long ned1DayMinSecond = (System.currentTimeMillis() + offset) / (86400 * 1000);
        long ned2DayMinSecond = (date.getTime() + offset) / (86400 * 1000);

        int dayCount = (int) (ned2DayMinSecond - ned1DayMinSecond);

        return dayCount;
    }


    //添加年
    private void getYears() {
        List<String> years = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDate);
        int startYear = calendar.get(Calendar.YEAR);
        startDay = calendar.get(Calendar.DATE);
        Calendar calendarThen = Calendar.getInstance();
        calendarThen.setTime(new Date());
        calendarThen.add(Calendar.DATE, rentCityBean.getAdvancedBookingTimeBig() * 7);
        int endYear = calendarThen.get(Calendar.YEAR);
        endDay = calendarThen.get(Calendar.DATE);
        if (startYear != endYear) {
            for (int year = startYear; year <= endYear; year++) {
                years.add(String.valueOf(year));
            }

        } else {
            years.add(String.valueOf(startYear));
        }
        this.years = years;
    }

    //添加月
    private void getMonths(int year) {
        List<String> months = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        //当年的月
        int month = calendar.get(Calendar.MONTH) + 1;
        if (years.size() == 1) {
            calendar.add(Calendar.DATE, rentCityBean.getAdvancedBookingTimeBig() * 7);
            int endMonth = calendar.get(Calendar.MONTH) + 1;
            for (int i = month; i <= endMonth; i++) {
                months.add(String.valueOf(i));
            }

        } else {
            if (year == Integer.valueOf(years.get(0))) {//最小年份
                for (int i = month; i <= 12; i++) {
                    months.add(String.valueOf(i));
                }
            } else if (year > Integer.valueOf(years.get(0)) && year < Integer.valueOf(years.get(years.size() - 1))) {
                for (int i = 1; i <= 12; i++) {
                    months.add(String.valueOf(i));
                }
            } else {//最大年份
                calendar.add(Calendar.DATE, rentCityBean.getAdvancedBookingTimeBig() * 7);
                int endMonth = calendar.get(Calendar.MONTH) + 1;
                for (int i = 1; i <= endMonth; i++) {
                    months.add(String.valueOf(i));
                }
            }
        }
        this.months = months;
    }

    //添加日子
    private void getDates(int year, int month) {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        if (months.size() == 1 && years.size() == 1) {
            for (int i = startDay; i <= endDay; i++) {
                dates.add(String.valueOf(i));
            }
        } else if ((year == Integer.valueOf(years.get(0))) && (month == Integer.valueOf(months.get(0)))) {//第一个月
            int currentMonthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = startDay; i <= currentMonthDays; i++) {
                dates.add(String.valueOf(i));
            }
        } else if ((year == Integer.valueOf(years.get(years.size() - 1))) &&
                (month == Integer.valueOf(months.get(months.size() - 1)))) {
            for (int i = 1; i <= endDay; i++) {
                dates.add(String.valueOf(i));
            }
        } else {
            int currentMonthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= currentMonthDays; i++) {
                dates.add(String.valueOf(i));
            }
        }
        this.dates = dates;
    }

    //是否是这一年的最后一天
    private boolean isLastDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (month == 11 && day == 31) {
            return true;
        }
        return false;
    }


    // 获取预约时间
    private boolean getTime() {

        if (mDateChangedListener != null) {
            String monthStr = String.valueOf(mCurrentMonth).length() == 1 ? "0" + mCurrentMonth :
                    String.valueOf(mCurrentMonth);
            String dayStr = String.valueOf(mCurrentDay).length() == 1 ? "0" + mCurrentDay : String.valueOf(mCurrentDay);
            // Date and time are joined by a space, so an empty selectTime leaves a trailing space.
            String dateTime = mCurrentYear + "-" + monthStr + "-" + dayStr + " " + selectTime;
            if (isNeedUpdateTime(rentCityBean, dateTime)) {
                ToastUtils.showShort("当前时间不在营业时间范围内，请选择其它时间");
                return false;
            }
            mDateChangedListener.onDateChanged(dateTime);
        }
        return true;
    }

    /**
     * Chosen slot as "HH:mm"; empty when times are hidden or no slot is left.
     */
    private String selectTime = "";


    /**
     * Earliest bookable moment as "yyyy-MM-dd HH:mm", refreshed on each confirm when the city has
     * slots.
     */
    private String minStartTime = "";

    /**
     * Works out the earliest bookable "yyyy-MM-dd HH:mm" into minStartTime and returns true when
     * dateTime sorts before its prefix of the same length, so a day without a time is compared by
     * day only. String order matches time order only because both sides are
     * zero-padded in the same pattern. minStartTime is a field, so if no branch below assigns it,
     * the value from an earlier call stays in force.
     */
    private boolean isNeedUpdateTime(CityBean cityBean, String dateTime) {

        if (ObjectUtils.isNotEmpty(cityBean)) {
            if (ObjectUtils.isNotEmpty(cityBean.getAdvancedBookingTime())) {
                defaultOrderHour = cityBean.getAdvancedBookingTime();
            }
            if (ObjectUtils.isNotEmpty(cityBean.getDateList()) && cityBean.getDateList() != null && cityBean.getDateList().size() > 0) {
                // timeIndex is the earliest instant the advance alone allows: now plus the advance
                // hours in milliseconds.
                double addTime = defaultOrderHour * 60 * 60 * 1000.0;
                long timeIndex = (long) (System.currentTimeMillis() + addTime);
                String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                String startOrderTime = day + " " + cityBean.getDateList().get(0);
                String endOrderTime = day + " " + cityBean.getDateList().get(cityBean.getDateList().size() - 1);
                // Window bounds are today's first and last slots as epoch millis; day constants
                // such as 24*60*60*1000*2 = 172,800,000 stay within int range.
                long startTime = TimeUtils.string2Millis(startOrderTime, "yyyy-MM-dd HH:mm");
                long endTime = TimeUtils.string2Millis(endOrderTime, "yyyy-MM-dd HH:mm");

                if (System.currentTimeMillis() < startTime) {//小于开始时间 根据提醒的时间重新设置
                    // Example: slots 09:00 to 18:00, clock 07:00. With 2 hours ahead, 11:00 fits,
                    // so the result is today 11:00; with 10 hours ahead, 19:00 misses today's
                    // close and tomorrow's 18:00 close, so it becomes the opening of the day after
                    // tomorrow.
                    long ffinalTime = (long) (startTime + defaultOrderHour * 60 * 60 * 1000.0);
                    if (ffinalTime <= endTime) {
                        minStartTime = TimeUtils.millis2String(ffinalTime, "yyyy-MM-dd HH:mm");
                    } else {  //超过营业结束时间 推到明天
                        ffinalTime = (long) (startTime + (24 * 60 * 60 * 1000) + defaultOrderHour * 60 * 60 * 1000.0);
                        if (ffinalTime <= endTime + (24 * 60 * 60 * 1000)) {
                            minStartTime = TimeUtils.millis2String(ffinalTime, "yyyy-MM-dd HH:mm");
                        }//明天加提醒时间也超过营业时间 推到后天
                        else {
                            minStartTime = TimeUtils.millis2String(startTime + (24 * 60 * 60 * 1000 * 2), "yyyy-MM-dd HH:mm");
                        }
                    }
                } else if (System.currentTimeMillis() >= startTime && System.currentTimeMillis() <= endTime) {//在开始和结束之间
                    // Example: clock 10:15, 2 hours ahead, hourly slots to 18:00: timeIndex is
                    // 12:15 and the first slot at or after it is 13:00. A slot is always found,
                    // since the last slot equals endTime, which is not before timeIndex.
                    if (timeIndex <= endTime) {//开始结束时间之间
                        for (int i = 0; i < cityBean.getDateList().size(); i++) {
                            String timeStr = day + " " + cityBean.getDateList().get(i);
                            if (TimeUtils.string2Millis(timeStr, "yyyy-MM-dd HH:mm") >= timeIndex) {
                                minStartTime = day + " " + cityBean.getDateList().get(i);
                                break;
                            }
                        }
                    } else {
                        // When the advance passes closing, the earliest moment is tomorrow's first
                        // slot, without the advance added.
                        minStartTime = TimeUtils.millis2String(startTime + (24 * 60 * 60 * 1000), "yyyy-MM-dd HH:mm");
                    }
                } else {//大于结束时间
                    // After closing, tomorrow's opening plus the advance is used while it fits
                    // tomorrow's hours; otherwise the opening of the day after is used.
                    long ffinalTime = (long) (startTime + (24 * 60 * 60 * 1000) + defaultOrderHour * 60 * 60 * 1000.0);
                    if (ffinalTime <= endTime + (24 * 60 * 60 * 1000)) {
                        minStartTime = TimeUtils.millis2String(ffinalTime, "yyyy-MM-dd HH:mm");
                    } else {
                        ffinalTime = (long) (startTime + (24 * 60 * 60 * 1000 * 2));
                        minStartTime = TimeUtils.millis2String(ffinalTime, "yyyy-MM-dd HH:mm");
                    }
                }
            }
        }
        // 所选时间早于最早可预约时间时需要重新选择
        return dateTime.compareTo(minStartTime.substring(0, Math.min(dateTime.length(), minStartTime.length()))) < 0;
    }

    /**
     * Advance booking hours, 2.0 until getTimeList(Date) or isNeedUpdateTime copies the city's
     * value in; this boxed Double is unboxed in each millisecond calculation.
     */
    private Double defaultOrderHour = 2.0;


}
