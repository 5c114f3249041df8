package com.sytetec.llp.view.carrental.calender;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.qqtheme.framework.widget.NWheelView;

import com.blankj.utilcode.util.ObjectUtils;
import com.lkl.pay.R;
import com.sytetec.llp.net.netOld.bean.RentCalenderBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RentTimeView extends LinearLayout {

    private NWheelView startWheel;
    private NWheelView endWheel;
    private List<String> timeList = new ArrayList<>();
    private List<String> tomorrowTimeList = new ArrayList<>();
    private Context context;
    private boolean startsToday;
    private int todayPosition;
    private TimeSelectedListener timeListener;
    private String startTime;
    private String endTime;

    public RentTimeView(Context context) {
        this(context, null);
    }

    public RentTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View view =
                LayoutInflater.from(context).inflate(R.layout.view_rent_time_view, this);
        bindViews(view);
    }

    private void bindViews(View view) {
        startWheel = view.findViewById(R.id.wheel_start_time);
        endWheel = view.findViewById(R.id.wheel_end_time);
    }

    /**
     * Pads a one-digit hour so "9:00" becomes "09:00" and matches the wheel entries; the input
     * must contain a colon, or substring throws.
     */
    private String padTwoDigits(String time) {  //求索引之前先补齐两位数的小时
        int idx = time.indexOf(":");
        int len = time.substring(0, idx).length();
        if (len == 1) {
            time = "0" + time;
        }
        return time;
    }

    /**
     * Also stores the padded time in endTime as the current end value; returns 0 when no entry
     * matches.
     */
    private int findEndIndex(RentCalenderBean calenderBean) {
        endTime = padTwoDigits(calenderBean.getTime());
        List<String> list = endWheel.getOriginList();
        for (int i = 0; i < list.size(); i++) {
            if (endTime.equals(list.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Also stores the padded time in startTime; returns 0 when no entry matches.
     */
    private int findStartIndex(RentCalenderBean calenderBean) {
        startTime = padTwoDigits(calenderBean.getTime());
        List<String> list = startWheel.getOriginList();
        for (int i = 0; i < list.size(); i++) {
            if (startTime.equals(list.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Reads the first bean, and isSameTime reads the second, so the list needs two entries here.
     */
    private void setupWheels(List<RentCalenderBean> list) {
        startWheel.setLineColor(ContextCompat.getColor(context, R.color.color_e6e6e6));
        endWheel.setLineColor(ContextCompat.getColor(context, R.color.color_e6e6e6));
        startWheel.setTextColor(
                ContextCompat.getColor(context, 2131099829),
                ContextCompat.getColor(context, R.color.color_555558));
        endWheel.setTextColor(
                ContextCompat.getColor(context, 2131099829),
                ContextCompat.getColor(context, R.color.color_555558));

        startWheel.setTextSize(14f, 18f);
        endWheel.setTextSize(14f, 18f);

        // For a start today or tomorrow the start wheel offers only the shorter list. The end
        // wheel gets the same list when start and end are the same instant, otherwise the full
        // list.
        if (list.get(0).isStartTomorrow() || list.get(0).isStartToday()) {//自然日
            startWheel.setItems(tomorrowTimeList);//开始时间只有次日的
            if (isSameTime(list)) {
                endWheel.setItems(tomorrowTimeList);
            } else {
                endWheel.setItems(timeList);
            }
        } else {
            startWheel.setItems(timeList);
            endWheel.setItems(timeList);
        }
        startsToday = list.get(0).isStartToday();
        startWheel.setOnWheelViewListener((isUserScroll, selectedIndex, item) -> onStartWheelChanged(isUserScroll, selectedIndex, item));
        endWheel.setOnWheelViewListener((isUserScroll, selectedIndex, item) -> onEndWheelChanged(isUserScroll, selectedIndex, item));
    }

    private boolean isSameTime(List<RentCalenderBean> list) {
        boolean isSameTime = false;
        Calendar startCalender = list.get(0).getSimpleCalender();
        Calendar endCalender = list.get(1).getSimpleCalender();
        long mStartMillis = startCalender.getTimeInMillis();
        long mEndMillis = endCalender.getTimeInMillis();
        if (mStartMillis == mEndMillis) {
            isSameTime = true;
        }
        return isSameTime;
    }

    private void onStartWheelChanged(boolean isUserScroll, int selectedIndex, String item) {
        if (selectedIndex < 0) return;
        // Snaps the start wheel back to todayPosition instead of accepting an earlier time on a
        // same-day start.
        if (startsToday && selectedIndex < todayPosition) {
            startWheel.setSelectPos(todayPosition);
            return;
        }
        // Skipping an unchanged item avoids reporting the same pair again when the wheel
        // re-selects its current entry.
        if (isLocked(true) || startTime.equals(item)) return;
        startTime = item;
        getTime();
    }

    private void getTime() {
        if (timeListener != null) {
            timeListener.onTimeSelected(startTime, endTime);
        }
    }

    private boolean isLocked(boolean isFromStart) {
        return false;
    }

    private void onEndWheelChanged(boolean isUserScroll, int selectedIndex, String item) {
        if (selectedIndex < 0) return;
        if (isLocked(false) || endTime.equals(item)) return;
        endTime = item;
        getTime();
    }

    public void setChoseIfOneDay(boolean chose) {
    }

    public void resetTimes(boolean startsToday) {
        startWheel.setItems(timeList);
        endWheel.setItems(timeList);
        startWheel.setSelectPos(0);
        endWheel.setSelectPos(0);
        this.startsToday = startsToday;
    }

    /***
     * @param rentCalenderBeans ：初始时间和结束时间
     * @param finalTimeList   完整的时间数据列表
     * @param tomorrowTimeList  从有效取车时间开始的时间列表
     */
    public void setTimeData(List<RentCalenderBean> rentCalenderBeans, List<String> finalTimeList, List<String> tomorrowTimeList) {
        timeList.clear();
        this.tomorrowTimeList.clear();
        timeList.addAll(finalTimeList);
        this.tomorrowTimeList.addAll(tomorrowTimeList);
        setupWheels(rentCalenderBeans);
        if (ObjectUtils.isEmpty(rentCalenderBeans)) {
            startWheel.setSelectPos(0);
            endWheel.setSelectPos(0);
        } else {
            // todayPosition must be set before the selection below, since the start-wheel listener
            // compares against it.
            if (startsToday) {
                todayPosition = findStartIndex(rentCalenderBeans.get(0));
            }
            startWheel.setSelectPos(findStartIndex(rentCalenderBeans.get(0)));
            endWheel.setSelectPos(findEndIndex(rentCalenderBeans.get(1)));
        }
    }

    /**
     * Selects one step apart so the end defaults to the entry after the start.
     */
    public void setStartAndEndTimeForTomorrow(boolean startsToday) {
        startWheel.setItems(tomorrowTimeList);
        endWheel.setItems(tomorrowTimeList);
        startWheel.setSelectPos(0);
        endWheel.setSelectPos(1);
        this.startsToday = startsToday;
    }

    public void setStartTimeForToday(boolean startsToday) {
        this.startsToday = startsToday;
        startWheel.setItems(tomorrowTimeList);
        endWheel.setItems(tomorrowTimeList);
        // Only the start wheel is repositioned; the end wheel keeps whatever selection setItems
        // leaves.
        startWheel.setSelectPos(todayPosition);
    }

    public void setStartTimeForTomorrow(boolean startsToday) {
        startWheel.setItems(tomorrowTimeList);
        endWheel.setItems(timeList);
        startWheel.setSelectPos(0);
        endWheel.setSelectPos(0);
        this.startsToday = startsToday;
    }

    public interface TimeSelectedListener {
        void onTimeSelected(String startTime, String endTime);
    }


    public void setTimeSelectedListener(TimeSelectedListener timeSelectedListener) {
        this.timeListener = timeSelectedListener;
    }
}
