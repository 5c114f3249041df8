/*
 * Binds a layout with a ScrollView root to ScrollTextBinding's fields: a RelativeLayout, a
 * RecyclerView and three text views, found by id in slots 1 through 5. mapBindings fills a
 * six-slot array and the private constructor casts each slot into the superclass parameters,
 * keeping the ScrollView in a private field. The dirty flag, read and written under the instance
 * lock, is set by invalidateAll and cleared by executeBindings, which binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollBinding extends ScrollTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297590, 1);
        sViewsWithIds.put(2131297661, 2);
        sViewsWithIds.put(2131297117, 3);
        sViewsWithIds.put(2131297542, 4);
        sViewsWithIds.put(2131297201, 5);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final ScrollView mRoot;

    public ScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    private ScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root0
            , Object[] bindings) {
        // Traced through ScrollTextBinding's parameters: content is slot 3, recyclerView 5,
        // titleView 4, subtitleView 1 and actionView 2.
        super(bindingComponent, root0, 0, (RelativeLayout) bindings[3], (RecyclerView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        // Slot 0 holds the root, so this cast throws ClassCastException if the root is not a
        // ScrollView.
        final ScrollView hiddenCameraLayout0 = (ScrollView) bindings[0];
        this.mRoot = hiddenCameraLayout0;
        mRoot.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

}
