/*
 * Binds each driving school entry into a list row by loading its image with Glide, setting its
 * address and name, and rebuilding the row's flow layout of label tags from the item's label list.
 */
package com.sytetec.llp.adapterSpecial;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.BaseQuickDataBindingAdapter;
import com.sytetec.llp.adapter.DataBindingViewHolder;
import com.sytetec.llp.databinding.DrivingSchoolItemBinding;
import com.sytetec.llp.net.netOld.bean.DriveSchoolBean;

public class DrivingSchoolListAdapter extends BaseQuickDataBindingAdapter<DriveSchoolBean, DrivingSchoolItemBinding> {


    public DrivingSchoolListAdapter(int layoutResId, LifecycleOwner mLifecycleOwner) {
        super(layoutResId, mLifecycleOwner);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<DrivingSchoolItemBinding> holder, DriveSchoolBean item) {

        Glide.with(getContext())
                .load(item.getImg())
                .into(holder.dataBinding.ivDriverImg);

        holder.dataBinding.tvAddress.setText(item.getAddress());
        holder.dataBinding.tvDriverName.setText(item.getDriverName());
        // A reused row would otherwise keep the previous item's tags and add the new ones after
        // them. A null or empty label list leaves the layout empty.
        holder.dataBinding.flLabel.removeAllViews();
        if(ObjectUtils.isNotEmpty(item.getLabelList())){
            for(int i=0;i<item.getLabelList().size();i++){
                // Each tag view is inflated with no parent, so it joins the flow layout only
                // through the addView below.
                View view= LayoutInflater.from(getContext()).inflate(R.layout.textview_flowlayout,null);
                TextView textView=view.findViewById(R.id.item_tv);
                textView.setText(item.getLabelList().get(i));
                holder.dataBinding.flLabel.addView(view);
            }
        }
    }
}
