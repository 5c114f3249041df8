/*
 * Holds the month pay screen's views as public final fields that a subclass constructor assigns
 * once. The screen reads them to fill the list, handle refresh, show the total and place the pay
 * bar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ListRefreshLayoutBinding: the month pay screen, a refreshable list with a pay bar below (MonthPayActivity reads recyclerView, refreshLayout, totalAmountText, bottomLayout).
 */
public abstract class MonthPayBinding extends ViewDataBinding {

    /**
     * btnPay and tvChoseName sit in bottomLayout with the total text.
     */
    public final android.widget.Button btnPay;
    /**
     * Wraps recyclerView, so a refresh or load-more starts from this layout and ends on it.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout bottomLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView totalAmountText;
    public final android.widget.TextView tvChoseName;

    protected MonthPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnPay, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout bottomLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView totalAmountText, android.widget.TextView tvChoseName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.refreshLayout = refreshLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.totalAmountText = totalAmountText;
        this.tvChoseName = tvChoseName;
    }
}
