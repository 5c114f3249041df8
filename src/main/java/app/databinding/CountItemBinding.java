/*
 * Concrete binding for a layout with a ConstraintLayout root, four identified child views and no
 * bound expressions. The public constructor has mapBindings fill a five-slot array, and the
 * private one passes slots 4, 1, 2 and 3 to the superclass and keeps slot 0 as the root field. It
 * then calls invalidateAll, which requests a rebind outside the lock. executeBindings only clears
 * the flags, so hasPendingBindings turns false once that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CountItemBinding extends CountItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131297601, 1);
        sViewsWithIds.put(2131297661, 2);
        sViewsWithIds.put(2131297709, 3);
        sViewsWithIds.put(2131296892, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until invalidateAll() narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CountItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 is one root slot plus the four entries registered in sViewsWithIds. Adding a
        // fifth entry without raising this size would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
