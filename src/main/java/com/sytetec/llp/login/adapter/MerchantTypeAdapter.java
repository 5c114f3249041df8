/*
 * Renders merchant type names in a row list, colouring the selected entry and hiding the divider
 * after the last one.
 */
package com.sytetec.llp.login.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.MerchantTypeBean;

import java.util.List;

public class MerchantTypeAdapter extends BaseQuickAdapter<MerchantTypeBean, BaseViewHolder> {

    public MerchantTypeAdapter(List<MerchantTypeBean> data) {
        super(R.layout.merchant_header_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantTypeBean item) {
        TextView type_tv = (TextView) helper.getView(R.id.business_type_tv);
        View line_view = helper.getView(R.id.view);
        type_tv.setText(item.getName() + "");
        // The position is looked up from the item, not the holder; only the item at index size - 1
        // hides its divider, for example the fifth of five items.
        if (getItemPosition(item) == getData().size() - 1) {
            line_view.setVisibility(View.GONE);
        } else {
            line_view.setVisibility(View.VISIBLE);
        }
        // Selection is read from the bean on each bind, so a changed isSelected only shows after
        // the row is rebound; selected text is #F46766, and all other text is black.
        if (item.isSelected()) {
            type_tv.setTextColor(Color.parseColor("#F46766"));
        } else {
            type_tv.setTextColor(Color.parseColor("#000000"));
        }
    }


}
