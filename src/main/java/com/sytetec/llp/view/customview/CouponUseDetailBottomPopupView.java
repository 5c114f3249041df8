/*
 * A bottom sheet that only displays caller-supplied strings in a vertical list through
 * CouponUseDetailAdapter, with a close image that dismisses it. The list is fixed at construction
 * and bound once in onCreate, and height is capped at three quarters of the screen.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.CouponUseDetailAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class CouponUseDetailBottomPopupView extends BottomPopupView {

    private CouponUseDetailAdapter adapter;
    /**
     * Passed to the adapter as given; nothing in this class adds to it or refreshes it after
     * onCreate.
     */
    private List<String> detailList;
    private Context context;

    public CouponUseDetailBottomPopupView(@NonNull Context context, List<String> detailList) {
        super(context);
        this.detailList = detailList;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView closeButton = (ImageView) findViewById(R.id.imageView2);
        // The list view is found by a raw resource id number rather than an R.id name.
        RecyclerView recyclerView = (RecyclerView) findViewById(2131297580);

        adapter = new CouponUseDetailAdapter(2131493238, detailList);

        // A LinearLayoutManager built from context alone lays rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        closeButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493276;
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected int getMaxHeight() {
        // The height cap is three quarters of ScreenUtils.getScreenHeight(), truncated. For example, 2000 gives 1500.
        return (int) (ScreenUtils.getScreenHeight() * 0.75);
    }
}
