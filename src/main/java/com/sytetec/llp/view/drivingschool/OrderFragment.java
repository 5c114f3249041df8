/*
 * The presenter is created with the view and asked at once for page 1; refresh reloads page 1 and
 * load-more asks for page + 1. getOrders stops both spinners, then replaces or appends rows and
 * turns load-more off once all total orders are held. Unlike the view, the EventBus subscription
 * spans the fragment from onCreate to onDestroy, so a payment event can arrive while no view
 * exists.
 */
package com.sytetec.llp.view.drivingschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.DrivingSchoolOrderAdapter;
import com.sytetec.llp.databinding.FragmentDriveOrderBinding;
import com.sytetec.llp.net.netOld.bean.DriveOrderListBean;
import com.sytetec.llp.presenter.DriveOrderDetailPresenter;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.view.callbacks.DriveOrderListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * DrivingSchoolActivity's order tab: the signed-in user's driving-school orders (DrivingSchoolOrderAdapter rows, page
 * by page); a row opens OrderDrivingSchoolDetailActivity, a payment (drive_event_pay) reloads the list.
 */
public class OrderFragment extends Fragment implements DriveOrderListView {
    private static final int PAGE_SIZE = 10;
    private FragmentDriveOrderBinding binding;
    private DriveOrderDetailPresenter presenter;
    private DrivingSchoolOrderAdapter adapter;
    /**
     * The last page received; load-more requests page + 1.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can arrive between
        // onDestroyView and a new onCreateView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drive_order, container, false);
        presenter = new DriveOrderDetailPresenter(getContext(), this);
        binding.orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DrivingSchoolOrderAdapter(R.layout.driving_school_order_item, getViewLifecycleOwner());
        adapter.setOnItemClickListener((a, v, position) -> {
            Intent intent = new Intent(getActivity(), OrderDrivingSchoolDetailActivity.class);
            intent.putExtra("drive_order_id", adapter.getItem(position).getOrderId());
            startActivity(intent);
        });
        binding.orderList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(l -> presenter.loadOrders(1, PAGE_SIZE));
        binding.refreshLayout.setOnLoadMoreListener(l -> presenter.loadOrders(page + 1, PAGE_SIZE));
        presenter.loadOrders(1, PAGE_SIZE);
        return binding.getRoot();
    }

    @Override
    public void getOrders(int pageIndex, List<DriveOrderListBean> list, int total) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A null list leaves rows and page untouched, so a failed load-more can be tried again for
        // the same page.
        if (list == null) return;
        page = pageIndex;
        if (pageIndex == 1) adapter.setList(list); else adapter.addData(list);
        // Load-more stays on while fewer than total orders are shown, e.g. 10 of 15 after page 1.
        binding.refreshLayout.setEnableLoadMore(adapter.getData().size() < total);
        binding.emptyText.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> msg) {
        // The binding check skips events that arrive before the first view exists; only the pay
        // event code reloads, from page 1.
        if ("drive_event_pay".equals(msg.code) && binding != null) presenter.loadOrders(1, PAGE_SIZE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
