/*
 * Builds a StatsBinding2 from an inflated view tree. mapBindings gathers nine views by id, and the
 * private constructor casts eight of them into the parent's fields in a shuffled slot order, keeps
 * the root LinearLayout, and schedules a first rebind. No data is bound, so executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class StatsLayoutBinding extends StatsBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps eight ids to slots 1 to 8. Slot 0 is the root. The slot numbers, not the id order,
     * decide which field each view fills.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131297522, 1);
        viewsWithIds.put(2131297520, 2);
        viewsWithIds.put(2131297526, 3);
        viewsWithIds.put(2131297523, 4);
        viewsWithIds.put(2131297525, 5);
        viewsWithIds.put(2131297524, 6);
        viewsWithIds.put(2131296913, 7);
        viewsWithIds.put(2131296756, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public StatsLayoutBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 9, includes, viewsWithIds));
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


    private StatsLayoutBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are reordered to the parent's parameters. For example, slot 1, the first id in the
        // table, becomes secondText, and slot 2 becomes firstText. The icon comes from slot 8 and
        // the container from slot 7.
        super(__bindingComponent, root, 0, (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which ends in executeBindings clearing
        // the flag.
        invalidateAll();
    }


}
