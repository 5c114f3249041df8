/*
 * Binds a layout whose executeBindings applies nothing. The public constructor looks up six views
 * by id through mapBindings, and the private constructor casts five of them into the superclass
 * and keeps the root ConstraintLayout. The dirty-flag methods only track whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CartItemBinding extends ItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each key is a view id and each value is that view's slot in the array mapBindings returns;
     * slots run 1 to 5, and slot 0 is read as the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296721, 1);
        sViewsWithIds.put(2131297467, 2);
        sViewsWithIds.put(2131297468, 3);
        sViewsWithIds.put(2131297507, 4);
        sViewsWithIds.put(2131296892, 5);
    }

    /**
     * Starts nonzero so hasPendingBindings reports true before the first executeBindings; after
     * that it is only set to 1 or 0.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;

    public CartItemBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 plus the five ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1],
                (View) bindings[5], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        this.mRootLayout = ((ConstraintLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
