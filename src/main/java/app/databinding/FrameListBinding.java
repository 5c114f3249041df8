/*
 * Binds a list layout whose executeBindings applies nothing. mapBindings gathers eight views, the
 * private constructor casts seven of them into the AbstractFrameListBinding fields and keeps slot
 * 0 as the root ConstraintLayout, and invalidateAll marks the new binding dirty. The dirty flag,
 * guarded by the object lock, is the only state, and executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FrameListBinding extends AbstractFrameListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Values 1 to 7 are the slots the constructor's casts read.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296727, 1);
        sViewsWithIds.put(2131296512, 2);
        sViewsWithIds.put(2131297467, 3);
        sViewsWithIds.put(2131297709, 4);
        sViewsWithIds.put(2131296892, 5);
        sViewsWithIds.put(2131297165, 6);
        sViewsWithIds.put(2131296662, 7);
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;

    public FrameListBinding(DataBindingComponent bindingComponent, View view) {
        // A count of 8 is the highest slot, 7, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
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
        // Schedules executeBindings once the flag is raised; this call runs outside the lock.
        requestRebind();
    }

    private FrameListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes layoutRoot and slot 7 flContainer, so layoutRoot here is an inner
        // ConstraintLayout distinct from mRootLayout at slot 0.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[2],
                (FrameLayout) bindings[7], (ImageView) bindings[1], (View) bindings[5],
                (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
        this.mRootLayout = ((ConstraintLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
