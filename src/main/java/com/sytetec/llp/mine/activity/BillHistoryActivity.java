/*
 * Lists bill totals for one chosen year and opens the month bill screen for a tapped entry. The
 * year field starts at the current year and is changed through a year-only picker. It is both the
 * query that loadBills sends to the presenter and the year passed on to the month screen. The
 * presenter answers through getBillHistoryList or onErrorEnd, and each closes the loading dialog
 * that loadBills opened. Back navigation depends on an extra read in initView: when the screen was
 * reached from a payment result, back goes to the main screen instead of simply closing.
 */
package com.sytetec.llp.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.MainActivity;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.mine.adapter.BillHistoryAdapter;
import com.sytetec.llp.net.netOld.bean.BillHistoryBean;
import com.sytetec.llp.wigdet.LoadingDialog;

import app.util.ActivityNavigator;
import app.util.EmptyViewHelper;
import app.util.LoginUtils;

import app.databinding.ListBinding;

import androidx.core.content.ContextCompat;

import contract.BillHistoryView;

import presenter.MonthPayPresenter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class BillHistoryActivity extends BaseActivity<ListBinding> implements View.OnClickListener, BillHistoryView {
    private LoadingDialog loadingDialog = new LoadingDialog(this);

    private MonthPayPresenter presenter;
    private BillHistoryAdapter adapter;
    /**
     * Picker position, kept in step with the chosen year so the picker reopens on it.
     */
    private Calendar calendar;
    private String year = "";
    /**
     * Value of the pay_result_from_where extra. It is null when the screen was started without
     * that extra, and onBackPressed reads it.
     */
    private String payResultSource;

    @Override
    public void getBillHistoryList(List<BillHistoryBean> list) {
        // Only a non-empty list replaces the adapter's rows. A null or empty list shows the
        // year-specific empty view.
        if (ObjectUtils.isEmpty(list)) {
            EmptyViewHelper.setEmptyState(adapter, this, R.drawable.empty_view, "当前年份暂无历史账单！");
        } else {
            adapter.setNewData(list);
        }
        if (loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initPresenter() {
        presenter = new MonthPayPresenter(this, this);
        addPresenter(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list, false);
        initView();
        bindClickListeners();
        initRecyclerView();
        // Runs after initView, so year already holds the current year, and after initRecyclerView,
        // so the adapter exists for the empty view.
        loadBills(year);
    }

    private void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        bindingView.dateView.setOnClickListener(this);
    }

    private void initRecyclerView() {
        bindingView.listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillHistoryAdapter();
        adapter.setOnItemClickListener((baseAdapter, view, position) -> openMonthBill(position));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.driver_line_divider));
        bindingView.listView.addItemDecoration(itemDecoration);
        bindingView.listView.setAdapter(adapter);
    }

    private void initView() {
        Intent intent = getIntent();
        payResultSource = intent.getStringExtra("pay_result_from_where");
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.bill_history);
        calendar = Calendar.getInstance();
        // Current year as decimal text. The same string is sent to the presenter and shown with
        // the 年 suffix.
        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        bindingView.dateView.setText(year + "年");
    }

    private void showYearPicker() {
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable date is 1 January twenty years before the current year, and the
        // latest is now, so future years cannot be picked.
        startDate.set(startDate.get(Calendar.YEAR) - 20, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        // Only the year column is shown (the first setType flag). The picker opens at calendar and
        // reports the choice to onYearSelected.
        new TimePickerBuilder(this, (date, v) -> onYearSelected(date, v))
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDate(calendar)
                .setSubCalSize(16)
                .setContentTextSize(22)
                .setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCenterLabel(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(this, R.color.black))
                .setCancelColor(ContextCompat.getColor(this, R.color.black))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.black_fc9b12))
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, endDate)
                .setLineSpacingMultiplier(1.8F)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCyclic(false)
                .build()
                .show();
    }

    private void onYearSelected(Date date, View v) {
        // Storing the date lets the next picker start at it. The year is then taken as four-digit
        // yyyy, reloaded and shown in the label.
        calendar.setTime(date);
        year = TimeUtils.date2String(date, "yyyy");
        loadBills(year);
        bindingView.dateView.setText(year + "年");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.date_view) {
            showYearPicker();
        }
    }

    private void openMonthBill(int position) {
        BillHistoryBean bean = (BillHistoryBean) adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("year", year);
        // The month is sent zero-padded to two digits: 3 becomes "03" and 11 stays "11".
        // MonthBillActivity joins it to the year with a hyphen for its query.
        intent.putExtra("month", bean.getMonth() < 10 ? "0" + bean.getMonth() : String.valueOf(bean.getMonth()));
        ActivityNavigator.startActivityWithIntent(mContext, MonthBillActivity.class, intent);
    }

    private void loadBills(String year) {
        // When logged out no request is made; the dialog is closed if open and the empty view is
        // shown.
        if (LoginUtils.isLoggedIn()) {
            loadingDialog.Show();
            presenter.queryBillHistory(year);
        } else {
            if (loadingDialog.isShow()) {
                loadingDialog.dismiss();
            }
            EmptyViewHelper.setEmptyState(adapter, this, R.drawable.empty_view, "当前年份暂无历史账单！");
        }
    }

    @Override
    public void onBackPressed() {
        // Only the exact value pay_result opens MainActivity and finishes this screen. Any other
        // value, or none, just finishes.
        if (payResultSource != null && payResultSource.equals("pay_result")) {
            ActivityNavigator.startActivityAndFinish(this, MainActivity.class);
        } else {
            finish();
        }
    }

    @Override
    public void onErrorEnd() {
        EmptyViewHelper.setEmptyState(adapter, this, R.drawable.empty_view, "当前年份暂无历史账单！");
        if (loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }
}
