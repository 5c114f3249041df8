/*
 * Shows plain city-name strings as a single-choice list with the chosen name highlighted. Names
 * match only by exact equality. Taps are handled by a listener set in convert, and getChosedCity
 * returns the chosen name rather than a row. convert and the click path share mChosedCity and
 * mChosedPosition.
 */
package com.sytetec.llp.adapterSpecial.citychoiceapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;

import java.util.List;

public class CityChoseStokeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the currently highlighted row, so changeData can redraw it as plain.
     */
    private int mChosedPosition = 0;

    private String mChosedCity;

    public CityChoseStokeAdapter(int layoutResId, List<String> data, String chosedCity) {
        super(layoutResId, data);
        mChosedCity = chosedCity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getLayoutPosition();
        TextView textView = helper.getView(R.id.tv_all_city);
        View view = helper.getView(R.id.tv_all_city);
        // When ObjectUtils.isEmpty(mChosedCity) holds, the first bound row becomes the choice. All other rows are
        // drawn unselected.
        if (ObjectUtils.isEmpty(mChosedCity)) {
            if (position == 0) {
                mChosedCity = item;
                textView.setBackgroundResource(2131230869);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), com.lkl.pay.R.color.white));
            } else {
                textView.setBackgroundResource(2131230862);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131100074));
            }
        } else {
            // Exact match only: a chosen "Suzhou" does not highlight "Suzhou City".
            if (mChosedCity.equals(item)) {
                mChosedPosition = position;

                textView.setBackgroundResource(2131230869);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), com.lkl.pay.R.color.white));
            } else {
                textView.setBackgroundResource(2131230862);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131100074));
            }
        }

        helper.setText(R.id.tv_all_city, item);
        // The lambda captures this item and its bind-time position. Each rebind replaces the
        // view's previous listener.
        view.setOnClickListener(view1 -> selectCity(item, position, view1));
    }

    private void selectCity(String city, int position, View view) {
        // A tap on the current choice does nothing, while an empty choice or a different name
        // moves the highlight.
        if (ObjectUtils.isEmpty(mChosedCity) || !mChosedCity.equals(city)) {
            changeData(position, city);
        }
    }

    private void changeData(int current, String choseCity) {
        notifyItemChanged(mChosedPosition);
        notifyItemChanged(current);
        mChosedCity = choseCity;
        mChosedPosition = current;
    }

    /**
     * Returns the name itself. Before any row binds, this is the constructor's value, which may be
     * empty.
     */
    public String getChosedCity() {
        return mChosedCity;
    }

}
