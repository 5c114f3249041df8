/*
 * Shows car model parameters as key/value rows, placing the key in the title view and the value in
 * the view with id start_time, one row per bean in the list passed to the constructor.
 */
package com.sytetec.llp.login.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CarModelParameterInfoBean;

import java.util.List;

public class MoreParameterAdapter extends BaseQuickAdapter<CarModelParameterInfoBean, BaseViewHolder> {
    public MoreParameterAdapter(List<CarModelParameterInfoBean> list) {
        super(R.layout.more_parameter_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModelParameterInfoBean item) {
        TextView tv1 = (TextView) helper.getView(R.id.title);
        TextView tv2 = (TextView) helper.getView(R.id.start_time);
        tv1.setText(item.key);
        tv2.setText(item.value);
    }
}
