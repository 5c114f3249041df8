/*
 * Binds a row layout, using the superclass's layoutRoot as the root view rather than a private
 * field. mapBindings returns four slots, the constructor casts them into AbstractItemRowBinding's
 * fields, and invalidateAll marks the binding dirty. The first executeBindings, which binds
 * nothing, then clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRowBinding extends AbstractItemRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 3 hold the divider, the text and the icon in that order, matching the casts
     * below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296892, 1);
        sViewsWithIds.put(2131297713, 2);
        sViewsWithIds.put(2131296775, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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

    private ItemRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is passed as ivIcon and slot 1 as viewDivider; the divider is cast only to View.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0],
                (ImageView) bindings[3], (View) bindings[1], (TextView) bindings[2]);
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
