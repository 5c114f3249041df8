/*
 * Binds card vouchers into data-binding rows. Each row shows the voucher value, its validity
 * window and a category label, and is styled by its status string. The action view's background is
 * captured per view in a WeakHashMap the first time that view is bound. A recycled row that last
 * showed a used or overdue voucher can then get that background back when it is bound to an unused
 * one.
 */
package com.sytetec.llp.login.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lkl.pay.R;
import com.sytetec.llp.net.netOld.bean.CardVoucherBean;

import app.util.AppUtils;

import app.databinding.GridBinding;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class VoucherUseAdapter extends BaseQuickAdapter<CardVoucherBean, BaseDataBindingHolder<GridBinding>> {
    private Activity activity;
    /**
     * Keyed by view rather than by item because views are recycled across items. The weak keys let
     * entries go away once their views are no longer referenced.
     */
    private final Map<View, Drawable> actionBackgrounds = new WeakHashMap<>();

    public VoucherUseAdapter(Activity activity, List<CardVoucherBean> data) {
        super(2131493254, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseDataBindingHolder<GridBinding> helper, CardVoucherBean item) {
        // A null item leaves the row exactly as it was last bound.
        if (item != null) {
            View action = helper.getDataBinding().tvAction;
            // The background is captured only on the first bind. After that the view may already
            // carry the used or overdue background, and saving it then would lose the original.
            if (!actionBackgrounds.containsKey(action)) {
                actionBackgrounds.put(action, action.getBackground());
            }
            //根据是否已使用状态值设置不同的背景
            if (item.getStatus().equals("Unused")) {//未使用
                // tvAction gets back the background it had when the row was first bound.
                action.setBackground(actionBackgrounds.get(action));
                helper.getDataBinding().layoutFirst.setBackgroundResource(2131624027);
                helper.getDataBinding().tvLabel.setTextColor(activity.getResources().getColor(R.color.white));
                helper.getDataBinding().tvHint.setTextColor(activity.getResources().getColor(R.color.white));
            } else if (item.getStatus().equals("Used")) {//已使用
                // The "Used" and "Overdue" branches apply identical styling. A status matching
                // none of the three strings leaves the styling from the previous bind in place.
                helper.getDataBinding().layoutFirst.setBackgroundResource(2131624025);
                helper.getDataBinding().tvAction.setBackgroundResource(2131624005);
                helper.getDataBinding().tvLabel.setTextColor(activity.getResources().getColor(R.color.white));
                helper.getDataBinding().tvHint.setTextColor(activity.getResources().getColor(R.color.white));
            } else if (item.getStatus().equals("Overdue")) {//已过期
                //根据是否过期设置不同的背景
                helper.getDataBinding().layoutFirst.setBackgroundResource(2131624025);
                helper.getDataBinding().tvAction.setBackgroundResource(2131624005);
                helper.getDataBinding().tvLabel.setTextColor(activity.getResources().getColor(R.color.white));
                helper.getDataBinding().tvHint.setTextColor(activity.getResources().getColor(R.color.white));
            }

            // The label shows the value passed through AppUtils.formatNumber, and the line below
            // joins the send and due dates with " - ".
            helper.getDataBinding().tvLabel.setText(AppUtils.formatNumber(item.getValue()));
            helper.getDataBinding().tvValue.setText(item.getSendDate() + " - " + item.getDueDate());
            String coupontype = "优惠券";
            // Six category strings map to specific labels, and any other category keeps the
            // generic label assigned just above.
            switch (item.getCategory()) {
                case "CarWash":
                    coupontype = "洗车券";
                    break;
                case "Oil":
                    coupontype = "加油券";
                    break;
                case "CarRepair":
                    coupontype = "修车券";
                    break;
                case "CarMaintain":
                    coupontype = "保养券";
                    break;
                case "RentCar":
                    coupontype = "租车券";
                    break;
                case "LearnDrive":
                    coupontype = "学车权益";
                    break;
            }
            helper.getDataBinding().tvUnit.setText(coupontype);
        }
    }
}
