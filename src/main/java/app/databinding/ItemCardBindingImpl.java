/*
 * Concrete binding over AbstractCouponBinding. mapBindings fills six slots from binding_N tags and
 * passes all of them, the ConstraintLayout root included, to the superclass. The dirty flag starts
 * with all bits set, is narrowed to 1 by invalidateAll and clears when the empty executeBindings
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a pay bill row (AbstractCouponBinding): icon, three texts and a divider; the root is layoutRoot.
 * Every bound view carries a binding_N tag in its layout (the root), so no view is looked up by id.
 */
public class ItemCardBindingImpl extends AbstractCouponBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 6 covers the root, the icon, a plain View and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
        // Attaches this binding to the root before the first bind pass is requested.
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
