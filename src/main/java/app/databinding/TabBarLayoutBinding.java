/*
 * Builds a TabBarBinding from an inflated view tree. mapBindings gathers nine views by id, and the
 * private constructor casts eight slots into the parent's fields in a reordered sequence, keeps
 * the root ConstraintLayout, and schedules a first rebind. No data is bound, so executeBindings
 * only clears dirtyFlags and hasPendingBindings turns false after that.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TabBarLayoutBinding extends TabBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Eight ids map to slots 1 to 8, and slot 0 is the root. Field order in the parent is decided
     * by the constructor's slot reads, not by this table's order.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131297321, 1);
        viewsWithIds.put(2131297711, 2);
        viewsWithIds.put(2131297654, 3);
        viewsWithIds.put(2131297655, 4);
        viewsWithIds.put(2131296927, 5);
        viewsWithIds.put(2131296942, 6);
        viewsWithIds.put(2131296937, 7);
        viewsWithIds.put(2131297725, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public TabBarLayoutBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root) {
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


    private TabBarLayoutBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // For example, the first id in the table fills slot 1, which becomes tabTitle, and slot 2
        // becomes thirdText. The layouts come from slots 5, 7 and 6 for firstLayout, secondLayout
        // and thirdLayout, and fourthText comes from slot 8.
        super(__bindingComponent, root, 0, (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (com.sytetec.llp.wigdet.TabTitleView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }


}
