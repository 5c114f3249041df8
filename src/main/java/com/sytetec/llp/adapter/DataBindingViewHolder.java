/*
 * Holds a row view together with the data binding object that the adapters stored in its tag.
 */
package com.sytetec.llp.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;

public class DataBindingViewHolder<DataBinding extends ViewDataBinding> extends BaseViewHolder {
    public DataBinding dataBinding;

    public DataBindingViewHolder(View view) {
        super(view);
        // The binding is not created here. It is read from the tag that the adapters set after
        // inflation, so a view without that tag gives null.
        this.dataBinding = (DataBinding) view.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
