/*
 * Shows a start-time wheel and an end-time wheel and reports only the end time. setTimeData fills
 * both wheels and preselects the entry matching the given end time. Each end-wheel selection sends
 * endItems at that position to SingleTimeSelectedListener.
 */
package com.sytetec.llp.view.carrental.calender;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lkl.pay.R;
import com.sytetec.llp.view.customview.WheelView;

import java.util.ArrayList;
import java.util.List;

public class RentTimeView1 extends LinearLayout {

    private WheelView startWheel;
    private WheelView endWheel;
    private List<String> startItems = new ArrayList<>();
    private List<String> endItems = new ArrayList<>();
    private SingleTimeSelectedListener timeListener;

    public RentTimeView1(Context context) {
        this(context, null);
    }

    public RentTimeView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentTimeView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view =
                LayoutInflater.from(context).inflate(R.layout.view_rent_time_view1, this);
        bindViews(view);
    }

    private void bindViews(View view) {
        startWheel = view.findViewById(R.id.wheel_start_time1);
        endWheel = view.findViewById(R.id.wheel_end_time1);
        endWheel.setOnItemSelectedListener((wheelView, item, position) -> onEndItemSelected(wheelView, item, position));
    }

    /**
     * Looks the value up in endItems by position rather than using the item passed in.
     */
    private void onEndItemSelected(WheelView wheelView, Object item, int position) {
        if (timeListener != null) {
            timeListener.onTimeSelected(
                    endItems.get(position)
            );
        }
    }

    /***
     * @param finalTimeList   完整的时间数据列表
     * @param tomorrowTimeList  从有效取车时间开始的时间列表
     */
    public void setTimeData(List<String> finalTimeList, List<String> tomorrowTimeList, String endTimeForApp) {
        this.startItems.clear();
        this.endItems.clear();
        this.startItems.addAll(finalTimeList);
        this.endItems.addAll(tomorrowTimeList);
        startWheel.setData(startItems);
        endWheel.setData(endItems);
        // Drops the first 11 characters, which for a value laid out as yyyy-MM-dd followed by a
        // space leaves the time part; shorter strings throw.
        String rentTime = endTimeForApp.substring(11);
        boolean select = false;
        // The loop does not stop at a match, so with duplicate entries the last match stays
        // selected.
        for (int i = 0; i < endItems.size(); i++) {
            if (rentTime.equals(endItems.get(i))) {
                endWheel.setSelectedItemPosition(i);
                select = true;
            }
        }
        // Without a match the second entry is selected, so endItems should hold at least two
        // entries.
        if (!select) {
            endWheel.setSelectedItemPosition(1);
        }
    }

    public void setChoseIfOneDay(boolean chose) {
    }

    public interface SingleTimeSelectedListener {
        void onTimeSelected(String startTime);
    }


    public void setTimeSelectedListener(SingleTimeSelectedListener timeSelectedListener) {
        this.timeListener = timeSelectedListener;
    }
}
