/*
 * Binds a layout with a LinearLayout root, a FrameLayout and an included "tab_bottom" layout to
 * the fields of FrameContentBinding. Because the include is declared in sIncludes, mapBindings
 * places that layout's own binding object, not a view, in slot 1, and the FrameLayout in slot 2.
 * Every lifecycle call is forwarded to the nested binding after local state is handled:
 * invalidateAll marks both dirty, executeBindings runs the child after clearing its own flag, and
 * hasPendingBindings reports pending work in either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeBinding extends FrameContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // the "tab_bottom" layout is included at binding index 1
        sIncludes = new IncludedLayouts(3);
        // Index 0 means the include sits directly under the root; the three arrays give its tag
        // name, its slot (1) and its layout id.
        sIncludes.setIncludes(0,
                new String[]{"tab_bottom"},
                new int[]{1},
                new int[]{2131493221});
        sViewsWithIds = new SparseIntArray();
        // Only the FrameLayout needs an id lookup; the include is resolved through sIncludes.
        sViewsWithIds.put(2131296662, 2);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRoot;

    public IncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the included binding and the FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The local flag is cleared first, then the child's pending bindings are run.
        ViewDataBinding.executeBindingsOn(tabBottom);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever the child is, even with its own flag cleared.
        if (tabBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated before the parent requests its own rebind.
        tabBottom.invalidateAll();
        requestRebind();
    }

    private IncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root0
            , Object[] bindings) {
        // localFieldCount is 1 here, and slot 1 is cast to LinearGroupBinding because the include
        // yields a binding rather than a view.
        super(bindingComponent, root0, 1
                , (FrameLayout) bindings[2]
                , (LinearGroupBinding) bindings[1]);
        // Registers tabBottom as contained in this binding so its rebinds go through this one; it
        // must follow super, which has just stored the field.
        this.setContainedBinding(tabBottom);
        final LinearLayout hiddenCameraLayout0 = (LinearLayout) bindings[0];
        this.mRoot = hiddenCameraLayout0;
        mRoot.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

}
