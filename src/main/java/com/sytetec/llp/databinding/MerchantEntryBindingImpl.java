/*
 * Connects the merchant_entry layout to MerchantEntryBinding. The public constructor has
 * mapBindings scan the root into thirteen slots using the twelve ids in sViewsWithIds. The private
 * constructor casts slots 1 to 12 to each view's type for the parent and keeps slot 0 as the root.
 * mDirtyFlags, accessed only under the instance lock, is the single state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.sytetec.llp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout/merchant_entry_0: root slot 0 plus the 12 ids below.
 */
public class MerchantEntryBindingImpl extends MerchantEntryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_merchant_name, 2);
        sViewsWithIds.put(R.id.tv_merchant_type, 3);
        sViewsWithIds.put(R.id.et_merchant_phone, 4);
        sViewsWithIds.put(R.id.tv_area, 5);
        sViewsWithIds.put(R.id.et_address, 6);
        sViewsWithIds.put(R.id.tv_qr_code, 7);
        sViewsWithIds.put(R.id.iv_scan, 8);
        sViewsWithIds.put(R.id.et_sales_phone, 9);
        sViewsWithIds.put(R.id.et_verify_code, 10);
        sViewsWithIds.put(R.id.tv_send_code, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
    }
    /**
     * Slot 0 is kept as a plain View, so the root may be of any view type.
     */
    private final android.view.View mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MerchantEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 for the root and 1 to 12 from sViewsWithIds, so an id mapped past 12
        // would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MerchantEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sytetec.llp.wigdet.TabTitleView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once all twelve fields and the root tag are set, so the rebind it requests
        // sees a complete binding.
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
            // Any nonzero flag value, from the initial 0x1 onward, counts as pending.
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
