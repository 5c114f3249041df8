/*
 * Binds a ConstraintLayout root with two TextViews to the TitleBarBinding2 superclass, looking
 * both up by id through mapBindings. Nothing else is bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TitleValueLayoutBindingImpl extends TitleBarBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    // layout view ids and their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 and 2 each receive one TextView; slot 0 is left for the root.
        viewsWithIds.put(2131297601, 1);
        viewsWithIds.put(2131297590, 2);
    }

    public TitleValueLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }
    private TitleValueLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed before slot 1, matching the superclass parameter order rather than the
        // table order.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; a single bit is enough because the binding
                // tracks no separate fields.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
