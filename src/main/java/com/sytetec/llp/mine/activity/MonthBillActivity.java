/*
 * Shows the bill items of one month under a header that carries the month's total amount, with
 * pull-to-refresh and no paging. Year and month come from the intent extras. They build the screen
 * title and are joined as year-month for the presenter query in loadBill. Results arrive in
 * getBillDetail or onErrorEnd; both end the refresh and close the loading dialog that initData
 * opened. Tapping an item flips its hidden flag and redraws that row.
 */
package com.sytetec.llp.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.mine.adapter.MonthBillAdapter;
import com.sytetec.llp.net.netOld.bean.BillDetailBean;
import com.sytetec.llp.wigdet.BillHeaderViewTool;
import com.sytetec.llp.wigdet.LoadingDialog;

import app.util.EmptyViewHelper;
import app.util.LoginUtils;

import app.databinding.AbstractSwipeListBinding;

import contract.MonthBillView;

import presenter.MonthPayPresenter;

import java.util.List;

public class MonthBillActivity extends BaseActivity<AbstractSwipeListBinding> implements MonthBillView {
    private MonthPayPresenter presenter;
    private MonthBillAdapter adapter;
    /**
     * Builds the header view and later updates the total amount inside it.
     */
    private BillHeaderViewTool headerTool;
    private String month;
    private String year;
    private LoadingDialog loadingDialog = new LoadingDialog(this);

    @Override
    public void getBillDetail(List<BillDetailBean> list, String totalAmt) {
        // Items replace the list. A null or empty list shows the empty view instead.
        if (ObjectUtils.isEmpty(list)) {
            EmptyViewHelper.setEmptyState(adapter, this, R.drawable.empty_detail_view, "当前暂无账单！");
        } else {
            adapter.setNewData(list);
        }
        //更新账单总金额
        if (ObjectUtils.isNotEmpty(totalAmt)) {
            // The header amount is replaced only when totalAmt passes ObjectUtils.isNotEmpty. Otherwise the previous
            // value stays.
            headerTool.setHeaderMoney(totalAmt);
        }
        bindingView.refreshLayout.finishRefresh();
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
        setContentView(R.layout.abstract_swipe_list, false);
        initView();
        initRefreshLayout();
        initRecyclerView();
        // Called last in onCreate, so the adapter, the header and the refresh listener all exist
        // before the first load.
        initData();
    }

    private void initRecyclerView() {
        bindingView.rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MonthBillAdapter();
        headerTool = new BillHeaderViewTool(this);
        // The header takes adapter position 0, so data index i is drawn at adapter position i + 1.
        adapter.addHeaderView(headerTool.getBillHeader("账单总金额", true, "账单明细"));
        adapter.setOnItemClickListener((baseAdapter, view, position) -> toggleDetailHidden(position));
        bindingView.rvList.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> loadBill());
    }

    private void toggleDetailHidden(int position) {
        BillDetailBean bean = (BillDetailBean) adapter.getData().get(position);
        if (bean.isHide()) {
            bean.setHide(false);
        } else {
            bean.setHide(true);
        }
        // Adds 1 for the header row: tapping data index 2 redraws adapter position 3.
        adapter.notifyItemChanged(position + 1);
    }

    private void initData() {
        loadingDialog.Show();
        loadBill();
    }

    private void loadBill() {
        if (LoginUtils.isLoggedIn()) {
            // The query key is the two extras joined by a hyphen, so month "03" gives year +
            // "-03".
            String date = year + "-" + month;
            presenter.queryBillDetail(date);
        } else {
            bindingView.refreshLayout.finishRefresh();
            if (loadingDialog.isShow()) {
                loadingDialog.dismiss();
            }
            EmptyViewHelper.setEmptyState(adapter, this, R.drawable.empty_detail_view, "当前暂无账单！");
        }
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            month = bundle.getString("month");
            year = bundle.getString("year");
        }
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(year + "年" + month + "月账单");
    }

    @Override
    public void onErrorEnd() {
        // An error ends the refresh and closes the dialog but keeps the current rows and header
        // amount.
        bindingView.refreshLayout.finishRefresh();
        if (loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }
}
