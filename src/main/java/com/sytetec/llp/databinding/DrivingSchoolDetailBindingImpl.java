/*
 * Connects an inflated school-detail root to DrivingSchoolDetailBinding. The static block gives
 * each of 22 layout ids a slot from 1 to 22. mapBindings walks the tree into a 23-slot array with
 * the root at 0, and the private constructor casts slots 1 to 22, in order, to the view types the
 * base constructor takes. The layout declares no variables, so the dirty flag only marks a rebind
 * as pending until executeBindings clears it.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/activity_drive_school_detail_0: root slot 0 plus the 22 ids below.
 */
public class DrivingSchoolDetailBindingImpl extends DrivingSchoolDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here are positions in the array passed to the constructor. Renumbering
        // an id means moving its cast too; otherwise the view ends up in another field or fails
        // its cast.
        sViewsWithIds.put(R.id.dsd_content, 1);
        sViewsWithIds.put(R.id.dsd_banner, 2);
        sViewsWithIds.put(R.id.dsd_banner_index, 3);
        sViewsWithIds.put(R.id.dsd_name, 4);
        sViewsWithIds.put(R.id.dsd_address, 5);
        sViewsWithIds.put(R.id.dsd_phone, 6);
        sViewsWithIds.put(R.id.dsd_about, 7);
        sViewsWithIds.put(R.id.dsd_about_measure, 8);
        sViewsWithIds.put(R.id.dsd_more, 9);
        sViewsWithIds.put(R.id.dsd_price_title, 10);
        sViewsWithIds.put(R.id.dsd_package_scroll, 11);
        sViewsWithIds.put(R.id.dsd_package_list, 12);
        sViewsWithIds.put(R.id.dsd_price, 13);
        sViewsWithIds.put(R.id.dsd_course_list, 14);
        sViewsWithIds.put(R.id.dsd_highlight_box, 15);
        sViewsWithIds.put(R.id.dsd_highlight_img, 16);
        sViewsWithIds.put(R.id.dsd_process_box, 17);
        sViewsWithIds.put(R.id.dsd_process_img, 18);
        sViewsWithIds.put(R.id.dsd_course_box, 19);
        sViewsWithIds.put(R.id.dsd_course_img, 20);
        sViewsWithIds.put(R.id.inquire_drv_search, 21);
        sViewsWithIds.put(R.id.sign_up_btn, 22);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DrivingSchoolDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is root slot 0 plus the 22 ids; a smaller count would leave the array too short for
        // the constructor's indexing of bindings[22].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DrivingSchoolDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[2] is the view with id dsd_banner and is cast to ViewPager2 for V,
        // and bindings[11], dsd_package_scroll, becomes the HorizontalScrollView J.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapping; setRootTag then records this binding
        // on the root so that later lookups by view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because there are no variables to track separately.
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
