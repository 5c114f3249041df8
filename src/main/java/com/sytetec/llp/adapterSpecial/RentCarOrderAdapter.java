/*
 * Renders rent-car orders. Each bind fills the order details, then picks the buttons, amount and
 * status icon from status and nodeId, wires the click handlers and replaces the row's countdown.
 * Pay, option and cancel taps first pass a fast-click filter, then reach the OptionListener with
 * the row's adapter position at click time. Countdown timers are keyed by the row's countdownText
 * view, so a rebound row cancels its old timer before it may start a new one. releaseTimer stops
 * all of them at once.
 */
package com.sytetec.llp.adapterSpecial;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.sytetec.llp.adapter.BaseQuickDataBindingAdapter;
import com.sytetec.llp.adapter.DataBindingViewHolder;
import com.sytetec.llp.databinding.RentCarOrderItemBinding;
import com.sytetec.llp.net.netOld.bean.RentOrderListBeanV2;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.ClickUtils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Rent-car order list. An order gets a countdown timer only while it waits for payment and its
 * payment window is still open. Timers stay in timerSparseArray until the row is rebound or
 * releaseTimer cancels them.
 */
public class RentCarOrderAdapter extends BaseQuickDataBindingAdapter<RentOrderListBeanV2, RentCarOrderItemBinding> {

    /**
     * Receives pay, renew and cancel clicks. While it is null, clicks are dropped after the
     * fast-click check.
     */
    private OptionListener listener;
    /**
     * Keyed by countdownText.hashCode(), which for a View is its identity hash, so each row view
     * has its own slot and at most one running timer.
     */
    private SparseArray<CountDownTimer> timerSparseArray = new SparseArray<>();

    public RentCarOrderAdapter(int layoutResId, LifecycleOwner owner) {
        super(layoutResId, owner);
    }


    @Override
    protected void mConvert(DataBindingViewHolder<RentCarOrderItemBinding> holder, RentOrderListBeanV2 item) {
        // createdDateStr is parsed with TimeUtils' default pattern and shown as yyyy年MM月dd日.
        holder.dataBinding.createdDateText.setText(TimeUtils.date2String(TimeUtils.string2Date(item.getCreatedDateStr()),"yyyy年MM月dd日"));
        holder.dataBinding.goStoreText.setText(item.getGoStoreName());
        holder.dataBinding.toStoreText.setText(item.getToStoreName());
        Log.i("RentCarOrderAdapter", item.getStartTime());
        holder.dataBinding.startTimeText.setText(getTimeFromDate(item.getStartTime()));
        holder.dataBinding.endTimeText.setText(getTimeFromDate(item.getEndTime()));
        holder.dataBinding.carNameText.setText(item.getCarBrand()+" "+item.getCarSeries());
        holder.dataBinding.orderNoText.setText(item.getApplyNo());
        try {
            // If formatAmount throws, the raw total is shown instead. The waitPayDeposit branch
            // and the other-status branch below overwrite this text.
            holder.dataBinding.amountText.setText("¥"+ ClickUtils2.formatAmount(item.getTotalAmt()));
        } catch (Exception e) {
            holder.dataBinding.amountText.setText("¥"+item.getTotalAmt());
        }





        // Only waitPay and waitPayDeposit show the pay button and tip, labelled for the rent fee
        // or the deposit. Either way, the cancel button depends only on nodeId being "waitPay".
        if ("waitPay".equals(item.getStatus())){
            holder.dataBinding.buttonLayout.setVisibility(View.VISIBLE);
            holder.dataBinding.payButton.setVisibility(View.VISIBLE);
            holder.dataBinding.payButtonText.setText("支付租车费");
            holder.dataBinding.payTipView.setVisibility(View.VISIBLE);
            if (item.getNodeId().equals("waitPay")){
                holder.dataBinding.cancelButton.setVisibility(View.VISIBLE);
            }else {
                holder.dataBinding.cancelButton.setVisibility(View.GONE);
            }
            try {
                holder.dataBinding.amountText.setText("¥" + ClickUtils2.formatAmount(item.getTotalAmt()));
            } catch (Exception e) {
                holder.dataBinding.amountText.setText("¥"+ item.getTotalAmt());
            }

        }else if ("waitPayDeposit".equals(item.getStatus())){
            holder.dataBinding.buttonLayout.setVisibility(View.VISIBLE);
            holder.dataBinding.payButton.setVisibility(View.VISIBLE);
            holder.dataBinding.payButtonText.setText("支付押金");
            holder.dataBinding.payTipView.setVisibility(View.VISIBLE);
            if (item.getNodeId().equals("waitPay")){
                holder.dataBinding.cancelButton.setVisibility(View.VISIBLE);
            }else {
                holder.dataBinding.cancelButton.setVisibility(View.GONE);
            }

            // The deposit state shows waitAmt rather than the total.
            holder.dataBinding.amountText.setText("¥"+ item.getWaitAmt());
        } else {

            // For example, status "reserve" with nodeId "waitPay" shows buttonLayout with only the
            // cancel button. Status "cancel" with the same nodeId hides the whole layout.
            if (item.getNodeId().equals("waitPay") && !item.getStatus().equals("cancel")){
                holder.dataBinding.buttonLayout.setVisibility(View.VISIBLE);
                holder.dataBinding.cancelButton.setVisibility(View.VISIBLE);
            }else {
                holder.dataBinding.buttonLayout.setVisibility(View.GONE);
                holder.dataBinding.cancelButton.setVisibility(View.GONE);
            }

            holder.dataBinding.payButton.setVisibility(View.GONE);
            holder.dataBinding.payTipView.setVisibility(View.INVISIBLE);

            // An empty waitAmt clears the amount, so no lone "¥" is shown.
            if (TextUtils.isEmpty(item.getWaitAmt())) {
                holder.dataBinding.amountText.setText("");
            } else {
                holder.dataBinding.amountText.setText("¥" + item.getWaitAmt());
            }

        }

        // Unknown statuses keep the "未知" text and the default icon. waitPick and waitPayDeposit
        // also keep the default icon but read 待取车.
        String statusText="未知";
        int iconName=2131624181;
        switch (item.getStatus())
        {
            case "reserve":  // 预约中
                iconName=2131624192;
                holder.dataBinding.optionButton.setVisibility(View.GONE);
                statusText="预约中";
                break;
            case "waitPay":  //待支付
                iconName=2131624194;
                holder.dataBinding.optionButton.setVisibility(View.GONE);
                statusText="待支付";
                break;
            case "waitPick":     //待取车
            case "waitPayDeposit":
                holder.dataBinding.optionButton.setVisibility(View.GONE);
                statusText="待取车";
                break;
            case "cancel":     //已取消
                iconName=2131624176;
                holder.dataBinding.optionButton.setVisibility(View.GONE);
                statusText="已取消";
                break;
            case "renting": //租赁中
                iconName=2131624195;
                // Among the statuses, only renting shows optionButton, labelled 续租. Its tap goes
                // through handleRenewClick to onRenewClick.
                holder.dataBinding.optionButton.setText("续租");
                holder.dataBinding.optionButton.setVisibility(View.VISIBLE);
                statusText="租赁中";
                break;
            case "complete":     //已完成
                iconName=2131624183;
                holder.dataBinding.optionButton.setVisibility(View.GONE);
                statusText="已完成";
                break;
            default:
                holder.dataBinding.optionButton.setVisibility(View.GONE);
                break;
        }

        holder.dataBinding.statusIcon.setImageResource(iconName);
        holder.dataBinding.statusTextView.setText(statusText+"");


        // Listeners are reassigned on every bind, so each one captures the item bound now and not
        // a recycled row's earlier item.
        holder.dataBinding.copyOrderNoButton.setOnClickListener((v) -> {
            ClipboardUtils.copyText(item.getApplyNo());
            ToastUtils.showShort("订单号已复制到剪切板");
        });


        holder.dataBinding.optionButton.setOnClickListener((b) -> {

            handleRenewClick(holder, item, b);

        });


        holder.dataBinding.payButton.setOnClickListener((b) -> {

            handlePayClick(holder, item, b);

        });


        holder.dataBinding.cancelButton.setOnClickListener((b) -> {

            handleCancelClick(holder, item, b);

        });


        // Cancels and drops the timer from this view's previous bind. Otherwise the old order's
        // countdown would keep writing into the recycled row.
        CountDownTimer oldTimer = timerSparseArray.get(holder.dataBinding.countdownText.hashCode());
        if (oldTimer != null) {
            oldTimer.cancel();
            timerSparseArray.remove(holder.dataBinding.countdownText.hashCode());
        }
        // Hidden until the first onTick shows it. It stays hidden if no timer is started.
        holder.dataBinding.countdownText.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getNodeId())) {
            // The deadline is createdDate plus timeLong minutes. For example, timeLong 30 on an
            // order created 10 minutes ago gives a timer of about 20 minutes that ticks each
            // second. If the deadline has already passed, no timer is made.
            if ("waitPay".equals(item.getNodeId()) && item.getStatus().equals("waitPay")) {
                Date date = TimeUtils.string2Date(item.getCreatedDate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.MINUTE, item.getTimeLong());

                if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                    long time = calendar.getTimeInMillis() - System.currentTimeMillis();
                    CountDownTimer countDownTimer = new CountDownTimer(time, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.dataBinding.countdownText.setVisibility(View.VISIBLE);
                            holder.dataBinding.countdownText.setText(millsToTimeString(millisUntilFinished) + " 订单自动取消");
                        }

                        @Override
                        public void onFinish() {
                            // Only views change at the end. The item's status and nodeId are
                            // untouched, so a later bind decides the buttons from them again.
                            holder.dataBinding.countdownText.setVisibility(View.GONE);
                            holder.dataBinding.cancelButton.setVisibility(View.GONE);
                        }
                    };
                    countDownTimer.start();
                    // Stored so releaseTimer or the next bind of this row can cancel it. Its
                    // callbacks keep writing into this holder's views until then.
                    timerSparseArray.put(holder.dataBinding.countdownText.hashCode(), countDownTimer);
                }
            } else {
                holder.dataBinding.countdownText.setVisibility(View.GONE);
                // A "modifyFiles" node shows optionButton labelled 修改附件, overriding the visibility
                // set by the status switch. Its tap still goes to onRenewClick.
                if ("modifyFiles".equals(item.getNodeId())) {
                    holder.dataBinding.optionButton.setText("修改附件");
                    holder.dataBinding.optionButton.setVisibility(View.VISIBLE);
                }
            }
        }



    }


    /**
     * Hours are shown only when nonzero, while minutes and seconds are always present, and
     * leftover milliseconds are dropped. For example, 3,725,000 ms gives 1小时2分5秒, and 59,999 ms
     * gives 0分59秒.
     */
    private String millsToTimeString(long mills) {
        StringBuffer sb = new StringBuffer();
        sb.setLength(0);
        // 小时
        long hour = mills / (1000 * 60 * 60);
        if (hour > 0) {
            sb.append(hour);
            sb.append("小时");
        }
        mills %= (1000 * 60 * 60);
        long minutes = mills / (1000 * 60);
        if (minutes > 0) {
            sb.append(minutes);
            sb.append("分");
        } else {
            sb.append("0分");
        }
        mills %= (1000 * 60);
        long milliSecond = mills / 1000;
        if (milliSecond > 0) {
            sb.append(milliSecond);
            sb.append("秒");
        } else {
            sb.append("0秒");
        }
        return sb.toString();
    }


    /**
     * Cancels every stored timer and empties the map. Rows keep their last countdown text until
     * they are rebound.
     */
    public void releaseTimer() {
        if (timerSparseArray.size() == 0) {
            return;
        }
        for (int i = 0; i < timerSparseArray.size(); i++) {
            CountDownTimer obj = timerSparseArray.get(timerSparseArray.keyAt(i));
            if (obj != null) {
                obj.cancel();
            }
        }
        // Remove after the loop so that no timer is skipped
        timerSparseArray.clear();
    }


    public void setOptionListener(OptionListener listener) {
        this.listener = listener;
    }

    /**
     * position comes from getAdapterPosition when the tap happens, which is
     * RecyclerView.NO_POSITION (-1) while the row is not bound to the adapter.
     */
    public interface OptionListener {
        void onPayClick(int position, RentOrderListBeanV2 item);

        void onRenewClick(int position, RentOrderListBeanV2 item);

        void onCancelClick(int position, RentOrderListBeanV2 item);
    }

    /**
     * All three handlers first drop rapid repeat taps through ClickUtils.isFastClick, keyed by the
     * tapped view's id, then forward to the listener if one is set.
     */
    private void handleRenewClick(DataBindingViewHolder<RentCarOrderItemBinding> holder, RentOrderListBeanV2 item, View b){

        int id = b.getId();
        if (ClickUtils.isFastClick(id)) {
            return;
        }
        if (listener != null) {
            listener.onRenewClick(holder.getAdapterPosition(), item);
        }

    }

    private void handlePayClick(DataBindingViewHolder<RentCarOrderItemBinding> holder, RentOrderListBeanV2 item, View b){

        int id = b.getId();
        if (ClickUtils.isFastClick(id)) {
            return;
        }
        if (listener != null)
            listener.onPayClick(holder.getAdapterPosition(), item);
    }


    private void handleCancelClick(DataBindingViewHolder<RentCarOrderItemBinding> holder, RentOrderListBeanV2 item, View b){

        int id = b.getId();
        if (ClickUtils.isFastClick(id)) {
            return;
        }
        if (listener != null)
            listener.onCancelClick(holder.getAdapterPosition(), item);

    }


    /**
     * Reformats a "yyyy-MM-dd HH:mm" string for display. If parsing fails, the input is returned
     * unchanged so the raw time still shows.
     */
    private String getTimeFromDate(String time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = dateFormat.parse(time);
            time = TimeUtils.date2String(date, "yyyy年MM月dd日 HH:mm");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }



}
