/*
 * Shows a paged list of application records with pull-to-refresh and load-more, and starts payment
 * of the first month's rent for a tapped row. The refresh layout's listeners call refresh or
 * loadMore, which set the page field and ask the presenter for that page. The presenter answers
 * through getApplyList, getFirstPay or onErrorEnd. The page field is shared by these calls and
 * decides whether a result replaces or extends the adapter's rows. The loading dialog is shown
 * only for the pay request and is closed by getFirstPay or onErrorEnd.
 */
package com.sytetec.llp.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.sytetec.llp.mine.adapter.BillRecordAdapter;
import com.sytetec.llp.net.netOld.bean.ApplyRecordBean;
import com.sytetec.llp.net.netOld.bean.FirstAmtBean;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.util.EmptyViewHelper;
import app.util.LoginUtils;

import app.databinding.ApplyRecordBinding;

import contract.ApplyRecordView;

import presenter.MonthPayPresenter;

import java.util.List;

public class ApplyRecordActivity extends BaseActivity<ApplyRecordBinding> implements ApplyRecordView {
    private MonthPayPresenter presenter;
    private BillRecordAdapter adapter;
    /**
     * Page last requested: refresh sets it to 1, each load-more raises it by one, and a failed
     * load-more lowers it again.
     */
    private int page;
    private LoadingDialog loadingDialog = new LoadingDialog(this);

    @Override
    public void getApplyList(List<ApplyRecordBean> list, int total) {
        if (page == 1) {
            if (ObjectUtils.isEmpty(list)) {
                EmptyViewHelper.setEmptyState(adapter, this, R.drawable.empty_view, "当前暂无记录！");
            } else {
                adapter.setNewData(list);
            }
            bindingView.refreshLayout.finishRefresh();
        } else {
            adapter.addData(list);
            bindingView.refreshLayout.finishLoadMore();
        }
        if (adapter.getData().size() >= total) {
            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
        }


    }

    //获取首月到账租金
    @Override
    public void getFirstPay(FirstAmtBean bean) {
        // Passes the returned amount and contract number to the payment screen along with the
        // fixed values shown, then closes the dialog that the row's pay click opened.
        SelectPayWayActivity.startActivity(this, bean.getOutAmt(), bean.getContrNo(), "", "FIRST", true);
        loadingDialog.dismiss();
    }

    @Override
    public void initPresenter() {
        presenter = new MonthPayPresenter(this, this);
        addPresenter(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_record, false);
        initView();
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillRecordAdapter();
        adapter.addChildClickViewIds(R.id.tv_btn_pay);
        bindingView.recyclerView.setAdapter(adapter);
        // Only tv_btn_pay is registered as a child click view, so every child click here is a pay
        // request for that row.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ApplyRecordBean bean = (ApplyRecordBean) adapter.getData().get(position);
            loadingDialog.Show();
            presenter.queryFirstPay(bean.getApplyNo());
        });
    }

    private void initRefreshLayout() {
        bindingView.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        bindingView.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        bindingView.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));//设置下拉刷新框架
        bindingView.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));//设置上拉加载更多空间
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        bindingView.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // Runs the refresh listener without a pull, so the first page loads on opening. The
        // adapter from initRecyclerView must already exist, which the call order in onCreate
        // ensures.
        bindingView.refreshLayout.autoRefresh();

    }

    private void loadMore() {
        page++;
        presenter.queryApplyList(page);
    }

    private void refresh() {
        if (LoginUtils.isLoggedIn()) {
            // Resets to page 1 so that getApplyList replaces the list instead of appending to it.
            page = 0;
            page++;
            presenter.queryApplyList(page);
        } else {
            // When logged out no request is made, so the refresh animation is ended here and the
            // empty view is shown.
            bindingView.refreshLayout.finishRefresh();
            EmptyViewHelper.setEmptyState(adapter, this, R.drawable.empty_view, "当前暂无记录！");
        }
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.bzeb_recoder);
    }

    @Override
    public void onErrorEnd() {
        EmptyViewHelper.setEmptyState(adapter, this, R.drawable.empty_view, "当前暂无记录！");
        // A failed load-more undoes the page increment, so the next pull up asks for the same page
        // again.
        if (bindingView.refreshLayout.isLoading()) {
            page--;
        }
        bindingView.refreshLayout.finishRefresh(false);
        bindingView.refreshLayout.finishLoadMore(false);
        if (loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }
}
