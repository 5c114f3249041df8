/*
 * Fills a data-bound contract row from a ContractInquiryBean: contract number, car name and model,
 * term count, monthly rent, an optional plate number and a status label. The one-letter status
 * code drives three things, the label text and whether detailView and leasingView are shown, so
 * adding a status means changing all three places.
 */
package com.sytetec.llp.login.adapter;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.ContractInquiryBean;

import app.databinding.ContractInquiryItemBinding;

public class ContractInquiryAdapter extends BaseQuickAdapter<ContractInquiryBean, BaseDataBindingHolder<ContractInquiryItemBinding>> {

    public ContractInquiryAdapter() {
        super(R.layout.adapter_contract_inquiry);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ContractInquiryItemBinding> helper, ContractInquiryBean item) {
        // Prefixing "" turns any value into text, so a null contract number shows as "null"; the
        // same applies to the car model below.
        helper.getDataBinding().tvContractNo.setText("" + item.getContrNo());
        // The "·" separator is used only when both ObjectUtils.isEmpty checks are false; otherwise brand and
        // category are joined with nothing between them.
        if (!ObjectUtils.isEmpty(item.getCarBrand()) && !ObjectUtils.isEmpty(item.getCarCatagory())) {
            helper.getDataBinding().tvCarName.setText(item.getCarBrand() + "·" + item.getCarCatagory());
        } else {
            helper.getDataBinding().tvCarName.setText(item.getCarBrand() + item.getCarCatagory());
        }
        helper.getDataBinding().tvCarModel.setText("" + item.getCarModel());
        // A term of 36 and a rent of 3000 render as "租期: 36期" and "月租: 3000元".
        helper.getDataBinding().tvTerm.setText("租期: " + item.getTerm() + "期");
        helper.getDataBinding().tvMonthRent.setText("月租: " + item.getTermAmt() + "元");
        // The plate row is shown only when ObjectUtils.isNotEmpty passes. It is hidden again in the else branch
        // because holders are reused.
        if (ObjectUtils.isNotEmpty(item.getCarNo())) {
            helper.getDataBinding().tvCarNo.setVisibility(View.VISIBLE);
            helper.getDataBinding().tvCarNo.setText("车牌号: " + item.getCarNo());
        } else {
            helper.getDataBinding().tvCarNo.setVisibility(View.GONE);
        }
        // Codes outside C, B, E, F, I, P and T leave the label empty; a null status throws
        // NullPointerException at the switch.
        String statusStr = "";
        switch (item.getStatus()) {
            case "C":
                statusStr = "已取消";
                break;
            case "B":
                statusStr = "已收车";
                break;
            case "E":
                statusStr = "已展期";
                break;
            case "F":
                statusStr = "租赁中";
                break;
            case "I":
                statusStr = "已终止";
                break;
            case "P":
                statusStr = "已过户";
                break;
            case "T":
                statusStr = "已结清";
                break;
        }
        //已取消无查看详情
        if ("C".equals(item.getStatus())) {
            helper.getDataBinding().detailView.setVisibility(View.GONE);
        } else {
            helper.getDataBinding().detailView.setVisibility(View.VISIBLE);
        }
        //租赁中显示
        if ("F".equals(item.getStatus())) {
            helper.getDataBinding().leasingView.setVisibility(View.VISIBLE);
        } else {
            helper.getDataBinding().leasingView.setVisibility(View.GONE);
        }
        helper.getDataBinding().tvStatus.setText(statusStr);
    }

}
