/*
 * A grid adapter that reuses or inflates layout_oil_type_item for each cell, shows the bean's
 * level and marks the bean whose isChoose is set. Changing the choice therefore means updating the
 * beans and refreshing the grid.
 */
package com.sytetec.llp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.OilTypeListBean;

import java.util.List;

/** Single-choice grid of oil volumes (car maintenance): each item shows its level, the chosen one highlighted. */
public class OilTypeAdapter extends BaseAdapter {
    private final Context context;
    private final List<OilTypeListBean> list;

    public OilTypeAdapter(Context context, List<OilTypeListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null; it is read without a check.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_oil_type_item, parent, false);
        }
        TextView text = convertView.findViewById(R.id.oil_type_text);
        OilTypeListBean item = list.get(position);
        text.setText(item.getLevel());
        // The selected state and the text colour both follow isChoose and are set on every call,
        // so a reused cell never keeps the previous cell's look.
        text.setSelected(item.isChoose());
        text.setTextColor(item.isChoose() ? Color.parseColor("#FF6701") : Color.parseColor("#333333"));
        return convertView;
    }
}
