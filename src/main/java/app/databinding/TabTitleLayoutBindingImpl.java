/*
 * Binds a ConstraintLayout root to a single TabTitleView child, which is found by id and handed to
 * the TabTitleBinding superclass. The binding holds no variables, so the dirty flag only tracks
 * whether a requested rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TabTitleLayoutBindingImpl extends TabTitleBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    // layout view ids and their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        // The only entry: the tab title view goes into slot 1 of the bindings array.
        viewsWithIds.put(2131297320, 1);
    }

    public TabTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Length 2 covers slot 0 for the root and slot 1 for the tab title view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }
    private TabTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (com.sytetec.llp.wigdet.TabTitleView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // invalidateAll sets the flag to 0x1 and asks for a rebind, so a binding is pending right
        // after construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
