/*
 * Binding for the car picture item. mapBindings fills slot 0 with the root and slot 1 with the
 * view whose id is iv_pic. The ImageView in slot 1 is passed to the ItemCarPicBinding constructor,
 * and the root stays here. With no variables to bind, a rebind only clears the dirty flag that
 * invalidateAll set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/layout_car_pic_item: root slot 0 plus the 1 ids below.
 */
public class CarPicItemBinding extends ItemCarPicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        // The slot number 1 must match bindings[1], which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.iv_pic, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CarPicItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 covers the root and the one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CarPicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag marks the root as owned by this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
