/*
 * A bottom sheet where the user toggles coupons from a CouponParameterBean on and off. The
 * displayed list comes from LoginUtils.deepCopyList applied to the bean's coupon list. Tapping an
 * item flips isIsChecked on that list's entry and reports the position and new state to
 * OnItemClickListener. Tapping the "don't use coupon" row reports the isAllSelected field to
 * OnIsSelectAllClickListener. Its icon is yellow when no entry is checked and gray otherwise, and
 * is recomputed only in initData and refreshData. refreshData depends on views created in
 * onCreate, and the confirm button only dismisses the sheet.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.home.adapter.CouponAdapter;
import com.sytetec.llp.net.netOld.bean.CouponParameterBean;
import com.lxj.xpopup.core.BottomPopupView;

import dialog.DialogFactory;
import app.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectBottomPopupView extends BottomPopupView implements View.OnClickListener {
    private RecyclerView rvCoupon;
    private TextView tvConfirm;
    private ImageView ivNotUseCoupon;
    private Context mContext;
    private CouponParameterBean couponParameterBean;
    private CouponAdapter couponAdapter;
    private RelativeLayout rlNotUseCoupon;
    /**
     * The list the adapter shows; the field is replaced on each initData and refreshData, so
     * handlers always read it through the field.
     */
    private List<CouponParameterBean.CustCouponListDTO> custCouponListDTOS = new ArrayList<>();
    /**
     * Starts true and is changed only by isAllSelected(); the not-use row passes its current value
     * as is.
     */
    private boolean isAllSelected = true;
    /**
     * Rewritten by isAllCanceled(); also true for an empty list.
     */
    private boolean isAllCanceled = true;// 所有优惠券均未选中时为true
    private OnConfirmClicListener onConfirmClicListener;
    private OnIsSelectAllClickListener onIsSelectAllClickListener;
    private OnItemClickListener onItemClickListener;
    private ConpouUseRuleView conpouUseRuleView;

    public CouponSelectBottomPopupView(Context context, CouponParameterBean couponParameterBean) {
        super(context);
        this.mContext = context;
        this.couponParameterBean = couponParameterBean;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 75% of ScreenUtils.getScreenHeight(); e.g. 2000 gives 1500.
        return (int) (ScreenUtils.getScreenHeight() * .75);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_popu_coupon_select;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_notUseCoupon:
                if (onIsSelectAllClickListener != null) {
                    onIsSelectAllClickListener.onIsSelected(isAllSelected);
                }
                break;
            case R.id.tvConfirm:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvCoupon = findViewById(R.id.rvCoupon);
        tvConfirm = findViewById(R.id.tvConfirm);
        ivNotUseCoupon = findViewById(R.id.ivNotUseCoupon);
        rlNotUseCoupon = findViewById(R.id.rl_notUseCoupon);

        tvConfirm.setOnClickListener(this);
        rlNotUseCoupon.setOnClickListener(this);

        // Sets the icon view's selected state; its background image is chosen separately in
        // initData.
        setNotUseCoupon(true);

        rvCoupon.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Built on the initially empty list; initData swaps in the real entries through
        // setNewData.
        couponAdapter = new CouponAdapter(custCouponListDTOS);
        rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tap flips the entry's flag and reports it, but the icon is not recomputed here.
            boolean isChecked = !custCouponListDTOS.get(position).isIsChecked();
            custCouponListDTOS.get(position).setIsChecked(isChecked);

            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(position, isChecked);
            }
        });

        couponAdapter.setOnUseRuleClickListener(position -> {
            // The coupon's bizType value becomes the rule view's couponType, choosing which rules
            // are shown.
            conpouUseRuleView = new ConpouUseRuleView(mContext, custCouponListDTOS.get(position).getBizType().getValue());
            new DialogFactory.PopupBuilder(mContext).setView(conpouUseRuleView).show();
        });
        initData();
    }

    private void initData() {
        // A null coupon list changes nothing, keeping the current entries and icon.
        if (couponParameterBean.getCustCouponList() != null) {
            // The old list is emptied, then the field points to the list from deepCopyList and the
            // adapter receives it, so item taps and the check below use the new entries.
            custCouponListDTOS.clear();
            custCouponListDTOS = LoginUtils.deepCopyList(couponParameterBean.getCustCouponList());
            couponAdapter.setNewData(custCouponListDTOS);

            // E.g. three coupons with none checked give a yellow icon; checking any one gives
            // gray.
            if (isAllCanceled()) {
                ivNotUseCoupon.setBackgroundResource(R.mipmap.icon_select_yellow);
            } else {
                ivNotUseCoupon.setBackgroundResource(R.mipmap.icon_select_gray);
            }
        }
    }

    /**
     * Repeats initData for a new bean; call it only after onCreate, since couponAdapter and
     * ivNotUseCoupon are null before then. The couponParameterBean field itself is not replaced.
     */
    public void refreshData(CouponParameterBean couponParameterBean) {
        if (couponParameterBean.getCustCouponList() != null) {
            custCouponListDTOS.clear();
            custCouponListDTOS = LoginUtils.deepCopyList(couponParameterBean.getCustCouponList());
            couponAdapter.setNewData(custCouponListDTOS);
            if (isAllCanceled()) {
                ivNotUseCoupon.setBackgroundResource(R.mipmap.icon_select_yellow);
            } else {
                ivNotUseCoupon.setBackgroundResource(R.mipmap.icon_select_gray);
            }
        }
    }

    public interface OnIsSelectAllClickListener {
        void onIsSelected(boolean isSelect);
    }

    public void setOnIsSelectAllClickListener(OnIsSelectAllClickListener onIsSelectAllClickListener) {
        this.onIsSelectAllClickListener = onIsSelectAllClickListener;
    }


    /**
     * Returns true only when every entry is checked, and also for an empty list; the result is
     * stored in the field.
     */
    private boolean isAllSelected() {
        isAllSelected = true;
        for (int i = 0; i < custCouponListDTOS.size(); i++) {
            if (!custCouponListDTOS.get(i).isIsChecked()) isAllSelected = false;
        }
        return isAllSelected;
    }

    /**
     * Returns true only when no entry is checked; e.g. entries checked as [false, true] give
     * false.
     */
    private boolean isAllCanceled() {
        isAllCanceled = true;
        for (int i = 0; i < custCouponListDTOS.size(); i++) {
            if (custCouponListDTOS.get(i).isIsChecked()) isAllCanceled = false;
        }
        return isAllCanceled;
    }

    private void setNotUseCoupon(boolean isSelect) {
        ivNotUseCoupon.setSelected(isSelect);
    }

    public interface OnConfirmClicListener {
        void onConfirmClickListener(boolean isAllCanceled);
    }

    public void setOnConfirmClicListener(OnConfirmClicListener onConfirmClicListener) {
        this.onConfirmClicListener = onConfirmClicListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, boolean isChecked);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
