/*
 * Binds monthly rental instalments into list rows. Paid instalments are greyed out and have no
 * checkbox, and unpaid ones get a checkbox. Each bind styles the row by status, then fills the
 * amount, the month title and the due date. It then rewires the checkbox so that user toggles
 * reach the listener set through setOnCheckboxChangedListener, together with the row's current
 * adapter position. Until a listener is set, toggles are dropped.
 */
package com.sytetec.llp.adapterSpecial;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.TimeUtils;
import com.sytetec.llp.adapter.BaseQuickDataBindingAdapter;
import com.sytetec.llp.adapter.DataBindingViewHolder;
import com.sytetec.llp.databinding.PayByMonthItemBinding;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBeanV2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PayByMonthAdapter extends BaseQuickDataBindingAdapter<RentOrderDetailBeanV2.InstalmentsDTO, PayByMonthItemBinding> {
    public PayByMonthAdapter(int layoutResId, LifecycleOwner owner) {
        super(layoutResId, owner);

    }

    /**
     * 勾选框状态变化回调
     */
    public interface OnCheckboxChangedListener {
        /**
         * @param isChecked 是否选中
         * @param position 条目位置
         */
        void onCheckboxChanged(boolean isChecked, int position);
    }

    /**
     * Single receiver for checkbox toggles; while it is null, dispatchCheckboxChanged does
     * nothing.
     */
    private OnCheckboxChangedListener onCheckboxChangedListener;

    public void setOnCheckboxChangedListener(OnCheckboxChangedListener listener) {
        this.onCheckboxChangedListener = listener;
    }

    @Override
    protected void mConvert(DataBindingViewHolder<PayByMonthItemBinding> holder, RentOrderDetailBeanV2.InstalmentsDTO item) {

        // Statuses "S" and "R" get the grey paid look with the checkbox hidden. "I" and "F" get
        // the unpaid look with the checkbox shown. Any other status leaves the styling a recycled
        // row kept from its previous bind.
        if ("S".equals(item.getStatus()) || "R".equals(item.getStatus())){
            holder.dataBinding.itemLayout.setBackgroundResource(2131230857);
            holder.dataBinding.paidView.setVisibility(View.VISIBLE);
            holder.dataBinding.titleText.setTextColor(Color.parseColor("#A2A4A6"));
            holder.dataBinding.dueDateText.setTextColor(Color.parseColor("#A2A4A6"));
            holder.dataBinding.amountText.setTextColor(Color.parseColor("#A2A4A6"));
            holder.dataBinding.checkBox.setVisibility(View.GONE);


        } else if ("I".equals(item.getStatus())|| "F".equals(item.getStatus())){
            holder.dataBinding.itemLayout.setBackgroundResource(2131230870);
            holder.dataBinding.paidView.setVisibility(View.GONE);
            holder.dataBinding.titleText.setTextColor(Color.parseColor("#333333"));
            holder.dataBinding.dueDateText.setTextColor(Color.parseColor("#6F7173"));
            holder.dataBinding.amountText.setTextColor(Color.parseColor("#FE6C19"));
            holder.dataBinding.checkBox.setVisibility(View.VISIBLE);

        }

        holder.dataBinding.amountText.setText("￥"+item.getTxnAmt());
        // The month number is the layout position plus one, so the row at position 0 reads 第1个月.
        holder.dataBinding.titleText.setText("第"+(holder.getLayoutPosition()+1)+"个月租赁费用");

        // lastDueDate must match "yyyy-MM-dd HH:mm:ss". If parsing fails, the stack trace is
        // printed and dueDateText keeps whatever text it already had.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(item.getLastDueDate());
            holder.dataBinding.dueDateText.setText("应还款日期：" + TimeUtils.date2String(date, "yyyy年MM月dd日"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The listener is removed before setChecked. Otherwise restoring this item's selection on
        // a recycled view would fire the previous bind's listener and report a toggle the user
        // never made.
        holder.dataBinding.checkBox.setOnCheckedChangeListener(null);
        holder.dataBinding.checkBox.setChecked(item.isSelected());
        holder.dataBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> dispatchCheckboxChanged(holder, buttonView, isChecked));

    }

    /**
     * Reads getAdapterPosition when the toggle happens, not the position at bind time, so the
     * index still matches after rows are inserted or removed.
     */
    private void dispatchCheckboxChanged(DataBindingViewHolder<PayByMonthItemBinding> holder, CompoundButton buttonView, boolean isChecked) {
        if (onCheckboxChangedListener != null) {
            int position = holder.getAdapterPosition();
            onCheckboxChangedListener.onCheckboxChanged(isChecked, position);
        }
    }





}
