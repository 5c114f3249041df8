/*
 * Shows two wheel pickers for a rental start time and end time. setCalendars copies the time
 * lists, dates, selections and city settings into fields, then runs initTime to style the wheels
 * and attach their listeners. A wheel change may trim the end list, or rebuild the start list from
 * the city's bookable hours when the start date is one day after today. It then pushes the current
 * pair to the OnTimeSelectedListener through getTime. The view owns both lists and rebuilds them
 * in place, so setCalendars must run before any wheel event is handled.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.qqtheme.framework.widget.NWheelView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.home.bean.CityBean;
import com.sytetec.llp.net.netOld.bean.RentCalenderBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import compat.ColorResolver;

/**
 * description：租赁时间
 */

public class RentTimeView extends LinearLayout {

    private NWheelView mWheelStart;
    private NWheelView mWheelEnd;
    /**
     * Time strings for the start wheel; they are ordered with String.compareTo, so they match
     * clock order only when zero-padded like "09:30".
     */
    private List<String> startTimeList = new ArrayList<String>();
    private List<String> endTimeList = new ArrayList<String>();
    private String mStartTime;
    private String mEndTime;
    private OnTimeSelectedListener mTimeSelectedListener;
    private boolean mIsOneDay;
    private Context mContext;
    private Date startDate;
    private Date endDate;
    /**
     * Advance booking hours used when the city gives none; isInActiveTime overwrites this with the
     * city's value when present, so later fallbacks see that value.
     */
    private Double defaultOrderHour = 2.0D;
    /**
     * Cached 0/1 result of isInActiveTime; a wheel change rebuilds the start list only when a
     * fresh check differs from this value.
     */
    private int isInActive;
    private CityBean cityBean;

    public RentTimeView(Context context) {
        this(context, null);
    }

    public RentTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_rent_time, this);
        initView(view);

    }

    private void initView(View view) {

        mWheelStart = (NWheelView) view.findViewById(R.id.wheel_date_start);
        mWheelEnd = (NWheelView) view.findViewById(R.id.wheel_date_end);

    }

    /**
     * Styles both wheels, loads the lists with the stored selections and registers the listeners;
     * the end wheel is not loaded when its list is empty.
     */
    private void initTime() {

        mWheelStart.setLineColor(ColorResolver.getColor(mContext, R.color.colorC8));
        mWheelEnd.setLineColor(ColorResolver.getColor(mContext, R.color.colorC8));
        mWheelStart.setTextColor(ColorResolver.getColor(mContext, R.color.color28), ColorResolver.getColor(mContext, R.color.color10));
        mWheelEnd.setTextColor(ColorResolver.getColor(mContext, R.color.color28), ColorResolver.getColor(mContext, R.color.color10));
        mWheelStart.setTextSize(14, 18);
        mWheelEnd.setTextSize(14, 18);
        mWheelStart.setItems(startTimeList, mStartTime);
        if (endTimeList.size() > 0) {
            mWheelEnd.setItems(endTimeList, mEndTime);
        }

        //改变开始时间
        mWheelStart.setOnWheelViewListener((s, i, item) ->
        {
            // A negative index means no valid item, and an empty start list leaves nothing to
            // compare, so the event is ignored.
            if (i < 0) {
                return;
            }
            if(startTimeList.size()==0){
                return;
            }
            // When the start and end dates are at most one calendar day apart, the end choices
            // become the start entries at or after the picked start; e.g. with 09:00, 09:30, 10:00
            // and 09:30 picked, the end list is 09:30 and 10:00.
            if (endDate != null) {
                boolean sameDay = isRangOneDay(startDate, endDate);
                if (sameDay) {
                    endTimeList.clear();
                    for (int j = 0; j < startTimeList.size(); j++) {
                        int value = startTimeList.get(j).compareTo(item);
                        if (value >= 0) {
                            endTimeList.add(startTimeList.get(j));
                        }
                    }
                    mWheelEnd.setItems(endTimeList);
                }
            }
            // Only a start date exactly one day after today re-checks the city's bookable window;
            // any other date just records and reports the pick.
            if (getDayString(startDate) == 1) {
                int a = isInActiveTime(cityBean);
                if (isInActive != a) {
                    isInActive = a;
                    // On a status change the start list is emptied (0) or rebuilt below (1); in
                    // both cases the listener is not notified for this event.
                    if (a == 0) {
                        startTimeList.clear();
                        mWheelStart.setItems(startTimeList, item);
                    } else {
                        startTimeList.clear();
                        CityBean cityBean1 = cityBean;
                        Double defaultOrderHour = cityBean1.getAdvancedBookingTime() != null ? cityBean1.getAdvancedBookingTime() : this.defaultOrderHour; //预约时间
                        String f = "yyyy-MM-dd HH:mm";
                        // The earliest start is the city's first slot plus the advance hours,
                        // computed on a fixed date so only the HH:mm part (characters 11 to 16) is
                        // used; with a first slot of 08:00 and 2.0 hours it is 10:00, and only
                        // strictly later slots such as 10:30 are kept.
                        double a1 = defaultOrderHour * 60 * 60 * 1000;
                        String e = "2022-10-11 " + cityBean1.getDateList().get(0);
                        long h = TimeUtils.string2Millis(e, f);//自定义时间
                        double dou = h + a1;//首个可租时间 + 预约时间 = 开始有得租时间 毫秒
                        String tfs = TimeUtils.millis2String((long) dou, f);
                        String newTime = tfs.substring(11, 16);
                        for (int j = 0; j < cityBean1.getDateList().size(); j++) {
                            int value = cityBean1.getDateList().get(j).compareTo(newTime);
                            if (value > 0) {
                                startTimeList.add(cityBean1.getDateList().get(j));
                            }
                        }
                        // A selection earlier than the new first slot is not passed to the wheel;
                        // otherwise the wheel keeps it selected.
                        int value = item.compareTo(startTimeList.get(0));
                        if (value < 0) {
                            mWheelStart.setItems(startTimeList);
                        } else {
                            mWheelStart.setItems(startTimeList, item);
                        }
                    }
                } else {
                    // The status is unchanged, so the pick is stored and reported with the current
                    // end time.
                    mStartTime = item;
                    getTime();
                }
            } else {
                mStartTime = item;
                getTime();
            }


        });

        //改变结束时间
        mWheelEnd.setOnWheelViewListener((s, i, mEndTime1) ->
        {
            // The same guards as the start wheel, checked against the end list.
            if (i < 0) {
                return;
            }
            if (endTimeList.size() == 0) {
                return;
            }
            // For a start date one day after today, this re-checks the bookable window and, on a
            // change, rebuilds the start wheel by the same rule as the start listener, offering
            // the picked end value as the selection.
            if (getDayString(startDate) == 1) {
                int a = isInActiveTime(cityBean);
                if (isInActive != a) {
                    isInActive = a;
                    if (a == 0) {
                        startTimeList.clear();
                        mWheelStart.setItems(startTimeList, mEndTime1);
                    } else {
                        startTimeList.clear();
                        CityBean cityBean1 = cityBean;
                        Double defaultOrderHour = cityBean1.getAdvancedBookingTime() != null ? cityBean1.getAdvancedBookingTime() : this.defaultOrderHour; //预约时间
                        String f = "yyyy-MM-dd HH:mm";
                        double a1 = defaultOrderHour * 60 * 60 * 1000;
                        String e = "2022-10-11 " + cityBean1.getDateList().get(0);
                        long h = TimeUtils.string2Millis(e, f);//自定义时间
                        double dou = h + a1;//首个可租时间 + 预约时间 = 开始有得租时间 毫秒
                        String tfs = TimeUtils.millis2String((long) dou, f);
                        String newTime = tfs.substring(11, 16);
                        for (int j = 0; j < cityBean1.getDateList().size(); j++) {
                            int value = cityBean1.getDateList().get(j).compareTo(newTime);
                            if (value > 0) {
                                startTimeList.add(cityBean1.getDateList().get(j));
                            }
                        }
                        int value = mEndTime1.compareTo(startTimeList.get(0));
                        if (value < 0) {
                            mWheelStart.setItems(startTimeList);
                        } else {
                            mWheelStart.setItems(startTimeList, mEndTime1);
                        }
                    }
                }
            }

            // Unlike the start listener, the end value is stored and reported whenever the guards
            // pass, even after the start list was rebuilt.
            mEndTime = mEndTime1;
            getTime();
        });
    }
    /**
     *  获取日期距离值
     * @param date 选择的日期 ， 比如选择6月1日，这个日期包含了时分秒 比如6月1日14:20:56
     * @return 距离今天的天数
     */
    private int getDayString(Date date) { //获取日期距离值
        // Adding the raw zone offset turns both instants into local wall-clock time before whole
        // days are counted; at +8 hours, 23:00 today and 01:00 tomorrow give day numbers one
        // apart, so the result is 1. The raw offset excludes daylight saving.
        int offset = Calendar.getInstance().getTimeZone().getRawOffset();
        long l = System.currentTimeMillis() + offset; //当前时间的毫秒值
        long n = l / 86400000L;  //当前时间的天数

        long selectTime = date.getTime() + offset; //选择的时间 日期
        long selectN = selectTime / 86400000L; //用来再减去当前的天数 得到距离当前的天数
        int distanceDay = (int) (selectN - n); //再减
        return distanceDay;
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Empties both lists and wheels; a later setCalendars refills them.
        startTimeList.clear();
        endTimeList.clear();
        mWheelStart.setItems(startTimeList);
        mWheelEnd.setItems(endTimeList);
    }

    /**
     * Copies the given lists into the view's own lists, so later changes to the caller's lists do
     * not reach the wheels, and re-runs initTime, which registers fresh listeners on each call.
     */
    public void setCalendars(CityBean cityBean, Date startDate, Date endDate, List<String> timeList, List<String> endTimeList, String startTime, String endTime, int isInActive) {
        startTimeList.clear();
        this.endTimeList.clear();
        this.startDate = startDate;
        this.endDate = endDate;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.isInActive = isInActive;
        this.cityBean = cityBean;
        startTimeList.addAll(timeList);
        this.endTimeList.addAll(endTimeList);
        initTime();
    }

    /**
     * Reports the stored pair; nothing happens when no listener is set.
     */
    private void getTime() {
        if (mTimeSelectedListener != null) {
            mTimeSelectedListener.OnTimeSelected(mStartTime, mEndTime);
        }

    }


    public static interface OnTimeSelectedListener {
        void OnTimeSelected(String startTime, String endTime);
    }

    /**
     * Pads a one-digit hour, e.g. "9:30" becomes "09:30"; the string must contain ":" or substring
     * throws StringIndexOutOfBoundsException.
     */
    private String addZero(String time) {
        String strTime = time.substring(0, time.indexOf(":"));
        if (strTime.length() == 1) {
            return "0" + time;
        }
        return time;
    }

    public void setChoseIfOneDay(boolean isOneDay) {
        mIsOneDay = isOneDay;
    }

    public void setTimeSelectedListener(OnTimeSelectedListener timeSelectedListener) {
        this.mTimeSelectedListener = timeSelectedListener;
    }

    /**
     * Truncates both dates to local midnight by formatting and parsing, then accepts a gap of at
     * most one day, so the same day or two adjacent days give true; 14:00 one day and 09:00 the
     * next give midnights 24 hours apart. A null date gives false, and a parse failure leaves the
     * result false.
     */
    private boolean isRangOneDay(Date dateA, Date dateB) {
        if (null == dateA || dateB == null) {
            return false;
        }

        boolean isRangeOneDay = false;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            dateA = format.parse(format.format(dateA));
            dateB = format.parse(format.format(dateB));

            long ms = dateA.getTime() - dateB.getTime();
            if (Math.abs(ms) <= 24 * 60 * 60 * 1000) {
                isRangeOneDay = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isRangeOneDay;
    }

    /**
     * 有得租时间
     *
     * @param cityBean 城市配置
     */
    private int isInActiveTime(CityBean cityBean) {
        // Returns 1 when now is at or past today's first slot and now plus the advance hours is at
        // or before today's last slot, otherwise 0; with slots 08:00 to 20:00 and 2 hours, 17:00
        // gives 1, while 19:00 and 07:00 give 0. A null city or empty slot list gives 0.
        boolean state = false;
        if (ObjectUtils.isNotEmpty(cityBean)) {
            if (ObjectUtils.isNotEmpty(cityBean.getAdvancedBookingTime())) {
                defaultOrderHour = cityBean.getAdvancedBookingTime();
            }
            if (ObjectUtils.isNotEmpty(cityBean.getDateList())) { //判断有得租时间是否不为空
                if (null != cityBean.getDateList() && cityBean.getDateList().size() > 0) {
                    long d = (long) (System.currentTimeMillis() + defaultOrderHour * 60 * 60 * 1000); //当前时间 + 预约时间，即可开始有得租的那个时间
                    Date date = new Date(); //获取当前系统时间
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                    String b = df.format(date);
                    // Slot entries are read as HH:mm on today's local date; the first and last
                    // entries bound the window.
                    String b1 = b + " " + cityBean.getDateList().get(0);
                    String b2 = b + " " + cityBean.getDateList().get(cityBean.getDateList().size() - 1);
                    long l1 = TimeUtils.string2Millis(b1, "yyyy-MM-dd HH:mm"); //开始有得租时间的毫秒值
                    long l2 = TimeUtils.string2Millis(b2, "yyyy-MM-dd HH:mm"); //最后有得租时间的毫秒值
                    if (System.currentTimeMillis() >= l1) { //开始有得租时间 <= 当前时间
                        if (d <= l2) { //当前时间 + 预约时间 <= 最后有得租时间
                            state = true;
                        } else {
                            state = false;
                        }
                    } else {
                        state = false;
                    }
                }
            } else {
                state = false;
            }
        }
        return state ? 1 : 0;
    }

    /**
     * Compares the exact instants of the first two entries, so it needs at least two entries and
     * matches only identical times, not merely the same day.
     */
    private boolean isSameDay(List<RentCalenderBean> mSelectedDates) {
        Calendar calendarA = mSelectedDates.get(0).getSimpleCalender();
        Calendar calendarB = mSelectedDates.get(1).getSimpleCalender();

        return calendarA.getTimeInMillis() == calendarB.getTimeInMillis();
    }
}
