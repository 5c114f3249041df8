/*
 * Binds a card layout whose root view is itself the superclass's layoutRoot, so it keeps no
 * separate root field. mapBindings fills three slots and the private constructor casts them into
 * AbstractItemCardBinding's fields. The dirty flag tracks only whether executeBindings, which
 * applies nothing, has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCardBinding2 extends AbstractItemCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296781, 1);
        sViewsWithIds.put(2131297670, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemCardBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, plus the icon at 1 and the text at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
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

    private ItemCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0],
                (ImageView) bindings[1], (TextView) bindings[2]);
        // Clears the root's tag through layoutRoot, which is the same view as slot 0.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
