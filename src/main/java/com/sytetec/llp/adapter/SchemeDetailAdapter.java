package com.sytetec.llp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.OnItemClickListener;
import com.sytetec.llp.net.netOld.bean.DetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One plan section of SchemeInfoNewActivity: the pay-later terms ("4"), the add-on rights ("7") or the
 * deduct / offset items ("10" / "11", whose lists carry an empty placeholder at both ends). A checked item is
 * highlighted, one not clickable is dimmed; filterByTerm shows only the items of one lease term (and the
 * placeholders), and clicks report the shown item and its shown position.
 */
public class SchemeDetailAdapter extends RecyclerView.Adapter<SchemeDetailAdapter.Holder> {
    private final Context context;
    private final String type;
    private List<DetailsBean> data;
    private final List<DetailsBean> displayList = new ArrayList<>();
    private int selectedPosition = -1;
    private OnItemClickListener<DetailsBean> listener;

    public SchemeDetailAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setData(List<DetailsBean> data) {
        this.data = data;
        displayList.clear();
        if (data != null) displayList.addAll(data);
        notifyDataSetChanged();
    }

    public List<DetailsBean> getData() {
        return data;
    }

    public List<DetailsBean> getDisplayList() {
        return displayList;
    }

    public void filterByTerm(int term) {
        displayList.clear();
        for (int i = 0; i < data.size(); i++) {
            if (isPlaceholder(i) || data.get(i).term == term) displayList.add(data.get(i));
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

    private boolean isPlaceholder(int dataIndex) {
        return ("10".equals(type) || "11".equals(type)) && (dataIndex == 0 || dataIndex == data.size() - 1);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.scheme_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DetailsBean bean = displayList.get(position);
        if (isPlaceholder(data.indexOf(bean))) {
            holder.title.setText("");
            holder.detail.setText("");
            holder.itemView.setBackground(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        if ("4".equals(type)) {
            holder.title.setText(bean.bpdLeaseTermTxt);
            holder.detail.setText(context.getString(R.string.scheme_pay_later_newcar, bean.bpdFirst, bean.getBpdMonthly()));
        } else if ("7".equals(type)) {
            holder.title.setText(context.getString(R.string.scheme_term_newcar, bean.lease));
            holder.detail.setText(context.getString(R.string.scheme_amount_newcar, bean.amount));
        } else {
            holder.title.setText(context.getString(R.string.scheme_term_newcar, bean.term));
            holder.detail.setText(context.getString(R.string.scheme_per_term_newcar, bean.amtPerTerm));
        }
        holder.itemView.setBackgroundResource(bean.isCheck ? R.drawable.plan_detail_item_checked_container_bg : R.drawable.plan_detail_item_container_bg);
        holder.itemView.setAlpha(bean.isClickable ? 1f : 0.4f);
        holder.itemView.setOnClickListener(v -> {
            int shown = holder.getAdapterPosition();
            if (listener != null && shown != RecyclerView.NO_POSITION) listener.onItemClick(displayList.get(shown), shown);
        });
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_scheme_title);
            detail = itemView.findViewById(R.id.tv_scheme_detail);
        }
    }
}
