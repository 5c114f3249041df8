/*
 * Shows each string item as an image URL in the row's image view, with a default vehicle image as
 * placeholder.
 */
package com.sytetec.llp.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.VehicleDetailImageBinding;

public class VehicleDetailImageAdapter extends BaseQuickDataBindingAdapter<String, VehicleDetailImageBinding> {

    public VehicleDetailImageAdapter(int layoutResId, @Nullable LifecycleOwner lifecycleOwner) {
        super(layoutResId, lifecycleOwner);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<VehicleDetailImageBinding> helper, String url) {
        // No error drawable is set, so Glide keeps showing vehicle_default_img while a URL loads,
        // when the load fails, or when the URL is null.
        Glide.with(getContext()).load(url)
                .placeholder(R.mipmap.vehicle_default_img)
                .into(helper.dataBinding.imageView);
    }
}
