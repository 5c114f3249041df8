/*
 * Binds a search layout whose root is a ConstraintLayout to the typed fields declared by
 * SearchBinding. The static table assigns nineteen view ids to slots 1 through 19; mapBindings
 * fills a twenty-slot array from the view tree, and the private constructor casts each slot to the
 * type SearchBinding expects. A single dirty flag, guarded by the instance lock, is the only
 * state: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * applying any values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.view.customview.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FlowSearchBinding extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slot 0 is absent because
        // mapBindings puts the root there.
        sViewsWithIds.put(2131296504, 1);
        sViewsWithIds.put(2131296727, 2);
        sViewsWithIds.put(2131297507, 3);
        sViewsWithIds.put(2131296743, 4);
        sViewsWithIds.put(2131296788, 5);
        sViewsWithIds.put(2131296624, 6);
        sViewsWithIds.put(2131296735, 7);
        sViewsWithIds.put(2131296484, 8);
        sViewsWithIds.put(2131296722, 9);
        sViewsWithIds.put(2131297578, 10);
        sViewsWithIds.put(2131297580, 11);
        sViewsWithIds.put(2131296780, 12);
        sViewsWithIds.put(2131297667, 13);
        sViewsWithIds.put(2131296892, 14);
        sViewsWithIds.put(2131297567, 15);
        sViewsWithIds.put(2131296899, 16);
        sViewsWithIds.put(2131296663, 17);
        sViewsWithIds.put(2131297115, 18);
        sViewsWithIds.put(2131297140, 19);
    }

    /**
     * Starts at -1 so every bit is set and a fresh binding reports pending work even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRoot;

    public FlowSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root in slot 0 plus the nineteen slots listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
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

    private FlowSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root0
            , Object[] bindings) {
        // Arguments follow SearchBinding's parameter order, not slot order, so bindings[8] comes
        // first; a view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root0, 0, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[1],
                (EditText) bindings[6], (FlowLayout) bindings[17], (ImageView) bindings[9], (ImageView) bindings[2],
                (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[5],
                (View) bindings[14], (View) bindings[16], (SmartRefreshLayout) bindings[18],
                (RecyclerView) bindings[19], (TextView) bindings[3], (TextView) bindings[15],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[13]);
        final ConstraintLayout hiddenCameraLayout0 = (ConstraintLayout) bindings[0];
        this.mRoot = hiddenCameraLayout0;
        // Clears the plain tag that mapBindings used to recognise the root, so it plays no part in
        // later lookups; setRootTag then links this binding to the root.
        mRoot.setTag(null);
        setRootTag(root0);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

}
