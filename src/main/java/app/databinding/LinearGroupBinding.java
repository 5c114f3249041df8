/*
 * Adds nothing to ViewDataBinding: it passes the component, root and field count up unchanged and
 * keeps no view fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a layout included as a group (IncludeBinding.tabBottom); it binds no view.
 */
public abstract class LinearGroupBinding extends ViewDataBinding {

    protected LinearGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
