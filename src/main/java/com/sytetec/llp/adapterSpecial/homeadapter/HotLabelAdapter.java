/*
 * Binds HomeHotBean.HotBean items to labels that show only the label name, with one click target
 * per row.
 */
package com.sytetec.llp.adapterSpecial.homeadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.HomeHotBean;

/**
 * 变长标签适配器
 */
public class HotLabelAdapter extends BaseQuickAdapter<HomeHotBean.HotBean, BaseViewHolder> {


    public HotLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHotBean.HotBean item) {
        helper.setText(R.id.tv_label_name, item.getLabelName());
        // Registers this view ID as a child click target for the adapter's item-child click
        // listener.
        helper.addOnClickListener(2131296554);
    }
}
