/*
 * Renders the user's bound bank cards in a RecyclerView. Each row shows a background image and a
 * bank logo loaded with Glide, the bank name, default and invalid badges, and the last four digits
 * of the card number. Rows are inflated in onCreateViewHolder and filled entirely in
 * onBindViewHolder, which also attaches the click handler that forwards taps to the registered
 * BindCardItemClickListener. updateCards replaces the whole list and redraws every row.
 */
package com.sytetec.llp.login.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.BindCardListBean;

import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;

public class BindCardListAdapter extends RecyclerView.Adapter<BindCardListAdapter.BindCardViewHolder> {

    private Context context;
    BindCardItemClickListener clickListener;
    private List<BindCardListBean> cards;

    public BindCardListAdapter(Context context, List<BindCardListBean> cards) {
        this.cards = cards;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull BindCardViewHolder holder, int position) {

        BindCardListBean bean = cards.get(position);

        // Clears the earlier background request held by this recycled holder, so that an image
        // still loading for a previous card cannot land on the container after the row is bound to
        // a different card.
        if (holder.backgroundTarget != null) {
            com.bumptech.glide.Glide.with(context).clear(holder.backgroundTarget);
        }
        // A custom target is needed because the image becomes the container's background rather
        // than an ImageView's content. The returned target is kept on the holder so the next bind
        // can clear it.
        holder.backgroundTarget = com.bumptech.glide.Glide.with(context).load(bean.getBackgroundImg()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                holder.container.setBackground(resource);
            }
        });

        com.bumptech.glide.Glide.with(context).load(bean.getBankImage()).into(holder.bankLogo);
        holder.bankNameView.setText(bean.getBankName());

        // Both flags use 0 for off, and any other value shows the badge.
        holder.defaultBadge.setVisibility(bean.getIsDefault() == 0 ? View.GONE : View.VISIBLE);
        holder.invalidBadge.setVisibility(bean.getIsInvalid() == 0 ? View.GONE : View.VISIBLE);

        String bankCardNo = bean.getBankCardNo();
        // For example, "6222021234567890" yields "7890". A null, empty or four-character number
        // skips this branch, and setText is not called.
        if (ObjectUtils.isNotEmpty(bankCardNo) && bankCardNo.length() > 4) {
            String lastFour = bankCardNo.substring(bankCardNo.length() - 4);
            holder.cardNumberView.setText(lastFour);
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The position used here is the value captured when the row was bound. The
                    // listener is optional, so taps do nothing until one is set.
                    clickListener.onItemClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public BindCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cardItem = View.inflate(context, 2131492994, null);
        BindCardViewHolder holder = new BindCardViewHolder(cardItem);

        return holder;
    }

    public void updateCards(List<BindCardListBean> cards) {
        this.cards = cards;
        // notifyDataSetChanged rebinds every row because no per-item change information is
        // computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return cards == null ? 0 : cards.size();
    }

    public void setOnItemClickListener(BindCardItemClickListener listener) {
        this.clickListener = listener;
    }


    class BindCardViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;
        ImageView bankLogo;
        TextView bankNameView;
        TextView defaultBadge;
        TextView invalidBadge;
        TextView cardNumberView;
        /**
         * Holds the Glide target of this row's last background request. It stays null until the
         * first bind.
         */
        SimpleTarget<Drawable> backgroundTarget;

        public BindCardViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            bankLogo = itemView.findViewById(R.id.iv_card_logo);
            bankNameView = itemView.findViewById(R.id.tv_card_bank_name);
            defaultBadge = itemView.findViewById(R.id.tv_status_default);
            invalidBadge = itemView.findViewById(R.id.tv_status_invalid);
            cardNumberView = itemView.findViewById(R.id.tv_card_number);

        }
    }

    public interface BindCardItemClickListener {
        void onItemClick(View view, int position);
    }
}
