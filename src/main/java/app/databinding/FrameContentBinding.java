/*
 * Abstract holder for a FrameLayout named content and for the binding object of an included bottom
 * tab layout, both stored once by the protected constructor after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout content;
    /**
     * A binding rather than a view, so the included layout's own views are reached through it.
     */
    @NonNull
    public final app.databinding.LinearGroupBinding tabBottom;

    protected FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout content, app.databinding.LinearGroupBinding tabBottom) {
        super(_bindingComponent, _root, _localFieldCount);

        this.content = content;
        this.tabBottom = tabBottom;
    }
}
