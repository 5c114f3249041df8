/*
 * Builds a SingleTextBinding from an inflated view tree. mapBindings gathers two views by id, and
 * the private constructor passes the TextView up, keeps the root ConstraintLayout, and schedules a
 * first rebind. Nothing is bound from data, so executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SingleTextLayoutBinding extends SingleTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Holds one id, which maps to slot 1. Slot 0 is the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131297601, 1);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public SingleTextLayoutBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root) {
        // Two slots: root plus the single id.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 2, includes, viewsWithIds));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Writing 1 under the lock makes hasPendingBindings true until the scheduled
        // executeBindings resets it to 0.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    private SingleTextLayoutBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 1 must hold a TextView, or the cast throws ClassCastException during construction.
        super(__bindingComponent, root, 0, (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


}
