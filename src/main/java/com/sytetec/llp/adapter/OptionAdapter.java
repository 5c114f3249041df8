/*
 * Builds each cell in code as a centred TextView with a rounded background, reusing the old cell
 * when it is a TextView; the chosen option gets the strong fill with white text, and the others a
 * light fill with dark text.
 */
package com.sytetec.llp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetec.llp.net.netOld.bean.LevelListBean;

import java.util.List;

/**
 * The feedback categories of the grid, each its name (Level); the chosen one (choose) stands out in orange.
 */
public class OptionAdapter extends BaseAdapter {
    private final Context context;
    private final List<LevelListBean> options;

    public OptionAdapter(Context context, List<LevelListBean> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView of any other type is dropped and a new TextView made.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Sizes are dp scaled by density: at density 3 the 8dp padding is 24 px and the 4dp corner
        // radius 12 px.
        float dp = context.getResources().getDisplayMetrics().density;
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, (int) (8 * dp), 0, (int) (8 * dp));
        text.setTextSize(13);
        LevelListBean option = options.get(position);
        text.setText(option.Level);
        // A new drawable per bind keeps cells from sharing one background whose colour changes.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(4 * dp);
        bg.setColor(option.choose ? Color.parseColor("#FF6701") : Color.parseColor("#F4F4F4"));
        text.setBackground(bg);
        text.setTextColor(option.choose ? Color.WHITE : Color.parseColor("#333333"));
        return text;
    }
}
