/*
 * Concrete binding for a ConstraintLayout row with fourteen identified children and no bound
 * expressions. The public constructor has mapBindings fill a fifteen-slot array. The private
 * constructor casts slots 1 to 14 into the superclass parameters in a different order, keeps slot
 * 0 as the root, tags it and calls invalidateAll. executeBindings only clears the dirty flag, so
 * hasPendingBindings goes from true to false once the requested rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsItemBinding extends ContractInquiryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(2131297441, 1);
        sViewsWithIds.put(2131297714, 2);
        sViewsWithIds.put(2131297659, 3);
        sViewsWithIds.put(2131297471, 4);
        sViewsWithIds.put(2131297792, 5);
        sViewsWithIds.put(2131297485, 6);
        sViewsWithIds.put(2131297496, 7);
        sViewsWithIds.put(2131297311, 8);
        sViewsWithIds.put(2131297308, 9);
        sViewsWithIds.put(2131297692, 10);
        sViewsWithIds.put(2131297791, 11);
        sViewsWithIds.put(2131297144, 12);
        sViewsWithIds.put(2131297309, 13);
        sViewsWithIds.put(2131297310, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll() narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsItemBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the root slot plus the fourteen entries above, whose values run from 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: slot 12 comes first as a RelativeLayout, followed by
        // four SuperTextViews from slots 9, 13, 14 and 8. Slots 11 and 5 are cast only to View, so
        // a type change in the layout at those slots is not caught. A wrong index among the six
        // TextViews silently binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so requestRebind() is reached only after all fields are set.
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
        // Only bit 0x1 is set under the lock, and requestRebind() runs after it is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so a check that races with
        // executeBindings sees either the old or the new value, never a torn one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
