/*
 * Supplies city-name tags to the flow tag layout as a plain BaseAdapter backed by its own list,
 * which replaceCities or appendCities fills. It also reports which position counts as selected
 * when the layout starts.
 */
package com.sytetec.llp.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetec.llp.R;
import com.sytetec.llp.home.bean.CityBean;
import com.sytetec.llp.wigdet.flowlayout.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class CityTagAdapter extends BaseAdapter implements OnInitSelectedPosition {

    private Context context;
    private List<CityBean> cityList;
    /**
     * Starts at 0, so position 0 reports as selected until a caller reassigns this public field.
     */
    public int selectedPosition;

    public CityTagAdapter(Context context) {
        this.context = context;
        this.cityList = new ArrayList<>();
    }

    /**
     * Clears first, so the adapter ends up holding exactly the given list; the notify comes from
     * appendCities.
     */
    public void replaceCities(List<CityBean> cities) {
        cityList.clear();
        appendCities(cities);
    }

    /**
     * The argument must not be null, since addAll on null throws; every append triggers a full
     * notifyDataSetChanged.
     */
    public void appendCities(List<CityBean> cities) {
        cityList.addAll(cities);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cityList.size();
    }

    @Override
    public Object getItem(int position) {
        return cityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the ID, so IDs are stable only while the list isn't reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated for every call and convertView is never reused; inflating with a
        // null parent drops the root layout parameters from the XML.
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_tag, null);
        TextView textView = view.findViewById(R.id.tv_add_tag);
        textView.setText(cityList.get(position).getCityName() + "");
        return view;
    }


    @Override
    public boolean isSelectedPosition(int position) {
        return position == selectedPosition;
    }
}
