/*
 * Binds a small layout with a ConstraintLayout root to the fields of CardBinding: the root in slot
 * 0, a view in slot 1 and two text views in slots 2 and 3. mapBindings fills a four-slot array and
 * the private constructor casts each slot into CardBinding's parameter order. A dirty flag guarded
 * by the instance lock marks pending work, and a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTitleBinding extends CardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296892, 1);
        sViewsWithIds.put(2131297713, 2);
        sViewsWithIds.put(2131297661, 3);
    }

    private long mDirtyFlags = -1;

    public ItemTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    private ItemTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root0
            , Object[] bindings) {
        // The text views go in as slot 3 then slot 2, following CardBinding's parameters rather
        // than slot order.
        super(bindingComponent, root0, 0, (ConstraintLayout) bindings[0], (View) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        // The tag is cleared through the inherited rootLayout field; no private root field is kept
        // here.
        rootLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

}
