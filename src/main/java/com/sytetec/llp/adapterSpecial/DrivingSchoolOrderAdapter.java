/*
 * Binds each driving school order into a row: its status text, the formatted package amount, the
 * school name and an order-status icon chosen by orderStatus. The driver image, label tags and
 * package name come from the nested driver info. When that info is empty, those three are not
 * filled from it, and the package name shows as empty.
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
import com.sytetec.llp.databinding.DrivingSchoolOrderItemBinding;
import com.sytetec.llp.net.netOld.bean.DriveOrderListBean;
import com.sytetec.llp.net.netOld.bean.DriveSchoolDetailBean;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.view.customview.FlowLayout;

import java.util.List;

public class DrivingSchoolOrderAdapter extends BaseQuickDataBindingAdapter<DriveOrderListBean, DrivingSchoolOrderItemBinding> {


    public DrivingSchoolOrderAdapter(int layoutResId, LifecycleOwner mLifecycleOwner) {
        super(layoutResId, mLifecycleOwner);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<DrivingSchoolOrderItemBinding> holder, DriveOrderListBean item) {
        holder.dataBinding.tvStatus.setText(item.getStatus());
        holder.dataBinding.tvPackageAmt.setText("¥" + ClickUtils2.formatAmount(item.getPackageAmt()));
        // The flow layout is looked up by id through the holder, not through the data binding like
        // the other views.
        FlowLayout flowLayout =  holder.getView(R.id.drivingschool_labellist_fl);
        // Stays empty unless driver info is present, so a row without driver info shows a blank
        // package name.
        String packageName="";
        if(ObjectUtils.isNotEmpty(item.getDriverInfo())){
            DriveSchoolDetailBean.DriverInfo driverInfo=item.getDriverInfo();
            Glide.with(getContext())
                    .load(driverInfo.getImg())
                    .into(holder.dataBinding.ivDriverImg);
            flowLayout.removeAllViews();
            if (ObjectUtils.isNotEmpty(item.getDriverInfo().getLabelList())) {
                List<String> stringList = item.getDriverInfo().getLabelList();
                for (int i = 0; i < stringList.size(); i++) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.textview_flowlayout, null);
                    TextView textView = view.findViewById(R.id.item_tv);
                    textView.setText(stringList.get(i));
                    flowLayout.addView(view);
                }
            }
            // The first course's name wins when the course list is not empty; otherwise the
            // order's own package name is used. For example, courses [A, B] give "A".
            if(ObjectUtils.isNotEmpty(item.getDriverInfo().getCourseList())){
                packageName=item.getDriverInfo().getCourseList().get(0).getCourseName();
            }else {
                packageName=item.getPackageName();
            }
        }
        holder.dataBinding.tvPackageName.setText(packageName);

        holder.dataBinding.tvSchoolName.setText(item.getSchoolName());
        // Only orderStatus 1 selects the first icon; every other value, including unknown codes,
        // shows ic_yixiada.
        if (item.getOrderStatus() == 1) {
            holder.dataBinding.ivOrderStatus.setImageResource(2131624071);
        } else {
            holder.dataBinding.ivOrderStatus.setImageResource(R.drawable.ic_yixiada);
        }
    }
}
