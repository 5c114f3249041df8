/*
 * Finds six text views by id in a single mapBindings pass and passes them in slot order to
 * AbstractStatsBinding. The layout binds no expressions. executeBindings only clears the dirty
 * flag that invalidateAll set and that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/layout_month_divide_fee_detail_item: root slot 0 plus the 6 ids below.
 */
public class TextGridBindingImpl extends AbstractStatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each index is the view's position among the constructor's view arguments plus one. tv_first
     * lands at slot 1 and becomes the first TextView argument; tv_sixth lands at slot 6 and
     * becomes the last.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_first, 1);
        sViewsWithIds.put(R.id.tv_second, 2);
        sViewsWithIds.put(R.id.tv_third, 3);
        sViewsWithIds.put(R.id.tv_fourth, 4);
        sViewsWithIds.put(R.id.tv_fifth, 5);
        sViewsWithIds.put(R.id.tv_sixth, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TextGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: index 0 for the root LinearLayout and 1 to 6 for the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TextGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is requested here. Until executeBindings runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}
