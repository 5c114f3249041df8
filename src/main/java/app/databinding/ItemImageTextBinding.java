/*
 * Wraps the car tag row for data binding. The public constructor collects the root, the dot and
 * the text into a three-slot array. The private constructor hands slots 1 and 2 to the base class
 * and keeps slot 0 itself. invalidateAll marks one dirty bit, and executeBindings only clears it,
 * since no value is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a car tag row: a coloured dot and the tag text.
 * Every bound view carries a binding_N tag in its layout (slot 0 is the root), so no view is looked up by id.
 */
public class ItemImageTextBinding extends BaseItemImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root (0), dot View (1), TextView (2). The casts below throw
        // ClassCastException during construction if a tag sits on a view of another type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable variable is watched, so only invalidateAll
        // requests a rebind.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's marker tag so that setRootTag can store this binding on the root
        // instead.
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
        // The base class skips executeBindings when this returns false. After the first pass
        // clears the bit, it stays false until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
