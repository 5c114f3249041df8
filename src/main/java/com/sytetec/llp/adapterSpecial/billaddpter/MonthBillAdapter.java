/*
 * Binds each bill entry of one month to a row of item_month_bill, mapping its transaction type to
 * a label and filling a nested list from the entry's detail map. The item's hide flag is read on
 * every bind to show or hide that nested list, so expanding a row means changing the flag and
 * rebinding.
 */
package com.sytetec.llp.adapterSpecial.billaddpter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.BillItemAdapter;
import com.sytetec.llp.net.netOld.bean.BillDetailBean;
import com.sytetec.llp.net.netOld.bean.KeyBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 查一个月的账单
 */
public class MonthBillAdapter extends BaseQuickAdapter<BillDetailBean, BaseViewHolder> {
    public MonthBillAdapter() {
        super(R.layout.item_month_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailBean item) {

        String type = "其他";
        // Types other than the three listed keep the default label.
        switch (item.getTranType()) {
            case "recorded":
                type = "入账";
                break;
            case "repayment":
                type = "还款";
                break;
            case "consume":
                type = "消费";
                break;
        }
        helper.setText(R.id.tv_type, type);
        helper.setText(R.id.tv_date, item.getDueDate());
        helper.setText(R.id.tv_money, item.getAmt());
        helper.setText(R.id.tv_time, item.getBillName());
        //判断是否展开
        helper.setGone(R.id.rv_detail, !item.isHide());

        //明细转换为键值列表
        Map<String, String> detail = item.getDetail();
        // Each map entry becomes a label ending in a colon plus its value, in the map's key
        // iteration order; a key Rent gives the label "Rent: ".
        List<KeyBean> keyBeans = new ArrayList<>();
        Set<String> keySet = detail.keySet();
        for (String key : keySet) {
            KeyBean keyBean = new KeyBean(key + ": ", detail.get(key));
            keyBeans.add(keyBean);
        }

        RecyclerView rv_detail = helper.getView(R.id.rv_detail);
        // A new layout manager and item adapter are created on every bind, so the nested list
        // reflects the current item.
        rv_detail.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_detail.setAdapter(new BillItemAdapter(keyBeans));
    }
}
