/*
 * Shows the signed-in user's claim applications as a pull-to-refresh list and opens a detail
 * screen for a tapped entry. onCreate builds the views, then checkClaimState runs. If the user
 * token is empty, it shows the empty view and disables the apply button; otherwise it starts a
 * refresh. Each refresh calls loadClaimList, which asks ClaimInfoPresenter for the list, and the
 * presenter answers through getClaimList or getClaimListFail, both of which end the refresh. An
 * EventBus message tagged claimApplySuccess starts another refresh, so the activity stays
 * registered from onCreate to onDestroy.
 */
package com.sytetec.llp.view.personalcenter.carownerapply.claim;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.e.a.i_2;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.ClaimantAdapter;
import com.sytetec.llp.databinding.ActivityMyClaimantBinding;
import com.sytetec.llp.presenter.ClaimInfoPresenter;
import com.sytetec.llp.net.netOld.bean.ClaimantListBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ClaimView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyClaimantActivity extends BaseActivity<ActivityMyClaimantBinding>
    implements View.OnClickListener, ClaimView {

  /**
   * Created once in initRecyclerView and reused; every list and empty-view change goes through
   * this adapter.
   */
  private ClaimantAdapter claimAdapter;
  /**
   * Set in initPresenter; loadClaimList calls it, so it must exist before any refresh runs.
   */
  private ClaimInfoPresenter claimPresenter;

  /**
   * Reads the bean at the clicked position from the adapter's current data and passes its record
   * id under the ClaimRecordId extra to ClaimantApplyDetailActivity.
   */
  private void openClaimDetail(BaseQuickAdapter adapter, View view, int whichItem) {
    Intent intent = new Intent();
    intent.putExtra("ClaimRecordId", ((ClaimantListBean) adapter.getData().get(whichItem)).getRecordId());
    IntentUtils.startWithIntent(this, ClaimantApplyDetailActivity.class, intent);
  }

  private void onRefresh(RefreshLayout refreshlayout) {
    loadClaimList();
  }

  /**
   * Clearing the data first lets the adapter show the empty layout instead of the previous rows.
   */
  private void showEmptyView() {
    claimAdapter.setNewData(null);
    claimAdapter.setEmptyView(R.layout.layout_empty_view);
  }

  /**
   * With an empty token no request is sent; the spinner is closed after a 200 ms delay so the pull
   * gesture still ends.
   */
  private void loadClaimList() {
    if (ObjectUtils.isNotEmpty(UserManager.getInstance().getUser().U_Token)) {
      claimPresenter.requestClaimList();
    } else {
      bindingView.refreshLayout.finishRefresh(200);
    }
  }

  /**
   * Runs once from onCreate after initViews, so the adapter and refresh layout already exist. A
   * signed-out user never triggers a refresh from here.
   */
  private void checkClaimState() {
    if (ObjectUtils.isEmpty(UserManager.getInstance().getUser().U_Token)) {
      showEmptyView();
      bindingView.applyButton.setEnabled(false);
    } else {
      bindingView.refreshLayout.autoRefresh();
    }
  }

  private void bindClickListeners() {
    findViewById(R.id.rlBack).setOnClickListener(this);
    bindingView.applyButton.setOnClickListener(this);
  }

  private void initRecyclerView() {
    // The null check keeps one adapter if this setup runs again.
    if (claimAdapter == null) {
      claimAdapter = new ClaimantAdapter(R.layout.item_apply_claimant);
    }
    bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    bindingView.recyclerView.setAdapter(claimAdapter);
    bindingView.recyclerView.setAdapter(claimAdapter);
    claimAdapter.setOnItemClickListener(((adapter, view, position) ->
        openClaimDetail(adapter, view, position)));
    // Only pull-to-refresh is used; the whole list comes back in one call.
    bindingView.refreshLayout.setEnableLoadMore(false);
    // Every pull, including autoRefresh from checkClaimState or the event handler, ends in
    // loadClaimList.
    bindingView.refreshLayout.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
  }

  private void initTitle() {
    TextView tvTitle = findViewById(R.id.tvTitle);
    tvTitle.setText(R.string.claims_service_apply);
  }

  private void initViews() {
    initTitle();
    bindClickListeners();
    initRecyclerView();
  }

  @Override
  public void getClaimList(List<ClaimantListBean> claimantListBean) {
    // The refresh is closed first, so the spinner stops whether or not rows arrive; a null or
    // empty list shows the empty view.
    bindingView.refreshLayout.finishRefresh(500);
    if (ObjectUtils.isEmpty(claimantListBean)) {
      showEmptyView();
    } else {
      claimAdapter.setNewData(claimantListBean);
    }
  }

  @Override
  public void getClaimListFail(String errStr) {
    // Passing false marks the refresh as failed; the rows already shown stay in place.
    bindingView.refreshLayout.finishRefresh(false);
    i_2.e(errStr);
  }

  @Override
  public void initPresenter() {
    super.initPresenter();
    this.claimPresenter = new ClaimInfoPresenter(this, mContext);
    this.addPresenter(claimPresenter);
  }

  @Override
  public void onClick(View view) {
    if (ClickUtils.isFastClick(view.getId())) {
      return;
    }

    // flClaimContainer opens the apply form only when LoginUtils.checkLogin passes; rlBack closes
    // the screen.
    switch (view.getId()) {
      case R.id.flClaimContainer:
        if (LoginUtils.checkLogin(this)) {
          IntentUtils.start(this, ClaimantApplyInfoActivity.class);
        }
        break;
      case R.id.rlBack:
        finish();
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered before the views are built and removed again in onDestroy.
    EventBus.getDefault().register(this);
    setContentView(R.layout.activity_my_claimant, false);
    initViews();
    checkClaimState();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMoonEvent(EventMessage<String> eventMessage) {
    // Only the claimApplySuccess tag is handled; autoRefresh reuses the normal refresh path to
    // reload the list.
    if ("claimApplySuccess".equals(eventMessage.tag)) {
      bindingView.refreshLayout.autoRefresh();
    }
  }

}
