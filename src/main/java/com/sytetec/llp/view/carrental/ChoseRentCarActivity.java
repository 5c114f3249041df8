/*
 * Shows a paged, pull-to-refresh list of cars for a day rental or a month rental and opens the
 * matching confirm screen for the car that is tapped. The Intent extras decide the rental type,
 * the store and the rental data. onCreate ends with an automatic refresh, whose listener loads
 * page 1 through the presenter. Results come back in getCars, which either replaces or appends the
 * list, and onError, which closes the refresh or load-more state. An EventBus message saying an
 * order list was refreshed closes this screen.
 */
package com.sytetec.llp.view.carrental;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.ChoseRentCarAdapter;
import com.sytetec.llp.databinding.ActivityChoseRentCarBinding;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.net.netOld.bean.PageDataBean;
import com.sytetec.llp.net.netOld.bean.MonthRentPassBean;
import com.sytetec.llp.model.beanSpecial.RentCarBean;
import com.sytetec.llp.net.netOld.bean.RentTotalTimeBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.EmptyViewUtils;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.CarListView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChoseRentCarActivity extends BaseActivity<ActivityChoseRentCarBinding> implements CarListView {

    private DayRenewDateSelectPresenter presenter;
    private ChoseRentCarAdapter carAdapter;
    private int rentType;
    /**
     * Page numbers start at 1; page 1 replaces the adapter data and any higher page appends to it.
     */
    private int pageIndex = 1;
    private int storeId;
    private RentTotalTimeBean rentData;
    private MonthRentPassBean monthRentData;

    private void onRefresh(RefreshLayout refreshLayout) {
        requestFirstPage();
    }

    @Override
    public void getCars(PageDataBean<RentCarBean> pageData) {
        // An empty first page sets the empty view before the empty list is applied, so the empty
        // placeholder is shown instead of a blank list.
        if (pageIndex == 1) {
            if (ObjectUtils.isEmpty(pageData.getList())) {
                carAdapter.setEmptyView(EmptyViewUtils.createEmptyView(this, R.mipmap.default_page_no_car, "暂无车辆"));
            }
            carAdapter.setNewData(pageData.getList());
        } else {
            if (ObjectUtils.isNotEmpty(pageData.getList())) {
                carAdapter.addData(pageData.getList());
            }
        }
        if (bindingView.refreshLayout.isRefreshing()) {
            bindingView.refreshLayout.finishRefresh();
        } else if (bindingView.refreshLayout.isLoading()) {
            bindingView.refreshLayout.finishLoadMore();
        }
        // All cars loaded, stop further paging
        if (carAdapter.getData().size() >= pageData.getTotalCount()) {
            // For example, with a total count of 25 and pages of 10 cars, the third page brings
            // the list to 25, so load-more is switched off.
            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void initPresenter() {
        if (null == presenter) {
            presenter = new DayRenewDateSelectPresenter(this, this);
        }
        addPresenter(presenter);
    }


    @Override
    public void onError() {
        if (bindingView.refreshLayout.isRefreshing()) {
            bindingView.refreshLayout.finishRefresh(false);
        } else if (bindingView.refreshLayout.isLoading()) {
            // The failed load-more had already increased pageIndex, so stepping it back makes the
            // next load-more ask for the same page again.
            pageIndex--;
            bindingView.refreshLayout.finishLoadMore(false);
        }
    }

    private void onCarItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Repeated taps in quick succession on the same view are ignored, so the next screen is
        // not opened twice.
        if (ClickUtils.isFastClick(view.getId()))
            return;
        RentCarBean rentCarBean = (RentCarBean) carAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        // rentType 0 is a day rental, which passes the car model id, the store, the rental period
        // and the one-day price; any other value is a month rental.
        if (rentType == 0) {
            bundle.putInt("rent_car_id", rentCarBean.getDailyRentModelId());
            bundle.putInt("rent_store_id", storeId);
            bundle.putSerializable("rent_data", rentData);
            // The price arrives as a string; a value that is not a number makes parseDouble throw
            // here.
            double one_day_rent_fee = Double.parseDouble(rentCarBean.getDailyRentPrice());
            bundle.putDouble("one_day_rent_fee", one_day_rent_fee);
        } else {
            // The model id is written into the shared month-rental object taken from the launching
            // Intent before that object is passed on to the next screen.
            monthRentData.setModelId(rentCarBean.getDailyRentModelId());
            bundle.putSerializable("rent_data", monthRentData);
        }
        intent.putExtras(bundle);
        if (rentType == 0) {
            IntentUtils.startActivityWithIntent(this, ConfirmRentCarActivity.class, intent);
        } else {
            IntentUtils.startActivityWithIntent(this, ConfirmMonthRentCarActivity.class, intent);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestNextPage();
    }


    private void requestNextPage() {
        if (rentType == 0) {
            // The pre-increment sends the next page number and keeps it in pageIndex, so onError
            // can undo it if the request fails.
            presenter.getDayRentCars(rentData.getTotalDay(), rentData.getTotalHour(), rentData.getStartCalender().getFormatTime(), rentData.getEndCalender().getFormatTime(), storeId, ++pageIndex);
        } else {
            presenter.getMonthRentCars(storeId, ++pageIndex);
        }
    }

    private void requestFirstPage() {
        // Resetting to 1 makes getCars replace the list instead of appending to it.
        pageIndex = 1;
        if (rentType == 0) {
            presenter.getDayRentCars(rentData.getTotalDay(), rentData.getTotalHour(), rentData.getStartCalender().getFormatTime(), rentData.getEndCalender().getFormatTime(), storeId, pageIndex);
        } else {
            presenter.getMonthRentCars(storeId, 1);
        }
    }

    private void autoRefresh() {
        // This triggers the refresh listener registered in setupListeners, which loads the first
        // page, so the listeners must be set before this call.
        bindingView.refreshLayout.autoRefresh();
    }


    private void setupListeners() {
        bindingView.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        bindingView.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void setupRecyclerView() {
        carAdapter = new ChoseRentCarAdapter(rentType, R.layout.item_car_rent_car_with_price, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(linearLayoutManager);
        bindingView.recyclerView.setAdapter(carAdapter);
        bindingView.recyclerView.setAdapter(carAdapter);
        carAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCarItemClick(adapter, view, position);
        });
    }

    private void initTitleBar() {
        findViewById(R.id.activity_back_img).setOnClickListener(v -> {
            onBackClick(v);
        });
        TextView titleView = findViewById(R.id.activity_rent_more_note_item);
        titleView.setText("选择车型");

        // The rental type has to be known before setupRecyclerView runs, because the adapter is
        // created with rentType.
        readIntentData();
    }

    private void readIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            rentType = bundle.getInt("rent_type");
            // A day rental takes its store from the "rent_store_id" extra, while a month rental
            // reads the store from its own rental object.
            if (rentType == 0) {
                rentData = (RentTotalTimeBean) bundle.getSerializable("rent_data");
                storeId = bundle.getInt("rent_store_id");
            } else {
                monthRentData = (MonthRentPassBean) bundle.getSerializable("rent_data");
                storeId = monthRentData.getStoreId();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_rent_car, false);
        EventBus.getDefault().register(this);
        // initTitleBar also reads the Intent data, so it runs first; the adapter, the listeners
        // and then the automatic refresh follow in that order.
        initTitleBar();
        setupRecyclerView();
        setupListeners();
        autoRefresh();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> event) {
        String message = event.data;
        // Either order-list refresh event closes this screen, so it is not left on the back stack
        // after an order goes through.
        if ("rent_event_refresh_day_rent_order_list".equals(message) || "rent_event_refresh_month_rent_order_list".equals(message)) {
            finish();
        }
    }

}
