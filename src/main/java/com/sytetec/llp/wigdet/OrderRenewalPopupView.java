/*
 * Shows a centered XPopup dialog that lists phone entries in a vertical RecyclerView and closes
 * when its cancel button is tapped. The caller passes the entries to the constructor. onCreate,
 * which runs when the popup is built, binds them to a PhoneAdapter, so the list has to be supplied
 * before the popup is shown. The cancel and confirm callbacks are only stored by their setters.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.order.adapter.PhoneAdapter;
import com.sytetec.llp.order.bean.PhoneBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请续租
 **/
public class OrderRenewalPopupView extends CenterPopupView {

    private TextView tvCancel;
    private RecyclerView rv;
    private OnCancelClickListener onCancelClickListener;
    private OnConfirmClickListener onConfirmClickListener;

    /**
     * The constructor replaces this empty list with the caller's own list object, not a copy, and
     * onCreate hands that same object to the adapter.
     */
    private List<PhoneBean> list = new ArrayList<>();
    private PhoneAdapter adapter;
    private Context mContext;


    public OrderRenewalPopupView(Context context,List<PhoneBean> data) {
        super(context);
        this.list=data;
        this.mContext=context;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.order_renewal_popup;
    }

    @Override
    protected int getMaxWidth() {
        // Returning the full screen width lets the popup span the whole screen instead of a
        // narrower default cap.
        return ScreenUtils.getScreenWidth();
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel = findViewById(R.id.tvCancel);

        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new PhoneAdapter(list);
        rv.setAdapter(adapter);

        // Cancel only dismisses the popup and does not call either stored listener.
        tvCancel.setOnClickListener(v -> dismiss());
    }

    //取消
    public interface OnCancelClickListener {
        void onCancelClickListener();
    }

    //确认
    public interface OnConfirmClickListener {
        void onConfirmClickListener();
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

}
