/*
 * A bottom sheet listing the usage rules for one coupon type. The couponType given to the
 * constructor selects one of four string-array resources and a matching title in onCreate. The
 * rules go into the same list the adapter was built with, and the adapter is then refreshed. Any
 * value other than 0 to 3 leaves the list empty and the layout's title unchanged. Tapping the
 * close image dismisses the sheet.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.login.adapter.CouponUseRuleAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConpouUseRuleView extends BottomPopupView {
    private Context mContext;
    /**
     * Expected 0 to 3; CouponSelectBottomPopupView passes a coupon's bizType value here.
     */
    private int couponType;
    private RecyclerView rlRules;
    private List<String> strings = new ArrayList<>();
    private CouponUseRuleAdapter couponUseRuleAdapter;
    private ImageView tvConfirm;
    private TextView tvTitle;

    public ConpouUseRuleView(Context context, int couponType) {
        super(context);
        this.mContext = context;
        this.couponType = couponType;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 65% of ScreenUtils.getScreenHeight(); e.g. 2000 gives 1300.
        return (int) (ScreenUtils.getScreenHeight() * .65);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_coupon_rule;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rlRules = findViewById(R.id.rlRules);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvTitle = findViewById(R.id.tvTitle);

        rlRules.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Emptied before filling, so the list holds only this type's rules.
        strings.clear();
        // The adapter is built on the still-empty list; the rules are added to that same list
        // afterwards.
        couponUseRuleAdapter = new CouponUseRuleAdapter(R.layout.couponrule_item, strings);
        rlRules.setAdapter(couponUseRuleAdapter);

        // E.g. couponType 1 loads the CouponRuleMonth array and the title "月租券".
        if (couponType == 0) {
            String[] array = mContext.getResources().getStringArray(R.array.CouponRuleDay);
            strings.addAll(Arrays.asList(array));
            tvTitle.setText("日租券");
        } else if (couponType == 1) {
            String[] array = mContext.getResources().getStringArray(R.array.CouponRuleMonth);
            strings.addAll(Arrays.asList(array));
            tvTitle.setText("月租券");
        } else if (couponType == 2) {
            String[] array = mContext.getResources().getStringArray(R.array.CouponRuleFollow);
            strings.addAll(Arrays.asList(array));
            tvTitle.setText("随心租券");
        } else if (couponType == 3) {
            String[] array = mContext.getResources().getStringArray(R.array.CouponRuleAll);
            strings.addAll(Arrays.asList(array));
            tvTitle.setText("通用券");
        }

        // Passes the now-filled list so the adapter redraws with the rules.
        couponUseRuleAdapter.setNewData(strings);

        // tvConfirm is an ImageView in this layout; tapping it only closes the sheet.
        tvConfirm.setOnClickListener(v -> dismiss());
    }
}
