/*
 * Shows each payment method as an icon, loaded by Glide from the bean's image, next to its remark
 * text. Taps on item_setdefault go through the base adapter's child-click listener.
 */
package com.sytetec.llp.adapterSpecial;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.PayWayBean;

public class PayWayAdapter extends BaseQuickAdapter<PayWayBean, BaseViewHolder> {
    public PayWayAdapter() {
        super(2131493084);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWayBean item) {
        Glide.with(getContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.item_icon));
        helper.setText(R.id.item_desc,item.getRemark());
        helper.addOnClickListener(R.id.item_setdefault);
    }
}
