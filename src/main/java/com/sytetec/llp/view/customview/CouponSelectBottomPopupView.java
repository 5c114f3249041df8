/*
 * A bottom sheet that lists coupons from a CouponParameterBean and reports taps to the caller
 * rather than deciding anything itself. onCreate wires the views and builds the CouponAdapter,
 * then refreshCoupons loads the bean passed to the constructor, and updateCoupons repeats that
 * load for a newer bean. Both loads replace the shared coupons list, hand it to the adapter and
 * set the select-all icon from whether any coupon is checked. Row taps flip that row's checked
 * flag and report it, the rule link opens a ConpouUseRuleView, and the select-all row and close
 * view go through onClick.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.CouponAdapter;
import com.sytetec.llp.net.netOld.bean.CouponParameterBean;
import com.sytetec.llp.utils.LoginUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectBottomPopupView extends BottomPopupView implements View.OnClickListener {

    private RecyclerView recyclerView;
    private TextView closeButton;
    private ImageView selectAllIcon;
    private RelativeLayout selectAllLayout;
    private CouponAdapter adapter;
    private Context context;

    // 优惠券用法说明弹窗
    private ConpouUseRuleView useRuleView;
    /**
     * Replaced on every load, and the same instance is handed to the adapter, so the item click
     * handler flips flags on exactly the rows the adapter shows.
     */
    private List<CouponParameterBean.CustCouponListDTO> coupons = new ArrayList<>();
    private CouponParameterBean parameterBean;
    /**
     * Starts true and is what onClick passes to selectAllListener.
     */
    private boolean isSelectAll = true;
    /**
     * Overwritten by each isNoneChecked call; true means no coupon in the list is checked.
     */
    private boolean isNotUseCoupon = true;

    /**
     * 选择优惠券的底部弹窗
     * @param parameterBean_t 可用优惠券的数据
     */
    public CouponSelectBottomPopupView(@NonNull Context context, CouponParameterBean parameterBean_t) {
        super(context);

        this.context = context;
        this.parameterBean = parameterBean_t;

    }

    // 数据更新后刷新优惠券列表
    public void updateCoupons(CouponParameterBean parameterBean_t) {
        // Must run after onCreate, since it uses adapter and selectAllIcon assigned there; a bean
        // with a null coupon list leaves the current list and icon as they are.
        if (parameterBean_t.getCustCouponList() != null) {
            coupons.clear();
            // The list kept is whatever LoginUtils.copyList returns, and the adapter gets that
            // same object.
            coupons = LoginUtils.copyList(parameterBean_t.getCustCouponList());
            adapter.setNewData(coupons);

            //对勾图标判断
            if (isNoneChecked()) {
                selectAllIcon.setBackgroundResource(2131623984);
            } else {
                selectAllIcon.setBackgroundResource(2131623985);
            }
        }
    }

    /**
     * Scans every coupon and returns true only if none is checked; an empty list gives true.
     */
    private boolean isNoneChecked() {
        isNotUseCoupon = true;
        for (int i=0; i<coupons.size(); i++) {
            if (coupons.get(i).isIsChecked()) {
                isNotUseCoupon = false;
            }
        }
        return isNotUseCoupon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = (RecyclerView) findViewById(R.id.couponRecyclerView);
        closeButton = findViewById(R.id.tv_to_xufei);
        selectAllIcon = findViewById(R.id.choseIndicator);
        selectAllLayout = findViewById(R.id.choseAllLayout);

        closeButton.setOnClickListener(this);
        selectAllLayout.setOnClickListener(this);

        // Runs before any data is loaded, so the select-all indicator starts in its selected
        // state.
        setNotUseCoupon(true);//第一次默认是选中不使用优惠券的

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Built on the current coupons list, which refreshCoupons replaces a few lines later.
        adapter = new CouponAdapter(2131493237, coupons);
        recyclerView.setAdapter(adapter);

        // adapter条目点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            boolean check = !coupons.get(position).isIsChecked();
            coupons.get(position).setIsChecked(check);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, check);
            }
        });

        //查看使用规则
        adapter.setOnUseRuleClickListener(position -> showUseRule(position));

        // 数据刷新
        refreshCoupons();
    }

    //刷新优惠券数据。包括初次加载数据。
    private void refreshCoupons() {
        // A null coupon list skips the whole load, leaving the adapter on its initial empty list
        // and the icon unchanged.
        if (parameterBean.getCustCouponList() != null) {
            coupons.clear();
            coupons = LoginUtils.copyList(parameterBean.getCustCouponList());

            adapter.setNewData( coupons );

            //初次加载对勾图标判断
            if (isNoneChecked()) {
                selectAllIcon.setBackgroundResource(2131623984);
            } else {
                selectAllIcon.setBackgroundResource(2131623985);

            }
        }
    }

    //显示优惠券用法
    private void showUseRule(int position) {
        // The rule popup is built on each tap: bizType's value becomes ConpouUseRuleView's
        // ruleType, where 0 to 3 select a rule set.
        useRuleView = new ConpouUseRuleView(context, coupons.get(position).getBizType().getValue());
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.asCustom(useRuleView);
        useRuleView.show();
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493102;
    }


    /**
     * Only the indicator's selected state changes; isNotUseCoupon and the coupons are untouched.
     */
    private void setNotUseCoupon(boolean isChecked) {
        selectAllIcon.setSelected(isChecked);
    }

    /**
     * Receives isSelectAll when the select-all row is tapped.
     */
    public interface SelectAllListener { void onSelectAll(boolean isNotUseCoupon); }
    private SelectAllListener selectAllListener;
    public void setOnIsSelectAllClickListener(SelectAllListener listener) {
        this.selectAllListener = listener;
    }

    public interface ConfirmListener { }
    public void setOnConfirmClicListener(ConfirmListener listener) {
    }

    /**
     * Receives the tapped position and the row's checked state after the flip.
     */
    public interface CouponItemClickListener { void onItemClick(int position, boolean isSelect); }
    private CouponItemClickListener itemClickListener;
    public void setOnItemClickListener(CouponItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (ScreenUtils.getScreenHeight() * 0.75);
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by id: the select-all row notifies its listener and keeps the popup
        // open, while the close view only dismisses.
        switch (view.getId()) {
            case R.id.choseAllLayout:
                if (selectAllListener != null) {
                    selectAllListener.onSelectAll(isSelectAll);
                }
                break;
            case R.id.tv_to_xufei:

                dismiss();
                break;
        }
    }
}
