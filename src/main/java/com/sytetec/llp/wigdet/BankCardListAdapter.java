/*
 * Lists bound bank cards in a RecyclerView with an icon, a masked name, default and expired
 * badges, and a check mark, and keeps one selected row. The selected index starts from the
 * constructor. Each accepted row click moves the check flag on the beans from the old position to
 * the new one, tells the listener, then redraws the list. The beans in the passed list are changed
 * in place, so the caller sees the new check state.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.BindCardListBean;

import java.util.List;

import app.image.ImageLoader;

public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.ViewHolder> {

    private Context mContext;
    private List<BindCardListBean> mData;

    public BankCardListAdapter(Context context, List<BindCardListBean> data, int defaultSelect) {
        this.mContext = context;
        this.mData = data;
        mSelectPos = defaultSelect;
    }

    /**
     * Index of the checked row. It must be a valid index into mData before the first click,
     * because a click unchecks mData.get(mSelectPos).
     */
    private int mSelectPos;

    /**
     * Compared with the beans' default and invalid flags. Any value other than NO counts as set.
     */
    public static final int NO = 0;
    public static final int YES = 1;


    /**
     * Keeps only the last four characters of the card number. For example, a number ending in 6789
     * shows 6789, and a number of four or fewer characters shows none. The result fills the
     * bank_card_info format with the bank name and those digits.
     */
    private String getBankFullName(BindCardListBean item) {
        String bankCard = item.getBankCardNo();
        if (bankCard.length() <= 4) {
            bankCard = "";
        } else {
            bankCard = bankCard.substring(bankCard.length() - 4);
        }
        return String.format(mContext.getResources().getString(R.string.bank_card_info), item.getBankName(), bankCard);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final BindCardListBean item = mData.get(position);

        ImageLoader.with(mContext)
                .load(item.getBankIcon())
                .into(viewHolder.iv_logo);
        viewHolder.mTvContent.setText(getBankFullName(item));
        if (item.getIsDefault() == NO) {
            viewHolder.tv_default.setVisibility(View.GONE);
        } else {
            viewHolder.tv_default.setVisibility(View.VISIBLE);
        }
        if (item.getIsInvalid() == NO) {
            viewHolder.tv_expire.setVisibility(View.GONE);
        } else {
            viewHolder.tv_expire.setVisibility(View.VISIBLE);
        }
        // The check mark follows the bean's own flag, not mSelectPos, so the two must be kept in
        // step.
        if (item.isCheck()) {
            viewHolder.img_select.setVisibility(View.VISIBLE);
        } else {
            viewHolder.img_select.setVisibility(View.GONE);
        }

        viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on the already selected row or on an invalid card is ignored. As a
                // result, the isInvalid argument sent from here is always false.
                if (position == mSelectPos || item.getIsInvalid() == 1) {
                    return;
                }

                mData.get(mSelectPos).setCheck(false);
                item.setCheck(true);
                mSelectPos = position;
                if (onSelectPayBankCardListener != null) {
                    onSelectPayBankCardListener.onSelectPayCard(item.getBankName(), item.getBankCardNo(), item.getIsInvalid() == 1);
                }
                // A full refresh is needed because both the old row and the new row change their
                // check mark.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                         int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_change_card_list_item, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_logo; //图标
        public TextView mTvContent; //类型
        public TextView tv_default;
        public TextView tv_expire;
        public ImageView img_select;
        public LinearLayout linearLayout;

        public ViewHolder(View view) {
            super(view);
            iv_logo = view.findViewById(R.id.iv_logo);
            mTvContent = view.findViewById(R.id.tv_content);
            tv_default = view.findViewById(R.id.tv_default);
            tv_expire = view.findViewById(R.id.tv_expire);
            img_select = view.findViewById(R.id.img_select);
            linearLayout = view.findViewById(R.id.ll);
        }

    }


    private OnSelectPayBankCardListener onSelectPayBankCardListener;

    public void setOnSelectPayBankCardListener(OnSelectPayBankCardListener listener) {
        this.onSelectPayBankCardListener = listener;
    }

    public interface OnSelectPayBankCardListener {
        void onSelectPayCard(String bankName, String cardNo, boolean isInvalid);
    }


}
