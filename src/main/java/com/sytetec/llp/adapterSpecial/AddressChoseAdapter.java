/*
 * Declares a data-binding adapter of strings for the AddressChoseBinding row layout. The layout id
 * and lifecycle owner go to the base adapter, and mConvert writes nothing into the rows.
 */
package com.sytetec.llp.adapterSpecial;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sytetec.llp.adapter.BaseQuickDataBindingAdapter;
import com.sytetec.llp.adapter.DataBindingViewHolder;
import com.sytetec.llp.databinding.AddressChoseBinding;

public class AddressChoseAdapter extends BaseQuickDataBindingAdapter<String, AddressChoseBinding> {


    public AddressChoseAdapter(int layoutResId, @Nullable LifecycleOwner lifecycleOwner) {

        super(layoutResId, lifecycleOwner);

    }


    @Override
    protected void mConvert(DataBindingViewHolder<AddressChoseBinding> helper, String item) {
    }
}
