/*
 * Overrides getDefItemCount and getItem to read displayList, so the base adapter lays out only the
 * filtered items while its own data keeps the whole section. Rows are bound by type, placeholders
 * are blanked and made inert, and taps go to an optional listener.
 */
package com.sytetec.llp.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.OnItemClickListener;
import com.sytetec.llp.net.netOld.bean.DetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One plan section of SchemeInfoNewActivity: the pay-later terms ("4"), the add-on rights ("7") or the
 * deduct / offset items ("10" / "11", whose lists carry an empty placeholder at both ends). A checked item is
 * highlighted, one not clickable is dimmed; filterByTerm shows only the items of one lease term (and the
 * placeholders), and clicks report the shown item and its shown position. getData() is the whole section,
 * getDisplayList() the items shown.
 */
public class SchemeDetailAdapter extends BaseQuickAdapter<DetailsBean, BaseViewHolder> {
    private final Context context;
    /**
     * Picks the row text: "4", "7", or anything else shown as term and per-term amount; "10" and
     * "11" also enable the placeholders.
     */
    private final String type;
    private final List<DetailsBean> displayList = new ArrayList<>();
    /**
     * Holds -1 until a caller sets it; it is only stored here and returned to callers.
     */
    private int selectedPosition = -1;
    private OnItemClickListener<DetailsBean> listener;

    public SchemeDetailAdapter(Context context, String type) {
        super(R.layout.scheme_detail_item);
        this.context = context;
        this.type = type;
    }

    /**
     * A null list leaves displayList empty. displayList is filled before setList so that the
     * refresh setList triggers already counts the new items.
     */
    public void setData(List<DetailsBean> data) {
        displayList.clear();
        if (data != null) displayList.addAll(data);
        setList(data);
    }

    public List<DetailsBean> getDisplayList() {
        return displayList;
    }

    /**
     * Always filters the whole data, so calls do not narrow each other. For type "10" with five
     * items, term 12 keeps items 0 and 4, the placeholders, and any item whose term is 12.
     */
    public void filterByTerm(int term) {
        displayList.clear();
        for (int i = 0; i < getData().size(); i++) {
            if (isPlaceholder(i) || getData().get(i).term == term) displayList.add(getData().get(i));
        }
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener<DetailsBean> listener) {
        this.listener = listener;
    }

    /**
     * Takes an index into the whole data, not a shown position; only the first and last items of a
     * "10" or "11" section count.
     */
    private boolean isPlaceholder(int dataIndex) {
        return ("10".equals(type) || "11".equals(type)) && (dataIndex == 0 || dataIndex == getData().size() - 1);
    }

    @Override
    protected int getDefItemCount() {
        return displayList.size();
    }

    @NonNull
    @Override
    public DetailsBean getItem(int position) {
        return displayList.get(position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DetailsBean bean) {
        // The bean's index in the whole data comes from indexOf, so placeholders are recognised
        // while a term filter is on.
        if (isPlaceholder(getData().indexOf(bean))) {
            holder.setText(R.id.tv_scheme_title, "");
            holder.setText(R.id.tv_scheme_detail, "");
            // Clearing the background and the click undoes what a recycled row may carry over from
            // a real item.
            holder.itemView.setBackground(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        if ("4".equals(type)) {
            holder.setText(R.id.tv_scheme_title, bean.bpdLeaseTermTxt);
            holder.setText(R.id.tv_scheme_detail, context.getString(R.string.scheme_pay_later_newcar, bean.bpdFirst, bean.getBpdMonthly()));
        } else if ("7".equals(type)) {
            holder.setText(R.id.tv_scheme_title, context.getString(R.string.scheme_term_newcar, bean.lease));
            holder.setText(R.id.tv_scheme_detail, context.getString(R.string.scheme_amount_newcar, bean.amount));
        } else {
            holder.setText(R.id.tv_scheme_title, context.getString(R.string.scheme_term_newcar, bean.term));
            holder.setText(R.id.tv_scheme_detail, context.getString(R.string.scheme_per_term_newcar, bean.amtPerTerm));
        }
        // The background and the alpha are set on every bind, so recycled rows drop the previous
        // item's state.
        holder.itemView.setBackgroundResource(bean.isCheck ? R.drawable.plan_detail_item_checked_container_bg : R.drawable.plan_detail_item_container_bg);
        holder.itemView.setAlpha(bean.isClickable ? 1f : 0.4f);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time and checked against NO_POSITION, which a row being removed reports.
            // It indexes displayList, so with a term filter on it differs from the bean's index in
            // getData.
            int shown = holder.getAdapterPosition();
            if (listener != null && shown != RecyclerView.NO_POSITION) listener.onItemClick(displayList.get(shown), shown);
        });
    }
}
