/*
 * Binds a ConstraintLayout root holding a RecyclerView and a SmartRefreshLayout to the
 * ListBinding3 superclass. Construction maps the two ids, casts the views, tags the root and
 * requests a first rebind. executeBindings only resets the dirty flag, since nothing else is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class RefreshListLayoutBindingImpl extends ListBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    // layout view ids and their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297282, 1);
        viewsWithIds.put(2131297194, 2);
    }

    public RefreshListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, the SmartRefreshLayout at 1 and the RecyclerView at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }
    private RefreshListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the RecyclerView before the refresh layout, the reverse of their
        // slot order.
        super(bindingComponent, view, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag, and true again after
            // each invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
