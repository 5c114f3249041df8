/*
 * Wraps one chosen Calendar and derives display strings and day checks from it on each call, using
 * TimeUtils in the default time zone. Every method except getCalendar, setCalendar and
 * getSimpleCalender dereferences calendar, so it must be non-null before they run.
 */
package com.sytetec.llp.net.netOld.bean;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RentCalenderBean implements Serializable {
     private Calendar calendar;
    private String date;
    private String week;
    private String time;
    private String formatTime;
    public String getFormatTime() {
        String formatTime =  TimeUtils.date2String(calendar.getTime());
        return formatTime;
    }

    private String noon;
    private Calendar simpleCalender;
    public RentCalenderBean(Calendar calSelected){
        this.calendar = calSelected;
    }

    public Calendar getCalendar() {
        return this.calendar;
    }

    public String getDate() {
        String date = TimeUtils.date2String(calendar.getTime(), "MM月dd日");
        // Strips only the first character: 5 March formats as "03月05日" and becomes "3月05日", while
        // the day keeps its zero.
        if(date.startsWith("0")){
            date = date.substring(1);
        }
        return date;
    }


    public String getNoon() {
        // The pattern "a" with the Chinese locale yields the AM/PM marker in Chinese.
        SimpleDateFormat sdf2 = new SimpleDateFormat("a", Locale.CHINA);
        String noon = TimeUtils.date2String(calendar.getTime(),sdf2);
        return noon;
    }

    /**
     * 获取对比数据，用于时间判断 （去掉了 小时 分钟  秒 等信息）
     * */
    public Calendar getSimpleCalender() {
        if(this.calendar == null) return null;
        // A fresh Calendar is built, so zeroing its time fields leaves the stored calendar
        // untouched; results for two moments on the same day compare as equal.
        Calendar calender = Calendar.getInstance();
        calender.setTime(calendar.getTime());
        calender.set(Calendar.HOUR_OF_DAY, 0);
        calender.set(Calendar.MINUTE, 0);
        calender.set(Calendar.SECOND, 0);
        calender.set(Calendar.MILLISECOND, 0);
        return calender;
    }


    public String getTime() {
        String noonStr = TimeUtils.date2String(calendar.getTime(), "HH:mm");
        // 08:30 formats as "08:30" and becomes "8:30", and 00:15 becomes "0:15"; getTime1 keeps
        // the leading zero.
        if(noonStr.startsWith("0")){
            noonStr = noonStr.substring(1);
        }
        return noonStr;
    }



    public String getTime1() {
        return TimeUtils.date2String(calendar.getTime(), "HH:mm");
    }

    public String getWeek() {
        // Replacing the 星期 prefix of the weekday label with 周 gives the shorter form, such as 周一.
        String week = TimeUtils.getChineseWeek(calendar.getTime()).replace("星期", "周");
        return week;
    }
    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }
    /**
     * 是否今天开始
     */
    public boolean isStartToday() {
        // Both dates use the same yyyy-MM-dd pattern, so only the calendar day is compared and the
        // time of day is ignored.
        SimpleDateFormat format1=new SimpleDateFormat("yyyy-MM-dd");
        String date1 = format1.format(new Date());
        String date2= TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd");
        return date1.equals(date2);
    }
    /**
     * 是否明天开始
     */
    public boolean isStartTomorrow() {
        Calendar calendar2 = Calendar.getInstance();
        // Adding one day rolls across month and year ends, so on 31 December the target is 1
        // January of the next year.
        calendar2.add(Calendar.DATE, 1);
        String date1 = TimeUtils.date2String(calendar2.getTime(), "yyyy-MM-dd");
        String date2= TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd");
        return date1.equals(date2);
    }


}
