/*
 * Finds the review screen's views in one pass over the inflated tree and hands them to
 * ActivityMyReviewBinding. The static table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor then casts the array slot by slot into the parent's
 * fields. The layout binds no variables, so the dirty-flag bookkeeping only marks the binding as
 * pending until the first executeBindings clears it.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_my_review_0: root slot 0 plus the 7 ids below.
 */
public class ActivityMyReviewBindingImpl extends ActivityMyReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so ids start at 1, and the array size passed to mapBindings must be the
     * highest slot plus one: 7 + 1 = 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvDay, 1);
        sViewsWithIds.put(R.id.tvExpiryDate, 2);
        sViewsWithIds.put(R.id.tvReviewState, 3);
        sViewsWithIds.put(R.id.upload_layout, 4);
        // The view with id flReview lands in slot 5, which the constructor casts to TextView and
        // stores as uploadButton, so that view must be a TextView or construction throws
        // ClassCastException.
        sViewsWithIds.put(R.id.flReview, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    private final android.view.View mboundView0;
    /**
     * All bits are set at field initialization; the invalidateAll call in the constructor narrows
     * the flag to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
