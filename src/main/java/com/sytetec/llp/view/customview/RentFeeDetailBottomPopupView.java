/*
 * Bottom sheet listing daily rent fee records in a RecyclerView, with a link to the matching
 * fee-rules web page. The constructor stores the records, mode and ruleType. onCreate hands all
 * three to RentFeeDetailAdapter together with the row layout, and the rule link picks its page
 * from ruleType. The sheet grows with its content up to three quarters of the screen height.
 */
package com.sytetec.llp.view.customview;

import com.sytetec.llp.config.AppConfig;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.RentFeeDetailAdapter;
import com.sytetec.llp.net.netOld.bean.DailyRentFeeRecords;
import com.sytetec.llp.utils.IntentUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class RentFeeDetailBottomPopupView extends BottomPopupView {

    private List<DailyRentFeeRecords> records;
    private int mode;
    private int ruleType;

    /**
     * Kept for use in onCreate, where it builds the layout manager and opens the rule page.
     */
    private Context context;

    public RentFeeDetailBottomPopupView(@NonNull Context context, List<DailyRentFeeRecords> records, int mode, int ruleType) {
        super(context);
        this.records = records;
        this.mode = mode;
        this.ruleType = ruleType;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottompopup_rent_fee_detail;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (ScreenUtils.getScreenHeight() * .75);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView closeBtn = findViewById(R.id.iv_close);
        TextView tvRule = findViewById(R.id.tv_rule);
        RecyclerView rv = findViewById(R.id.rv);

        // mode and ruleType are passed through unchanged; the adapter decides how they affect each
        // row.
        RentFeeDetailAdapter adapter = new RentFeeDetailAdapter(R.layout.item_actual_rent_fee, records, mode, ruleType);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        closeBtn.setOnClickListener(v -> dismiss());
        tvRule.setOnClickListener(v -> {
            // ruleType 0 opens the expenseRule page under AppConfig.SERVER. Every other value,
            // negatives included, opens expenseRuleYz. Both pages get the same title.
            if (ruleType == 0) {
                IntentUtils.openWebPage(context, AppConfig.SERVER + "h5/expenseRule", true, "费用规则");
            } else {
                IntentUtils.openWebPage(context, AppConfig.SERVER + "h5/expenseRuleYz", true, "费用规则");
            }
        });
    }
}
