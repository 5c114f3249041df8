/*
 * Data-binding row for a payment method. Glide loads the bean's image into payIcon, and the
 * method's name goes into payNameText.
 */
package com.sytetec.llp.adapterSpecial;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.sytetec.llp.adapter.BaseQuickDataBindingAdapter;
import com.sytetec.llp.adapter.DataBindingViewHolder;
import com.sytetec.llp.databinding.PayWayNewItemBinding;
import com.sytetec.llp.net.netOld.bean.PayWayNewBean;

public class PayWayNewAdapter extends BaseQuickDataBindingAdapter<PayWayNewBean, PayWayNewItemBinding> {

    public PayWayNewAdapter(int layoutResId, LifecycleOwner owner) {
        super(layoutResId, owner);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<PayWayNewItemBinding> helper, PayWayNewBean item) {
        Glide.with(getContext()).load(item.getImage()).into(helper.dataBinding.payIcon);
        // Prefixing "" makes a null name show as the text "null" rather than passing null to
        // setText.
        helper.dataBinding.payNameText.setText(""+item.getPayName());
    }

}
