/*
 * Shows the user's coupons in one of two modes picked by the fromType extra: 0 lists every coupon
 * for browsing, and any other value lists coupons that can pay for an order and hands the chosen
 * one back to the caller. onCreate reads the extras, then runs findViews, initRecycler and
 * loadCouponList in that order, because the title view and adapter must exist before data is
 * requested. CouponPresenter answers through the CouponView callbacks, which fill the adapter for
 * the current mode or show the empty view. In pay mode each coupon is first checked against the
 * outstanding balance and the balance component id.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.PersonInquireCouponAdapter;
import com.sytetec.llp.adapter.PersonPayCouponAdapter;
import com.sytetec.llp.presenter.CouponPresenter;
import com.sytetec.llp.net.netOld.bean.CouponBean;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.UserManager;
import app.util.StatusBarUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.wigdet.ConpouUseRuleView;
import com.sytetec.llp.wigdet.CouponDiscussCenterPopupView;
import com.sytetec.llp.wigdet.CouponUseDetailBottomPopupView;
import com.sytetec.llp.view.iview.CouponView;
import com.sytetec.llp.login.activity.ContractInquiryActivity;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class PersonCouponActivity extends BaseActivity implements CouponView {

  private RecyclerView recyclerView;
  private CouponPresenter presenter;
  private PersonInquireCouponAdapter inquireAdapter;
  private PersonPayCouponAdapter payAdapter;

  /**
   * 0 selects the browse list and any other value selects pay mode, though the pay extras are read
   * only when it is 1.
   */
  private int fromType = 0;
  private String payType;
  private View emptyView;
  /**
   * Both come from pay-mode extras and may be null; markUnavailable treats a null outBalance as no
   * limit and compares balanceCompId with FIRST.
   */
  private String balanceCompId;
  private String outBalance;
  private TextView titleView;
  private ConpouUseRuleView ruleView;

  private void onBackClick(View view) {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.person_coupon);
    StatusBarUtils.setLightStatusBar(this);
    fromType = getIntent().getIntExtra("fromType", 0);
    if (1 == fromType) {
      // A missing payType extra becomes an empty string, so getPayCoupon gets "" rather than null
      // on this path.
      payType = getIntent().getStringExtra("payType") == null ? "" : getIntent().getStringExtra("payType");
      balanceCompId = getIntent().getStringExtra("balComptID");
      outBalance = getIntent().getStringExtra("CurrOutBal");
    }
    findViews();
    initRecycler();
    loadCouponList();
    bindBackButton();
  }

  /**
   * Browse-mode tap handler; a coupon whose available flag is not 1 ignores every tap. A discuss
   * tap opens a popup only for code LearnDrive, a use tap shows rules or requests use details
   * (answered in getCouponUseDetails), and the phone tap opens ContractInquiryActivity and closes
   * this screen.
   */
  private void onInquireItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    CouponBean couponBean = (CouponBean) inquireAdapter.getData().get(position);
    if (couponBean.getAvailable() != 1) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_discuss:
        if ("LearnDrive".equals(couponBean.getCode())) {
          showDiscussPopup(couponBean);
        }
        break;
      case R.id.tv_use:
        // Type -3 opens the use-rule popup instead of requesting use details. The rule view is
        // built for each tap from the tapped coupon's biz type.
        if (couponBean.getType() == -3) {
          ruleView = new ConpouUseRuleView(mContext, couponBean.getBizType().getValue());
          new com.lxj.xpopup.XPopup.Builder(PersonCouponActivity.this)
              .asCustom(ruleView);
          ruleView.show();
        } else {
          useCoupon(couponBean);
        }
        break;

      case R.id.phoneTv:
        IntentUtils.startActivity(mContext, ContractInquiryActivity.class);
        finish();
        break;
    }
  }

  /**
   * Pay-mode tap handler: an available coupon with a non-empty dcId is handed back through
   * returnSelectedCoupon.
   */
  private void onPayItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    CouponBean couponBean = (CouponBean) payAdapter.getData().get(position);
    if (couponBean.getAvailable() != 1) {
      return;
    }
    // A coupon whose dcId passes ObjectUtils.isEmpty gets the message and returns nothing to the caller.
    if (ObjectUtils.isEmpty(couponBean.dcId)) {
      b.e.a.i_2.e("优惠券不可用，请联系客服");
      return;
    }
    returnSelectedCoupon(String.valueOf(couponBean.dcAmount), couponBean.dcId);
  }

  /**
   * Puts the amount under price and the coupon id under id with RESULT_OK, then closes, so the
   * caller's onActivityResult receives the pick.
   */
  private void returnSelectedCoupon(String str, String str2) {
    Intent intent = new Intent();
    intent.putExtra("price", str);
    intent.putExtra("id", str2);
    setResult(RESULT_OK, intent);
    finish();
  }

  private void showDiscussPopup(CouponBean couponBean) {
    com.lxj.xpopup.core.BasePopupView discussCenterPopupView = new CouponDiscussCenterPopupView(mContext, couponBean);
    new com.lxj.xpopup.XPopup.Builder(PersonCouponActivity.this)
        .asCustom(discussCenterPopupView);
    discussCenterPopupView.show();
  }

  private void useCoupon(CouponBean couponBean) {
    // The amount goes through ClickUtils2.formatAmount before the request; the reply comes back in
    // getCouponUseDetails.
    presenter.getCouponUseDetails(couponBean.code, couponBean.getDcTime(), ClickUtils2.formatAmount(couponBean.dcAmount));
  }

  /**
   * True when amount i does not exceed the balance in str, equal counting as enough. Example:
   * balance "50.5" with amount 50 gives true, amount 51 gives false. A str that is not a number
   * makes Double.parseDouble throw NumberFormatException.
   */
  private boolean isAmountEnough(String str, int i) {
    double parseDouble = Double.parseDouble(str);
    return !(Double.parseDouble(String.valueOf(i)) > parseDouble);
  }

  /**
   * Disables coupons in place before the pay adapter shows them. A coupon keeps its flag only when
   * the balance covers its amount and its type fits the component: type 4 only when balanceCompId
   * is FIRST, other types only when it is not. Example: FIRST, balance 100, type 2 amount 30 is
   * disabled; type 4 amount 30 keeps its flag. Nothing is set back to available here.
   */
  private void markUnavailable(List<CouponBean> list) {
    for (int i = 0; i < list.size(); i++) {
      CouponBean couponBean = list.get(i);
      if (outBalance == null || isAmountEnough(outBalance, couponBean.dcAmount)) {
        if ("FIRST".equals(balanceCompId) && couponBean.type != 4) {
          couponBean.setAvailable(0);
        } else if (!"FIRST".equals(balanceCompId) && couponBean.type == 4) {
          couponBean.setAvailable(0);
        }
      } else {
        couponBean.setAvailable(0);
      }
    }
  }

  private void loadCouponList() {
    if (fromType == 0) {
      this.titleView.setText("优惠券");
      presenter.getAllCoupon(UserManager.getInstance().getToken());
    } else {
      this.titleView.setText("选择优惠券");
      presenter.getPayCoupon(UserManager.getInstance().getToken(), payType);
    }
  }

  private void bindBackButton() {
    findViewById(R.id.back).setOnClickListener(view -> onBackClick(view));
  }

  /**
   * Only the adapter field for the current mode is created, and each success callback uses the
   * adapter of its own mode.
   */
  private void initRecycler() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
    recyclerView.setHasFixedSize(true);
    if (fromType == 0) {
      inquireAdapter = new PersonInquireCouponAdapter(new ArrayList<>());
      inquireAdapter.setOnItemChildClickListener((bqa, view, i) ->
          onInquireItemChildClick(bqa, view, i));
      recyclerView.setAdapter(inquireAdapter);
    } else {
      payAdapter = new PersonPayCouponAdapter(R.layout.item_pay_coupon, new ArrayList<>());
      payAdapter.setOnItemChildClickListener((bqa, view, i) -> onPayItemChildClick(bqa, view, i));
      recyclerView.setAdapter(payAdapter);
    }
  }

  private void findViews() {
    recyclerView = findViewById(R.id.recycler_view);
    emptyView = findViewById(R.id.view_empty);
    titleView = findViewById(R.id.text_title);
  }

  @Override
  public void getAllCouponSuccess(List<CouponBean> list) {
    // A null or empty list hides the recycler and shows the empty view; the adapter keeps its
    // initial empty list.
    if (ObjectUtils.isEmpty(list)) {
      emptyView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      return;
    }
    inquireAdapter.setNewData(list);
  }

  @Override
  public void getCouponUseDetails(List<String> list) {
    // Shows the detail lines requested by useCoupon in a bottom popup.
    BasePopupView detailPopupView = new CouponUseDetailBottomPopupView(mContext, list);
    new com.lxj.xpopup.XPopup.Builder(PersonCouponActivity.this)
        .asCustom(detailPopupView);
    detailPopupView.show();
  }

  @Override
  public void getPayCouponSuccess(List<CouponBean> list) {
    if (ObjectUtils.isEmpty(list)) {
      emptyView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      return;
    }
    // Flags are set before setNewData so rows bind with their final availability.
    markUnavailable(list);
    payAdapter.setNewData(list);
  }

  @Override
  public void initPresenter() {
    super.initPresenter();
    addPresenter(presenter = new CouponPresenter(this, mContext));
  }

  @Override
  public void onError() {

  }
}
