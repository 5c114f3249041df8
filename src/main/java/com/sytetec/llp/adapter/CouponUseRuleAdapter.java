/*
 * Shows each rule string in the txt_info view of whichever row layout the caller passes in.
 */
package com.sytetec.llp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;

import java.util.List;

/**
 * 减免券说明信息
 */
public class CouponUseRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The layout given here must contain a txt_info view, since convert writes to it.
     */
    public CouponUseRuleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txt_info, item);
    }
}
