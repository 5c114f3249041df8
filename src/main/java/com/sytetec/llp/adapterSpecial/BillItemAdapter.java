/*
 * Lists KeyBean pairs, one row each, with the key and the value in two text views of the fixed
 * item_bill_item layout.
 */
package com.sytetec.llp.adapterSpecial;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.KeyBean;

import java.util.List;

public class BillItemAdapter extends BaseQuickAdapter<KeyBean, BaseViewHolder> {


    public BillItemAdapter(List<KeyBean> data) {
        // The layout is fixed here, so callers supply only the data list.
        super(R.layout.item_bill_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyBean item) {
        helper.setText(R.id.key_tv, item.getKey());
        helper.setText(R.id.value_tv, item.getValue());
    }
}
