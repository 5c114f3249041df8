/*
 * Connects the drive-learn layout's views to its binding and tracks whether a rebind is pending.
 * The public constructor has mapBindings scan the root once, placing each view at the index that
 * sViewsWithIds gives its id. The private constructor then casts those slots into the parent's
 * fields in index order. invalidateAll, hasPendingBindings and executeBindings share one
 * mDirtyFlags word under the instance lock: it is set, then queried, then cleared.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/fragment_drive_learn_0: root slot 0 plus the 5 ids below.
 */
public class FragmentDriveLearnBindingImpl extends FragmentDriveLearnBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drive_city_text, 1);
        sViewsWithIds.put(R.id.drive_recommend_text, 2);
        sViewsWithIds.put(R.id.drive_learn_refresh, 3);
        sViewsWithIds.put(R.id.drive_learn_list, 4);
        sViewsWithIds.put(R.id.drive_learn_empty, 5);
    }
    private final android.view.View mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDriveLearnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 holds the root and 1 to 5 hold the ids, so this count must stay one
        // above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDriveLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, taken after every field is assigned, so the rebind it requests
        // sees a finished object.
        invalidateAll();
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
}
