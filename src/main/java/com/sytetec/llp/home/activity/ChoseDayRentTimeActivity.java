/*
 * Lets the user pick a rental pickup day and return day on a range calendar, then a pickup and
 * return time of day, and sends the result back as a DateSelectBean over EventBus. initView reads
 * the bean, the CityBean and minDate from the intent, sets up the calendar and registers selection
 * callbacks that check the pickup day against the next bookable time and a booking horizon. Each
 * accepted selection goes through refreshCalendars, which filters the city's slot list into
 * allowed start and end times for rentTimeView. Time picks come back through onTimeSelected into
 * fillBeanTimes and refreshTimeViews, and confirm posts the filled bean and finishes.
 */
package com.sytetec.llp.home.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.gzuliyujiang.calendarpicker.core.OnDateSelectedListener;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseMvpActivity;
import com.sytetec.llp.home.bean.CityBean;
import com.sytetec.llp.home.bean.DateSelectBean;
import com.sytetec.llp.wigdet.MyFestivalProvider;

import app.util.AppUtils;

import app.databinding.CalendarBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.presenter.ChoseDayRentTimePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtils;

public class ChoseDayRentTimeActivity extends BaseMvpActivity<ChoseDayRentTimePresenter, CalendarBinding> {

    /**
     * Shared result object: read from the intent, rewritten by fillBeanTimes and posted by
     * onConfirmClick; its Select strings use "yyyy-MM-dd HH:mm" and drive the duration math.
     */
    private DateSelectBean dateSelectBean;
    private CityBean cityBean;
    /**
     * Current pickup and return days; endDate is null while only a pickup day is chosen, which
     * leaves the end slot list empty and the bean's end fields blank.
     */
    private Date startDate, endDate;
    /**
     * Chosen times of day as "HH:mm"; plain string comparison orders them correctly because the
     * width is fixed.
     */
    private String startHourText, endHourText;
    /**
     * Calendar bounds; minDate comes from the intent and maxDate is the last day of the month one
     * year after it.
     */
    private Date minDate, maxDate;
    /**
     * Booking horizon in days, read by isDateOutOfRange.
     */
    private int bookingDays;

    /**
     * Hours of notice added to the opening slot or to now; replaced from the city in initView and
     * again whenever getInitStatus sees a non-empty value.
     */
    private Double advanceHours = 2d;

    private int initStatus = 0;

    /**
     * Rebuilt on every refreshCalendars call and handed to rentTimeView.
     */
    private List<String> availableStartTimes = new ArrayList<>();
    private List<String> availableEndTimes = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomeFragment(String message) {
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_chose_day_rent_time;
    }

    @Override
    protected ChoseDayRentTimePresenter createPresenter() {
        return new ChoseDayRentTimePresenter();
    }

    @Override
    protected void initView() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        dateSelectBean = (DateSelectBean) getIntent().getSerializableExtra("date_select_bean");
        cityBean = (CityBean) getIntent().getSerializableExtra("citybean");
        // Example: a city value of 2 gives a horizon of 14 days from today.
        bookingDays = cityBean.getAdvancedBookingTimeBig().intValue() * 7;
        // Display strings look like "MM月dd日 HH:mm", so characters 7 to 12 are the time; both
        // values are overwritten from the Select strings a few lines below.
        startHourText = dateSelectBean.getStartTime().substring(7, 12);
        endHourText = dateSelectBean.getEndTime().substring(7, 12);
        advanceHours = cityBean.getAdvancedBookingTime();
        initStatus = getInitStatus(cityBean);
        minDate = (Date) getIntent().getSerializableExtra("minDate");
        // In "yyyy-MM-dd HH:mm" characters 11 to 16 are the "HH:mm" part, which is what the hour
        // texts end up holding.
        startDate = TimeUtils.string2Date(dateSelectBean.getStartTimeSelect(), "yyyy-MM-dd HH:mm");
        endDate = TimeUtils.string2Date(dateSelectBean.getEndTimeSelect(), "yyyy-MM-dd HH:mm");
        startHourText = dateSelectBean.getStartTimeSelect().substring(11, 16);
        endHourText = dateSelectBean.getEndTimeSelect().substring(11, 16);

        // Builds the slot lists before the calendar is configured, so rentTimeView starts from the
        // intent's selection.
        refreshCalendars(startDate, endDate);


        // Example: a minDate in mid-March gives the last day of March one year later; set(year,
        // month, date) leaves minDate's time of day in place.
        Calendar calendar = DateUtils.calendar(minDate);
        calendar.add(Calendar.YEAR, 1);
        calendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.getActualMaximum(Calendar.DATE)
        );
        maxDate = calendar.getTime();
        // valid and range both span minDate to maxDate, select restores the intent's range, and
        // intervalNotes labels the two ends as pickup and return.
        binding.calendarView.getAdapter()
                .notify(false)
                .single(false)
                .festivalProvider(new MyFestivalProvider())
                .valid(minDate, maxDate)
                .intervalNotes("取车", "还车")
                .range(minDate, maxDate)
                .select(startDate.getTime(), endDate.getTime())
                .refresh();

        binding.calendarView.getAdapter().setOnCalendarSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onSingleSelected(Date date) {
                // Picking today is refused when the next bookable time already falls on a later
                // day, meaning no slot remains today.
                if (getDayOffset(date) == 0) {
                    String timestr = getNextAvailableTime(cityBean);
                    Date startTime = TimeUtils.string2Date(timestr, "yyyy-MM-dd HH:mm");
                    if (getDayOffset(startTime) > 0) {
                        ToastUtils.show("当前时间不在租赁时间规则范围内");
                        return;
                    }

                }
                // A day past the horizon is not kept: the calendar is redrawn with the previous
                // start and end.
                if (isDateOutOfRange(date)) {
                    binding.calendarView.getAdapter()
                            .notify(false)
                            .single(false)
                            .festivalProvider(new MyFestivalProvider())
                            .valid(minDate, maxDate)
                            .intervalNotes("取车", "还车")
                            .select(startDate, endDate)
                            .range(minDate, maxDate)
                            .refresh();
                } else {
                    // A single tap starts a new range, so the return day is dropped until the
                    // second tap.
                    startDate = date;
                    endDate = null;
                    refreshCalendars(startDate, endDate);
                }

            }
            @Override
            public void onRangeSelected(Date startDate1, Date endDate1) {

                // When today is picked but no slot remains today, the pickup moves to the next
                // bookable time instead of being refused.
                if (getDayOffset(startDate1) == 0) {
                    String timestr = getNextAvailableTime(cityBean);
                    Date startTime = TimeUtils.string2Date(timestr, "yyyy-MM-dd HH:mm");
                    if (getDayOffset(startTime) > 0) {
                        // The return day is kept only when AppUtils.isSameDay returns false for it
                        // and it lies after the new pickup; otherwise only the pickup stays.
                        if (AppUtils.isSameDay(startTime, endDate1)) {
                            startDate = startTime;
                            endDate = null;
                        } else if (startTime.before(endDate1)) {
                            startDate = startTime;
                            endDate = endDate1;
                        } else {
                            startDate = startTime;
                            endDate = null;
                        }

                        // The lower bound becomes the new pickup time, so earlier days cannot be
                        // chosen in this redraw.
                        binding.calendarView.getAdapter()
                                .notify(false)
                                .single(false)
                                .festivalProvider(new MyFestivalProvider())
                                .valid(startTime, maxDate)
                                .intervalNotes("取车", "还车")
                                .select(startDate, endDate)
                                .range(startTime, maxDate)
                                .refresh();


                        refreshCalendars(startDate, endDate);
                        ToastUtils.show("当前取车时间不在租赁时间规则范围内，已为您自动更新取车时间");
                        return;
                    }

                }
                // When the start is too far ahead, the previous selection is shown again.
                // The current dates are passed as they are, so an unset end is allowed.
                if (isDateOutOfRange(startDate1)) {
                    binding.calendarView.getAdapter()
                            .notify(false)
                            .single(false)
                            .festivalProvider(new MyFestivalProvider())
                            .valid(minDate, maxDate)
                            .intervalNotes("取车", "还车")
                            .select(startDate, endDate)
                            .range(minDate, maxDate)
                            .refresh();
                } else {
                    // Accepted range; both fields are replaced before the slot lists are rebuilt.
                    startDate = startDate1;
                    endDate = endDate1;
                    refreshCalendars(startDate, endDate);
                }

            }
        });
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initEvent() {

        // The next image acts as back, the rent days text confirms, and the year text resets the
        // selection.
        binding.nextImage.setOnClickListener(this::onBackClick);

        binding.rentTimeView.setTimeSelectedListener((String startTimeText, String endTimeText) -> onTimeSelected(startTimeText, endTimeText));

        binding.rentDaysText.setOnClickListener(this::onConfirmClick);

        binding.yearText.setOnClickListener(this::onResetClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any pause finishes the activity, so leaving the screen drops an unconfirmed selection.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    /**
     * Compares calendar days only: both dates are cut to "yyyy-MM-dd" and reparsed, so today plus
     * bookingDays is still allowed at any hour. Example: with bookingDays 14, a date 15 days ahead
     * returns true and a toast shows the limit day.
     */
    private boolean isDateOutOfRange(Date date) {
        String maxNewDateStr = "";
        String minNewDateStr = "";
        Calendar calendar = DateUtils.calendar(new Date());
        calendar.add(Calendar.DATE, bookingDays);
        maxNewDateStr = TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd");
        minNewDateStr = TimeUtils.date2String(date, "yyyy-MM-dd");
        Date maxDate = TimeUtils.string2Date(maxNewDateStr, "yyyy-MM-dd");
        Date minDate = TimeUtils.string2Date(minNewDateStr, "yyyy-MM-dd");
        if (minDate.after(maxDate)) {
            ToastUtils.show("租赁开始时间不能超过" + maxNewDateStr);
        }
        return minDate.after(maxDate);
    }

    /**
     * 刷新日期
     */
    private void refreshCalendars(Date startDateDate, Date endDateDate) {


        // Both lists are cleared first, so each call fully replaces what rentTimeView receives;
        // getDateList is read as ordered "HH:mm" slots whose first and last entries are the day's
        // opening and closing slots.
        availableStartTimes.clear();
        availableEndTimes.clear();
        //取车可选时间
        if (getDayOffset(minDate) == 0) {
            if (getDayOffset(startDateDate)==0) {
                String minTimeString = TimeUtils.date2String(minDate, "yyyy-MM-dd HH:mm");
                String hourMin = minTimeString.substring(0, 10);
                for (int i = 0; i < cityBean.getDateList().size(); i++) {

                    // Prefixing the day makes both sides "yyyy-MM-dd HH:mm", so string order is
                    // time order. Example: a minDate at 09:40 keeps the 10:00 slot and later ones.
                    if ((hourMin + " " + cityBean.getDateList().get(i)).compareTo(minTimeString) >= 0) {
                        availableStartTimes.add(cityBean.getDateList().get(i));
                    }
                }
            } else {
                // Pickup tomorrow while minDate is today.
                if (getDayOffset(startDateDate)==1){
                    String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    String startTime = (currentDate + " " + cityBean.getDateList().get(0));
                    String endTime = currentDate + " " + cityBean.getDateList().get(cityBean.getDateList().size() - 1);
                    long startTimems = TimeUtils.string2Millis(startTime, "yyyy-MM-dd HH:mm");
                    long endTimems = TimeUtils.string2Millis(endTime, "yyyy-MM-dd HH:mm");


                    // If now lies in today's open window, tomorrow gets every slot; otherwise its
                    // earliest slot is the opening slot plus advanceHours as a clock time.
                    // Example: opening 08:00 and 2 hours of notice keep slots from 10:00 on.
                    if (System.currentTimeMillis() >= startTimems && System.currentTimeMillis() <= endTimems) {
                        availableStartTimes.addAll(cityBean.getDateList());
                    } else {
                        Long remainingMilliseconds = (long) (startTimems + (advanceHours * 60 * 60 * 1000));
                        String remainingTimeString = TimeUtils.millis2String(remainingMilliseconds, "yyyy-MM-dd HH:mm");
                        // The day part comes from the bean's stored pickup string, not from
                        // startDateDate.
                        String minTimeString = dateSelectBean.getStartTimeSelect().substring(0, 10) + " " + remainingTimeString.substring(11, 16);
                        for (int i = 0; i < cityBean.getDateList().size(); i++) {

                            if ((dateSelectBean.getStartTimeSelect().substring(0, 10) + " " + cityBean.getDateList().get(i)).compareTo(minTimeString) >= 0) {
                                availableStartTimes.add(cityBean.getDateList().get(i));
                            }
                        }
                    }
                }else{
                    availableStartTimes.addAll(cityBean.getDateList());
                }




            }

        } else {

            // The same tomorrow rule applies when minDate itself is tomorrow.
            if (getDayOffset(minDate) == 1) {
                if (getDayOffset(startDateDate) == 1) {
                    String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    String startTime = (currentDate + " " + cityBean.getDateList().get(0));
                    String endTime = currentDate + " " + cityBean.getDateList().get(cityBean.getDateList().size() - 1);
                    long startTimems = TimeUtils.string2Millis(startTime, "yyyy-MM-dd HH:mm");
                    long endTimems = TimeUtils.string2Millis(endTime, "yyyy-MM-dd HH:mm");


                    if (System.currentTimeMillis() >= startTimems && System.currentTimeMillis() <= endTimems) {
                        availableStartTimes.addAll(cityBean.getDateList());
                    } else {
                        Long remainingMilliseconds = (long) (startTimems + (advanceHours * 60 * 60 * 1000));
                        String remainingTimeString = TimeUtils.millis2String(remainingMilliseconds, "yyyy-MM-dd HH:mm");
                        String minTimeString = dateSelectBean.getStartTimeSelect().substring(0, 10) + " " + remainingTimeString.substring(11, 16);
                        for (int i = 0; i < cityBean.getDateList().size(); i++) {

                            if ((dateSelectBean.getStartTimeSelect().substring(0, 10) + " " + cityBean.getDateList().get(i)).compareTo(minTimeString) >= 0) {
                                availableStartTimes.add(cityBean.getDateList().get(i));
                            }
                        }
                    }


                } else {
                    availableStartTimes.addAll(cityBean.getDateList());
                }
            } else {
                availableStartTimes.addAll(cityBean.getDateList());
            }
        }
        // End slots are built only once a return day exists; with endDate null the list stays
        // empty.
        if (ObjectUtils.isNotEmpty(endDateDate)) {
            // This isSameDay also accepts neighbouring days, so a next-day return is filtered as
            // well. Slots earlier than the bean's full pickup string are dropped, e.g. a pickup at
            // 14:00 drops 13:30.
            if (isSameDay(startDateDate, endDateDate)) {
                String endDateStr = dateSelectBean.getStartTimeSelect();
                for (int i = 0; i < cityBean.getDateList().size(); i++) {

                    if ((dateSelectBean.getStartTimeSelect().substring(0, 10) + " " + cityBean.getDateList().get(i)).compareTo(endDateStr) >= 0) {
                        availableEndTimes.add(cityBean.getDateList().get(i));
                    }
                }
                //矫正时间
                if (startHourText.compareTo(endHourText) > 0) {
                    endHourText = startHourText;
                }

            } else {
                availableEndTimes.addAll(cityBean.getDateList());
            }
        }
        // initStatus is recomputed here from the current clock rather than read from the field.
        binding.rentTimeView.setCalendars(cityBean, startDateDate, endDateDate, availableStartTimes, availableEndTimes, startHourText, endHourText, getInitStatus(cityBean));
    }

    /**
     * Called by rentTimeView after a time pick; it rewrites the bean from the current dates and
     * redraws the labels.
     */
    private void onTimeSelected(String startTimeText, String endTimeText) {
        startHourText = startTimeText;
        endHourText = endTimeText;
        fillBeanTimes(startDate, endDate);
        refreshTimeViews(dateSelectBean);
    }

    private void onConfirmClick(View v) {
        // The pickup label must be filled and the bean must hold a return time before anything is
        // posted.
        if (TextUtils.isEmpty(binding.startDateText.getText().toString())) {
            ToastUtils.show("请选择取车时间");
            return;
        }
        if (TextUtils.isEmpty(dateSelectBean.getEndTimeSelect())) {
            ToastUtils.show("请选择还车时间");
            return;
        }
        // The posted object is the same bean instance this activity keeps editing.
        EventBus.getDefault().post(dateSelectBean);
        finish();
    }


    /**
     * Writes "MM月dd日 HH:mm" display text, weekday text and "yyyy-MM-dd HH:mm" into the bean; a
     * null date blanks its side and the duration, which is set only when both sides exist.
     */
    private void fillBeanTimes(Date startDate, Date endDate) {
        if (startDate != null) {
            String startTimeYmd = TimeUtils.date2String(startDate, "yyyy-MM-dd");
            dateSelectBean.setStartTime(TimeUtils.date2String(startDate, "MM月dd日") + " " + startHourText);
            dateSelectBean.setStartWeek(AppUtils.formatChineseDate(startDate));
            dateSelectBean.setStartTimeSelect(startTimeYmd + " " + startHourText);
        } else {
            dateSelectBean.setStartTime("");
            dateSelectBean.setStartWeek("");
            dateSelectBean.setStartTimeSelect("");
            dateSelectBean.setTime("");
        }
        if (endDate != null) {
            String endTimeYmd = TimeUtils.date2String(endDate, "yyyy-MM-dd");
            dateSelectBean.setEndTime(TimeUtils.date2String(endDate, "MM月dd日") + " " + endHourText);
            dateSelectBean.setEndWeek(AppUtils.formatChineseDate(endDate));
            dateSelectBean.setEndTimeSelect(endTimeYmd + " " + endHourText);
        } else {
            dateSelectBean.setEndTime("");
            dateSelectBean.setEndWeek("");
            dateSelectBean.setEndTimeSelect("");
            dateSelectBean.setTime("");
        }
        if (startDate != null && endDate != null) {
            dateSelectBean.setTime(getRentDurationText());
        }
    }

    private void refreshTimeViews(DateSelectBean dateSelectBean) {
        // In "MM月dd日 HH:mm" characters 0 to 6 are the date and 7 to 12 the time, with the space at
        // index 6.
        if (TextUtils.isEmpty(dateSelectBean.getStartTime())) {
            binding.startDateText.setText("");
            binding.endDateText.setText(dateSelectBean.getStartWeek() + " ");
        } else {
            binding.startDateText.setText(dateSelectBean.getStartTime().substring(0, 6));
            binding.endDateText.setText(dateSelectBean.getStartWeek() + " " + dateSelectBean.getStartTime().substring(7, 12));
        }

        if (TextUtils.isEmpty(dateSelectBean.getEndTime())) {
            binding.todayText.setText("还车时间");
            binding.selectedDateText.setText("请设置");
        } else {
            binding.todayText.setText(dateSelectBean.getEndTime().substring(0, 6));
            binding.selectedDateText.setText(dateSelectBean.getEndWeek() + " " + dateSelectBean.getEndTime().substring(7, 12));
        }
        // Both labels show the same duration text.
        binding.priceText.setText(dateSelectBean.getTime());
        binding.monthText.setText(dateSelectBean.getTime());
    }

    /**
     * Joins day and hour parts and skips zero parts, so a zero duration gives "". Example: 2 days
     * 3 hours 10 minutes gives "2天4小时".
     */
    private String getRentDurationText() {
        String time = "";
        if (getRentDays() > 0) {
            time = getRentDays() + "天";
        }
        if (getRentHours() > 0) {
            time += getRentHours() + "小时";
        }
        return time;
    }

    /**
     * Hours left after whole days, rounded up; a remainder over 23 hours rounds to 24 and is
     * reported as 0 because getRentDays counts it as a day. Example: 23h30m gives 0.
     */
    private int getRentHours() {
        long mills = getRentDurationMillis();
        mills %= (24 * 60 * 60 * 1000);
        if (mills == 0) return 0;
        long rest = mills % (60 * 60 * 1000);
        int hourNum = (int) (mills / (60 * 60 * 1000));
        if (rest != 0) {
            hourNum++;
        }
        return hourNum == 24 ? 0 : hourNum;
    }

    /**
     * Whole days, plus one when the rounded-up remainder reaches 24. Example: 1 day 23h30m gives 2
     * days.
     */
    private int getRentDays() {
        long mills = getRentDurationMillis();
        int days = (int) (mills / (24 * 60 * 60 * 1000));
        return getExtraHoursCeil() == 24 ? days + 1 : days;
    }

    /**
     * Same rounding as getRentHours, but it returns 24 instead of 0, which is what getRentDays
     * tests for.
     */
    private int getExtraHoursCeil() {
        long mills = getRentDurationMillis() % (24 * 60 * 60 * 1000);
        if (mills == 0) return 0;
        long rest = mills % (60 * 60 * 1000);
        int hourNum = (int) (mills / (60 * 60 * 1000));
        return (rest == 0) ? hourNum : hourNum + 1;
    }

    /**
     * Parsed from the bean's Select strings, so fillBeanTimes must have written them first.
     */
    private long getRentDurationMillis() {
        long startTimeMills = TimeUtils.string2Millis(dateSelectBean.getStartTimeSelect(), "yyyy-MM-dd HH:mm");
        long endTimeMills = TimeUtils.string2Millis(dateSelectBean.getEndTimeSelect(), "yyyy-MM-dd HH:mm");
        return (long) (endTimeMills - startTimeMills);
    }

    /**
     * Clears the labels, the calendar selection and rentTimeView; startDate, endDate and the bean
     * fields are left as they are.
     */
    private void onResetClick(View view) {
        binding.startDateText.setText("取车时间");
        binding.endDateText.setText("请设置");
        binding.todayText.setText("还车时间");
        binding.selectedDateText.setText("请设置");
        binding.monthText.setText("");
        binding.priceText.setText("");
        binding.calendarView.getAdapter()
                .notify(false)
                .single(false)
                .festivalProvider(new MyFestivalProvider())
                .valid(minDate, maxDate)
                .intervalNotes("取车", "还车")
                .select(null, null)
                .range(minDate, maxDate).refresh();
        binding.rentTimeView.clearData();
    }

    //获取下单初始化是那种状态

    private int getInitStatus(CityBean cityBean) {
        // Returns 1 only when now is at or after today's first slot and now plus advanceHours is
        // at or before today's last slot, else 0. Example: slots 08:00 to 20:00 with 2 hours of
        // notice give 1 at 17:00 and 0 at 19:00.
        if (ObjectUtils.isNotEmpty(cityBean)) {
            if (ObjectUtils.isNotEmpty(cityBean.getAdvancedBookingTime())) {
                advanceHours = cityBean.getAdvancedBookingTime();
            }
            if (ObjectUtils.isNotEmpty(cityBean.getDateList()) && cityBean.getDateList() != null && cityBean.getDateList().size() > 0) {
                double advanceHoursMills = advanceHours * 60 * 60 * 1000;
                long currentTimeMills = (long) (System.currentTimeMillis() + advanceHoursMills);
                String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                String startTime = (currentDate + " " + cityBean.getDateList().get(0));
                String endTime = currentDate + " " + cityBean.getDateList().get(cityBean.getDateList().size() - 1);
                long startTimems = TimeUtils.string2Millis(startTime, "yyyy-MM-dd HH:mm");
                long endTimems = TimeUtils.string2Millis(endTime, "yyyy-MM-dd HH:mm");
                if (System.currentTimeMillis() >= startTimems && currentTimeMills <= endTimems) {
                    return 1;
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Returns the earliest bookable pickup as "yyyy-MM-dd HH:mm", or "" when the city or its slot
     * list is empty; the branch depends on where now sits against today's first and last slot.
     */
    private String getNextAvailableTime(CityBean cityBean) {
        String timestr = "";
        if (ObjectUtils.isNotEmpty(cityBean)) {
            if (ObjectUtils.isNotEmpty(cityBean.getDateList()) && cityBean.getDateList() != null && cityBean.getDateList().size() > 0) {
                long minTime = (long) (System.currentTimeMillis() + (advanceHours * 60 * 60 * 1000));

                String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                String startTime = (currentDate + " " + cityBean.getDateList().get(0));
                String endTime = currentDate + " " + cityBean.getDateList().get(cityBean.getDateList().size() - 1);
                long startTimems = TimeUtils.string2Millis(startTime, "yyyy-MM-dd HH:mm");
                long endTimems = TimeUtils.string2Millis(endTime, "yyyy-MM-dd HH:mm");
                // Before opening: today's opening plus notice if that still fits before closing,
                // else tomorrow's opening plus notice, else the opening slot two days on; these
                // results need not match a slot.
                if (System.currentTimeMillis() < startTimems) {
                    //当前时间小于取车时间

                    //开始时间 + 允许下单
                    Long remainingMilliseconds = (long) (startTimems + (advanceHours * 60 * 60 * 1000));
                    if (remainingMilliseconds <= endTimems) {
                        timestr = TimeUtils.millis2String(remainingMilliseconds, "yyyy-MM-dd HH:mm");

                    } else {

                        Long remainingMilliseconds2 = (long) (startTimems + 24 * 60 * 60 * 1000 + (advanceHours * 60 * 60 * 1000));
                        if (remainingMilliseconds2 <= endTimems + 24 * 60 * 60 * 1000) {
                            timestr = TimeUtils.millis2String(remainingMilliseconds2, "yyyy-MM-dd HH:mm");
                        } else {
                            Long remainingMilliseconds3 = (long) (startTimems + 48 * 60 * 60 * 1000);
                            timestr = TimeUtils.millis2String(remainingMilliseconds3, "yyyy-MM-dd HH:mm");
                        }
                    }
                } else {
                    // Example: slots every 30 minutes from 08:00 to 20:00, 2 hours of notice, and
                    // now 13:10 give the first slot at or after 15:10, "15:30"; at 19:00 the 21:00
                    // limit passes closing, so tomorrow's 08:00 is returned with no notice added.
                    if (System.currentTimeMillis() >= startTimems && System.currentTimeMillis() <= endTimems) {
                        // startdate在时间范围内 当前日期开始时可以选择的时间
                        if (minTime <= endTimems) {
                            //此次取车时间  时间选择器可选时间
                            for (int i = 0; i < cityBean.getDateList().size(); i++) {
                                String currentdateTime = currentDate + " " + cityBean.getDateList().get(i);
                                long currentdateTimems = TimeUtils.string2Millis(currentdateTime, "yyyy-MM-dd HH:mm");
                                if (currentdateTimems >= minTime) {
                                    timestr = currentDate + " " + cityBean.getDateList().get(i);
                                    break;
                                }
                            }

                        } else {
                            //此次取车时间  时间选择器可选时间
                            timestr = TimeUtils.millis2String(startTimems + 24 * 60 * 60 * 1000, "yyyy-MM-dd HH:mm");
                        }


                    } else {
                        // 当前时间已过当天可取车时间，取第二天的时间
                        Long remainingMilliseconds = (long) (startTimems + 24 * 60 * 60 * 1000 + (advanceHours * 60 * 60 * 1000));
                        // After closing: the same fallback as the before-opening branch, starting
                        // from tomorrow.
                        if (remainingMilliseconds <= endTimems + 24 * 60 * 60 * 1000) {
                            timestr = TimeUtils.millis2String(remainingMilliseconds, "yyyy-MM-dd HH:mm");
                        } else {
                            Long remainingMilliseconds2 = (long) (startTimems + 48 * 60 * 60 * 1000);
                            timestr = TimeUtils.millis2String(remainingMilliseconds2, "yyyy-MM-dd HH:mm");
                        }
                    }
                }
            }
        }
        return timestr;
    }

    // 两个日期相差不超过一天时也返回 true
    private boolean isSameDay(Date startDate, Date endDate) {
        // Times are stripped by formatting and reparsing; false comes back when either date is
        // null or parsing fails.
        boolean isSameDay = false;
        if (startDate != null && endDate != null) {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date dateA = null;
                Date dateB = null;

                dateA = df.parse(df.format(startDate));
                dateB = df.parse(df.format(endDate));


                isSameDay = Math.abs(dateA.getTime() - dateB.getTime()) <= 24 * 3600 * 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSameDay;


    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Counts local calendar days from today to event: both instants are shifted by the zone's raw
     * offset, which leaves out daylight saving, and divided by a day length. Example: at UTC+8,
     * 01:00 local tomorrow gives 1, later today gives 0, and a past day is negative.
     */
    private int getDayOffset(Date event) {
        int timeOffset = Calendar.getInstance().getTimeZone().getRawOffset();
        long currentTime = System.currentTimeMillis() + timeOffset;
        long today = currentTime / (24 * 60 * 60 * 1000);
        long eventTime = event.getTime() + timeOffset;
        long event0 = eventTime / (24 * 60 * 60 * 1000);
        return (int) (event0 - today);
    }
}
