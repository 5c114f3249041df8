/*
 * Binds an item layout with a ConstraintLayout root to five child views found by id, and hands
 * them to the ItemRecordBinding superclass. No variables are bound, so a binding pass only clears
 * a dirty flag. The public constructor collects the views through mapBindings. The private
 * constructor casts them, passes them up, tags the root and schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemTextLayoutBindingImpl extends ItemRecordBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, so a binding is pending even before the constructor runs;
     * invalidateAll then narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    // layout view ids and their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297490, 1);
        viewsWithIds.put(2131296892, 2);
        viewsWithIds.put(2131296469, 3);
        viewsWithIds.put(2131297512, 4);
        viewsWithIds.put(2131296396, 5);
    }

    public ItemTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array length 6 is the five mapped ids plus slot 0, which holds the root view; it
        // must exceed the largest slot in viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }
    private ItemTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock that hasPendingBindings takes to read the flag, so a reader
        // never sees a stale value.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
