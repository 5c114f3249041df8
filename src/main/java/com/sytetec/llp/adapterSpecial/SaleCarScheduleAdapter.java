/*
 * Fills vehicle progress rows with the model, plate, entry date and current status. It registers
 * ll_item so that row taps reach the base adapter's child-click listener.
 */
package com.sytetec.llp.adapterSpecial;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.SaleCarSignUpBean;

/**
 * description ：车辆进度跟踪列表
 */
public class SaleCarScheduleAdapter extends BaseQuickAdapter<SaleCarSignUpBean, BaseViewHolder> {

    private Context mContext;

    public SaleCarScheduleAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleCarSignUpBean item) {
        helper.addOnClickListener(R.id.ll_item);

        helper.setText(R.id.item_model, item.getCarName());    //车型
        helper.setText(R.id.item_platenumber, item.getLicenseNumber());    //车牌号

        try {
            // Keeps the first 10 characters of createTime and swaps dashes for slashes, turning
            // "yyyy-MM-dd HH:mm" into "yyyy/MM/dd". A null or shorter string throws, and the catch
            // shows the raw value.
            helper.setText(R.id.item_signTime, item.getCreateTime().substring(0, 10).replaceAll("-", "/"));  //录入时间日期

        } catch (Exception e) {
            helper.setText(R.id.item_signTime, item.getCreateTime());

        }
        helper.setText(R.id.item_finishStatus, item.getCarStatus());  //目前进度
    }
}
