/*
 * Binds each contract to a row of item_contract_inquiry with contract number, brand and category,
 * model, lease term, monthly rent, optional plate and a status label. The one-letter status code
 * drives the label and which action areas are visible: the terminate area depends on whether the
 * contract is cancelled, and the button on whether it is in lease. Child clicks on the action
 * views go to the hosting screen.
 */
package com.sytetec.llp.adapterSpecial.billaddpter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.ContractInquiryBean;

public class ContractInquiryAdapter extends BaseQuickAdapter<ContractInquiryBean, BaseViewHolder> {

    public ContractInquiryAdapter() {
        super(R.layout.item_contract_inquiry);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractInquiryBean item) {
        helper.setText(R.id.tv_order_num, item.getContrNo());
        // The dot separator appears only when both brand and category are non-empty.
        if (!StringUtils.isEmpty(item.getCarBrand()) && !StringUtils.isEmpty(item.getCarCatagory())) {
            helper.setText(R.id.tv_brand_title, item.getCarBrand() + "·" + item.getCarCatagory());
        } else {
            helper.setText(R.id.tv_brand_title, item.getCarBrand() + item.getCarCatagory());
        }
        helper.setText(R.id.tv_model, item.getCarModel());
        helper.setText(R.id.tv_lease_period, "租期: " + item.getTerm() + "期");
        helper.setText(R.id.tv_rent_money, "月租: " + item.getTermAmt() + "元");

        if (!StringUtils.isEmpty(item.getCarNo())) {
            helper.setGone(R.id.tv_car_num, true);
            helper.setText(R.id.tv_car_num, "车牌号: " + item.getCarNo());
        } else {
            helper.setGone(R.id.tv_car_num, false);
        }
        String status = "";
        // Codes other than the seven listed leave the status label empty.
        switch (item.getStatus()) {
            case "F":
                status = "租赁中";
                break;
            case "C":
                status = "已取消";
                break;
            case "P":
                status = "已过户";
                break;
            case "T":
                status = "已结清";
                break;
            case "I":
                status = "已终止";
                break;
            case "E":
                status = "已展期";
                break;
            case "B":
                status = "已收车";
                break;
        }
        // Status C, shown as cancelled, toggles the terminate area the opposite way from every
        // other status.
        if ("C".equals(item.getStatus())) {
            helper.setGone(R.id.ll_terminate, false);
        } else {
            helper.setGone(R.id.ll_terminate, true);
        }

        // Only status F, shown as in lease, toggles the button differently from the rest.
        if ("F".equals(item.getStatus())) {
            helper.setGone(R.id.shop_bt_shopphone, true);
        } else {
            helper.setGone(R.id.shop_bt_shopphone, false);
        }

        helper.setText(R.id.tv_status, status);

        // The listeners are registered on every row; the visibility set above decides which of
        // them can actually be tapped.
        helper.addOnClickListener(R.id.tv_terminate);
        helper.addOnClickListener(R.id.shop_bt_shopphone);
        helper.addOnClickListener(R.id.tv_check_month_pay, R.id.tv_check_pay_plan);
    }
}
