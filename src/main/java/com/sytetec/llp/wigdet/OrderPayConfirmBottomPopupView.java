/*
 * Shows a bottom sheet listing bill orders through OrderPayAdapter, with the total price above
 * them. The confirm button is disabled and given another background when the total parses to zero
 * or less; otherwise a tap closes the sheet and then calls the listener set through
 * setConfirmPayListener.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.mine.adapter.OrderPayAdapter;
import com.sytetec.llp.mine.bean.BizBillOrder;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import compat.ColorResolver;

public class OrderPayConfirmBottomPopupView extends BottomPopupView {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private String mTotalPrice;
    private Context mContext;
    /**
     * Holds its own copy of the caller's entries, so later adds or removes on the caller's list do
     * not change the rows.
     */
    private List<BizBillOrder> mList = new ArrayList<>();
    private OnConfirmListener mConfirmListener;

    public OrderPayConfirmBottomPopupView(Context context, String totalPrice, List<BizBillOrder> list) {
        super(context);
        mContext = context;
        mTotalPrice = totalPrice;
        mList.addAll(list);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pay_confirm_dialog;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the app screen height.
        return (int) (ScreenUtils.getAppScreenHeight() * 0.85f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_pay_confirm_layout);

        View ivClose = findViewById(R.id.iv_close_pay);
        ivClose.setOnClickListener(view -> dismiss());

        TextView tvTotalPrice = findViewById(R.id.tv_total_price);
        tvTotalPrice.setText(mTotalPrice);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        // mTotalPrice is shown as given but must also parse as a decimal number; a non-numeric
        // string makes parseDouble throw NumberFormatException during onCreate.
        double price = Double.parseDouble(mTotalPrice);
        if (price <= 0) {
            tvConfirm.setEnabled(false);
            tvConfirm.setBackground(ColorResolver.getDrawable(mContext, R.drawable.home_button_back_06));
        } else {
            // dismissWith runs the callback once dismissal finishes, so the listener fires after
            // the sheet is gone; with no listener the tap only closes it.
            tvConfirm.setOnClickListener(view -> dismissWith(() -> {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                }
            }));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new OrderPayAdapter(mList));
    }

    /**
     * Read at tap time, so it may be set before or after the sheet is shown.
     */
    public void setConfirmPayListener(OnConfirmListener listener) {
        mConfirmListener = listener;
    }
}
