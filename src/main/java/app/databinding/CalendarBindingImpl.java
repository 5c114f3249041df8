/*
 * Wraps the inflated calendar picker layout so its eleven views are reachable as fields of the
 * base class. The public constructor has mapBindings collect the tagged views into a 12-slot
 * array. The private constructor hands slots 1 to 11 to the base in order, keeps slot 0 itself,
 * then marks the binding dirty and schedules a rebind. There are no variables, so a rebind only
 * clears the dirty flags, and hasPendingBindings reports whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the day-rent time picker: a calendar, the pick-up/return date texts and the hour wheels.
 * Every bound view carries a binding_N tag in its layout (slot 0 is the root), so no view is looked up by id.
 */
public class CalendarBindingImpl extends CalendarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at construction, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count must be one more than the highest binding tag in the layout: the root in slot
        // 0 plus eleven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered. The views reach the base constructor by
        // position, so slot N must line up with the Nth view parameter, and each cast must match
        // the view the layout has at that tag, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.github.gzuliyujiang.calendarpicker.core.CalendarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.sytetec.llp.wigdet.RentTimeView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tag from the root now that it has been mapped; setRootTag then
        // attaches this binding to the root view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
