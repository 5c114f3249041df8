package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Date;

/** Stand-in for AndroidPicker 4.x CalendarPicker core.OnDateSelectedListener (not served): the picked day or range. */
public interface OnDateSelectedListener {
    void onSingleSelected(Date date);

    void onRangeSelected(Date start, Date end);
}
