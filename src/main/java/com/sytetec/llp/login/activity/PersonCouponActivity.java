/*
 * Shows the signed-in user's coupons, either to browse them (fromType 0) or to pick one during
 * payment (fromType 1), and returns the pick to the caller. The intent's fromType decides the
 * adapter, the title and which CouponPresenter request runs on start and on pull-to-refresh. The
 * presenter reports back through the CouponListener callbacks, which fill the matching adapter or
 * show the empty view and always end the refresh. In pay mode each coupon is checked against the
 * passed amount and account id, and tapping an available one ends the screen with its price and
 * id.
 */
package com.sytetec.llp.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.login.adapter.PersonInquireCouponAdapter;
import com.sytetec.llp.login.adapter.PersonPayCouponAdapter;
import com.sytetec.llp.net.netOld.bean.CouponBean;
import com.sytetec.llp.wigdet.ConpouUseRuleView;
import com.sytetec.llp.wigdet.CouponDiscussCenterPopupView;
import com.sytetec.llp.wigdet.CouponUseDetailBottomPopupView;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ActivityNavigator;
import app.util.AppUtils;
import app.util.StatusBarUtils;
import app.util.UserSession;

import app.account.CouponPresenter;

import app.callback.CouponListener;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonCouponActivity extends BaseActivity implements CouponListener {

    /**
     * Created in initPresenter with this activity as its listener, so its results arrive in the
     * CouponListener callbacks below.
     */
    private CouponPresenter couponPresenter;
    private RecyclerView couponList;
    private View emptyView;
    private TextView titleView;
    private TextView cancelView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Only one of the two adapters is created, chosen by fromType in initRecycler; the other stays
     * null.
     */
    private PersonInquireCouponAdapter inquireAdapter;
    private PersonPayCouponAdapter payAdapter;

    private ConpouUseRuleView useRuleView;

    /**
     * The three pay fields are read from the intent only when fromType is 1 and stay null
     * otherwise.
     */
    private String balanceAccountId;
    private int fromType = 0;
    private String payType;
    private String payAmount;

    @Override
    public void initPresenter() {
        super.initPresenter();
        couponPresenter = new CouponPresenter(this, mContext);
        addPresenter(couponPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_coupon);
        StatusBarUtils.setLightStatusBar(this);

        // fromType: 0 查看优惠券，1 支付时选择优惠券
        fromType = getIntent().getIntExtra("fromType", 0);
        // payType falls back to "" when absent, but balanceAccountId and payAmount may stay null;
        // markUnavailable treats a null payAmount as enough.
        if (1 == fromType) {
            payType = getIntent().getStringExtra("payType") == null ? "" : getIntent().getStringExtra("payType");
            balanceAccountId = getIntent().getStringExtra("balComptID");
            payAmount = getIntent().getStringExtra("CurrOutBal");
        }

        // Order matters: initRecycler needs couponList from initView, initData needs titleView and
        // the presenter, and bindClickListeners needs cancelView.
        initView();
        initRecycler();
        initData();
        bindClickListeners();
    }

    private void bindClickListeners() {
        findViewById(R.id.titlebar_back).setOnClickListener(this::onBackClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    private void initView() {
        couponList = findViewById(R.id.couponList);
        emptyView = findViewById(R.id.rl_empty_coupon);

        titleView = findViewById(R.id.titlebar_title);
        cancelView = findViewById(R.id.cancel_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh only; load-more is off because each request returns the full list.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void initRecycler() {
        couponList.setLayoutManager(new LinearLayoutManager(mContext));
        couponList.setHasFixedSize(true);

        if (fromType == 0) {
            inquireAdapter = new PersonInquireCouponAdapter(new ArrayList<>());
            // Only taps on these four child views reach onInquireChildClick.
            inquireAdapter.addChildClickViewIds(R.id.tv_useCoupon, R.id.tv_expiredRule, R.id.tv_use_type, R.id.btn_use_coupon);
            inquireAdapter.setOnItemChildClickListener(this::onInquireChildClick);
            couponList.setAdapter(inquireAdapter);

        } else {
            payAdapter = new PersonPayCouponAdapter(R.layout.recycle_person_pay_coupon_item, new ArrayList<>());
            payAdapter.setOnItemClickListener(this::onPayItemClick);
            couponList.setAdapter(payAdapter);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onInquireChildClick(BaseQuickAdapter adapter, View view, int position) {
        CouponBean couponBean = inquireAdapter.getData().get(position);
        // Coupons whose available flag is not 1 ignore every child tap, including the rule views.
        if (couponBean.getAvailable() != 1) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_useCoupon:
            case R.id.btn_use_coupon:
                // 使用優惠券
                ActivityNavigator.startActivity(mContext, ContractInquiryActivity.class);
                // Finishing here means back from the inquiry screen does not return to this list.
                finish();
                break;
            case R.id.tv_expiredRule:
                // The discussion popup opens only for coupons whose code is exactly "LearnDrive";
                // other codes do nothing on this tap.
                if ("LearnDrive".equals(couponBean.getCode())) {
                    showDiscussDialog(couponBean);
                }
                break;
            case R.id.tv_use_type:
                // Type -3 shows a local rules popup keyed by biz type; any other type asks the
                // server, and the rules arrive later in getCouponUseDetails.
                if (couponBean.getType() == -3) {
                    // 展示使用规则
                    useRuleView = new ConpouUseRuleView(mContext, couponBean.getBizType().getValue());
                    new XPopup.Builder(this)
                            .asCustom(useRuleView).show();
                } else {
                    applyCoupon(couponBean);
                }
                break;
        }
    }

    private void onPayItemClick(BaseQuickAdapter adapter, View view, int position) {
        CouponBean couponBean = payAdapter.getData().get(position);
        if (couponBean.getAvailable() != 1) {
            return;
        }
        // With no dcId the screen stays open with a toast instead of returning a result.
        if (ObjectUtils.isEmpty(couponBean.dcId)) {
            ToastUtils.show("优惠券不可用，请联系客服");
        } else {
            // The int amount becomes the price text, e.g. dcAmount 20 gives "20".
            String price = String.valueOf(couponBean.dcAmount);
            returnResult(price, couponBean.dcId);
        }
    }

    /**
     * Repeats the request initData made; the success and error callbacks call finishRefresh to
     * stop the header.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (fromType == 0) {
            couponPresenter.getAllCoupon(UserSession.getInstance().getToken());
        } else {
            couponPresenter.getPayCoupon(UserSession.getInstance().getToken(), payType);
        }
    }

    // 可用 不可用列表处理
    private boolean isAmountSufficient(String balance, int dcAmount) {
        // Both values go through Double.parseDouble, so a non-numeric balance throws
        // NumberFormatException. Example: balance "50" with dcAmount 60 gives 60 > 50, so false;
        // dcAmount 50 gives true because equal counts as enough.
        double availableBalance = Double.parseDouble(balance);
        double requiredAmount = Double.parseDouble(String.valueOf(dcAmount));
        return !(requiredAmount > availableBalance);
    }

    /**
     * Works in place and only ever sets available to 0, never back to 1, so flags the server sent
     * as 0 stay 0.
     */
    private void markUnavailable(List<CouponBean> couponBeanList) {
        for (int i = 0; i < couponBeanList.size(); i++) {
            CouponBean couponBean = couponBeanList.get(i);

            // 判断余额是否足够
            if (payAmount == null || isAmountSufficient(payAmount, couponBean.dcAmount)) {
                // With enough balance, account id "FIRST" keeps only type 4 coupons; any other id,
                // null included, disables type 4 instead.
                if ("FIRST".equals(balanceAccountId)) {
                    if (couponBean.type != 4) {
                        couponBean.setAvailable(0);
                    }
                } else {
                    if (couponBean.type == 4) {
                        couponBean.setAvailable(0);
                    }
                }
            } else {
                // 余额不足
                couponBean.setAvailable(0);
            }
        }
    }

    /**
     * The caller receives the price and coupon id as string extras "price" and "id" with
     * RESULT_OK.
     */
    private void returnResult(String price, String couponId) {
        Intent intent = new Intent();
        intent.putExtra("price", price);
        intent.putExtra("id", couponId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void showDiscussDialog(CouponBean couponBean) {
        CouponDiscussCenterPopupView centerPopupView = new CouponDiscussCenterPopupView(mContext, couponBean);
        new XPopup.Builder(this).asCustom(centerPopupView).show();
    }

    private void applyCoupon(CouponBean couponBean) {
        couponPresenter.queryCouponUseDetails(couponBean.code, couponBean.getDcTime(), AppUtils.formatNumber(couponBean.dcAmount));
    }

    private void initData() {
        if (fromType == 0) {
            titleView.setText("优惠券");
            couponPresenter.getAllCoupon(UserSession.getInstance().getToken());
        } else {
            titleView.setText("选择优惠券");
            couponPresenter.getPayCoupon(UserSession.getInstance().getToken(), payType);
        }
    }

    @Override
    public void getAllCouponSuccess(List<CouponBean> couponList) {
        // An empty or null list hides the whole refresh layout, so pull-to-refresh is no longer
        // reachable on this screen.
        if (ObjectUtils.isEmpty(couponList)) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            inquireAdapter.setNewData(couponList);
        }
        refreshLayout.finishRefresh();
    }
    @Override
    public void onError() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void getPayCouponSuccess(List<CouponBean> couponBeanList) {
        if (ObjectUtils.isEmpty(couponBeanList)) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            // Flags are set before setNewData so the adapter renders the final availability.
            markUnavailable(couponBeanList);
            payAdapter.setNewData(couponBeanList);
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void getCouponUseDetails(List<String> rules) {
        // Built from the rule strings returned for the applyCoupon query.
        CouponUseDetailBottomPopupView useDetailDialog = new CouponUseDetailBottomPopupView(mContext, rules);
        new XPopup.Builder(this).asCustom(useDetailDialog).show();
    }
}
