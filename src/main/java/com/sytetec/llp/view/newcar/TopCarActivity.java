/*
 * Shows a paged, pull-to-refresh list of HomeTopBean entries. A first page passed in the intent
 * extras can seed the adapter; otherwise an automatic refresh asks TopCarPresenter for page 1.
 * pageIndex counts pages already requested: refresh resets it to 0, requestPage increments it
 * before asking, and getTopData uses it to decide between replacing and appending data. Item taps
 * open either a chat web page or a car detail screen. onCreate creates the views and the presenter
 * before initData, because initData writes to the adapter and may start a refresh.
 */
package com.sytetec.llp.view.newcar;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.TopListAdapter;
import com.sytetec.llp.databinding.TopCarBinding;
import com.sytetec.llp.presenter.TopCarPresenter;
import com.sytetec.llp.net.netOld.bean.HomeTopBean;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.TopCarView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class TopCarActivity extends BaseActivity<TopCarBinding> implements TopCarView {
    private TopListAdapter topAdapter;
    /**
     * Last page number requested or preloaded; 0 means nothing is loaded yet, so the next request
     * asks for page 1.
     */
    private int pageIndex;
    private TopCarPresenter presenter;

    private void onRefresh(RefreshLayout refreshLayout) {
        // Reset so that requestPage asks for page 1 and getTopData replaces the data rather than
        // appending to it.
        pageIndex = 0;

        requestPage();
    }


    /**
     * Loads the page after the last one, for example page 3 when pageIndex is 2.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        requestPage();
 
    }



    private void initStatusBar() {
        com.github.zackratos.ultimatebar.UltimateBar.Builder builder = com.github.zackratos.ultimatebar.UltimateBar.Companion.with(this);
        builder.statusDark(true);
        builder.create().immersionBar();
    }

    private void requestPage() {
        presenter.loadTopList(++pageIndex);
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            List<HomeTopBean.TopList> topList = (List<HomeTopBean.TopList>) extras.getSerializable("topList");
            if (ObjectUtils.isNotEmpty(topList)) {
                // Counts the list from the intent as page 1, so the first load-more requests page
                // 2.
                ++pageIndex;
                 topAdapter.setNewData(topList);
            }
        }
        // When nothing was preloaded, the automatic refresh triggers onRefresh and loads page 1.
        if (ObjectUtils.isEmpty(topAdapter.getData())) {
            bindingView.refreshLayout.autoRefresh();
        }
    }


    private void initViews() {

        findViewById(R.id.topBack).setOnClickListener(clickedView -> onBackClick(clickedView));
        topAdapter=new TopListAdapter(R.layout.top_item);
        View headerView=View.inflate(this,R.layout.top_head,null);
        topAdapter.addHeaderView(headerView);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        bindingView.recyclerView.setAdapter(topAdapter);

        topAdapter.setOnItemChildClickListener((adapter, childView, position) -> onItemChildClick(adapter,childView, position));

        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        bindingView.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

    }

    private void onBackClick(View view) {
         finish();
    }

    /**
     * The consult button opens the chat web page; any other child view opens the tapped item's car
     * detail using its cmId, bpId and service provider.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (view.getId() == R.id.top_consult) {
            IntentUtils.openWebPage(mContext, com.sytetec.llp.config.AppConfig.SERVER + "h5/chat", "星途客服");
        } else {
            HomeTopBean.TopList item = (HomeTopBean.TopList) adapter.getData().get(position);

            IntentUtils.openCarDetail(mContext,String.valueOf(item.getCmId()),String.valueOf(item.getBpId()),item.getServiceProvider());
        }

    }


    @Override
    public void getTopData(List<HomeTopBean.TopList> pageTles, int total) {
        if (ObjectUtils.isEmpty(pageTles) && topAdapter.getData().size() == total) {
            bindingView.refreshLayout.finishRefresh();
            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
        } else if (this.pageIndex == 1) {
            topAdapter.setNewData(pageTles);
            bindingView.refreshLayout.finishRefresh(200);
        } else {
            topAdapter.addData(pageTles);
            if (topAdapter.getData().size() >= total) {
                 bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                bindingView.refreshLayout.finishLoadMore();
            }
        }
    }
    @Override
    public void initPresenter() {
            // The presenter receives this activity as its TopCarView, through which getTopData is
            // delivered.
            presenter = new TopCarPresenter(mContext, this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.top_car, false);
        initViews();
        initPresenter();
        initData();
    }
}
