/*
 * Builds on SimpleItemAdapter, filling each row with the brand's name and its Glide-loaded logo
 * and routing row taps to an optional listener. setData replaces the inherited list and refreshes
 * every row.
 */
package com.sytetec.llp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CarBrandBean;
import com.sytetec.llp.utils.OnItemClickListener;
import com.sytetec.llp.utils.ViewHolder;

import java.util.List;

/** The brands, one row each (name and logo); a tap reports the row to the listener. */
public class CarBrandAdapter extends SimpleItemAdapter<CarBrandBean> {
    private OnItemClickListener listener;

    public CarBrandAdapter(Context context, int layoutId, List<CarBrandBean> datas) {
        super(context, layoutId, datas);
    }

    public void setData(List<CarBrandBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(v -> {
            // The listener gets the row's parent, the row itself, and the bean and position this
            // row was bound with; with no listener a tap does nothing.
            if (listener != null) listener.onItemClick((ViewGroup) v.getParent(), v, datas.get(position), position);
        });
    }

    @Override
    public void convert(ViewHolder holder, CarBrandBean bean) {
        holder.setText(R.id.tv_brand_name, bean.name);
        // The request uses the adapter's context, and into() replaces whatever logo load the
        // recycled row still held.
        Glide.with(context).load(bean.image).into((ImageView) holder.getView(R.id.iv_brand_logo));
    }
}
