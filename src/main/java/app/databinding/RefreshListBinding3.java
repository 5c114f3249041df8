/*
 * Builds a RecyclerRefreshBinding2 from an inflated view tree. mapBindings gathers three views by
 * id, and the private constructor passes the RecyclerView and SmartRefreshLayout up, keeps the
 * root LinearLayout, and schedules a first rebind. No data is bound, so executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RefreshListBinding3 extends RecyclerRefreshBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The two ids fill slots 1 and 2. Slot 0 is the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131297284, 1);
        viewsWithIds.put(2131297207, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at all bits set, so the binding reports pending work before its first rebind.
     */
    private long dirtyFlags = -1L;

    public RefreshListBinding3(@NonNull DataBindingComponent __bindingComponent, @NonNull View root) {
        // Three slots: root plus two ids.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 3, includes, viewsWithIds));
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    private RefreshListBinding3(@NonNull DataBindingComponent __bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2 becomes the RecyclerView and slot 1 the SmartRefreshLayout, the reverse of table
        // order.
        super(__bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the base class later calls
        // executeBindings.
        invalidateAll();
    }


}
