/*
 * Shows summary amounts in three text views and a paged record list with load-more, both for a
 * chosen month. initData starts both requests at once. queryMyRights answers through getMyRights
 * or onErrorRightEnd, while loadRights pages the list through getRightsList or onErrorListEnd. The
 * year, month and page fields are shared state: year and month form the query date, and page
 * counts the pages requested since the last initData. Picking a month updates the date fields and
 * reruns initData after a short delay. The summary callbacks and the list callbacks each close the
 * loading dialog, so it closes when the first of them arrives.
 */
package com.sytetec.llp.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.mine.adapter.BillRightsAdapter;
import com.sytetec.llp.net.netOld.bean.RightBean;
import com.sytetec.llp.net.netOld.bean.TotalRightsBean;
import com.sytetec.llp.wigdet.LoadingDialog;

import app.util.EmptyViewHelper;
import app.util.LoginUtils;

import com.sytetec.llp.databinding.MyBillRightsBinding;

import androidx.core.content.ContextCompat;

import contract.MyBillRightsView;

import presenter.MonthPayPresenter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class MyBillRightsActivity extends BaseActivity<MyBillRightsBinding> implements View.OnClickListener, MyBillRightsView {
    private BillRightsAdapter adapter;
    private MonthPayPresenter presenter;
    private String year;
    private String month;
    private Calendar calendar;
    /**
     * Pages requested so far. initData sets it to 0 and loadRights raises it before each request,
     * so the first request is page 1.
     */
    private int page;
    private TextView oilAmountView;
    private TextView carWashView;
    private TextView maintenanceView;
    private LoadingDialog loadingDialog = new LoadingDialog(this);
    /**
     * Used to delay the reload after a month is picked.
     */
    private Handler handler = new Handler();

    /**
     * A bean rejected by ObjectUtils.isEmpty shows dashes. Missing fields fall back to "0.00" and "0次".
     */
    @Override
    public void getMyRights(TotalRightsBean bean) {
        if (ObjectUtils.isEmpty(bean)) {
            oilAmountView.setText("-");
            carWashView.setText("-");
            maintenanceView.setText("-");
        } else {
            String oil = bean.getOilAmt();
            oilAmountView.setText(ObjectUtils.isEmpty(oil) ? "0.00" : bean.getOilAmt());
            String washCount = bean.getCarWashCount();
            // Counts get the 次 suffix, so "3" shows as "3次".
            carWashView.setText(ObjectUtils.isEmpty(washCount) ? "0次" : bean.getCarWashCount() + "次");
            String maintainCount = bean.getCarMaintainCount();
            maintenanceView.setText((ObjectUtils.isEmpty(maintainCount) ? "0次" : bean.getCarMaintainCount() + "次"));
        }
        if (loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getRightsList(List<RightBean> list, int total) {
        // Page 1 replaces the rows and turns load-more on only when fewer rows than total came
        // back, for example 10 of 30. Later pages are appended and the current load is marked
        // complete.
        if (page == 1) {
            if (ObjectUtils.isEmpty(list)) {
                EmptyViewHelper.setEmptyState(adapter, this, R.drawable.empty_view, "当前暂无记录！");
            } else {
                adapter.setNewData(list);
            }
            if (list != null && list.size() < total) {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            } else {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        } else {
            adapter.addData(list);
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // Once the adapter holds total rows or more, load-more shows its end state; for example,
        // 10 + 10 + 10 rows against a total of 30.
        if (adapter.getData().size() >= total) {
            adapter.getLoadMoreModule().loadMoreEnd();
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
        setContentView(R.layout.my_bill_rights, false);
        initView();
        bindClickListeners();
        initRecyclerView();
        // Called last, so the views and adapter exist. The adapter's load-more module is used even
        // when logged out.
        initData();
    }

    private void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        bindingView.tvDate.setOnClickListener(this);
    }

    private void initRecyclerView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillRightsAdapter();
        bindingView.recyclerView.setAdapter(adapter);
        // Reaching the end of the list calls loadRights, which asks for the next page of the same
        // month.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);

    }

    private void onLoadMore() {
        loadRights();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.me_rights);
        calendar = Calendar.getInstance();
        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, hence the +1, and values below 10 get a leading zero: 2
        // becomes 3 and shows as "03".
        int monthCount = Calendar.getInstance().get(Calendar.MONTH) + 1;
        if (monthCount < 10) {
            month = "0" + monthCount;
        } else {
            month = String.valueOf(monthCount);
        }
        bindingView.tvDate.setText(year + "年" + month + "月");
        oilAmountView = findViewById(R.id.oil_amount);
        carWashView = findViewById(R.id.car_wash);
        maintenanceView = findViewById(R.id.maintenance);
    }

    private void showMonthPicker() {
        Calendar startDate = Calendar.getInstance();
        // The range runs from 1 January ten years back to 1 January ten years ahead.
        startDate.set(startDate.get(Calendar.YEAR) - 10, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 10, Calendar.JANUARY, 1);
        // Shows year and month columns only. A choice updates calendar, year and the two-digit MM
        // month, refreshes the label and schedules the reload.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                calendar.setTime(date);
                year = TimeUtils.date2String(date, "yyyy");
                month = TimeUtils.date2String(date, "MM");
                bindingView.tvDate.setText(year + "年" + month + "月");
                // Reloads after 300 ms. initData resets page, so the list starts over at page 1
                // for the new month.
                handler.postDelayed(() -> reloadData(), 300L);
            }

            private void reloadData() {
                initData();
            }

        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDate(calendar)
                .setOutSideCancelable(true)
                .isCenterLabel(true)
                .setTitleText("")
                .setTitleSize(16)
                .setSubCalSize(16)
                .setContentTextSize(22)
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

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == bindingView.tvDate.getId()) {
            showMonthPicker();
        }
    }

    private void initData() {
        if (LoginUtils.isLoggedIn()) {
            // The reset must come before loadRights; without it a new month would continue from
            // the old page count.
            page = 0;
            loadingDialog.Show();
            presenter.queryMyRights();
            loadRights();
        } else {
            // When logged out no request is made: load-more is turned off, the summary shows
            // dashes and the list shows its empty view.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            if (loadingDialog.isShow()) {
                loadingDialog.dismiss();
            }
            //设置默认额度信息
            oilAmountView.setText("-");
            carWashView.setText("-");
            maintenanceView.setText("-");
            //列表默认显示
            EmptyViewHelper.setEmptyState(adapter, this, R.drawable.empty_view, "当前暂无记录！");
        }
    }

    private void loadRights() {
        String date = year + "-" + month;
        page++;
        presenter.queryRights(date, page);
    }

    @Override
    public void onErrorRightEnd() {
        oilAmountView.setText("-");
        carWashView.setText("-");
        maintenanceView.setText("-");
        if (loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onErrorListEnd() {
        EmptyViewHelper.setEmptyState(adapter, this, R.drawable.empty_view, "当前暂无记录！");
        if (loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
        // A failed load-more is marked complete so that the module can trigger again.
        if (adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
