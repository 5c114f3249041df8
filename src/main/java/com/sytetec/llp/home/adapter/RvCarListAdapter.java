/*
 * Binds car listing cards: a thumbnail or the empty-car placeholder, a brand and series name, a
 * price with a day or month suffix picked by the constructor flag, the configuration text and a
 * row of tag views. The tag row is rebuilt on every bind.
 */
package com.sytetec.llp.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.home.bean.CarItemBean;

import app.databinding.FlowTagsBinding;

import java.util.List;

import app.image.ImageLoader;

public class RvCarListAdapter extends BaseQuickAdapter<CarItemBean, BaseDataBindingHolder<FlowTagsBinding>> {

    private boolean isDay;

    public RvCarListAdapter(List<CarItemBean> data, boolean isDay) {
        super(R.layout.layout_car_list_item, data);
        this.isDay = isDay;
    }

    @Override
    protected void convert(BaseDataBindingHolder<FlowTagsBinding> holder, CarItemBean item) {
        // The thumbnail is loaded only when ObjectUtils.isNotEmpty accepts the file URL. Otherwise the placeholder
        // car image is shown.
        if (ObjectUtils.isNotEmpty(item.getFileUrl())) {
            ImageLoader.with(getContext())
                    .load(item.getThumbUrl())
                    .into(holder.getDataBinding().iconImage);
        } else {
            ImageLoader.with(getContext())
                    .load(R.mipmap.empty_car)
                    .into(holder.getDataBinding().iconImage);
        }

        // Joins the brand and series with "/" when both exist, for example "BrandA/SeriesX", uses
        // whichever one is present when only one is, and leaves the name empty when neither is.
        String carName = "";
        if (!TextUtils.isEmpty(item.getCarBrandName())) {
            carName = item.getCarBrandName();
            if (!TextUtils.isEmpty(item.getCarSeriesName())) {
                carName = item.getCarBrandName() + "/" + item.getCarSeriesName();
            }
        } else if (!TextUtils.isEmpty(item.getCarSeriesName())) {
            carName = item.getCarSeriesName();
        }
        holder.getDataBinding().valueText.setText(carName);

        if (isDay) {
            holder.getDataBinding().countText.setText("/天");
        } else {
            holder.getDataBinding().countText.setText("/月");
        }
        // getVehicleConfiguration() must not be null, because isEmpty() is called on it.
        holder.getDataBinding().hintText.setText(item.getVehicleConfiguration().isEmpty() ? "" : item.getVehicleConfiguration());
        holder.getDataBinding().timeText.setText("" + item.getPrice());

        // Holders are recycled, so the old tag views are removed first; otherwise each rebind
        // would add to the previous row's tags.
        holder.getDataBinding().tagLayout.removeAllViews();


        if (ObjectUtils.isNotEmpty(item.getCarTags()) && item.getCarTags().size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());//获取该Context状态下的LayoutInflater
            for (int j = 0; j < item.getCarTags().size(); j++) {

                // Inflating with the parent and attachToRoot false keeps the layout parameters
                // from the XML, and addView then attaches the view once.
                TextView tv = (TextView) inflater.inflate(R.layout.layout_car_tag_item, holder.getDataBinding().tagLayout, false);
                tv.setText(item.getCarTags().get(j) + "");
                holder.getDataBinding().tagLayout.addView(tv);
            }

        }


    }


}
