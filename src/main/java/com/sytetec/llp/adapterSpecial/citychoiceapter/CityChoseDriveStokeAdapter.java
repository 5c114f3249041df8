/*
 * Runs a single-choice list of DriveCityBean rows inside a bottom popup. convert draws each row
 * highlighted or plain and records the matching row index. clickCity moves the choice and closes
 * the popup, and getChosedCity returns the bean at the recorded index. All three share mChosedCity
 * and mChosedPosition.
 */
package com.sytetec.llp.adapterSpecial.citychoiceapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.model.beanSpecial.DriveCityBean;
import com.sytetec.llp.view.customview.CityChoseDriveBottomPopupView;

import java.util.List;

public class CityChoseDriveStokeAdapter extends BaseQuickAdapter<DriveCityBean, BaseViewHolder> {

    /**
     * Index of the highlighted row. It stays 0 until a bound row matches or clickCity moves it, so
     * getChosedCity falls back to the first item.
     */
    private int mChosedPosition = 0;

    /**
     * The name rows are matched against: convert matches by substring, clickCity by exact
     * equality.
     */
    private String mChosedCity;

    private CityChoseDriveBottomPopupView mPopupView;

    public CityChoseDriveStokeAdapter(CityChoseDriveBottomPopupView popupView, int layoutResId, List<DriveCityBean> data, String chosedCity) {
        super(layoutResId, data);
        mChosedCity = chosedCity;
        mPopupView = popupView;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriveCityBean item) {
        String cityBean = item.getCityName();
        int position = helper.getLayoutPosition();
        TextView textView = helper.getView(R.id.tv_all_city);
        View view = helper.getView(R.id.tv_all_city);
        // When ObjectUtils.isEmpty(mChosedCity) holds, the row at position 0 copies its own city into mChosedCity
        // and is highlighted. Every other row is drawn plain.
        if (ObjectUtils.isEmpty(mChosedCity)) {
            if (position == 0) {
                mChosedCity = cityBean;
                textView.setBackgroundResource(2131230864);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131099708));
            } else {
                textView.setBackgroundResource(2131230863);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131100076));
            }
        } else {
            // Loose match: equal, or either name contains the other, so a chosen "Suzhou City"
            // highlights a row named "Suzhou". When several rows match, mChosedPosition ends at
            // whichever bound last.
            if (mChosedCity.equals(cityBean) || mChosedCity.contains(cityBean) || cityBean.contains(mChosedCity)) {
                mChosedPosition = position;

                textView.setBackgroundResource(2131230864);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131099708));
            } else {
                textView.setBackgroundResource(2131230863);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131100076));
            }
        }

        helper.setText(R.id.tv_all_city, cityBean);
        helper.addOnClickListener(R.id.tv_all_city);
    }

    /**
     * A tap on exactly the current name only dismisses and returns false. Any other name moves the
     * highlight, dismisses and returns true, so "Suzhou" tapped while "Suzhou City" is chosen
     * counts as a change.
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
     * Both rows are flagged before the fields change. Their rebinds run in a later layout pass and
     * read the new name, so the old row redraws plain and the new one highlighted.
     */
    private void changeData(int current, String choseCity) {
        notifyItemChanged(mChosedPosition);
        notifyItemChanged(current);
        mChosedCity = choseCity;
        mChosedPosition = current;
    }

    /**
     * Uses the stored index, not the name. With an empty list, get(0) throws
     * IndexOutOfBoundsException.
     */
    public DriveCityBean getChosedCity() {
        return getData().get(mChosedPosition);
    }
}
