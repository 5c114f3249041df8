/*
 * Lists the months that have bills for one chosen year and opens that month's detail screen on
 * tap. The year starts as the current one and is changed through a year-only picker. Each pick
 * stores the year, reloads through BillPresenter and relabels the selector, and the stored year is
 * later passed along with the tapped month. getBillHistoryList and onErrorEnd are the presenter's
 * answers, and each closes the loading dialog that loadBills opened. Back navigation returns to
 * MainActivity instead of just closing when the screen was opened from a payment result.
 */
package com.sytetec.llp.view.personalcenter.billnew;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.billaddpter.BillHistoryAdapter;
import com.sytetec.llp.databinding.BillHistoryBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.net.netOld.bean.BillHistoryBean;
import com.sytetec.llp.presenter.BillPresenter;
import com.sytetec.llp.utils.EmptyViewUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.MainActivity;
import com.sytetec.llp.view.callbacks.BillHistoryView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.sytetec.llp.mine.activity.MonthBillActivity;

public class BillHistoryActivity extends BaseActivity<BillHistoryBinding> implements View.OnClickListener, BillHistoryView {

    private BillHistoryAdapter adapter;
    private LoadingDialog2 loadingDialog = new LoadingDialog2(this);
    private BillPresenter presenter;
    /**
     * Holds the picker's current date; it is given to the picker as its start value and updated on
     * every pick, so the picker reopens on the last chosen year.
     */
    private Calendar calendar;
    /**
     * Year as a four-digit string; the request, the selector label and the month screen's extra
     * are all built from it.
     */
    private String year = "";
    /**
     * Value of the "pay_result_from_where" extra, read once; onBackPressed compares it with
     * "pay_result".
     */
    private String fromWhere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492922, false);

        initData();
        initListeners();
        initRecycler();
        // Runs after initData has set the year and initRecycler has created the adapter, because
        // loadBills needs both.
        loadBills(year);
    }

    private void initData() {
        fromWhere = getIntent().getStringExtra("pay_result_from_where");
        findViewById(R.id.ll_title_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title_center)).setText(2131820620);
        calendar = Calendar.getInstance();

        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        bindingView.tvYearSelect.setText(year + "年");//设置默认值为当年
    }

    private void initListeners() {
        findViewById(R.id.ll_title_left).setOnClickListener(this);
        bindingView.tvYearSelect.setOnClickListener(this);
    }

    private void initRecycler() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillHistoryAdapter();
        bindingView.recyclerView.setAdapter(adapter);
        // The click passes the adapter position, which openMonthBill uses directly as an index
        // into getData.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        DividerItemDecoration divider = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, 2131230983);
        divider.setDrawable(drawable);
        bindingView.recyclerView.addItemDecoration(divider);
        bindingView.recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openMonthBill(position);
    }

    private void openMonthBill(int position) {
        BillHistoryBean bean = adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("year", year);
        // Pads the month to two digits, e.g. 3 becomes "03" while 11 stays "11"; the month screen
        // joins this value with the year.
        intent.putExtra("month", bean.getMonth() < 10 ? "0" + bean.getMonth() : String.valueOf(bean.getMonth()));
        IntentUtils.startActivity(mContext, MonthBillActivity.class, intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_year_select:
                showYearPicker();
                break;
            case R.id.ll_title_left:
                // The title back button goes through onBackPressed, so it follows the same
                // pay-result rule as the system back key.
                onBackPressed();
                break;
        }
    }

    private void showYearPicker() {
        // 时间选择器
        Calendar startDate = Calendar.getInstance();
        // The range starts on 1 January twenty years before the current year (month index 0 is
        // January) and ends now, so no year after the current one can be picked.
        startDate.set(startDate.get(Calendar.YEAR) - 20, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // 选中事件回调
        com.bigkoo.pickerview.builder.TimePickerBuilder pvTime =
            new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, view) -> onYearPicked(date, view));

        // Only the first flag is true, so the picker shows the year column alone.
        pvTime.setType(new boolean[] {true, false, false, false, false, false});
        pvTime.setCancelText("取消");
        pvTime.setSubmitText("确认");
        pvTime.setDate(calendar);
        pvTime.setSubCalSize(16);
        pvTime.setContentTextSize(22);
        pvTime.setTitleSize(16);
        pvTime.setTitleText("");
        pvTime.setOutSideCancelable(true);
        pvTime.isCenterLabel(true);
        pvTime.setTitleColor(Color.BLACK);
        pvTime.setSubmitColor(ContextCompat.getColor(this, 2131100072));
        pvTime.setCancelColor(ContextCompat.getColor(this, 2131100072));
        pvTime.setTitleBgColor(ContextCompat.getColor(this, 2131099852));
        pvTime.setBgColor(Color.WHITE);
        pvTime.setRangDate(startDate, endDate);
        pvTime.setLineSpacingMultiplier(1.8f);
        pvTime.setLabel("年", "月", "日", "时", "分", "秒");
        pvTime.isCyclic(false);
        pvTime.build().show();
    }

    private void loadBills(String year) {
        if (LoginUtils.isLoggedIn()) {
            loadingDialog.showLoading();
            presenter.requestBillHistory(year);
        } else {
            // When logged out no request is sent, so any open loading dialog is closed here and
            // the empty-state view is shown.
            if (loadingDialog.isLoadingShowing()) loadingDialog.dismissLoading();
            EmptyViewUtils.setEmptyView(adapter, BillHistoryActivity.this, 2131624114, "当前暂无账单！");
        }
    }

    // 时间选中
    private void onYearPicked(Date date, View v) {
        calendar.setTime(date);
        // Only the year part of the picked date is kept. This local shadows the field, which is
        // set on the next line so that later month taps use the new year.
        String year = TimeUtils.date2String(date, "yyyy");
        this.year = year;
        loadBills(year);
        bindingView.tvYearSelect.setText(year + "年");
    }

    @Override
    public void getBillHistoryList(List<BillHistoryBean> list) {
        if (ObjectUtils.isEmpty(list)) {
            EmptyViewUtils.setEmptyView(adapter, BillHistoryActivity.this, 2131624114, "当前暂无账单！");
        } else {
            adapter.setNewData(list);
        }
        // The dialog is closed after the list is updated, whether the list was empty or not.
        if (loadingDialog.isLoadingShowing()) loadingDialog.dismissLoading();
    }

    @Override
    public void onErrorEnd() {
        EmptyViewUtils.setEmptyView(adapter, BillHistoryActivity.this, 2131624114, "当前暂无账单！");
        if (loadingDialog.isLoadingShowing()) loadingDialog.dismissLoading();
    }

    @Override
    public void onBackPressed() {
        // Null-checked first because getStringExtra returns null when the extra is absent.
        if (fromWhere != null && fromWhere.equals("pay_result")) {
            IntentUtils.returnToActivity(this, MainActivity.class);
        } else {
            finish();
        }
    }

    @Override
    public void initPresenter() {
        presenter = new BillPresenter(this, this);
        addPresenter(presenter);
    }
}
