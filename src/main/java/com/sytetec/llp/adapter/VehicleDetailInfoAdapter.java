/*
 * Binds each vehicle detail info entry to its row by passing the whole item to the generated
 * binding, so the layout's binding expressions decide what is shown.
 */
package com.sytetec.llp.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sytetec.llp.databinding.VehicleDetailInfoBinding;
import com.sytetec.llp.model.beanSpecial.VehicleDetail;

public class VehicleDetailInfoAdapter extends BaseQuickDataBindingAdapter<VehicleDetail.InfoBean, VehicleDetailInfoBinding> {


    public VehicleDetailInfoAdapter(int layoutResId, @Nullable LifecycleOwner lifecycleOwner) {
        super(layoutResId, lifecycleOwner);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<VehicleDetailInfoBinding> helper, VehicleDetail.InfoBean item) {
        VehicleDetailInfoBinding dataBinding = helper.dataBinding;
        // Only the item variable is set; any formatting of its fields happens in the layout.
        dataBinding.setItem(item);

    }
}
