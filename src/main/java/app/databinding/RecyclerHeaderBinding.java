/*
 * Builds a RecyclerBinding from an inflated view tree. mapBindings gathers three views by id, the
 * private constructor hands a RecyclerView and a TextView to the parent, keeps the root
 * ConstraintLayout, and schedules a first rebind. Nothing is bound from data, so executeBindings
 * only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RecyclerHeaderBinding extends RecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the two listed ids to slots 1 and 2. The root layout is read from slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131297693, 1);
        viewsWithIds.put(2131297202, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public RecyclerHeaderBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root) {
        // Three slots: root plus two ids.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 3, includes, viewsWithIds));
    }


    /**
     * Clears every pending bit, because there are no expressions to evaluate.
     */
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


    private RecyclerHeaderBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The RecyclerView comes from slot 2 and the TextView from slot 1, so the parent's
        // parameter order is the reverse of the table order.
        super(__bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets dirtyFlags to 1 and asks for a rebind, keeping hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }


}
