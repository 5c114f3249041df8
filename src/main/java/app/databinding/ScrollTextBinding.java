/*
 * Abstract holder for a RelativeLayout named content, a RecyclerView and three text views, each
 * stored once as a public final field. The protected constructor initialises ViewDataBinding
 * before the assignments; because the three TextView parameters share a type, their order alone
 * keeps each view under the right name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout content;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView actionView;

    protected ScrollTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout content, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleView
            , android.widget.TextView subtitleView, android.widget.TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.content = content;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
