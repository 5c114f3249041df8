/*
 * Binds rental car choices. Each row shows an image loaded by Glide, the brand and series name, a
 * spec line and a price. The price carries a per-day or per-month suffix, chosen by the type given
 * at construction.
 */
package com.sytetec.llp.adapterSpecial;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.BaseQuickDataBindingAdapter;
import com.sytetec.llp.adapter.DataBindingViewHolder;
import com.sytetec.llp.databinding.ChoseRentCarBinding;
import com.sytetec.llp.model.beanSpecial.RentCarBean;
import com.sytetec.llp.utils.ClickUtils2;

/**
 * @des 选择租车的车辆适配器
 */
public class ChoseRentCarAdapter extends BaseQuickDataBindingAdapter<RentCarBean, ChoseRentCarBinding> {


    /**
     * Fixed at construction: 0 selects the /天 suffix, and any other value selects /月.
     */
    private final int mType;

    public ChoseRentCarAdapter(int type, int layoutResId, @Nullable LifecycleOwner lifecycleOwner) {
        super(layoutResId, lifecycleOwner);
        this.mType = type;
    }

    @Override
    protected void mConvert(DataBindingViewHolder<ChoseRentCarBinding> helper, RentCarBean item) {
        ChoseRentCarBinding dataBinding = helper.dataBinding;
        Glide.with(getContext()).load(item.getImg()).into(dataBinding.imageView);
        dataBinding.nameText.setText(item.getCbName() + " " + item.getCsName());

        // The spec line joins transmission, level and structure with " | ", skipping parts that
        // ObjectUtils finds empty; e.g. transmission "AT" and level "SUV" give "AT | SUV". With no
        // transmission, the line starts with " | ".
        String transMission = "";
        if (ObjectUtils.isNotEmpty(item.getTransmission())) {
            transMission = item.getTransmission();
        }
        if (ObjectUtils.isNotEmpty(item.getLevel())) {
            transMission = transMission + " | " + item.getLevel();
        }
        if (ObjectUtils.isNotEmpty(item.getStructure())) {
            transMission = transMission + " | " + item.getStructure();
        }
        dataBinding.detailText.setText(transMission);
        // The price string is parsed to a double for formatPrice; if parsing throws, e.g. for null
        // or non-numeric text, the raw string is shown after ¥.
        try {
            dataBinding.priceText.setText("¥" + ClickUtils2.formatPrice(Double.parseDouble(item.getDailyRentPrice())));
        } catch (Exception e) {
            dataBinding.priceText.setText("¥" + item.getDailyRentPrice());
        }
        if (mType == 0) {
            helper.setText(R.id.day_tv, "/天");
        } else {
            helper.setText(R.id.day_tv, "/月");
        }
    }
}
