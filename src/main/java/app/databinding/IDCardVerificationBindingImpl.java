/*
 * Concrete binding for the ID card check layout. mapBindings fills an eight-slot array from the
 * binding_N tags; slots 1 to 7 go to IDCardVerificationBinding in its parameter order, and slot 0,
 * the LinearLayout root, stays here. No expressions exist, so a bind pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the rent ID-card check (IDCardVerificationActivity): back button, both card photos, call button,
 * number and name inputs, submit button. Every bound view carries a binding_N tag in its layout (slot 0 is the root).
 */
public class IDCardVerificationBindingImpl extends IDCardVerificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IDCardVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 8 slots, the root plus seven views; sViewsWithIds is null because every view is
        // found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IDCardVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slots 5 and 6 are both EditText, so swapping them would pass the
        // casts and silently exchange idNumberInput and nameInput.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, which only resets mDirtyFlags to 0.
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
