/*
 * Exposes the month picker text and the rights list as public final fields. A subclass constructor
 * assigns both once, after inflation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * My bill rights screen (activity_bill_rights): the month picker text and the rights list.
 */
public abstract class MyBillRightsBinding extends ViewDataBinding {

    /**
     * Shows the chosen month; the screen updates it when the picker returns a new month.
     */
    public final android.widget.TextView dateView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected MyBillRightsBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView dateView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.recyclerView = recyclerView;
    }
}
