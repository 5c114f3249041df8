/*
 * A centered popup that shows one of four coupon rule lists, picked by the ruleType given at
 * construction. onCreate binds an empty rules list to a vertical CouponUseRuleAdapter. It then
 * fills that list from the matching string array resource, sets a matching title, and pushes the
 * list to the adapter with setNewData. Only the close view reacts to taps, and height is capped at
 * 65% of the screen.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.CouponUseRuleAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConpouUseRuleView extends CenterPopupView {

    private RecyclerView recyclerView;
    private TextView closeButton, titleView;
    private CouponUseRuleAdapter adapter;
    private Context context;
    /**
     * The same list object is given to the adapter and later filled, so the adapter and this popup
     * share it.
     */
    private List<String> rules = new ArrayList<>();
    private int ruleType;

    public ConpouUseRuleView(@NonNull Context context, int ruleType) {
        super(context);
        this.context = context;
        this.ruleType = ruleType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = (RecyclerView) findViewById(R.id.recy_rules);
        closeButton = (TextView) findViewById(R.id.tv_to_xufei);
        titleView = findViewById(R.id.title_tv);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Clearing first means a repeated onCreate on the same instance starts from an empty list
        // instead of appending a second copy.
        rules.clear();
        adapter = new CouponUseRuleAdapter(2131493239, rules);
        recyclerView.setAdapter(adapter);

        // Only 0 to 3 are handled; any other ruleType leaves rules empty and the title as laid
        // out.
        if (ruleType == 0) {
            String[] dailCouponRules = context.getResources().getStringArray(R.array.CouponRuleDay);
            rules.addAll(Arrays.asList(dailCouponRules));
            titleView.setText("日租券");
        } else if (ruleType == 1) {
            String[] monthCouponRules = context.getResources().getStringArray(R.array.CouponRuleMonth);
            rules.addAll(Arrays.asList(monthCouponRules));
            titleView.setText("月租券");
        } else if (ruleType == 2) {
            String[] heartCouponRules = context.getResources().getStringArray(R.array.CouponRuleFollow);
            rules.addAll(Arrays.asList(heartCouponRules));
            titleView.setText("随心租券");
        } else if (ruleType == 3) {
            String[] commonCouponRules = context.getResources().getStringArray(R.array.CouponRuleAll);
            rules.addAll(Arrays.asList(commonCouponRules));
            titleView.setText("通用券");
        }

        // Called after the list is filled so the adapter redraws with the rules added after its
        // construction.
        adapter.setNewData(rules);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected int getMaxHeight() {
        // 65% of screen height, truncated; for example, 2000 gives 1300.
        return (int) (ScreenUtils.getScreenHeight() * 0.65);
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493103;
    }
}
