/*
 * Shows a list of key/value pairs fixed at construction, one per bill_item_text row with the key
 * and value in two text views; MonthBillAdapter builds these lists for its nested detail lists.
 */
package com.sytetec.llp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.KeyBean;

import java.util.List;

public class BillItemAdapter extends BaseQuickAdapter<KeyBean, BaseViewHolder> {

    public BillItemAdapter(List<KeyBean> data) {
        super(R.layout.bill_item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, KeyBean item) {
        holder.setText(R.id.tv_bill_content, item.getKey());
        holder.setText(R.id.tv_bill_value, item.getValue());
    }
}
