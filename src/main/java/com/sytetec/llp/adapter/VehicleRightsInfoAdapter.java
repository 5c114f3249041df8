/*
 * Binds each rights text to its row through the generated binding's item variable, so the layout
 * decides how the string is displayed.
 */
package com.sytetec.llp.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sytetec.llp.databinding.VehicleRightsInfoBinding;

public class VehicleRightsInfoAdapter extends BaseQuickDataBindingAdapter<String, VehicleRightsInfoBinding> {


    public VehicleRightsInfoAdapter(int layoutResId, @Nullable LifecycleOwner lifecycleOwner) {
        super(layoutResId, lifecycleOwner);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<VehicleRightsInfoBinding> helper, String item) {
        VehicleRightsInfoBinding dataBinding = helper.dataBinding;
        // The whole string is the binding variable; nothing is trimmed or formatted here.
        dataBinding.setItem(item);
    }
}
