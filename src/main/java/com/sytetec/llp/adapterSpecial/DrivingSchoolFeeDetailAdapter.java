/*
 * Renders a driving school fee breakdown whose last row is a total. mConvert compares the row's
 * adapter position with the data size. The last row hides its divider and shows 合计 with that
 * item's coupon price. Other rows show a name, a price and an optional value line. The category
 * from setCategory is read only for the total row, to decide whether its top and bottom dividers
 * show.
 */
package com.sytetec.llp.adapterSpecial;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.adapter.BaseQuickDataBindingAdapter;
import com.sytetec.llp.adapter.DataBindingViewHolder;
import com.sytetec.llp.databinding.DrivingSchoolFeeDetailBinding;
import com.sytetec.llp.net.netOld.bean.DriveSchoolDetailBean;
import com.sytetec.llp.utils.ClickUtils2;

public class DrivingSchoolFeeDetailAdapter extends BaseQuickDataBindingAdapter<DriveSchoolDetailBean.EquityMap, DrivingSchoolFeeDetailBinding> {

    /**
     * Read only when binding the last row; a null or unset category follows the non-LearnDrive
     * path.
     */
    private String mCategory;

    public DrivingSchoolFeeDetailAdapter(int layoutResId, @Nullable LifecycleOwner lifecycleOwner) {
        super(layoutResId, lifecycleOwner);
    }

    /**
     * Must be called before rows are bound, since already bound rows are not refreshed here.
     */
    public void setCategory(String category) {
        this.mCategory = category;
    }

    @Override
    protected void mConvert(DataBindingViewHolder<DrivingSchoolFeeDetailBinding> helper, DriveSchoolDetailBean.EquityMap item) {
        DrivingSchoolFeeDetailBinding dataBinding = helper.dataBinding;
        // With three items, position 2 is the total row and positions 0 and 1 are fee rows.
        int position = helper.getAdapterPosition();
        // 最后一项显示合计
        if (getData().size() - 1 == position) {
            dataBinding.dividerView.setVisibility(View.GONE);
            // Under LearnDrive with exactly two rows, one fee and the total, both dividers on the
            // total row are hidden; with three rows they stay visible.
            if ("LearnDrive".equals(mCategory) && getData().size() == 2) {
                dataBinding.topDivider.setVisibility(View.GONE);
                dataBinding.bottomDivider.setVisibility(View.GONE);
            } else {
                dataBinding.bottomDivider.setVisibility(View.VISIBLE);
                dataBinding.topDivider.setVisibility(View.VISIBLE);
            }
            dataBinding.totalLabelText.setText("合计");
            // The total row shows getCouponPrice of the last item, not getPrice.
            dataBinding.totalPriceText.setText("¥" + ClickUtils2.formatPrice(item.getCouponPrice()));
        } else {
            // Fee rows always hide the top divider, while the total row sets it explicitly, so a
            // recycled view doesn't carry over the other kind's setting.
            dataBinding.topDivider.setVisibility(View.GONE);
            dataBinding.nameText.setText(item.getName());
            dataBinding.priceText.setText("¥" + ClickUtils2.formatPrice(item.getPrice()));
            // The value line shows only when ObjectUtils.isNotEmpty accepts getValue(). Otherwise the line is removed
            // from the layout.
            if (ObjectUtils.isNotEmpty(item.getValue())) {
                dataBinding.valueText.setVisibility(View.VISIBLE);
                dataBinding.valueText.setText(item.getValue());
            } else {
                dataBinding.valueText.setVisibility(View.GONE);
            }

        }
    }
}
