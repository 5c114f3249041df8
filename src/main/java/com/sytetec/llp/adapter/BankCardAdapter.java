/*
 * Binds each bound-card bean to a row with a logo, the bank name with the card's last four digits,
 * and a default mark, and reports taps with the row's current position. setData swaps the list and
 * refreshes every row; a null list shows no rows.
 */
package com.sytetec.llp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.BindCardListBean;

import java.util.List;

/** The user's bound cards (BindBankCardActivity): logo, bank name with the last four digits, default mark; a tap reports the position. */
public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private List<BindCardListBean> data;
    private OnItemClickListener listener;

    public BankCardAdapter(Context context, List<BindCardListBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<BindCardListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.layout_bind_bank_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BindCardListBean item = data.get(position);
        // A null card number counts as empty. Only numbers longer than four characters show a
        // tail: "12345678" gives "5678", while "1234" or "" give an empty tail.
        String no = item.getBankCardNo() == null ? "" : item.getBankCardNo();
        holder.name.setText(context.getString(R.string.bank_card_info, item.getBankName(), no.length() > 4 ? no.substring(no.length() - 4) : ""));
        // Only isDefault 1 shows the mark; any other value hides it, which also clears the mark on
        // a recycled row.
        holder.defaultMark.setVisibility(item.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
        // Glide loads into the recycled ImageView and replaces the request of the row that was
        // bound there before.
        Glide.with(context).load(item.getBankIcon()).into(holder.logo);
        // The position is read at tap time, so it follows moves and inserts made after binding;
        // with no listener a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;
        final TextView defaultMark;

        Holder(View view) {
            super(view);
            logo = view.findViewById(R.id.bank_card_logo);
            name = view.findViewById(R.id.bank_card_name);
            defaultMark = view.findViewById(R.id.bank_card_default);
        }
    }
}
