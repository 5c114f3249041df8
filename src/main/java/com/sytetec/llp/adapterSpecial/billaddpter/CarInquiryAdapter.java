/*
 * Binds each car inquiry to a row of item_car_inquiry with brand, series, model and plate number.
 * Whether a plate number is present decides if the row's button is enabled, theme-colored and
 * wired to a child click.
 */
package com.sytetec.llp.adapterSpecial.billaddpter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.sytetec.llp.R;
import com.sytetec.llp.model.beanSpecial.CarInquiryBean;

public class CarInquiryAdapter extends BaseQuickAdapter<CarInquiryBean, BaseViewHolder> {

    public CarInquiryAdapter() {
        super(R.layout.item_car_inquiry);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInquiryBean item) {
        // The dot separator appears only when both brand and series are non-empty.
        if (!StringUtils.isEmpty(item.getCarBrand()) && !StringUtils.isEmpty(item.getCarSeries())) {
            helper.setText(R.id.tv_brand_title, item.getCarBrand() + "·" + item.getCarSeries());
        } else {
            helper.setText(R.id.tv_brand_title, item.getCarBrand() + item.getCarSeries());
        }
        helper.setText(R.id.tv_model, item.getCarModel());
        SuperTextView superBt = helper.getView(R.id.shop_bt_shopphone);


        if (!StringUtils.isEmpty(item.getCarNo())) {
            helper.setText(R.id.tv_car_num, "车牌号: " + item.getCarNo());
            superBt.setSolidColor(ContextCompat.getColor(getContext(), R.color.theme_bg));
            superBt.setEnabled(true);
            helper.addOnClickListener(R.id.shop_bt_shopphone);
        } else {
            // The plate text is cleared and the button is disabled and grayed explicitly, since a
            // recycled row may still hold an enabled button from an earlier item.
            helper.setText(R.id.tv_car_num, "");
            superBt.setSolidColor(ContextCompat.getColor(getContext(), R.color.gray_sev));
            superBt.setEnabled(false);
        }


    }
}
