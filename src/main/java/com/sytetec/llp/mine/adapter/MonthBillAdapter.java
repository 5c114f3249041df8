/*
 * Shows a month's bill entries, each row with a transaction-type label, due date, amount, bill
 * name and a nested list of detail lines. The nested list is rebuilt on every bind from the bean's
 * detail map, which is turned into key/value pairs for a BillItemAdapter. The bean's hide flag
 * collapses that list.
 */
package com.sytetec.llp.mine.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.BillDetailBean;
import com.sytetec.llp.net.netOld.bean.KeyBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MonthBillAdapter extends BaseQuickAdapter<BillDetailBean, BaseViewHolder> {

    public MonthBillAdapter() {
        super(R.layout.bill_item_month);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillDetailBean item) {

        // Transaction types other than the three listed keep the label for "other"; getTranType
        // must not be null, since a String switch on null throws.
        String type = "其他";
        switch (item.getTranType()) {
            case "recorded":
                type = "入账";
                break;
            case "consume":
                type = "消费";
                break;
            case "repayment":
                type = "还款";
                break;
        }

        holder.setText(R.id.tv_type, type);
        holder.setText(R.id.tv_bill_describe, item.getDueDate());
        holder.setText(R.id.tv_bill_fee, item.getAmt());
        holder.setText(R.id.tv_credit_card_name, item.getBillName());
        // setGone with true hides the nested list, so an item whose isHide is true shows no detail
        // lines.
        holder.setGone(R.id.tv_describe_content, item.isHide());


        final Map<String, String> detail = item.getDetail();

        // Each map entry becomes one row with ": " appended to its key; rows follow the keySet's
        // iteration order.
        final List<KeyBean> keyList = new ArrayList<>();
        final Set<String> keys = detail.keySet();
        for (String key : keys) {
            KeyBean keyBean = new KeyBean(key + ": ", detail.get(key));
            keyList.add(keyBean);
        }

        // A new layout manager and adapter are attached on every bind, so a recycled row shows
        // only the current item's details.
        final RecyclerView recyclerView = holder.getView(R.id.tv_describe_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new BillItemAdapter(keyList));

    }
}
