/*
 * Shows order groups, each with a title chosen by its amount type and a nested, non-scrolling list
 * of its bill lines drawn by OrderBillNewAdapter. Clicks on a nested line are passed up through
 * InsideItemClickListener with the group's position, the line's position and the line itself. The
 * listener is read at click time, so it can be set after the data is shown.
 */
package com.sytetec.llp.mine.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.mine.bean.BizBillOrder;
import com.sytetec.llp.mine.bean.OrderQueryDetailBean;

import java.util.List;

public class OrderQueryAllAdapter extends BaseQuickAdapter<OrderQueryDetailBean, BaseViewHolder> {


    /**
     * Optional callback; while it is null, clicks on nested lines do nothing.
     */
    private InsideItemClickListener onInsideItemClickListener;

    public OrderQueryAllAdapter(List<OrderQueryDetailBean> data) {
        super(R.layout.order_detail_item, data);
    }

    public void setOnInsideItemClickListener(InsideItemClickListener onInsideItemClickListener) {
        this.onInsideItemClickListener = onInsideItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderQueryDetailBean item) {


        // A null amount type or one other than "1" to "4" clears the title.
        if ("1".equals(item.getAtmType()))
            holder.setText(R.id.tv_pay_desc, "押金费用");
        else if ("2".equals(item.getAtmType()))
            holder.setText(R.id.tv_pay_desc, "补缴费用");
        else if ("3".equals(item.getAtmType()))
            holder.setText(R.id.tv_pay_desc, "续租费");
        else if ("4".equals(item.getAtmType()))
            holder.setText(R.id.tv_pay_desc, "分月支付");
        else
            holder.setText(R.id.tv_pay_desc, "");


        // A fresh OrderBillNewAdapter is created on every bind and carries the group's amount
        // type, so type "4" titles show the instalment month.
        final RecyclerView recyclerView = holder.getView(R.id.tv_pay_detail);

        final BaseQuickAdapter<BizBillOrder, BaseViewHolder> adapter = new OrderBillNewAdapter(
                item.getAtmType());
        // Vertical scrolling is switched off so the nested list does not scroll on its own inside
        // the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        // setNewData runs only for a non-empty list; otherwise the fresh adapter keeps its empty
        // initial data.
        if (item.getBizBillOrderList() != null && item.getBizBillOrderList().size() > 0) {
            adapter.setNewData(item.getBizBillOrderList());
        }
        // The handler captures this bind's group. getItemPosition(item) finds the group in the
        // outer data, while position indexes that group's bill list, which is the list the nested
        // adapter displays.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (onInsideItemClickListener != null)
                    onInsideItemClickListener.onInsideItemClick(getItemPosition(item), position, item.getBizBillOrderList().get(position));

            }
        });


    }

    /**
     * parent is the group's index in this adapter, child is the line's index in that group's bill
     * list, and okItem is that line.
     */
    public interface InsideItemClickListener {
        void onInsideItemClick(int parent, int child, BizBillOrder okItem);
    }
}
