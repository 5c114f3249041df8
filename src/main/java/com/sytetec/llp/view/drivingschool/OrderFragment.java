package com.sytetec.llp.view.drivingschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.DrivingSchoolOrderAdapter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.DriveOrderListBean;
import com.sytetec.llp.utils.EventMessage;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Written from its caller (DrivingSchoolActivity's order tab) and the adapter beside it: the signed-in user's
 * driving-school orders (DrivingSchoolOrderAdapter rows, page by page from api/driver/order/orderList); a row opens
 * OrderDrivingSchoolDetailActivity, a payment (drive_event_pay) reloads the list.
 */
public class OrderFragment extends Fragment {
    private static final int PAGE_SIZE = 10;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private DrivingSchoolOrderAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        refreshLayout = new SmartRefreshLayout(inflater.getContext());
        RecyclerView listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new DrivingSchoolOrderAdapter(R.layout.driving_school_order_item, getViewLifecycleOwner());
        adapter.setOnItemClickListener((a, v, position) -> {
            Intent intent = new Intent(getActivity(), OrderDrivingSchoolDetailActivity.class);
            intent.putExtra("drive_order_id", adapter.getItem(position).getOrderId());
            startActivity(intent);
        });
        listView.setAdapter(adapter);
        refreshLayout.addView(listView);
        refreshLayout.setOnRefreshListener(l -> load(1));
        refreshLayout.setOnLoadMoreListener(l -> load(page + 1));
        emptyView = new TextView(inflater.getContext());
        emptyView.setText("暂无订单");
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        root.addView(refreshLayout);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        load(1);
        return root;
    }

    private void load(int pageIndex) {
        disposables.add(ApiManager.getInstence().getDataService().getDriveOrderList(UserManager.getInstance().getToken(), pageIndex, PAGE_SIZE)
                .compose(RxSchedulers.schedulersTransformer()).subscribe(r -> {
                    List<DriveOrderListBean> list = r.getStatus() == 1 && r.getData() != null ? r.getData().getList() : null;
                    show(pageIndex, list, r.getData() == null ? 0 : r.getData().getTotalCount());
                }, e -> show(pageIndex, null, 0)));
    }

    private void show(int pageIndex, List<DriveOrderListBean> list, int total) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (list == null) return;
        page = pageIndex;
        if (pageIndex == 1) adapter.setList(list); else adapter.addData(list);
        refreshLayout.setEnableLoadMore(adapter.getData().size() < total);
        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> msg) {
        if ("drive_event_pay".equals(msg.code) && refreshLayout != null) load(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
