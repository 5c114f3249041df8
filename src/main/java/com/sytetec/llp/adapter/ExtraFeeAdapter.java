/*
 * Fills an item_extra_fee row for each string in the list.
 */
package com.sytetec.llp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;

import java.util.List;

public class ExtraFeeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ExtraFeeAdapter( List<String> data) {
        super(R.layout.item_extra_fee, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // All three text views are set to empty text whatever the item is. This also clears any
        // text left from a recycled row.
        helper.setText(R.id.txt_account_title_name,"");
        helper.setText(R.id.txt_discounts,"");
        helper.setText(R.id.txt_extra_price,"");

    }

}
