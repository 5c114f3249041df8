/*
 * Binds the form layout declared by AbstractEditFormBinding, and its executeBindings applies no
 * values. The public constructor has mapBindings collect thirty-one views into an array. The
 * private constructor casts thirty of them into the superclass fields, keeps slot 0 as the root
 * ConstraintLayout and then calls invalidateAll to mark the binding dirty. The three overridden
 * methods share mDirtyFlags under the object lock; executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.wigdet.TabTitleView;

public class EditFormBinding2 extends AbstractEditFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id key to its slot in the bindings array, slots 1 to 30; the private
     * constructor's casts index by these slot numbers.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297320, 1);
        sViewsWithIds.put(2131297871, 2);
        sViewsWithIds.put(2131296641, 3);
        sViewsWithIds.put(2131297551, 4);
        sViewsWithIds.put(2131296787, 5);
        sViewsWithIds.put(2131297877, 6);
        sViewsWithIds.put(2131297211, 7);
        sViewsWithIds.put(2131297680, 8);
        sViewsWithIds.put(2131297875, 9);
        sViewsWithIds.put(2131296971, 10);
        sViewsWithIds.put(2131297589, 11);
        sViewsWithIds.put(2131296766, 12);
        sViewsWithIds.put(2131297874, 13);
        sViewsWithIds.put(2131296970, 14);
        sViewsWithIds.put(2131296631, 15);
        sViewsWithIds.put(2131297878, 16);
        sViewsWithIds.put(2131297756, 17);
        sViewsWithIds.put(2131296633, 18);
        sViewsWithIds.put(2131297613, 19);
        sViewsWithIds.put(2131297873, 20);
        sViewsWithIds.put(2131296969, 21);
        sViewsWithIds.put(2131296630, 22);
        sViewsWithIds.put(2131297870, 23);
        sViewsWithIds.put(2131296359, 24);
        sViewsWithIds.put(2131297472, 25);
        sViewsWithIds.put(2131296724, 26);
        sViewsWithIds.put(2131297869, 27);
        sViewsWithIds.put(2131296344, 28);
        sViewsWithIds.put(2131296623, 29);
        sViewsWithIds.put(2131297699, 30);
    }

    /**
     * Starts at -1 so the binding counts as pending from creation; invalidateAll sets 1 and
     * executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;

    public EditFormBinding2(DataBindingComponent bindingComponent, View view) {
        // Thirty-one slots cover the root at 0 and the thirty mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds));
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

    private EditFormBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts run in the superclass parameter order, not slot order. For example, the key mapped
        // to 1 fills bindings[1], which becomes tabTitle, and slot 28 becomes tvTitle. Changing a
        // value in sViewsWithIds moves a view into a different field.
        super(bindingComponent, view, 0, (TextView) bindings[28],
                (TextView) bindings[24], (EditText) bindings[29], (EditText) bindings[22],
                (EditText) bindings[15], (EditText) bindings[18], (TextView) bindings[3],
                (ImageView) bindings[26], (ImageView) bindings[12], (ImageView) bindings[5],
                (TextView) bindings[21], (TextView) bindings[14], (TextView) bindings[10],
                (TextView) bindings[7], (TabTitleView) bindings[1], (TextView) bindings[25],
                (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[19],
                (TextView) bindings[8], (TextView) bindings[30], (TextView) bindings[17],
                (TextView) bindings[27], (TextView) bindings[23], (TextView) bindings[2],
                (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[16]);
        this.mRootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the tag on the root layout; setRootTag then attaches this binding to the view.
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
