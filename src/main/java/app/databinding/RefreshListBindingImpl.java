/*
 * Walks the inflated layout once to find the root and three views by id, then hands those views to
 * RefreshListBinding. It keeps a dirty-flag word that the binding base class polls. No expressions
 * are bound, so a rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/fragment_chose_car: root slot 0 plus the 3 ids below.
 */
public class RefreshListBindingImpl extends RefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 is the root, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.rv_car_list, 2);
        sViewsWithIds.put(R.id.srl_car_list, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set so that hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the word to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 counts the root plus the three mapped ids. Adding an id means raising this
        // number and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
