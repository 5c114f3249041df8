/*
 * Wraps one Calendar and derives display text from it on every call: month-day, weekday, time,
 * AM/PM marker and full timestamp, plus a midnight copy and today/tomorrow checks. setCalendar
 * therefore changes every later result.
 */
package com.sytetec.llp.model.beanSpecial;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间
 */
public class RentCalenderBean implements Serializable {
    private String noon;
    private Calendar calendar;
    private String week;
    private String date;
    private String time;
    private String formatTime;
    private Calendar simpleCalender;


    /**
     * Keeps the caller's reference, not a copy; every derived getter except getSimpleCalender
     * dereferences it, so it must be non-null.
     */
    public RentCalenderBean(Calendar calendar) {
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public String getDate() {
        String _date=TimeUtils.date2String(calendar.getTime(),"MM月dd日");
        // Only the first character is checked: March 5 formats as 03月05日 and becomes 3月05日,
        // keeping the day's zero.
        if(_date.startsWith("0")){
                _date= _date.substring(1);
        }
        return _date;
    }


    public String getFormatTime() {
        return TimeUtils.date2String(calendar.getTime());
    }

    public String getNoon() {
        SimpleDateFormat aDateFormat = new SimpleDateFormat("a", Locale.CHINA);
        return TimeUtils.date2String(calendar.getTime(), aDateFormat);
    }

    public Calendar getSimpleCalender() {
        if(calendar==null){
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(calendar.getTime());

        // Clears the time on the copy in the default time zone, so 14:37:12.500 becomes
        // 00:00:00.000 on the same day while the stored calendar is untouched.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public String getTime() {
        String mHour = TimeUtils.date2String(calendar.getTime(),"HH:mm");
        // Drops an hour's leading zero: 09:30 becomes 9:30 and 00:15 becomes 0:15; getTime1 keeps
        // it.
        if (mHour.startsWith("0")) {
            mHour = mHour.substring(1);
        }
        return mHour;
    }

    public String getTime1() {
        return TimeUtils.date2String(calendar.getTime(),"HH:mm");
    }

    public String getWeek() {
        String _week=TimeUtils.getChineseWeek(calendar.getTime());
        return _week.replace("星期","周");
    }

    public boolean isStartToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        String today = format.format(curDate);
        String mDate= TimeUtils.date2String(calendar.getTime(),"yyyy-MM-dd");

        return today.equals(mDate);
    }

    public boolean isStartTomorrow() {
        Calendar calendar1 = Calendar.getInstance();
        // Calendar.add rolls month and year over, so on 31 December the compared date is 1 January
        // of the next year.
        calendar1.add(Calendar.DATE, 1);
        String myTomorrow=TimeUtils.date2String(calendar1.getTime(),"yyyy-MM-dd");
        String mDate= TimeUtils.date2String(calendar.getTime(),"yyyy-MM-dd");

        return myTomorrow.equals(mDate);
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

}
