/*
 * Shows the vouchers the user has claimed as a paged list from CardVoucherPresenter.getCardList.
 * Pull-to-refresh reloads page 1, and load-more fetches the next page. The refreshing flag records
 * which kind of request is in flight, so the success and failure callbacks know whether to replace
 * or append data and which refresh state to end. Load-more starts disabled and is enabled only
 * after a refresh returns items. Each item can copy its voucher number to the clipboard or open
 * its exchange address, with the user's mobile number appended, as an H5 page.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.e.a.i_2;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.CardManagerListNewAdapter;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.databinding.CardManagerBinding;
import com.sytetec.llp.net.netOld.bean.CardVoucherBean;
import com.sytetec.llp.presenter.CardVoucherPresenter;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.CardListView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 领取的卡劵列表
 */
public class CardManagerGetNewActivity extends BaseActivity<CardManagerBinding> implements View.OnClickListener, CardListView {
    private CardManagerListNewAdapter adapter;
    private CardVoucherPresenter presenter;
    /**
     * True for a pull refresh and false for load-more. It is set before each request is sent and
     * read by both result callbacks.
     */
    private boolean refreshing;
    /**
     * 翻页 count
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_manager, false);

        // initAdapter must run before initRefresh, because the automatic refresh's callbacks use
        // the adapter.
        initClicks();
        initAdapter();
        initRefresh();

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        addPresenter(presenter = new CardVoucherPresenter(this));
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        refreshing = false;
        // The pre-increment means the first load-more after a refresh asks for page 2.
        loadPage(++page);
    }

    private void showEmpty() {
        // The refresh is ended before the empty layout is shown, so the spinner never stays up
        // over an empty list.
        bindingView.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.card_manager_get_empty);
    }


    private void loadPage(int page) {
        presenter.getCardList(String.valueOf(page));
    }

    private void initAdapter() {
        adapter = new CardManagerListNewAdapter(this, R.layout.card_manager_new_no_use_list_item);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Fast repeated taps on the same child id are ignored before the item is even
                // looked up.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                CardVoucherBean item = ((CardManagerListNewAdapter) adapter).getData().get(position);

                switch (view.getId()) {
                    case R.id.tvCopy:
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                        // Copying needs both the clipboard service and a non-empty voucher number;
                        // if either is missing, the failure branch runs.
                        if (cmb != null && ObjectUtils.isNotEmpty(item.getVoucherNo())) {
                            cmb.setPrimaryClip(ClipData.newPlainText("Label", item.getVoucherNo()));
                            i_2.e("券码复制成功");
                        } else {
                            i_2.e("券码复制失败，请长按券码选取复制");
                        }


                        break;
                    case R.id.tvGoUse:
                        if (ObjectUtils.isNotEmpty(item.getExchangeAddress())) {
                            // The mobile number is concatenated directly onto the exchange address
                            // with no separator, so the address must already end where the number
                            // belongs.
                            String h5Url = item.getExchangeAddress() + UserManager.getInstance().getUser().U_Mobile;
                            IntentUtils.openH5Page(CardManagerGetNewActivity.this, h5Url);
                        }
                        break;
                    default:
                        break;
                }

            }
        });

    }

    private void initRefresh() {
        bindingView.refreshLayout.autoRefresh();
        // Load-more stays off until getCardListSuccess receives a non-empty first page.
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        bindingView.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

    }

    private void initClicks() {
        bindingView.tvHeaderText.setOnClickListener(this);
        bindingView.ivHeaderBack.setOnClickListener(this);

    }


    private void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        page = 1;
        // Clears any "no more data" state left by earlier paging, so load-more can run again after
        // this reload.
        bindingView.refreshLayout.resetNoMoreData();

        loadPage(page);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivHeaderBack:
                finish();
                break;
            case R.id.tvHeaderText:
                IntentUtils.openWebPage(this, AppConfig.CARD_HEADER_URL, true);

                break;
            default:
                break;
        }
    }

    @Override
    public void tokenFailed() {
        LoginUtils.toLogin(this);
    }

    @Override
    public void getCardListSuccess(List<CardVoucherBean> data, int size) {
        if (refreshing) {
            if (ObjectUtils.isEmpty(data)) {
                showEmpty();
            } else {
                bindingView.refreshLayout.setEnableLoadMore(true);
                // A first page that already holds every item ends the refresh with no-more-data,
                // so load-more will not fire.
                if (data.size() == size) {
                    bindingView.refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    bindingView.refreshLayout.finishRefresh();
                }
                adapter.setNewData(data);
            }

        } else {
            // The item count before appending, plus this page, is compared with the total to
            // decide whether another page exists.
            if (adapter.getItemCount() + data.size() < size) {
                bindingView.refreshLayout.finishLoadMore();
            } else {
                bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(data);
        }
    }

    @Override
    public void getCardListFailed() {
        {
            // A failed refresh shows the empty layout. A failed load-more rolls page back, so the
            // next attempt requests the same page again.
            if (refreshing) {
                showEmpty();
            } else {
                page--;
                bindingView.refreshLayout.finishLoadMore();
            }
        }
    }
}
