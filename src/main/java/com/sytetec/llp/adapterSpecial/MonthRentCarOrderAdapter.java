/*
 * Binds each monthly car rental order into a row and runs a live countdown for orders whose nodeId
 * is waitPay. mConvert fills the dates, stores, car and amount, then chooses which pay widgets
 * show from status and nodeId. It maps the status to an icon and label and wires the copy, renewal
 * and pay clicks, which forward to the one listener with the holder's position. Timers live in
 * timerSparseArray, keyed by the countdown view's hash code, so rebinding a reused row cancels
 * that row's previous timer. releaseTimer cancels them all; any timer not cancelled keeps ticking
 * until it finishes.
 */
package com.sytetec.llp.adapterSpecial;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.BaseQuickDataBindingAdapter;
import com.sytetec.llp.adapter.DataBindingViewHolder;
import com.sytetec.llp.databinding.MonthRentCarOrderItemBinding;
import com.sytetec.llp.net.netOld.bean.RentOrderListBeanV2;
import com.sytetec.llp.utils.ClickUtils2;

import java.util.Calendar;
import java.util.Date;

public class MonthRentCarOrderAdapter extends BaseQuickDataBindingAdapter<RentOrderListBeanV2, MonthRentCarOrderItemBinding> {

    /**
     * Maps a countdown TextView's hashCode to the timer updating it, so each bound view has at
     * most one timer from this adapter.
     */
    private SparseArray<CountDownTimer> timerSparseArray = new SparseArray<>();

    /**
     * One listener receives both renewal and pay clicks; while it is null, both kinds of click are
     * ignored.
     */
    private OnRenewalClickListener onRenewalClickListener;

    /**
     * The adapter position is read when the click happens, not at bind time, so it reflects later
     * inserts and removals. It can be -1 (NO_POSITION) for a row being removed.
     */
    private void dispatchRenewalClick(RentOrderListBeanV2 bean, DataBindingViewHolder<MonthRentCarOrderItemBinding> holder, View view) {
        if (onRenewalClickListener != null) {
            onRenewalClickListener.onRenewalClick(bean, holder.getAdapterPosition());
        }
    }

    /**
     * Reports the layout position, unlike the renewal click. The two differ only while adapter
     * changes are still waiting for a layout pass.
     */
    private void dispatchItemClick(RentOrderListBeanV2 bean, DataBindingViewHolder<MonthRentCarOrderItemBinding> holder, View view) {
        if (onRenewalClickListener != null) {
            onRenewalClickListener.onItemClick(bean, holder.getLayoutPosition());
        }
    }

    public MonthRentCarOrderAdapter(int layoutResId, LifecycleOwner mLifecycleOwner) {
        super(layoutResId, mLifecycleOwner);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<MonthRentCarOrderItemBinding> holder, RentOrderListBeanV2 item) {
        // The created-date string is parsed by TimeUtils and shown as a year-month-day text with
        // Chinese unit characters.
        holder.dataBinding.tvCreatedDate.setText(
                TimeUtils.date2String(TimeUtils.string2Date(item.getCreatedDateStr()), "yyyy年MM月dd日"));

        holder.dataBinding.tvGoStoreName.setText(item.getGoStoreName());
        holder.dataBinding.tvMonthNum.setText(item.getMonthNum() + "个月");
        // Concatenating with "" turns a null value into the text "null" instead of passing null to
        // setText.
        holder.dataBinding.tvToStoreName.setText(item.getToStoreName() + "");
        holder.dataBinding.tvApplyNo.setText(item.getApplyNo() + "");


        // When the string is empty, the view is cleared.
        if (!TextUtils.isEmpty(item.getStartTime())) {
            holder.dataBinding.tvStartTime.setText(getTimeFromDate(item.getStartTime()));
        } else {
            holder.dataBinding.tvStartTime.setText("");
        }

        if (!TextUtils.isEmpty(item.getEndTime())) {
            holder.dataBinding.tvEndTime.setText(getTimeFromDate(item.getEndTime()));
        } else {
            holder.dataBinding.tvEndTime.setText("");
        }

        // Brand and series are joined by a space; a null part appears as "null".
        holder.dataBinding.tvCarName.setText(item.getCarBrand() + " " + item.getCarSeries());

        holder.dataBinding.tvCopy.setOnClickListener(view -> {
            ClipboardUtils.copyText(item.getApplyNo());
            ToastUtils.showShort("订单已复制到剪切板");
        });

        // If formatAmount throws, the raw amount is shown after the currency sign.
        try {
            holder.dataBinding.tvTotalAmt.setText("¥" + ClickUtils2.formatAmount(item.getTotalAmt()));
        } catch (Exception e) {
            holder.dataBinding.tvTotalAmt.setText("¥" + item.getTotalAmt());
        }

        //待支付 显示立即支付按钮
        if ("waitPay".equals(item.getStatus())) {
            holder.dataBinding.bottomLayout.setVisibility(View.VISIBLE);
            holder.dataBinding.payItemLayout.setVisibility(View.VISIBLE);
            holder.dataBinding.tvPayItem.setText("支付租车费");
            holder.dataBinding.payItemSpace.setVisibility(View.VISIBLE);
            //待支付
            if ("waitPay".equals(item.getNodeId())) {
                holder.dataBinding.tvPay.setVisibility(View.VISIBLE);
            } else {
                holder.dataBinding.tvPay.setVisibility(View.GONE);
            }
            //待支付压金状态
        } else if ("waitPayDeposit".equals(item.getStatus())) {
            holder.dataBinding.bottomLayout.setVisibility(View.VISIBLE);
            holder.dataBinding.payItemLayout.setVisibility(View.VISIBLE);
            holder.dataBinding.tvPayItem.setText("支付押金");
            holder.dataBinding.payItemSpace.setVisibility(View.VISIBLE);
            //待支付
            if ("waitPay".equals(item.getNodeId())) {
                holder.dataBinding.tvPay.setVisibility(View.VISIBLE);
            } else {
                holder.dataBinding.tvPay.setVisibility(View.GONE);
            }
        } else {
            //待支付
            if ("waitPay".equals(item.getNodeId())) {
                // For any other status, the bottom bar shows only to hold the pay button when
                // nodeId is waitPay.
                holder.dataBinding.bottomLayout.setVisibility(View.VISIBLE);
                holder.dataBinding.tvPay.setVisibility(View.VISIBLE);
            } else {
                holder.dataBinding.bottomLayout.setVisibility(View.GONE);
                holder.dataBinding.tvPay.setVisibility(View.GONE);
            }

            holder.dataBinding.payItemLayout.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the spacer's space in the layout.
            holder.dataBinding.payItemSpace.setVisibility(View.INVISIBLE);
        }

        // The label and icon defaults stay when no case sets them. Besides the default case,
        // waitPayDeposit and waitPick set a label but keep the ic_weizhi icon.
        String rentCarOrderStatus = "未知";

        // getStatus must not be null, because switching on a null String throws
        // NullPointerException.
        int orderResId = R.drawable.ic_weizhi;
        /**
         *  预约中(reserve)
         *  待取车(waitPick)
         *  待支付(waitPay)
         *  租赁中(renting)
         *  已完成(complete)
         *  已取消(cancel)
         */
        switch (item.getStatus()) {
            case "reserve":
                orderResId = R.drawable.ic_yuyue;
                rentCarOrderStatus = "预约中";
                holder.dataBinding.tvRenewal.setVisibility(View.GONE);
                break;
            case "waitPay":

                orderResId = R.drawable.ic_yixiada;
                rentCarOrderStatus = "待支付";
                holder.dataBinding.tvRenewal.setVisibility(View.GONE);
                break;
            case "waitPayDeposit":
                //待取车 待支付押金状态
                rentCarOrderStatus = "待取车";
                holder.dataBinding.tvRenewal.setVisibility(View.GONE);
                break;
            case "waitPick":
                //待取车
                holder.dataBinding.tvRenewal.setVisibility(View.GONE);
                rentCarOrderStatus = "待取车";

                break;

            // Only the renting status shows the renewal button with the renewal label. The
            // modifyFiles check further down can still show the same button with another label.
            case "renting":
                orderResId = R.drawable.ic_zuzhong;
                rentCarOrderStatus = "租赁中";
                holder.dataBinding.tvRenewal.setVisibility(View.VISIBLE);
                holder.dataBinding.tvRenewal.setText("续租");
                break;
            case "complete":
                orderResId = R.drawable.ic_yiwancheng;
                rentCarOrderStatus = "已完成";
                holder.dataBinding.tvRenewal.setVisibility(View.GONE);
                break;
            case "cancel":
                orderResId = R.drawable.ic_yiquxiao;
                rentCarOrderStatus = "已取消";
                holder.dataBinding.tvRenewal.setVisibility(View.GONE);
                break;
            default:
                holder.dataBinding.tvRenewal.setVisibility(View.GONE);
                break;

        }
        holder.dataBinding.ivStatus.setImageResource(orderResId);
        holder.dataBinding.tvStatus.setText(rentCarOrderStatus);

        holder.dataBinding.tvCopy.setOnClickListener(view -> {
            ClipboardUtils.copyText(item.getApplyNo());
            ToastUtils.showShort("订单号已复制到剪切板");
        });

        holder.dataBinding.tvRenewal.setOnClickListener(view -> {
            dispatchRenewalClick(item, holder, view);
        });

        holder.dataBinding.tvPay.setOnClickListener(view -> {
            dispatchItemClick(item, holder, view);
        });

        // Any timer left on this view from an earlier item is cancelled and removed first. Without
        // this, a recycled view would be written by two orders' timers at once.
        CountDownTimer oldTimer = timerSparseArray.get(holder.dataBinding.tvCountdown.hashCode());
        if (oldTimer != null) {
            oldTimer.cancel();
            timerSparseArray.remove(holder.dataBinding.tvCountdown.hashCode());
        }
        // The countdown starts hidden and becomes visible only on the first onTick of a new timer.
        holder.dataBinding.tvCountdown.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.getNodeId())) {
            //未支付显示倒计时
            if ("waitPay".equals(item.getNodeId())) {
                // The deadline is the created date plus getTimeLong minutes. For example, created
                // at 10:00 with timeLong 30 gives 10:30, and binding at 10:12 starts an 18-minute
                // timer.
                Date date = TimeUtils.string2Date(item.getCreatedDate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.MINUTE, item.getTimeLong());
                //判断现在时间是否小于订单超时时间
                if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                    long currentTime = calendar.getTimeInMillis() - System.currentTimeMillis();
                    // Ticks every 1000 ms. onTick shows the remaining time, and onFinish hides
                    // both the countdown and the pay button.
                    CountDownTimer countDownTimer = new CountDownTimer(currentTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.dataBinding.tvCountdown.setVisibility(View.VISIBLE);
                            holder.dataBinding.tvCountdown.setText(millsToTimeString(millisUntilFinished) + " 订单自动取消");
                        }

                        @Override
                        public void onFinish() {
                            holder.dataBinding.tvCountdown.setVisibility(View.GONE);
                            holder.dataBinding.tvPay.setVisibility(View.GONE);
                        }
                    };
                    countDownTimer.start();
                    // Stored so the next bind of this view, or releaseTimer, can cancel it.
                    timerSparseArray.put(holder.dataBinding.tvCountdown.hashCode(), countDownTimer);
                }
            } else {
                holder.dataBinding.tvCountdown.setVisibility(View.GONE);

                //修改附件
                if("modifyFiles".equals(item.getNodeId())){
                    holder.dataBinding.tvRenewal.setText("修改附件");
                    holder.dataBinding.tvRenewal.setVisibility(View.VISIBLE);
                }

            }

        }


    }

    /**
     * Cancels every stored timer and empties the map. An empty map returns at once.
     */
    public void releaseTimer() {
        if (timerSparseArray.size() == 0) {
            return;
        }
        for (int i = 0; i < timerSparseArray.size(); i++) {
            CountDownTimer value = timerSparseArray.get(timerSparseArray.keyAt(i));
            if (value != null) {
                value.cancel();
            }
        }
        timerSparseArray.clear();
    }

    /**
     * Formats the date part, then appends whatever ClickUtils2.formatDateSuffix returns for the
     * same parsed date.
     */
    private String getTimeFromDate(String dateStr) {
        Date date = TimeUtils.string2Date(dateStr);
        return TimeUtils.date2String(date, "yyyy年MM月dd日 ") + ClickUtils2.formatDateSuffix(date);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. Hours are omitted when zero, while
     * minutes and seconds always appear, as 0 when empty. For example, 3,725,000 ms gives 1 hour,
     * 2 minutes and 5 seconds, and 45,000 ms gives 0 minutes and 45 seconds.
     */
    private String millsToTimeString(long time) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.setLength(0);
        long hour = time / (60 * 60 * 1000);
        if (hour > 0) {
            stringBuffer.append(hour);
            stringBuffer.append("小时");
        }

        time = time % (60 * 60 * 1000);

        long minute = time / (60 * 1000);
        if (minute > 0) {
            stringBuffer.append(minute);
            stringBuffer.append("分");
        } else {
            stringBuffer.append("0分");
        }

        time = time % (60 * 1000);
        long second = time / (1000);
        if (second > 0) {
            stringBuffer.append(second);
            stringBuffer.append("秒");
        } else {
            stringBuffer.append("0秒");
        }
        return stringBuffer.toString();
    }

    public void setOnRenewalClickListener(OnRenewalClickListener onRenewalClickListener) {
        this.onRenewalClickListener = onRenewalClickListener;
    }

    /**
     * onRenewalClick serves the renewal or modify-files button with the adapter position.
     * onItemClick serves the pay button with the layout position.
     */
    public interface OnRenewalClickListener {
        void onRenewalClick(RentOrderListBeanV2 bean, int position);

        void onItemClick(RentOrderListBeanV2 bean, int position);
    }

}
