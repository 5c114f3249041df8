/*
 * Holds five views of a refreshable list layout: an icon, a RecyclerView, a SmartRefreshLayout, a
 * content LinearLayout and an overlay RelativeLayout. The shape is that of HomeBinding2 without
 * its three text views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout overlayLayout;

    /**
     * Stores each view argument in the field of the same name. The first three arguments go
     * unchanged to ViewDataBinding, and since every view type here is distinct, a misordered
     * argument fails to compile.
     */
    protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView icon, androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            android.widget.LinearLayout contentLayout, android.widget.RelativeLayout overlayLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
    }


}
