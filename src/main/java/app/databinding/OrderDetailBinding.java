/*
 * Binds an order detail layout whose executeBindings applies no values. The public constructor has
 * mapBindings place twenty-four views in an array. The private constructor casts twenty-three of
 * them into the DetailBinding superclass, keeps slot 0 as the root ConstraintLayout and then calls
 * invalidateAll to flag the binding. executeBindings, hasPendingBindings and invalidateAll
 * coordinate only through mDirtyFlags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderDetailBinding extends DetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id key to a slot from 1 to 23; the private constructor reads the views back
     * by these slot numbers.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297788, 1);
        sViewsWithIds.put(2131297627, 2);
        sViewsWithIds.put(2131297629, 3);
        sViewsWithIds.put(2131297047, 4);
        sViewsWithIds.put(2131297518, 5);
        sViewsWithIds.put(2131297623, 6);
        sViewsWithIds.put(2131296432, 7);
        sViewsWithIds.put(2131297499, 8);
        sViewsWithIds.put(2131297049, 9);
        sViewsWithIds.put(2131297630, 10);
        sViewsWithIds.put(2131297299, 11);
        sViewsWithIds.put(2131297690, 12);
        sViewsWithIds.put(2131296638, 13);
        sViewsWithIds.put(2131297549, 14);
        sViewsWithIds.put(2131297048, 15);
        sViewsWithIds.put(2131297624, 16);
        sViewsWithIds.put(2131296461, 17);
        sViewsWithIds.put(2131296389, 18);
        sViewsWithIds.put(2131297482, 19);
        sViewsWithIds.put(2131297124, 20);
        sViewsWithIds.put(2131297488, 21);
        sViewsWithIds.put(2131297668, 22);
        sViewsWithIds.put(2131297565, 23);
    }

    /**
     * Nonzero from construction (-1, then 1 after invalidateAll), so hasPendingBindings is true
     * until executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;

    public OrderDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Twenty-four slots: the root at 0 and the twenty-three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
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

    private OrderDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow DetailBinding's parameter order, not slot order: slot 18 goes first, slot
        // 17 is the one ConstraintLayout passed up, and slot 1 goes last as a plain View.
        // Reordering these arguments would hand views to the wrong parameters.
        super(bindingComponent, view, 0, (TextView) bindings[18],
                (TextView) bindings[7], (ConstraintLayout) bindings[17], (TextView) bindings[13],
                (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[9],
                (TextView) bindings[20], (TextView) bindings[11], (TextView) bindings[19],
                (TextView) bindings[21], (TextView) bindings[8], (TextView) bindings[5],
                (TextView) bindings[14], (TextView) bindings[23], (TextView) bindings[6],
                (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[10], (TextView) bindings[22], (TextView) bindings[12],
                (View) bindings[1]);
        this.mRootLayout = ((ConstraintLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
