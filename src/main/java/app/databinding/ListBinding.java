/*
 * Exposes the year text and the month list of the bill history screen as non-null public final
 * fields. A subclass sets both once, during construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The bill history list (layout list): the year line above the list of months.
 */
public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView dateView, androidx.recyclerview.widget.RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.listView = listView;
    }
}
