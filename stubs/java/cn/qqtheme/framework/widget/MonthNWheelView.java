package cn.qqtheme.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * Stand-in for the app's modified AndroidPicker 1.x month/day wheel (not served): an NWheelView whose
 * reviewItems shows a list with the given item selected without telling the listener.
 */
public class MonthNWheelView extends NWheelView {
    public MonthNWheelView(Context context) { super(context); }

    public MonthNWheelView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void reviewItems(List<String> list, String item) { show(list, Math.max(0, list.indexOf(item)), false); }
}
