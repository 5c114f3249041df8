/*
 * Lists the user's sell-car sign-ups in a pull-to-refresh list with loading more turned off. The
 * refresh listener is registered in initList, and onCreate then starts a refresh. That refresh
 * asks SaleCarPresenter for the list when the user is logged in, and shows an empty view
 * otherwise. Results return through the getList and getError callbacks. Tapping a row's child view
 * opens SaleCarInfoActivity with that entry's mobile and plate, which puts that screen into
 * read-only mode.
 */
package com.sytetec.llp.view.home.salecar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import lib.toast.util.ToastUtils2;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.SaleCarScheduleAdapter;
import com.sytetec.llp.databinding.SaleCarScheduleBinding;
import com.sytetec.llp.presenter.SaleCarPresenter;
import com.sytetec.llp.net.netOld.bean.SaleCarSignUpBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.contract.SaleCarScheduleView;
import com.sytetec.llp.view.personalcenter.carownerapply.claim.ClaimantApplyInfoActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class SaleCarScheduleActivity extends BaseActivity<SaleCarScheduleBinding> implements View.OnClickListener, SaleCarScheduleView {

  private SaleCarPresenter presenter;
  private SaleCarScheduleAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sale_car_schedule, false);  //根布局
    initViews();
    // Runs after initViews so the refresh listener already exists; autoRefresh then triggers
    // onRefresh and the first load.
    finishRefresh();
  }


  private void initViews() {
    initToolbar();
    bindListeners();
    initList();
  }

  private void initToolbar() {
    ((TextView) findViewById(R.id.tv_middle)).setText(R.string.sale_car_schedule_name);
  }

  private void bindListeners() {
    findViewById(R.id.iv_left).setOnClickListener(this);
  }

  private void initList() {
    // The adapter is created once and reused if initList runs again.
    if (adapter == null) {
      adapter = new SaleCarScheduleAdapter(this, R.layout.item_sale_car_schedule_name);
    }
    bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    bindingView.recyclerView.setAdapter(adapter);
    bindingView.recyclerView.setAdapter(adapter);

    adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    bindingView.refreshLayout.setEnableLoadMore(false);
    bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
  }

  private void onRefresh(RefreshLayout refreshLayout) {
    if (UserManager.getInstance().isLogin()) {
      loadData();
    } else {
      showEmptyView();
      // No request is made when logged out, so the refresh indicator is closed here after a 200 ms
      // delay.
      bindingView.refreshLayout.finishRefresh(200);
    }
  }

  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The position indexes the adapter's data list, and the entry's mobile and plate become the
    // extras that make SaleCarInfoActivity show this sign-up read-only.
    SaleCarSignUpBean bean = ((SaleCarScheduleAdapter)adapter).getData().get(position);
    Intent extra = new Intent();
    extra.putExtra("phone", bean.getMobile());
    extra.putExtra("plate", bean.getLicenseNumber());
    IntentUtils.startActivityWithIntent(this, SaleCarInfoActivity.class, extra);
  }

  private void loadData() {
    presenter.requestSignUpList();
  }

  private void finishRefresh() {
    bindingView.refreshLayout.autoRefresh();
  }

  private void showEmptyView(){
    // Data is cleared before the empty view is set, so a stale list from an earlier refresh is not
    // left showing.
    adapter.setNewData(null);
    View emptyView = View.inflate(this, R.layout.item_save_list_footer, null);
    ((TextView) emptyView.findViewById(R.id.tvSave)).setText(R.string.sale_car_schedule_null);
    adapter.setEmptyView(emptyView);
  }


  @Override
  public void getError(String msg) {
    // Passing false ends the refresh as failed, and the list is then emptied with the error shown
    // as a toast.
    bindingView.refreshLayout.finishRefresh(false);
    showEmptyView();
    ToastUtils2.show(msg);
  }

  @Override
  public void getList(List<SaleCarSignUpBean> beans) {
    // The refresh indicator closes after 500 ms. Empty or null results show the empty view, while
    // a non-empty list gets a freshly inflated header above the new data.
    bindingView.refreshLayout.finishRefresh(500);
    if (ObjectUtils.isEmpty(beans)) { //无数据
      showEmptyView();
    } else {
      View header = View.inflate(this, R.layout.layout_sale_car_schedule_header, null);
      adapter.setHeaderView(header);
      adapter.setNewData(beans);
    }
  }

  @Override
  public void initPresenter() {
    super.initPresenter();
    presenter = new SaleCarPresenter(this, this);
    addPresenter(presenter);
  }

  @Override
  public void onClick(View v) {
    if (ClickUtils.isFastClick(v.getId())) return;
    switch (v.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.tvIdCar:
        IntentUtils.startActivity(this, ClaimantApplyInfoActivity.class);
        break;
    }
  }
}
