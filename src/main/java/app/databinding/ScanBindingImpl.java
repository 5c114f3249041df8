/*
 * Resolves the root and fifteen views of the base screen layout by id in one mapBindings pass.
 * Each slot is cast to its widget type and handed in order to BaseMainLayoutBinding's constructor.
 * There are no bound expressions, so a rebind only clears the dirty flags. The synchronized blocks
 * keep hasPendingBindings and invalidateAll consistent across threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_base_binding: root slot 0 plus the 15 ids below.
 */
public class ScanBindingImpl extends BaseMainLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The index order here fixes the constructor's argument order: slot 1 is rl_title and slot 15
     * is tv_right. Moving an entry without reordering the casts passes the wrong view to the base
     * class, or throws ClassCastException when the widget types differ.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.img_loading, 4);
        sViewsWithIds.put(R.id.img_retry, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ll_no_data, 7);
        sViewsWithIds.put(R.id.ll_title_center, 8);
        sViewsWithIds.put(R.id.ll_title_left, 9);
        sViewsWithIds.put(R.id.ll_loading, 10);
        sViewsWithIds.put(R.id.view_retry, 11);
        sViewsWithIds.put(R.id.fl_content, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_subtitle, 14);
        sViewsWithIds.put(R.id.tv_right, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 16 slots: the root at 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the widget type of its id; for example, slot 12 (fl_content) must be a
        // FrameLayout. If a view's type changes in the layout, construction fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag bit and asks for a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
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
