/*
 * Lists merchant types in item_marchant_type rows. A divider appears under each row except the
 * last, and the selected type is shown in red.
 */
package com.sytetec.llp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.MerchantTypeBean;

import java.util.List;

public class MerchantTypeAdapter extends BaseQuickAdapter<MerchantTypeBean, BaseViewHolder> {


    public MerchantTypeAdapter( List<MerchantTypeBean> data) {
        super(R.layout.item_marchant_type, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantTypeBean item) {
        TextView txtType = (TextView) helper.getView(R.id.txt_account_name);
        View view = (View) helper.getView(R.id.view_line);
        // Joining with "" turns a null name into the text "null" instead of throwing.
        txtType.setText("" + item.getName());

        // The divider is hidden only for the last data row. For example, with 4 items, layout
        // position 3 hides it and positions 0 to 2 show it.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // The selected item is drawn in red and the rest in black. Both colours are set on each
        // bind so recycled rows get reset.
        if (item.isSelected()) {
            txtType.setTextColor(Color.parseColor("#F46766"));

        }else{
            txtType.setTextColor(Color.parseColor("#000000"));
        }
    }
}
