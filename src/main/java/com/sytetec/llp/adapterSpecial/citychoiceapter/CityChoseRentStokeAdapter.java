/*
 * Shows RentCityBean rows as a single-choice city list in a bottom popup. While rows bind, convert
 * picks which one is highlighted and stores its index. clickCity then shifts the choice and closes
 * the popup. The two methods share mChosedCity and mChosedPosition, and no accessor exposes either
 * one.
 */
package com.sytetec.llp.adapterSpecial.citychoiceapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.model.beanSpecial.RentCityBean;
import com.sytetec.llp.view.customview.CityChoseRentBottomPopupView;

import java.util.List;

public class CityChoseRentStokeAdapter extends BaseQuickAdapter<RentCityBean, BaseViewHolder> {

    /**
     * Row index that changeData marks for redraw when the choice moves. It is set by convert on a
     * match and by each accepted tap.
     */
    private int mChosedPosition = 0;

    /**
     * Name from the constructor. It may be empty, in which case convert fills it from the row at
     * position 0.
     */
    private String mChosedCity;

    private CityChoseRentBottomPopupView mPopupView;

    public CityChoseRentStokeAdapter(CityChoseRentBottomPopupView popupView, int layoutResId, List<RentCityBean> data, String chosedCity) {
        super(layoutResId, data);
        mChosedCity = chosedCity;
        mPopupView = popupView;
    }

    @Override
    protected void convert(BaseViewHolder helper, RentCityBean item) {
        int position = helper.getLayoutPosition();
        TextView textView = helper.getView(R.id.tv_all_city);
        View view = helper.getView(R.id.tv_all_city);
        // When ObjectUtils.isEmpty(mChosedCity) holds, the row at position 0 adopts its city name as the choice.
        // All other rows get the plain style.
        if (ObjectUtils.isEmpty(mChosedCity)) {
            if (position == 0) {
                mChosedCity = item.getCityName();
                textView.setBackgroundResource(2131230864);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131099708));
            } else {
                textView.setBackgroundResource(2131230863);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131100076));
            }
        } else {
            // Accepts equality or containment either way, so a chosen "Xiamen" matches a row
            // "Xiamen City". The last matching row bound wins mChosedPosition.
            if (mChosedCity.equals(item.getCityName()) || mChosedCity.contains(item.getCityName()) || item.getCityName().contains(mChosedCity)) {
                mChosedPosition = position;

                textView.setBackgroundResource(2131230864);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131099708));
            } else {
                textView.setBackgroundResource(2131230863);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131100076));
            }
        }

        helper.setText(R.id.tv_all_city, item.getCityName());
        helper.addOnClickListener(R.id.tv_all_city);
    }

    /**
     * Returns false when the tapped name equals the current one and true when the choice moved.
     * The popup is dismissed either way.
     */
    public boolean clickCity(String city, int position) {
        if (!ObjectUtils.isEmpty(mChosedCity) && mChosedCity.equals(city)) {
            mPopupView.dismiss();
            return false;
        } else {
            changeData(position, city);
            mPopupView.dismiss();
            return true;
        }
    }

    /**
     * Old and new rows are both flagged for redraw before the name and index update. The redraw
     * then sees the new values.
     */
    private void changeData(int current, String choseCity) {
        notifyItemChanged(mChosedPosition);
        notifyItemChanged(current);
        mChosedCity = choseCity;
        mChosedPosition = current;
    }

}
