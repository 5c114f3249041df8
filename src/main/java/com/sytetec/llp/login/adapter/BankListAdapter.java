/*
 * Shows a list of banks in a RecyclerView, one row per BankBean displaying its dName, and reports
 * taps to a registered BankItemClickListener. The click handler is attached once, when a row is
 * created in onCreateViewHolder. onBindViewHolder then stores the current position in the row's
 * view tag, so a tap reads back whichever position the row was last bound to.
 */
package com.sytetec.llp.login.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.BankBean;

import java.util.ArrayList;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {

    BankItemClickListener listener;
    private Context context;
    private ArrayList<BankBean> bankList;

    public BankListAdapter(Context context, ArrayList<BankBean> bankList) {
        this.context = context;
        this.bankList = bankList;
    }


    @Override
    public void onBindViewHolder(@NonNull BankViewHolder holder, int position) {
        holder.bankNameView.setText(bankList.get(position).dName);
        // The tag is rewritten on every bind because rows are recycled for other positions, and
        // the click handler reads it back as an Integer.
        holder.itemView.setTag(position);
    }

    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View bankItem = View.inflate(context, 2131493075, null);
        BankViewHolder holder = new BankViewHolder(bankItem);

        bankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check, so setOnItemClickListener has to be
                // called before any row is tapped.
                listener.onItemClick(v, (Integer) v.getTag());
            }
        });

        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return bankList == null ? 0 : bankList.size();
    }

    public void setOnItemClickListener(BankItemClickListener listener) {
        this.listener = listener;
    }


    class BankViewHolder extends RecyclerView.ViewHolder {

        TextView bankNameView;

        public BankViewHolder(@NonNull View itemView) {
            super(itemView);
            bankNameView = itemView.findViewById(R.id.tv_bank_name);
        }
    }

    public interface BankItemClickListener {
        void onItemClick(View view, int position);
    }
}
