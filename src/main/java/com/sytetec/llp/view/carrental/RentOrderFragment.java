package com.sytetec.llp.view.carrental;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.MonthRentCarOrderAdapter;
import com.sytetec.llp.adapterSpecial.RentCarOrderAdapter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.RentOrderListBeanV2;
import com.sytetec.llp.utils.EventMessage;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Written from its caller (CarRentalActivity's order tab) and the adapters beside it: the signed-in user's day-rent
 * orders (RentCarOrderAdapter) and month-rent orders (MonthRentCarOrderAdapter), page by page from
 * api/wxchatmini/potting/appList. A row opens its detail screen (which pays and cancels), renewal opens the renewal
 * screen; the refresh events of a new order show that kind's list again, a payment refreshes the shown one.
 */
public class RentOrderFragment extends Fragment implements RentCarOrderAdapter.OptionListener, MonthRentCarOrderAdapter.OnRenewalClickListener {
    private static final int PAGE_SIZE = 10;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private RentCarOrderAdapter dayAdapter;
    private MonthRentCarOrderAdapter monthAdapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView listView;
    private TextView[] tabs = new TextView[2];
    private TextView emptyView;
    private int monthly = -1;
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabRow = new LinearLayout(inflater.getContext());
        String[] names = {"日租订单", "月租订单"};
        for (int i = 0; i < 2; i++) {
            final int type = i;
            tabs[i] = new TextView(inflater.getContext());
            tabs[i].setText(names[i]);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setPadding(0, 24, 0, 24);
            tabs[i].setOnClickListener(v -> showType(type));
            tabRow.addView(tabs[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(tabRow);
        FrameLayout body = new FrameLayout(inflater.getContext());
        refreshLayout = new SmartRefreshLayout(inflater.getContext());
        listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        refreshLayout.addView(listView);
        refreshLayout.setOnRefreshListener(l -> load(1));
        refreshLayout.setOnLoadMoreListener(l -> load(page + 1));
        emptyView = new TextView(inflater.getContext());
        emptyView.setText("暂无订单");
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        body.addView(refreshLayout);
        body.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        dayAdapter = new RentCarOrderAdapter(R.layout.rent_car_order_item, getViewLifecycleOwner());
        dayAdapter.setOptionListener(this);
        dayAdapter.setOnItemClickListener((a, v, position) -> openDetail(dayAdapter.getItem(position)));
        monthAdapter = new MonthRentCarOrderAdapter(R.layout.month_rent_car_order_item, getViewLifecycleOwner());
        monthAdapter.setOnRenewalClickListener(this);
        monthAdapter.setOnItemClickListener((a, v, position) -> openDetail(monthAdapter.getItem(position)));
        showType(monthly < 0 ? 0 : monthly);
        return root;
    }

    /** 0 the day-rent orders, 1 the month-rent ones. */
    private void showType(int type) {
        monthly = type;
        if (listView == null) return;
        for (int i = 0; i < 2; i++) tabs[i].setTextColor(i == type ? 0xFF333333 : 0xFF999999);
        listView.setAdapter(type == 0 ? dayAdapter : monthAdapter);
        load(1);
    }

    private void load(int pageIndex) {
        JsonObject body = new JsonObject();
        body.addProperty("token", UserManager.getInstance().getToken());
        body.addProperty("isMonthly", monthly);
        body.addProperty("pageIndex", pageIndex);
        body.addProperty("pageSize", PAGE_SIZE);
        final int type = monthly;
        disposables.add(ApiManager.getInstence().getDataService().getRentOrderListV2(body).compose(RxSchedulers.schedulersTransformer()).subscribe(r -> {
            if (type != monthly) return;
            List<RentOrderListBeanV2> list = r.getStatus() == 1 && r.getData() != null ? r.getData().getList() : null;
            show(pageIndex, list, r.getData() == null ? 0 : r.getData().getTotalCount());
        }, e -> show(pageIndex, null, 0)));
    }

    private void show(int pageIndex, List<RentOrderListBeanV2> list, int total) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (list == null) return;
        page = pageIndex;
        if (pageIndex == 1) {
            dayAdapter.releaseTimer();
            monthAdapter.releaseTimer();
        }
        if (monthly == 0) {
            if (pageIndex == 1) dayAdapter.setList(list); else dayAdapter.addData(list);
        } else {
            if (pageIndex == 1) monthAdapter.setList(list); else monthAdapter.addData(list);
        }
        int shown = (monthly == 0 ? dayAdapter : monthAdapter).getData().size();
        refreshLayout.setEnableLoadMore(shown < total);
        emptyView.setVisibility(shown == 0 ? View.VISIBLE : View.GONE);
    }

    private void openDetail(RentOrderListBeanV2 item) {
        Intent intent = new Intent(getActivity(), item.getIsMonthly() == 1 ? MonthRentOrderDetailActivity.class : DayRentOrderDetailActivity.class);
        intent.putExtra("rent_order_no", item.getApplyNo());
        intent.putExtra("rent_order_from", "list");
        startActivity(intent);
    }

    private void openRenewal(RentOrderListBeanV2 item) {
        Intent intent = new Intent(getActivity(), item.getIsMonthly() == 1 ? MonthOrderRenewalActivity.class : DayOrderRenewalActivity.class);
        intent.putExtra("rent_order_no", item.getApplyNo());
        intent.putExtra("rent_order_from", "list");
        startActivity(intent);
    }

    @Override
    public void onPayClick(int position, RentOrderListBeanV2 item) {
        openDetail(item);
    }

    @Override
    public void onRenewClick(int position, RentOrderListBeanV2 item) {
        if ("modifyFiles".equals(item.getNodeId())) openDetail(item); else openRenewal(item);
    }

    @Override
    public void onCancelClick(int position, RentOrderListBeanV2 item) {
        openDetail(item);
    }

    @Override
    public void onRenewalClick(RentOrderListBeanV2 bean, int position) {
        onRenewClick(position, bean);
    }

    @Override
    public void onItemClick(RentOrderListBeanV2 bean, int position) {
        openDetail(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMoonEvent(EventMessage<String> event) {
        if ("rent_event_refresh_day_rent_order_list".equals(event.data) || "rent_event_refresh_month_rent_order_list".equals(event.data)) {
            EventBus.getDefault().removeStickyEvent(event);
            showType("rent_event_refresh_day_rent_order_list".equals(event.data) ? 0 : 1);
        } else if ("rent_event_pay".equals(event.data) && listView != null) {
            load(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        if (dayAdapter != null) dayAdapter.releaseTimer();
        if (monthAdapter != null) monthAdapter.releaseTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
