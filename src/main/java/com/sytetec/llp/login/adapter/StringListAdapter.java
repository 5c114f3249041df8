/*
 * Backs a ListView-style widget with a list of strings, one text row per string. getView reuses
 * convertView when it is given one. It caches the row's TextView in a holder stored in the view's
 * tag, so findViewById runs only when a row is first inflated.
 */
package com.sytetec.llp.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetec.llp.R;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter extends BaseAdapter {

    Context context;
    List<String> items = new ArrayList<>();

    public StringListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids follow positions rather than the strings
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        StringViewHolder holder;
        if (convertView == null) {
            holder = new StringViewHolder();
            // Inflating with a null parent means the row root's layout parameters from XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(2131493062, null);
            holder.textView = convertView.findViewById(R.id.tv_textview);

            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder that was set when it was inflated.
            holder = (StringViewHolder) convertView.getTag();
        }

        holder.textView.setText(items.get(position));

        return convertView;
    }

    class StringViewHolder {
        TextView textView;
    }
}
