/*
 * Binds a layout whose root is a SmartRefreshLayout to the many typed fields declared by
 * MineBinding. The static table assigns thirty-six view ids to slots 1 through 36; mapBindings
 * fills a thirty-seven-slot array with the root in slot 0, and the private constructor casts each
 * slot and passes it in MineBinding's parameter order. No private root field is kept, since the
 * root itself is one of the views handed to the superclass. A dirty flag guarded by the instance
 * lock records pending work: invalidateAll sets it, executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragmentBinding extends MineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot; the listed slots run 1 to 36 without gaps, leaving slot 0
        // for the root.
        sViewsWithIds.put(2131296790, 1);
        sViewsWithIds.put(2131296513, 2);
        sViewsWithIds.put(2131296751, 3);
        sViewsWithIds.put(2131297464, 4);
        sViewsWithIds.put(2131296892, 5);
        sViewsWithIds.put(2131296467, 6);
        sViewsWithIds.put(2131297502, 7);
        sViewsWithIds.put(2131296458, 8);
        sViewsWithIds.put(2131297471, 9);
        sViewsWithIds.put(2131296757, 10);
        sViewsWithIds.put(2131296456, 11);
        sViewsWithIds.put(2131296316, 12);
        sViewsWithIds.put(2131296485, 13);
        sViewsWithIds.put(2131296753, 14);
        sViewsWithIds.put(2131296517, 15);
        sViewsWithIds.put(2131296808, 16);
        sViewsWithIds.put(2131296516, 17);
        sViewsWithIds.put(2131296807, 18);
        sViewsWithIds.put(2131296474, 19);
        sViewsWithIds.put(2131296739, 20);
        sViewsWithIds.put(2131296494, 21);
        sViewsWithIds.put(2131296992, 22);
        sViewsWithIds.put(2131296487, 23);
        sViewsWithIds.put(2131296758, 24);
        sViewsWithIds.put(2131296518, 25);
        sViewsWithIds.put(2131296809, 26);
        sViewsWithIds.put(2131296507, 27);
        sViewsWithIds.put(2131296796, 28);
        sViewsWithIds.put(2131296488, 29);
        sViewsWithIds.put(2131296759, 30);
        sViewsWithIds.put(2131297700, 31);
        sViewsWithIds.put(2131296479, 32);
        sViewsWithIds.put(2131296515, 33);
        sViewsWithIds.put(2131296803, 34);
        sViewsWithIds.put(2131296508, 35);
        sViewsWithIds.put(2131296797, 36);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction; every later read and
     * write holds the instance lock.
     */
    private long mDirtyFlags = -1;

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root plus the thirty-six entries of sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so executing only clears the flag.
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
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    private HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root0
            , Object[] bindings) {
        // Casts follow MineBinding's parameter order, so slots are consumed out of sequence (12,
        // 11, 8, 6, ...), and bindings[0] appears near the end as the SmartRefreshLayout argument.
        // A view whose class differs from its cast throws ClassCastException, and swapping two
        // casts of the same type puts views under the wrong fields without any error.
        super(bindingComponent, root0, 0, (TextView) bindings[12], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[27],
                (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[33],
                (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[25],
                (ImageView) bindings[20], (ImageView) bindings[3], (ImageView) bindings[14], (ImageView) bindings[10],
                (ImageView) bindings[24], (ImageView) bindings[30], (ImageView) bindings[1], (ImageView) bindings[28],
                (ImageView) bindings[36], (ImageView) bindings[34], (ImageView) bindings[18], (ImageView) bindings[16],
                (ImageView) bindings[26], (View) bindings[5], (TextView) bindings[22],
                (SmartRefreshLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[9],
                (TextView) bindings[7], (TextView) bindings[31]);
        // Clears the root's tag once mapping has read it (root0 is refreshLayout).
        root0.setTag(null);
        // Links this binding to the root once its plain tag has been cleared.
        setRootTag(root0);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

}
