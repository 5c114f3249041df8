/*
 * Holds the screen's back image, list and refresh layout as final fields set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Order query detail screen (activity_order_query_detail): back image and a refreshable list.
 */
public abstract class ActivityOrderQueryDetailBinding extends ViewDataBinding {

    public final android.widget.ImageView backImage;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * SmartRefreshLayout comes from the scwang library and handles the pull gestures, while the
     * RecyclerView only shows rows.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Arguments go to the fields by position, in the order declared.
     */
    protected ActivityOrderQueryDetailBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView backImage, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
