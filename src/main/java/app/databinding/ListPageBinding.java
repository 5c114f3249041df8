/*
 * Binds a list page with a LinearLayout root to ListBinding2: an ImageView, a RecyclerView, a
 * SmartRefreshLayout, a LinearLayout and a RelativeLayout, found by id in slots 1 through 5. The
 * public constructor has mapBindings fill a six-slot array, and the private constructor casts each
 * slot in ListBinding2's parameter order and keeps the root privately. The dirty flag starts at
 * -1, is set by invalidateAll and is cleared by executeBindings, which has nothing else to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListPageBinding extends ListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297808, 1);
        sViewsWithIds.put(2131297769, 2);
        sViewsWithIds.put(2131296433, 3);
        sViewsWithIds.put(2131297274, 4);
        sViewsWithIds.put(2131297193, 5);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRoot;

    public ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five listed above.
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

    private ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root0
            , Object[] bindings) {
        // Slots are taken as 3, 5, 4, 2, 1 to match ListBinding2's parameters, so the
        // RelativeLayout in slot 1 is passed last.
        super(bindingComponent, root0, 0, (ImageView) bindings[3], (RecyclerView) bindings[5],
                (SmartRefreshLayout) bindings[4], (LinearLayout) bindings[2], (RelativeLayout) bindings[1]);
        final LinearLayout hiddenCameraLayout0 = (LinearLayout) bindings[0];
        this.mRoot = hiddenCameraLayout0;
        mRoot.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

}
