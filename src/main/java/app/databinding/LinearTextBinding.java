/*
 * Binds a layout with a LinearLayout root and a single TextView to TitleBinding. The id table has
 * one entry, for slot 1, so mapBindings fills a two-slot array, and the private constructor passes
 * the TextView to TitleBinding while keeping the root in its own field. Construction ends with
 * invalidateAll, so the binding starts with a pending rebind that only resets the lock-guarded
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearTextBinding extends TitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the TextView needs an id lookup; the root takes slot 0.
        sViewsWithIds.put(2131297512, 1);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRoot;

    public LinearTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private LinearTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root0
            , Object[] bindings) {
        super(bindingComponent, root0, 0, (TextView) bindings[1]);
        // Casting slot 0 to LinearLayout throws ClassCastException if the root is of another type.
        final LinearLayout hiddenCameraLayout0 = (LinearLayout) bindings[0];
        this.mRoot = hiddenCameraLayout0;
        mRoot.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

}
