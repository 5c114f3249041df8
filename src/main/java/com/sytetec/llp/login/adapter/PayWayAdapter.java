/*
 * Shows each payment method with its image loaded through ImageLoader into the pay_link_tv view
 * and its remark as the title text.
 */
package com.sytetec.llp.login.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.PayWayBean;

import app.image.ImageLoader;

public class PayWayAdapter extends BaseQuickAdapter<PayWayBean, BaseViewHolder> {
    public PayWayAdapter() {
        super(R.layout.item_pay_way);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWayBean item) {
        ImageLoader.with(getContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.pay_link_tv));
        helper.setText(R.id.pay_link_title_tv, item.getRemark());
    }
}
