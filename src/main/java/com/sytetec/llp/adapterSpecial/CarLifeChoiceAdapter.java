/*
 * Shows quick-fix items in BaseQuickAdapter rows of item_car_life_choice, each with name, money
 * and a selected or unselected mark taken from isChoice. addAll and clear edit the adapter's own
 * list, and setOnItemClickListener converts the library's click into the item plus its position
 * for the caller.
 */
package com.sytetec.llp.adapterSpecial;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.model.bean.CarLifeChoiceBean;

import java.util.List;

/**
 * The quick-fix items, each its name and price, the chosen one marked; a tap reports the item and
 * its position.
 */
public class CarLifeChoiceAdapter extends BaseQuickAdapter<CarLifeChoiceBean, BaseViewHolder> {

    public CarLifeChoiceAdapter(Context context) {
        super(R.layout.item_car_life_choice);
    }

    /**
     * A null list is ignored; no change notice is sent here, so the rows show at the next refresh.
     */
    public void addAll(List<CarLifeChoiceBean> items) {
        if (items != null) getData().addAll(items);
    }

    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<CarLifeChoiceBean> listener) {
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(getItem(position), position));
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLifeChoiceBean item) {
        helper.setText(R.id.car_life_choice_name, item.getName());
        helper.setText(R.id.car_life_choice_money, item.getMoney());
        // The adapter never changes isChoice itself; after the caller flips it, a notify on that
        // row is needed for the mark to change.
        helper.setImageResource(R.id.car_life_choice_mark, item.isChoice() ? R.mipmap.icon_airport_select : R.mipmap.icon_airport_select_no);
    }
}
