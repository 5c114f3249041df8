/*
 * Shows a bottom sheet listing strings in a vertical RecyclerView, with a close icon that
 * dismisses it. The constructor only stores the list and context. All view work waits for
 * onCreate, which finds the views in lx_pop_use_detail, wraps the list in a CouponUseDetailAdapter
 * and wires the close icon.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.login.adapter.CouponUseDetailAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class CouponUseDetailBottomPopupView extends BottomPopupView {

    /**
     * Kept by reference from the constructor and read only in onCreate, where it becomes the
     * adapter's data.
     */
    private List<String> mDetails;


    private int mDay;


    private CouponUseDetailAdapter couponUseDetailAdapter;

    private Context mContext;

    public CouponUseDetailBottomPopupView(Context context, List<String> mDetails) {
        super(context);
        this.mDetails = mDetails;
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.lx_pop_use_detail;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at three quarters of ScreenUtils.getScreenHeight(), and the int cast truncates, so 1999
        // gives 1499.
        return (int) (ScreenUtils.getScreenHeight() * 0.75);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.iv_close);
        RecyclerView mRecyclerView = findViewById(R.id.rv_detail);
        // Built here rather than in the constructor because the views found above exist only once
        // the popup runs onCreate; each row uses R.layout.item.
        couponUseDetailAdapter = new CouponUseDetailAdapter(R.layout.item, mDetails);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(couponUseDetailAdapter);
        ivClose.setOnClickListener(view -> dismiss());
    }
}
