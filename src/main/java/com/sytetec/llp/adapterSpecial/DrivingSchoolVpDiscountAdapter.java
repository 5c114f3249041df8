/*
 * Adapter for the package entries of the driving school detail data, using the discount item
 * layout binding. Its mConvert writes nothing to the row, so each row shows only the content its
 * layout defines by itself.
 */
package com.sytetec.llp.adapterSpecial;

import androidx.lifecycle.LifecycleOwner;

import com.sytetec.llp.adapter.BaseQuickDataBindingAdapter;
import com.sytetec.llp.adapter.DataBindingViewHolder;
import com.sytetec.llp.databinding.DrivingSchoolDiscountItemBinding;
import com.sytetec.llp.net.netOld.bean.DriveSchoolDetailBean;

public class DrivingSchoolVpDiscountAdapter extends BaseQuickDataBindingAdapter<DriveSchoolDetailBean.PackageBean, DrivingSchoolDiscountItemBinding> {


    public DrivingSchoolVpDiscountAdapter(int layoutResId, LifecycleOwner mLifecycleOwner) {
        super(layoutResId, mLifecycleOwner);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<DrivingSchoolDiscountItemBinding> holder, DriveSchoolDetailBean.PackageBean item) {

    }
}
