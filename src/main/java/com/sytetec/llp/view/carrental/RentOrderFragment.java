/*
 * One presenter and two adapters live as long as the view, and switching kinds swaps the
 * RecyclerView's adapter. monthly holds the kind shown and page the last page applied, and
 * getRentOrders drops answers for a kind no longer shown. EventBus registration spans onCreate to
 * onDestroy, longer than the view, so code that can run without a view checks binding.
 */
package com.sytetec.llp.view.carrental;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.MonthRentCarOrderAdapter;
import com.sytetec.llp.adapterSpecial.RentCarOrderAdapter;
import com.sytetec.llp.databinding.FragmentRentOrderBinding;
import com.sytetec.llp.net.netOld.bean.RentOrderListBeanV2;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.view.callbacks.RentOrderListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * CarRentalActivity's order tab: the signed-in user's day-rent orders (RentCarOrderAdapter) and month-rent orders (MonthRentCarOrderAdapter), page by page from
 * api/wxchatmini/potting/appList. A row opens its detail screen (which pays and cancels), renewal opens the renewal
 * screen; the refresh events of a new order show that kind's list again, a payment refreshes the shown one.
 */
public class RentOrderFragment extends Fragment implements RentOrderListView, RentCarOrderAdapter.OptionListener, MonthRentCarOrderAdapter.OnRenewalClickListener {
    private FragmentRentOrderBinding binding;
    private DayRenewDateSelectPresenter presenter;
    private RentCarOrderAdapter dayAdapter;
    private MonthRentCarOrderAdapter monthAdapter;
    /**
     * -1 until a kind is chosen; it outlives the view, and a sticky refresh event delivered on
     * registration can set it before onCreateView, which then opens on that kind.
     */
    private int monthly = -1;
    /**
     * The last page index applied; load more asks for page + 1.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rent_order, container, false);
        presenter = new DayRenewDateSelectPresenter(getContext(), (RentOrderListView) this);
        binding.tvDayRentOrder.setOnClickListener(v -> showType(0));
        binding.tvMonthRentOrder.setOnClickListener(v -> showType(1));
        binding.rvRentOrder.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Pull-to-refresh reloads page 1 of the kind shown.
        binding.refreshRentOrder.setOnRefreshListener(l -> presenter.queryRentOrders(monthly, 1));
        // page only advances when getRentOrders applies an answer, so after a failed load the next
        // load-more asks for the same page again.
        binding.refreshRentOrder.setOnLoadMoreListener(l -> presenter.queryRentOrders(monthly, page + 1));
        dayAdapter = new RentCarOrderAdapter(R.layout.rent_car_order_item, getViewLifecycleOwner());
        dayAdapter.setOptionListener(this);
        dayAdapter.setOnItemClickListener((a, v, position) -> openDetail(dayAdapter.getItem(position)));
        monthAdapter = new MonthRentCarOrderAdapter(R.layout.month_rent_car_order_item, getViewLifecycleOwner());
        monthAdapter.setOnRenewalClickListener(this);
        monthAdapter.setOnItemClickListener((a, v, position) -> openDetail(monthAdapter.getItem(position)));
        // For example, on the first view monthly is -1, so the day orders show.
        showType(monthly < 0 ? 0 : monthly);
        return binding.getRoot();
    }

    /** 0 the day-rent orders, 1 the month-rent ones. */
    private void showType(int type) {
        monthly = type;
        // Without a view only the kind is recorded, so the next onCreateView shows it.
        if (binding == null) return;
        binding.tvDayRentOrder.setTextColor(type == 0 ? 0xFF333333 : 0xFF999999);
        binding.tvMonthRentOrder.setTextColor(type == 1 ? 0xFF333333 : 0xFF999999);
        binding.rvRentOrder.setAdapter(type == 0 ? dayAdapter : monthAdapter);
        presenter.queryRentOrders(type, 1);
    }

    @Override
    public void getRentOrders(int isMonthly, int pageIndex, List<RentOrderListBeanV2> list, int total) {
        binding.refreshRentOrder.finishRefresh();
        binding.refreshRentOrder.finishLoadMore();
        // An answer for a kind no longer shown, or a null list, is dropped: tapping month while a
        // day page loads sets monthly to 1, so the day answer is ignored and page keeps its value.
        if (isMonthly != monthly || list == null) return;
        page = pageIndex;
        if (pageIndex == 1) {
            // A first page releases the timers of both adapters, the hidden one too, before the
            // list is replaced.
            dayAdapter.releaseTimer();
            monthAdapter.releaseTimer();
        }
        if (monthly == 0) {
            if (pageIndex == 1) dayAdapter.setList(list); else dayAdapter.addData(list);
        } else {
            if (pageIndex == 1) monthAdapter.setList(list); else monthAdapter.addData(list);
        }
        // shown counts every loaded item, so with a total of 25 and 10 per page, load more stays
        // on after pages 1 and 2 and turns off once 25 are shown.
        int shown = (monthly == 0 ? dayAdapter : monthAdapter).getData().size();
        binding.refreshRentOrder.setEnableLoadMore(shown < total);
        binding.tvRentOrderEmpty.setVisibility(shown == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getRentOrdersFailed(int isMonthly, String msg) {
        binding.refreshRentOrder.finishRefresh();
        binding.refreshRentOrder.finishLoadMore();
    }

    private void openDetail(RentOrderListBeanV2 item) {
        // isMonthly 1 opens the month detail; any other value opens the day detail.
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

    /**
     * Pay and cancel both just open the detail screen.
     */
    @Override
    public void onPayClick(int position, RentOrderListBeanV2 item) {
        openDetail(item);
    }

    @Override
    public void onRenewClick(int position, RentOrderListBeanV2 item) {
        // An order whose nodeId is modifyFiles goes to its detail instead of to renewal.
        if ("modifyFiles".equals(item.getNodeId())) openDetail(item); else openRenewal(item);
    }

    @Override
    public void onCancelClick(int position, RentOrderListBeanV2 item) {
        openDetail(item);
    }

    @Override
    public void onRenewalClick(RentOrderListBeanV2 bean, int position) {
        // The month adapter's renewal takes the same route, including the modifyFiles check.
        onRenewClick(position, bean);
    }

    @Override
    public void onItemClick(RentOrderListBeanV2 bean, int position) {
        openDetail(bean);
    }

    /**
     * Sticky, so refresh events posted before registration still arrive; they are removed once
     * handled so that no later registration replays them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMoonEvent(EventMessage<String> event) {
        if ("rent_event_refresh_day_rent_order_list".equals(event.data) || "rent_event_refresh_month_rent_order_list".equals(event.data)) {
            EventBus.getDefault().removeStickyEvent(event);
            showType("rent_event_refresh_day_rent_order_list".equals(event.data) ? 0 : 1);
        } else if ("rent_event_pay".equals(event.data) && binding != null) {
            presenter.queryRentOrders(monthly, 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        // A null binding tells showType and onMoonEvent that there is no view.
        binding = null;
        if (dayAdapter != null) dayAdapter.releaseTimer();
        if (monthAdapter != null) monthAdapter.releaseTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
