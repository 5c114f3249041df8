/*
 * Holds the list and its pull-to-refresh layout as final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Apply record list (activity_apply_record): a list inside a pull-to-refresh layout.
 */
public abstract class ApplyRecordBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * The two views differ in type, so the compiler catches a swap; the root and field count go
     * straight to ViewDataBinding.
     */
    protected ApplyRecordBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
