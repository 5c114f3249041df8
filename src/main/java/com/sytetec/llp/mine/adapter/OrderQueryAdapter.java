/*
 * Renders order-query rows through data binding: the reference order number, the plate number, a
 * car description line, and a sixth view that appears only for the pending-payment tab. The tab
 * label passed to the constructor decides that view's visibility for every row, so it must not be
 * null.
 */
package com.sytetec.llp.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.mine.bean.OrderQueryItemBean;

import app.databinding.BaseCountItemBinding;

import java.util.List;

public class OrderQueryAdapter extends BaseQuickAdapter<OrderQueryItemBean, BaseDataBindingHolder<BaseCountItemBinding>> {
    /**
     * Tab label; only the exact string 待支付 (awaiting payment) makes textSix visible.
     */
    private String type;

    public OrderQueryAdapter(List<OrderQueryItemBean> data, String type) {
        super(R.layout.base_count_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseDataBindingHolder<BaseCountItemBinding> holder, OrderQueryItemBean item) {


        // The order and plate numbers are shown when present and cleared otherwise.
        if (!TextUtils.isEmpty(item.getRefOrderNo()))
            holder.getDataBinding().textFive.setText("" + item.getRefOrderNo());
        else
            holder.getDataBinding().textFive.setText("");

        if (!TextUtils.isEmpty(item.getActualCarNo())) {
            holder.getDataBinding().textFour.setText("" + item.getActualCarNo());
        } else {
            holder.getDataBinding().textFour.setText("");
        }

        // Brand and series are joined with a trailing space each, and empty parts are skipped. A
        // model containing 款 is cut just after its first occurrence, so brand A, series B and
        // model "Plus款 Auto" give "A B Plus款".
        String line = "";
        if (!TextUtils.isEmpty(item.getBrandName()))
            line = line + item.getBrandName() + " ";
        if (!TextUtils.isEmpty(item.getSeriesName())) {
            line = line + item.getSeriesName() + " ";
        }
        if (!TextUtils.isEmpty(item.getModelName())) {
            if (item.getModelName().contains("款"))
                line = line + item.getModelName().substring(0, item.getModelName().indexOf("款") + 1);
            else
                line = line + item.getModelName();
        }

        holder.getDataBinding().textTwo.setText(line);

        // Both branches set visibility so recycled rows follow the current tab.
        if (type.equals("待支付")) {
            holder.getDataBinding().textSix.setVisibility(View.VISIBLE);
        } else {
            holder.getDataBinding().textSix.setVisibility(View.GONE);
        }


    }
}
