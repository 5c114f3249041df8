package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Stand-in for Android-PickerView's PickerOptions (not served): the settings a builder hands its picker. */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentTitle = "", textContentConfirm = "确定", textContentCancel = "取消";
    public int textColorTitle = Color.BLACK, textColorConfirm = 0xFF057DFF, textColorCancel = 0xFF057DFF;
    public int textColorCenter = 0xFF2A2A2A, bgColorTitle = 0xFFF5F5F5, bgColorWheel = Color.WHITE;
    public int textSizeTitle = 18, textSizeSubmitCancel = 17, textSizeContent = 18;
    public boolean cancelable = true, cyclic, isCenterLabel = true;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public Calendar date, startDate, endDate;
}
