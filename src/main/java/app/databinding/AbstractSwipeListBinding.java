/*
 * Holds the same two views as AbstractRefreshListBinding, a RecyclerView and a SmartRefreshLayout,
 * but its constructor takes the RecyclerView first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractSwipeListBinding extends ViewDataBinding {

    public final RecyclerView rvList;

    public final SmartRefreshLayout refreshLayout;

    protected AbstractSwipeListBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView rvList, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
    }
}
