/*
 * Binds a profile layout with a LinearLayout root, finding ten child views by id and passing them
 * to the GridBinding superclass. The children are an ImageView, two LinearLayouts, a
 * RelativeLayout, five TextViews and a plain View. With no bound variables, rebinding only sets
 * and clears dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ProfileLayoutBindingImpl extends GridBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    // layout view ids and their index in the bindings array
    static {
        // Ten ids map to slots 1 through 10, leaving slot 0 for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296904, 1);
        viewsWithIds.put(2131296901, 2);
        viewsWithIds.put(2131297399, 3);
        viewsWithIds.put(2131297420, 4);
        viewsWithIds.put(2131297116, 5);
        viewsWithIds.put(2131297731, 6);
        viewsWithIds.put(2131297746, 7);
        viewsWithIds.put(2131296826, 8);
        viewsWithIds.put(2131297411, 9);
        viewsWithIds.put(2131297782, 10);
    }

    public ProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 11 is the ten table slots plus the root slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }
    private ProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in superclass parameter order, so slot 8, the ImageView, goes first and
        // slot 10, a plain View, goes last. A cast that does not match the inflated view throws at
        // construction.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links this binding to the inflated view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flag marks the pending rebind as
            // done.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending.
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
