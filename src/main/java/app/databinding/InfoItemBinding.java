/*
 * Concrete binding with no bound expressions. mapBindings fills a six-slot array from the inflated
 * root, and the private constructor passes slots 5, 3, 2, 1 and 4, in that order, to the
 * superclass. It keeps slot 0 as the ConstraintLayout root, tags the root with this binding and
 * calls invalidateAll. The dirty flag drops to 0 when executeBindings runs, and that flag is the
 * only thing hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoItemBinding extends CancelPolicyItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131297490, 1);
        sViewsWithIds.put(2131296892, 2);
        sViewsWithIds.put(2131296469, 3);
        sViewsWithIds.put(2131297512, 4);
        sViewsWithIds.put(2131296396, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until invalidateAll() narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the first superclass argument is slot 5 and the
        // last is slot 4. After any edit to sViewsWithIds, recheck every index here, since a wrong
        // one still compiles and only shows at run time as a ClassCastException or a wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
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
