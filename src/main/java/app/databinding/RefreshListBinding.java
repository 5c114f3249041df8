/*
 * Exposes a header row, a list and the pull-to-refresh layout around it as final fields. The
 * subclass constructor sets them once, and RefreshListBindingImpl fills them from view slots 1 to
 * 3 in that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Car choice list (fragment_chose_car): a header row shown over a refreshable list.
 */
public abstract class RefreshListBinding extends ViewDataBinding {

    public final android.widget.LinearLayout headerLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The argument order must match the casts in RefreshListBindingImpl, because the views arrive
     * by position and not by id.
     */
    protected RefreshListBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout headerLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
