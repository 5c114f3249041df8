/*
 * Binds a layout with a ConstraintLayout root to the ten view fields of RefreshListBinding4. The
 * id table fills slots 1 through 10, mapBindings builds an eleven-slot array with the root in slot
 * 0, and the private constructor casts each slot into the superclass parameters while keeping the
 * root in a private field. A lock-guarded dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshBinding extends RefreshListBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297115, 1);
        sViewsWithIds.put(2131297180, 2);
        sViewsWithIds.put(2131296497, 3);
        sViewsWithIds.put(2131296776, 4);
        sViewsWithIds.put(2131297609, 5);
        sViewsWithIds.put(2131297666, 6);
        sViewsWithIds.put(2131296490, 7);
        sViewsWithIds.put(2131296775, 8);
        sViewsWithIds.put(2131297711, 9);
        sViewsWithIds.put(2131297583, 10);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRoot;

    public RefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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

    private RefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root0
            , Object[] bindings) {
        // Traced through RefreshListBinding4's parameters: headerLayout gets slot 7, contentLayout
        // 3, leftIcon 8, rightIcon 4, refreshLayout 1, recyclerView 2, titleView 10, subtitleView
        // 5, priceView 6 and countView 9.
        super(bindingComponent, root0, 0, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3],
                (ImageView) bindings[8], (ImageView) bindings[4], (SmartRefreshLayout) bindings[1],
                (RecyclerView) bindings[2], (TextView) bindings[10], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[9]);
        // Slot 0 holds the root, so this cast throws ClassCastException if the root is not a
        // ConstraintLayout.
        final ConstraintLayout hiddenCameraLayout0 = (ConstraintLayout) bindings[0];
        this.mRoot = hiddenCameraLayout0;
        mRoot.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

}
