/*
 * Data binding for a layout that holds only a root LinearLayout. mapBindings collects the root,
 * the constructor keeps it and marks the binding dirty, and executeBindings has nothing to set, so
 * a rebind just clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/activity_bill_history: root slot 0, no other views (no screen reads a view of it
 * through the binding).
 */
public class BillHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Any non-zero value makes hasPendingBindings true. invalidateAll sets it to 1 and
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BillHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count is 1, so only the root is collected, and with sViewsWithIds null no view
        // is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BillHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout tag that mapBindings read. setRootTag then marks the
        // root as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}
