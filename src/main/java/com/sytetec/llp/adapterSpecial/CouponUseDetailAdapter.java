/*
 * Shows each string item as one line of coupon-use detail text in the row's tv_name view.
 */
package com.sytetec.llp.adapterSpecial;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;

import java.util.List;

public class CouponUseDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CouponUseDetailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown exactly as given, with no formatting.
        helper.setText(R.id.tv_name,item );
    }





}
