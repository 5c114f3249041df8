/*
 * Shows the user's unreceived card vouchers in a paged list under a header of count figures and
 * shortcut buttons, and lets the user claim a voucher by tapping it. onCreate builds the header
 * and empty views, the adapter and the refresh layout; a refresh runs loadFirstPage, which asks
 * for the counts and for page 1 together. The presenters answer through the CardListView,
 * PersonCountView and TokenFailureView callbacks. The shared isRefreshing and page fields tell
 * each list callback whether a response replaces the rows or is appended. A successful claim
 * reloads the first page, so the claimed voucher and the changed counts are shown again.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.e.a.i_2;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.CardManagerNewAdapter;
import com.sytetec.llp.databinding.CardManagerNewBinding;
import com.sytetec.llp.dialog.CardFailDialog;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.CardVoucherPresenter;
import com.sytetec.llp.presenter.PersonCountPresenter;
import com.sytetec.llp.presenter.ReceiveCardPresenter;
import com.sytetec.llp.net.netOld.bean.CardVoucherBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.CardListView;
import com.sytetec.llp.view.callbacks.PersonCountView;
import com.sytetec.llp.view.callbacks.TokenFailureView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.sytetec.llp.login.activity.PersonCouponActivity;

public class CardManagerNewActivity extends BaseActivity<CardManagerNewBinding> implements View.OnClickListener,
        CardListView, PersonCountView, TokenFailureView {
    /**
     * The adapter shows the header at position 0 above the voucher rows, and uses emptyView as a
     * footer when the list is empty.
     */
    private CardManagerNewAdapter adapter;
    /**
     * The 1-based number of the last page requested. It goes up before each load-more and back
     * down when that load fails.
     */
    private int page;
    private TextView couponCountView;
    private TextView sendCountView;
    private TextView kqCountView;
    private LoadingDialog2 loadingDialog;
    private CardFailDialog cardFailDialog;
    //网络请求
    private PersonCountPresenter personCountPresenter;
    private CardVoucherPresenter logPresenter;
    private ReceiveCardPresenter receivePresenter;
    private View headerView;
    /**
     * Set true by loadFirstPage and false by onLoadMore. Each list callback treats its response as
     * belonging to the kind of request made most recently.
     */
    private boolean isRefreshing;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_manager_new, false);
        // Must run before initAdapter, because initAdapter adds headerView as the adapter header
        // and headerView is created here.
        initViews();
        initAdapter();
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are reloaded every time the screen returns, so they reflect changes made on the
        // screens opened from the header.
        loadPersonCount();
    }

    private void initViews() {
        // Inflated without a parent because the adapter attaches it later as a header view;
        // emptyView below is attached as a footer.
        headerView = LayoutInflater.from(this)
                .inflate(R.layout.card_manager_header, null);
        emptyView = LayoutInflater.from(this)
                .inflate(R.layout.empty_ticket, null);

        loadingDialog = new LoadingDialog2(this);
        personCountPresenter = new PersonCountPresenter(this, this);
        logPresenter = new CardVoucherPresenter(this);
        receivePresenter = new ReceiveCardPresenter(this);

        bindingView.backView.setOnClickListener(this);
        couponCountView = headerView.findViewById(R.id.coupon_count);
        sendCountView = headerView.findViewById(R.id.send_count);
        kqCountView = headerView.findViewById(R.id.kq_count);
        headerView.findViewById(R.id.invite).setOnClickListener(this);
        headerView.findViewById(R.id.my_card).setOnClickListener(this);
        headerView.findViewById(R.id.third_card).setOnClickListener(this);
        headerView.findViewById(R.id.get_new).setOnClickListener(this);
        headerView.findViewById(R.id.bind_card).setOnClickListener(this);
        headerView.findViewById(R.id.my_coupon).setOnClickListener(this);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    /**
     * Pre-increment: after the first page, the first load-more asks for page 2.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        isRefreshing = false;
        loadCardList(++page);
    }

    private void loadFirstPage() {
        isRefreshing = true;
        page = 1;
        // Clears the no-more-data state left by a previously complete list, so load-more can fire
        // again after this refresh.
        bindingView.refreshLayout.resetNoMoreData();
        loadPersonCount();
        loadCardList(page);
    }

    /**
     * Clears all rows, turns off load-more and ends the refresh. The footer count check adds
     * emptyView at most once across repeated empty results.
     */
    private void showEmptyList() {
        adapter.setNewData(null);
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.finishRefresh();
        if (adapter.getFooterLayoutCount() == 0) {
            adapter.addFooterView(emptyView);
        }
    }

    private void receiveCard(String voucherNo) {
        loadingDialog.showDialog();
        receivePresenter.receiveCard(voucherNo);
    }

    private void loadCardList(int page) {
        // Only vouchers with the "UnReceived" status are requested; the page number is sent as a
        // string.
        logPresenter.getCardList("UnReceived", String.valueOf(page));
    }

    private void initAdapter() {
        adapter = new CardManagerNewAdapter(this, R.layout.card_manager_item);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.addHeaderView(headerView, 0);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setAdapter(adapter);
        // The fast-click guard drops taps that come too quickly, so a rapid double tap does not
        // send two claim requests for one voucher.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (ClickUtils.isFastClick())
                return;
            List<CardVoucherBean> data = ((CardManagerNewAdapter) adapter).getData();
            receiveCard(data.get(i).getVoucherNo());
        });
    }

    private void initRefreshLayout() {
        bindingView.refreshLayout.autoRefresh();
        // Load-more stays off until getCardListSuccess receives a non-empty first page.
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        bindingView.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    @Override
    public void onClick(View v) {
        // Repeated clicks on the same view id are ignored before any navigation happens.
        if (ClickUtils.isRepeatClick(v.getId())) {
            return;
        }
        // The back view belongs to the activity layout, not the header, so it is matched by
        // reference before the id switch.
        if (v == bindingView.backView) {
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.invite:
                // The web page address is the server base plus a path, with the user's mobile
                // number as the platformCode query value.
                String username = UserManager.getInstance().getUserInfo().U_Mobile;
                IntentUtils.openWebPage(this,
                        com.sytetec.llp.config.AppConfig.SERVER + "h5/oil?platformCode="
                        + username);
                break;
            case R.id.my_card:
                IntentUtils.openWebPage(this,
                        com.sytetec.llp.config.AppConfig.SERVER + "h5/carWash?mobile="
                        + UserManager.getInstance().getUserInfo().U_Mobile);
                break;
            case R.id.third_card:
                i_2.e("敬请期待");
                break;
            case R.id.get_new:
                IntentUtils.startActivity(this, CardManagerGetNewActivity.class);
                break;
            case R.id.bind_card:
                Intent intent = new Intent();
                // The fromType extra is set to 0 for the opened coupon screen.
                intent.putExtra("fromType", 0);
                IntentUtils.startActivityWithIntent(this, PersonCouponActivity.class, intent);
                break;
            case R.id.my_coupon:
                IntentUtils.startActivity(this, CardTicketChoiceActivity.class);
                break;
        }
    }

    @Override
    public void getCardFailed() {
        // The fail dialog is created on the first failure and reused afterwards; the loading
        // dialog shown by receiveCard is dismissed here.
        if (cardFailDialog == null)
            cardFailDialog = new CardFailDialog(this);
        cardFailDialog.show();
        loadingDialog.dismissDialog();
    }

    @Override
    public void getCardListFailed() {
        // A failed refresh shows the empty state. A failed load-more rolls page back, so the retry
        // asks for the same page: if page 3 fails, page returns to 2 and the next load-more asks
        // for 3 again.
        if (isRefreshing)
            showEmptyList();
        else {
            page--;
            bindingView.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getCardListSuccess(List<CardVoucherBean> data, int totalNum) {
        if (isRefreshing) {
            if (ObjectUtils.isEmpty(data)) {
                showEmptyList();
            } else {
                // Removes the empty-state footer left by an earlier empty result before real rows
                // are shown.
                if (adapter.getFooterLayoutCount() == 1)
                    adapter.removeAllFooterView();
                bindingView.refreshLayout.setEnableLoadMore(true);
                adapter.setNewData(data);
                // The whole list fits on one page when its size equals the total. For example, 8
                // of 8 ends with no more data, while 10 of 25 just finishes the refresh and leaves
                // load-more on.
                if (data.size() == totalNum) {
                    bindingView.refreshLayout.finishRefreshWithNoMoreData();
                    bindingView.refreshLayout.setNoMoreData(true);
                } else
                    bindingView.refreshLayout.finishRefresh();
            }
        } else {
            // Counts the rows after appending. With 20 rows shown, 5 new rows and a total of 25,
            // 25 is not below 25, so the layout reports no more data.
            if (adapter.getData().size() + data.size() < totalNum)
                bindingView.refreshLayout.finishLoadMore();
            else
                bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.addData(data);
        }
    }

    @Override
    public void getCardSuccess() {
        loadingDialog.dismissDialog();
        i_2.e("领券成功");
        // Reloading page 1 refreshes both the list and the header counts after a claim.
        loadFirstPage();
    }

    public void getPersonCount(Map<String, String> params) {
        personCountPresenter.getPersonCount(params);
    }

    @Override
    public void tokenFailed() {
        LoginUtils.toLogin(this);
    }

    @Override
    public void getPersonCountSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // The JSON key kqSendCount fills send_count, coupon fills coupon_count and kqCount
            // fills kq_count. optString gives an empty string for a missing key, so a missing
            // count shows as blank text.
            String usingCount = jsonObject.optString("kqSendCount");
            String allCount = jsonObject.optString("coupon");
            String noUsingCount = jsonObject.optString("kqCount");
            couponCountView.setText(allCount);
            sendCountView.setText(usingCount);
            kqCountView.setText(noUsingCount);
        } catch (JSONException ex) {
            // On malformed JSON none of the three views is updated, so they keep their previous
            // text.
            ex.printStackTrace();
        }
    }

    void loadPersonCount() {
        Map<String, String> params = new HashMap<>();
        // The request is authenticated with the token stored in the current user info.
        params.put("token", UserManager.getInstance().getUserInfo().U_Token);
        getPersonCount(params);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Creates the three presenters and registers each one with the base activity through
        // addPresenter.
        personCountPresenter = new PersonCountPresenter(this, this);
        logPresenter = new CardVoucherPresenter(this);
        receivePresenter = new ReceiveCardPresenter(this);
        addPresenter(personCountPresenter);
        addPresenter(logPresenter);
        addPresenter(receivePresenter);
    }
}
