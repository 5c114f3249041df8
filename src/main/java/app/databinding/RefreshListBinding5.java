/*
 * Binds a refresh list layout whose executeBindings applies nothing. mapBindings gathers three
 * views, and the private constructor passes the SmartRefreshLayout at slot 1 and the RecyclerView
 * at slot 2 to AbstractRefreshListBinding. Slot 0 is kept as the root ConstraintLayout. The dirty
 * flag, guarded by the object lock, only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding5 extends AbstractRefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297115, 1);
        sViewsWithIds.put(2131297180, 2);
    }

    /**
     * Set to 1 by invalidateAll and 0 by executeBindings; the -1 start value also counts as
     * pending.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;

    public RefreshListBinding5(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private RefreshListBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (SmartRefreshLayout) bindings[1],
                (RecyclerView) bindings[2]);
        this.mRootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the root's tag, then setRootTag attaches this binding to the view before
        // invalidateAll requests the first pass.
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
