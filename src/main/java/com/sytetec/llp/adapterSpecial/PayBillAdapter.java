package com.sytetec.llp.adapterSpecial;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.TimeUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.BaseQuickDataBindingAdapter;
import com.sytetec.llp.adapter.DataBindingViewHolder;
import com.sytetec.llp.databinding.PayBillItemBinding;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBeanV2;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class PayBillAdapter extends BaseQuickDataBindingAdapter<RentOrderDetailBeanV2.PayBillsDTO, PayBillItemBinding> {

    public PayBillAdapter(int layoutResId, LifecycleOwner mLifecycleOwner) {
        super(layoutResId, mLifecycleOwner);
    }

    /**
     * Holds a single listener; setting a new one replaces the old one, and null stops reporting.
     */
    private OnBillCheckboxChangedListener onBillCheckboxChangedListener;

    /**
     * The button argument is not used. The position is read when the change happens.
     */
    private void dispatchCheckboxChanged(DataBindingViewHolder<PayBillItemBinding> holder, CompoundButton button, boolean isChecked) {
        if (onBillCheckboxChangedListener != null) {
            onBillCheckboxChangedListener.onCheckedChanged(isChecked, holder.getLayoutPosition());
        }
    }

    public void setOnBillCheckboxChangedListener(OnBillCheckboxChangedListener onBillCheckboxChangedListener) {
        this.onBillCheckboxChangedListener = onBillCheckboxChangedListener;
    }

    @Override
    protected void mConvert(DataBindingViewHolder<PayBillItemBinding> holder, RentOrderDetailBeanV2.PayBillsDTO item) {
        // If this view was bound before, its old listener is detached first, so this call does not
        // report a change for the current layout position.
        holder.dataBinding.cbSelect.setOnCheckedChangeListener(null);
        holder.dataBinding.cbSelect.setChecked(item.isSelected());
        // The amount is shown raw after a full-width yuan sign, with no formatting.
        holder.dataBinding.tvAmount.setText("￥" + item.getTxnAmt());

        if ("I".equals(item.getStatus()) || "F".equals(item.getStatus())) {
            holder.dataBinding.cbSelect.setVisibility(View.VISIBLE);
            holder.dataBinding.billStatusView.setBackgroundResource(R.drawable.shape_bills_815);
            holder.dataBinding.paidView.setVisibility(View.GONE);

            // Concatenating with "" turns a null description into the text "null".
            holder.dataBinding.tvTitle.setText("" + item.getTxnDesc());
            holder.dataBinding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            holder.dataBinding.tvTitle.setTextColor(Color.parseColor("#333333"));

            String text = "";
            // The due date must match yyyy-MM-dd HH:mm:ss. On a ParseException, tvDate keeps
            // whatever text it already had.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                text = TimeUtils.date2String(sdf.parse(item.getLastDueDate()), "yyyy年MM月dd日");
                holder.dataBinding.tvDate.setText("应还款日期：" + text);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            holder.dataBinding.tvAmount.setTextColor(Color.parseColor("#FE6C19"));
        } else {
            holder.dataBinding.cbSelect.setVisibility(View.GONE);
            holder.dataBinding.billStatusView.setBackgroundResource(R.drawable.shape_bills_13a);
            holder.dataBinding.paidView.setVisibility(View.VISIBLE);

            // Any status other than S or R in this branch leaves the title text unchanged; only
            // its font and color are reset.
            if ("S".equals(item.getStatus())) {
                holder.dataBinding.tvTitle.setText("已支付");
            } else if ("R".equals(item.getStatus())) {
                holder.dataBinding.tvTitle.setText("已退款");
            }
            holder.dataBinding.tvTitle.setTypeface(Typeface.DEFAULT);
            holder.dataBinding.tvTitle.setTextColor(Color.parseColor("#A2A4A6"));

            String date = "";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // The short yy/MM/dd form is shown in brackets, followed by the bill description.
                date = TimeUtils.date2String(sdf.parse(item.getLastDueDate()), "yy/MM/dd");
                holder.dataBinding.tvDate.setText("【" + date + "】" + " " + item.getTxnDesc());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.dataBinding.tvDate.setTextColor(Color.parseColor("#A2A4A6"));
            holder.dataBinding.tvAmount.setTextColor(Color.parseColor("#A2A4A6"));
        }

        // The listener is attached after setChecked, so the checked state set during binding is
        // not reported; later user taps are.
        holder.dataBinding.cbSelect.setOnCheckedChangeListener((button, isChecked) -> {
            dispatchCheckboxChanged(holder, button, isChecked);

        });
    }

    /**
     * Receives the new checked state and the layout position of the changed row.
     */
    public interface OnBillCheckboxChangedListener {
        void onCheckedChanged(boolean isChecked, int layoutPosition);
    }
}
