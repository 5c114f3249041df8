/*
 * Feeds a grid view with plain TextView cells built in code, one per city string, centred on a
 * grey background with vertical padding.
 */
package com.sytetec.llp.adapterSpecial.citychoiceapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** The hot cities of the picker's header grid, one name per cell. */
public class CityGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> cities;

    public CityGridAdapter(Context context, List<String> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; anything else is replaced by a new
        // one.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Converts 8dp to pixels; at density 3.0 this gives 24 px of padding at top and bottom.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(0xFFF4F4F4);
        // Padding, gravity and background are set again on every call, so a recycled cell always
        // ends up styled the same as a new one.
        text.setText(cities.get(position));
        return text;
    }
}
