/*
 * Shows a list of plain strings, writing each one into detail_tv of the row layout the caller
 * passes in.
 */
package com.sytetec.llp.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;

import java.util.List;

public class CouponUseDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CouponUseDetailAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.detail_tv, item);
    }
}
