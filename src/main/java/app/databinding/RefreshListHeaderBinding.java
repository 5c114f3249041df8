/*
 * Builds a RefreshRecyclerBinding from an inflated view tree. mapBindings gathers three views by
 * id, and the private constructor passes a RecyclerView and a SmartRefreshLayout to the parent,
 * keeps the root LinearLayout, and schedules a first rebind. With no data expressions,
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RefreshListHeaderBinding extends RefreshRecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Keys are view ids and values are slots 1 and 2. The root occupies slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131297276, 1);
        viewsWithIds.put(2131297190, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public RefreshListHeaderBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root) {
        // Three slots: root plus two ids.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 3, includes, viewsWithIds));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any dirty bit remains, which covers the time between construction or
     * invalidateAll and the next executeBindings.
     */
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    private RefreshListHeaderBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The RecyclerView comes from slot 2 and the SmartRefreshLayout from slot 1. A mismatched
        // view class at either slot throws ClassCastException.
        super(__bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind.
        invalidateAll();
    }


}
