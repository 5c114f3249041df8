/*
 * Wraps the go-to-pay layout for data binding. The public constructor maps twelve tagged views
 * into an array. The private constructor casts slots 1 to 11 into the base class's fields in
 * parameter order and keeps the root LinearLayout at slot 0. The dirty-flag methods share one
 * synchronized bit: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the go-to-pay screen: the rent and deposit cards with their amounts and actions.
 * Every bound view carries a binding_N tag in its layout (slot 0 is the root), so no view is looked up by id.
 */
public class OrderItemBindingImpl extends OrderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus eleven children. Slot 1 becomes countText and slot 11
        // becomes topLayout, following the base constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is a plain View, slot 4 an ImageView, slots 5, 6 and 11 ConstraintLayouts, and
        // the rest TextViews. A tag on a view of another type fails its cast during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only resets the flags, because the layout binds no expression.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value; requestRebind runs outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The base class skips executeBindings while this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
