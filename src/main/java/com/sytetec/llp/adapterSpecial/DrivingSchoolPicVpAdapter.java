/*
 * Shows one picture per string item by passing the string to Glide as the load source. The same
 * drawable serves as the placeholder while loading and as the image shown when loading fails.
 */
package com.sytetec.llp.adapterSpecial;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.sytetec.llp.adapter.BaseQuickDataBindingAdapter;
import com.sytetec.llp.adapter.DataBindingViewHolder;
import com.sytetec.llp.databinding.DrivingSchoolPicItemBinding;

public class DrivingSchoolPicVpAdapter extends BaseQuickDataBindingAdapter<String, DrivingSchoolPicItemBinding> {


    public DrivingSchoolPicVpAdapter(int layoutResId, LifecycleOwner mLifecycleOwner) {
        super(layoutResId, mLifecycleOwner);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<DrivingSchoolPicItemBinding> holder, String item) {
        Glide.with(getContext()).load(item).placeholder(2131624006).error(2131624006).into(holder.dataBinding.ivPic);
    }
}
