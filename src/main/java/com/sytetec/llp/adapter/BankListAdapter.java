/*
 * Shows each bank's dName in a row inflated from item_bank_name and reports taps through an
 * optional listener. The list is fixed at construction, so any change the caller makes to it needs
 * the caller's own notify call.
 */
package com.sytetec.llp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.BankBean;

import java.util.ArrayList;

/**
 * The bank names of the new-car bank picker (the model.bean banks; login.adapter.BankListAdapter is the same list
 * for the netOld ones), a tap reporting the row's position.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final ArrayList<BankBean> bankList;
    private OnItemClickListener listener;

    public BankListAdapter(Context context, ArrayList<BankBean> bankList) {
        this.context = context;
        this.bankList = bankList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_bank_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The position is read when the row is tapped, not when it is bound, so it stays correct
        // after rows move; with no listener a tap does nothing.
        holder.name.setText(bankList.get(position).dName);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return bankList == null ? 0 : bankList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_bank_name);
        }
    }
}
