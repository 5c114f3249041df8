/*
 * Shows sale coupons in BaseQuickAdapter rows of item_car_coupon: convert loads the picture with
 * Glide and fills the name, a combined price-and-term line and the remark. addData appends to the
 * adapter's own list, clearData empties it and redraws, and setOnItemClickListener wraps the
 * library's click callback so the caller receives the coupon itself and its position.
 */
package com.sytetec.llp.adapterSpecial;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.model.beanSpecial.CarCoupainEntity;

import java.util.List;

/**
 * The service coupons on sale, each with its picture, name, price, term and remark; a tap reports
 * the coupon and its position.
 */
public class CarCouponAdapter extends BaseQuickAdapter<CarCoupainEntity, BaseViewHolder> {

    /**
     * The context argument is not passed on; only the row layout goes to the base adapter.
     */
    public CarCouponAdapter(Context context) {
        super(R.layout.item_car_coupon);
    }

    /**
     * A null list is ignored; no change notice is sent here, so the new rows show at the list's
     * next refresh.
     */
    public void addData(List<CarCoupainEntity> coupons) {
        if (coupons != null) getData().addAll(coupons);
    }

    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<CarCoupainEntity> listener) {
        // The library callback supplies adapter, view and position; only the position is used, and
        // the coupon is looked up with getItem at tap time.
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(getItem(position), position));
    }

    @Override
    protected void convert(BaseViewHolder helper, CarCoupainEntity item) {
        Glide.with(getContext()).load(item.getImage()).into((android.widget.ImageView) helper.getView(R.id.car_coupon_image));
        helper.setText(R.id.car_coupon_name, item.getName());
        // The format string takes two arguments in this order: price, then term.
        helper.setText(R.id.car_coupon_price, getContext().getString(R.string.payway_coupon_price, item.getPrice(), item.getTerm()));
        helper.setText(R.id.car_coupon_remark, item.getRemark());
    }
}
