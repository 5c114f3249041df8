/*
 * Shows car model parameters as key and value pairs: the key in txt_title and the value in
 * txt_value of item_more_parameter.
 */
package com.sytetec.llp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CarModelParameterInfoBean;

import java.util.List;

public class MoreParameterAdapter extends BaseQuickAdapter<CarModelParameterInfoBean, BaseViewHolder> {


    /**
     * The row layout is fixed, so callers pass only the list.
     */
    public MoreParameterAdapter( List<CarModelParameterInfoBean> data) {
        super(R.layout.item_more_parameter, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CarModelParameterInfoBean item) {

        helper.setText(R.id.txt_title, item.key);
        helper.setText(R.id.txt_value, item.value);
    }

}
