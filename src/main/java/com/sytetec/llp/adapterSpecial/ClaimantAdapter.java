/*
 * Fills claim list rows with the creation date, a status label and colour, the customer name, the
 * car number, the payee type and the formatted amount.
 */
package com.sytetec.llp.adapterSpecial;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.ClaimantListBean;
import com.sytetec.llp.utils.ClickUtils2;

/**
 * @des 理赔清单列表适配器
 */

public class ClaimantAdapter extends BaseQuickAdapter<ClaimantListBean, BaseViewHolder> {


    public ClaimantAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ClaimantListBean item) {
        helper.setText(R.id.tv_time, item.getCreatedDate());
        // Process shows 理赔中... in orange and Complete shows 理赔完成 in green; any other status, null
        // included, gives an empty label, because comparing from the literal never dereferences
        // the status.
        if ("Process".equals(item.getStatus())) {
            helper.setText(R.id.claim_status, "理赔中...");
            helper.setTextColor(R.id.claim_status, ContextCompat.getColor(getContext(),R.color.orange));
        } else if ("Complete".equals(item.getStatus())) {
            helper.setText(R.id.claim_status, "理赔完成");
            helper.setTextColor(R.id.claim_status, ContextCompat.getColor(getContext(),R.color.green));
        } else {
            helper.setText(R.id.claim_status, "");
        }
        helper.setText(R.id.tv_name, item.getCustName());
        helper.setText(R.id.tv_brand, item.getCarNo());
        // Matching is case-sensitive: person maps to 个人 and shop to 修理厂, while e.g. "Person" shows
        // an empty label.
        if ("person".equals(item.getTarget())) {
            helper.setText(R.id.payType, "个人");
        } else if ("shop".equals(item.getTarget())) {
            helper.setText(R.id.payType, "修理厂");
        } else {
            helper.setText(R.id.payType, "");
        }
        // The amount goes through ClickUtils2.formatPrice, the same formatter the other price rows
        // use.
        helper.setText(R.id.itemParkCard_tvCardPrice, ClickUtils2.formatPrice(item.getAmount()));

    }
}
