package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker 4.x WheelView (not served): a NumberPicker over a list of items, each
 * shown by its TextProvider text or its toString().
 */
public class WheelView extends NumberPicker {
    private final List<Object> data = new ArrayList<>();

    public WheelView(Context context) { this(context, null); }

    /**
     * Unlike the library's WheelView, which draws its own wheel as a custom View, this stub is a
     * framework NumberPicker with wrap-around turned off.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public String formatItem(int position) {
        Object item = position >= 0 && position < data.size() ? data.get(position) : null;
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : item == null ? "" : item.toString();
    }

    public void setData(List<?> list) {
        data.clear();
        if (list != null) data.addAll(list);
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) texts[i] = formatItem(i);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
    }

    public void setDefaultPosition(int position) { setValue(Math.max(0, Math.min(position, getMaxValue()))); }

    public int getCurrentPosition() { return data.isEmpty() ? -1 : getValue(); }

    public Object getCurrentItem() { return data.isEmpty() ? null : data.get(getValue()); }
}
