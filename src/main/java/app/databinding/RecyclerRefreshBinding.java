/*
 * Concrete binding for a ConstraintLayout root that holds a SmartRefreshLayout and a RecyclerView,
 * with no bound expressions. mapBindings fills a three-slot array. The private constructor passes
 * slot 2 as the RecyclerView and slot 1 as the SmartRefreshLayout to the superclass, keeps slot 0
 * as the root, tags it and calls invalidateAll. The dirty flag then goes from 0x1 to 0 when
 * executeBindings runs, and that is all hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerRefreshBinding extends ApplyRecordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131297275, 1);
        sViewsWithIds.put(2131297186, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until invalidateAll() narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is one root slot plus the two entries registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView first, which is why slot 2 comes before slot 1.
        // Swapping the indices fails at run time with a ClassCastException because the two types
        // differ.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so requestRebind() sees a complete binding.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
