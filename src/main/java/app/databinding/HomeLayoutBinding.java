/*
 * Builds a HomeBinding2 from an inflated view tree. The public constructor has mapBindings gather
 * the layout's views into an array by id. The private constructor casts each array slot into the
 * parent's fields, keeps the root LinearLayout, and schedules a first rebind. No data expressions
 * are bound, so executeBindings only clears dirtyFlags, and hasPendingBindings reports whether
 * that cycle is still outstanding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HomeLayoutBinding extends HomeBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because the
     * constructor reads it as the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131297808, 1);
        viewsWithIds.put(2131297769, 2);
        viewsWithIds.put(2131296433, 3);
        viewsWithIds.put(2131297678, 4);
        viewsWithIds.put(2131297599, 5);
        viewsWithIds.put(2131297600, 6);
        viewsWithIds.put(2131297274, 7);
        viewsWithIds.put(2131297193, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    public HomeLayoutBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root) {
        // Requests 9 slots: the root in slot 0 plus the eight ids in viewsWithIds in slots 1 to 8.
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


    private HomeLayoutBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, the first id in the
        // table fills slot 1, which becomes overlayLayout, and slot 3 becomes icon. Each cast must
        // match the inflated view's class, or construction throws ClassCastException.
        super(__bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets dirtyFlags to 1 and asks the base class for a rebind, which later reaches
        // executeBindings and clears the flag.
        invalidateAll();
    }


}
