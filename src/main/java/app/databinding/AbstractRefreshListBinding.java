/*
 * Holds a SmartRefreshLayout and a RecyclerView for a refreshable list, both set once by the
 * protected constructor, which takes the refresh layout first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvList;

    protected AbstractRefreshListBinding(Object bindingComponent, View view, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(bindingComponent, view, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
