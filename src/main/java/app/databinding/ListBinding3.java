/*
 * Exposes the contract list and its SmartRefreshLayout as public final fields, set once by a
 * subclass constructor. The screen can then attach the adapter and the refresh and load listeners
 * without looking views up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Contract inquiry list (activity_contract_inquiry): a list inside a pull-to-refresh layout.
 */
public abstract class ListBinding3 extends ViewDataBinding {

    public final RecyclerView listView;

    /**
     * The list sits inside this refresh layout, so the screen ends each refresh or load on this
     * object.
     */
    public final SmartRefreshLayout refreshLayout;

    protected ListBinding3(Object bindingComponent, View root, int localFieldCount, RecyclerView listView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
