/*
 * Binds a list layout whose executeBindings applies nothing. The public constructor has
 * mapBindings collect fourteen views. The private constructor casts thirteen of them into the
 * AbstractHomeListBinding fields, keeps slot 0 as a LinearLayout root and calls invalidateAll to
 * flag the binding. mDirtyFlags, read and written under the object lock, is the only state the
 * three overridden methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class HomeListBinding extends AbstractHomeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each value is the bindings slot, 1 to 13, that a cast in the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296512, 1);
        sViewsWithIds.put(2131296727, 2);
        sViewsWithIds.put(2131297713, 3);
        sViewsWithIds.put(2131297650, 4);
        sViewsWithIds.put(2131297590, 5);
        sViewsWithIds.put(2131297117, 6);
        sViewsWithIds.put(2131296760, 7);
        sViewsWithIds.put(2131297542, 8);
        sViewsWithIds.put(2131296470, 9);
        sViewsWithIds.put(2131296741, 10);
        sViewsWithIds.put(2131296736, 11);
        sViewsWithIds.put(2131297527, 12);
        sViewsWithIds.put(2131297201, 13);
    }

    private long mDirtyFlags = -1L;

    /**
     * Unlike the other bindings here, the root is a LinearLayout, so the cast of slot 0 must match
     * that root type.
     */
    private final LinearLayout mRootLayout;

    public HomeListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true for any nonzero flag, including the initial -1, so a binding that has not
        // yet executed counts as pending.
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

    private HomeListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the superclass parameters: for example, slot 9 becomes layoutHeader,
        // slot 13 rvList and slot 3 tvTitleFifth.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[11],
                (ImageView) bindings[10], (ImageView) bindings[7], (RelativeLayout) bindings[6],
                (RecyclerView) bindings[13], (TextView) bindings[12], (TextView) bindings[8],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.mRootLayout = ((LinearLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
