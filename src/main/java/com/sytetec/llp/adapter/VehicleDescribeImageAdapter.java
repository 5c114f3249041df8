/*
 * Shows each string item as an image URL, loaded by Glide into the row's image view.
 */
package com.sytetec.llp.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.sytetec.llp.databinding.VehicleDescribeImageBinding;

public class VehicleDescribeImageAdapter extends BaseQuickDataBindingAdapter<String, VehicleDescribeImageBinding> {


    public VehicleDescribeImageAdapter(int layoutResId, @Nullable LifecycleOwner lifecycleOwner) {
        super(layoutResId, lifecycleOwner);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<VehicleDescribeImageBinding> helper, String item) {
        // Glide is bound to the image view itself, so the request follows that view's lifecycle
        // rather than the adapter's context.
        VehicleDescribeImageBinding dataBinding = helper.dataBinding;
        // 按原图尺寸加载
        Glide.with(dataBinding.imageView).load(item)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(dataBinding.imageView);
    }
}
