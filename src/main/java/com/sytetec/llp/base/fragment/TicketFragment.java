/*
 * Shows one status of the user's vouchers in a list that loads page by page: onCreateView builds
 * the list in code, asks the presenter for page 1, and each pull-up asks for the next page. The
 * presenter answers through the CardListView callbacks. These replace the rows on page 1, append
 * them on later pages, close the load-more state and show the empty layout when no rows are
 * listed. The page counter is shared by the load-more listener and the callbacks; the failure
 * callback steps it back.
 */
package com.sytetec.llp.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.CardManagerListNewAdapter;
import com.sytetec.llp.net.netOld.bean.CardVoucherBean;
import com.sytetec.llp.presenter.CardVoucherPresenter;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.view.callbacks.CardListView;

import java.util.List;

/**
 * One tab of the user's vouchers, of one status ("UnReceived", "Send", "Overdue"), page by page (pull up for the next)
 * through CardVoucherPresenter; an empty tab shows the empty view.
 */
public class TicketFragment extends Fragment implements CardListView {
    private CardVoucherPresenter presenter;
    private CardManagerListNewAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The page last asked for: 1 at first, then one more for each pull-up.
     */
    private int page = 1;

    public static TicketFragment newInstance(String status) {
        TicketFragment fragment = new TicketFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        refreshLayout = new SmartRefreshLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new CardManagerListNewAdapter(inflater.getContext(), R.layout.card_manager_new_no_use_list_item);
        list.setAdapter(adapter);
        refreshLayout.addView(list);
        // Only pulling up is enabled, so page 1 is asked for once per view and there is no
        // pull-down refresh.
        refreshLayout.setEnableRefresh(false);
        // The pre-increment moves page before the request, so the first pull-up asks for page 2.
        // The listener reads presenter only when it fires, which is after presenter is set below.
        refreshLayout.setOnLoadMoreListener(layout -> presenter.getCardList(requireArguments().getString("status"), String.valueOf(++page)));
        // Reset here because the view can be re-created while this fragment instance keeps its old
        // page.
        page = 1;
        presenter = new CardVoucherPresenter(this);
        presenter.getCardList(requireArguments().getString("status"), String.valueOf(page));
        return refreshLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void getCardListSuccess(List<CardVoucherBean> data, int totalNum) {
        if (page == 1) adapter.setList(data);
        else adapter.addData(data);
        // Once the rows reach the server's total, such as 20 rows of 20, further pull-ups are
        // turned off.
        if (adapter.getData().size() >= totalNum) refreshLayout.finishLoadMoreWithNoMoreData();
        else refreshLayout.finishLoadMore();
        if (adapter.getData().isEmpty()) adapter.setEmptyView(R.layout.card_manager_get_empty);
    }

    @Override
    public void getCardListFailed() {
        // Steps back past the page whose request failed, so the next pull-up asks for it again;
        // page 1 never goes below 1.
        if (page > 1) page--;
        refreshLayout.finishLoadMore(false);
        if (adapter.getData().isEmpty()) adapter.setEmptyView(R.layout.card_manager_get_empty);
    }

    @Override
    public void tokenFailed() {
        LoginUtils.gotoLogin(requireContext());
    }
}
