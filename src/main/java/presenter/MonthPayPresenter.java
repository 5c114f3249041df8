/*
 * Sends the personal centre's bill, rights, application and contract requests, each method casting
 * the shared view object to its screen's interface. All but queryOrderDetails pass through
 * request, which runs the call on the io scheduler, answers on the main thread, sends status 1 to
 * the success callback and anything else to the failure one, logging out first on code 400. Each
 * subscription is handed to addSubscription when it starts.
 */
package presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytetec.llp.net.netOld.bean.BillDetailBean;

import org.json.JSONObject;

import java.util.List;

import app.base.BasePresenter;
import app.net.ApiService;
import app.net.OldRetrofitClient;
import app.util.LoginUtils;
import app.util.UserSession;
import billview.MonthPayView;
import contract.ApplyRecordView;
import contract.BillHistoryView;
import contract.MonthBillView;
import contract.MyBillRightsView;
import inquiry.ContractInquiryView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The personal centre's bill requests (the old api/myModule endpoints) for the screen that made it; each
 * answer goes to the view interface of that screen.
 */
public class MonthPayPresenter extends BasePresenter {
    /** Rows per page of the paged lists. */
    private static final int PAGE_SIZE = 10;
    private final Context context;
    /**
     * Typed as Object and cast in each method, so calling a method whose interface the view does
     * not implement throws ClassCastException.
     */
    private final Object view;

    public MonthPayPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    /** One year's bills per month (api/myModule/queryBillList). */
    public void queryBillHistory(String year) {
        BillHistoryView v = (BillHistoryView) view;
        // Status and code are passed as functions so request can read them from every response
        // type; failures reach onErrorEnd without a message.
        request(api().getBillList(year, token()), b -> b.getStatus(), b -> b.getCode(), b -> v.getBillHistoryList(b.getData()), v::onErrorEnd);
    }

    /** One month's bill entries and their total (api/myModule/queryBillDetails; date "yyyy-MM"). */
    public void queryBillDetail(String date) {
        MonthBillView v = (MonthBillView) view;
        // This body is parsed as a raw JSONObject, so optInt supplies status and code; a missing
        // status reads as 0 and fails without logging out.
        request(api().getBillDetails(date, token()).map(body -> new JSONObject(body.string())),
                j -> j.optInt("status"), j -> j.optInt("code"), j -> {
                    JSONObject data = j.getJSONObject("data");
                    // optJSONArray gives null when list is absent, String.valueOf makes it "null"
                    // and Gson returns null for that, so the view can receive a null list.
                    List<BillDetailBean> list = new Gson().fromJson(String.valueOf(data.optJSONArray("list")),
                            new TypeToken<List<BillDetailBean>>() {}.getType());
                    // A missing totalAmt arrives as an empty string; a missing data object makes
                    // getJSONObject throw, and RxJava passes that to the error callback, which
                    // runs onErrorEnd.
                    v.getBillDetail(list, data.optString("totalAmt"));
                }, v::onErrorEnd);
    }

    /** The totals of my rights (api/myModule/equityTotal). */
    public void queryMyRights() {
        MyBillRightsView v = (MyBillRightsView) view;
        request(api().getEquityTotal(token()), b -> b.getStatus(), b -> b.getCode(), b -> v.getMyRights(b.getData()), v::onErrorRightEnd);
    }

    /** One page of the rights of a month (api/myModule/equityList). */
    public void queryRights(String month, int page) {
        MyBillRightsView v = (MyBillRightsView) view;
        // PAGE_SIZE fixes 10 rows per page; with a total count of 23 the screen can tell three
        // pages exist.
        request(api().getEquityList(month, page, PAGE_SIZE, token()), b -> b.getStatus(), b -> b.getCode(),
                b -> v.getRightsList(b.getData().getList(), b.getData().getTotalCount()), v::onErrorListEnd);
    }

    /** One page of the application records (api/myModule/applyList). */
    public void queryApplyList(int page) {
        ApplyRecordView v = (ApplyRecordView) view;
        request(api().getApplyList(page, PAGE_SIZE, token()), b -> b.getStatus(), b -> b.getCode(),
                b -> v.getApplyList(b.getData().getList(), b.getData().getTotalCount()), v::onErrorEnd);
    }

    /** The first payment of an application's contract (api/myModule/calcDownPayAmt). */
    public void queryFirstPay(String contrNo) {
        ApplyRecordView v = (ApplyRecordView) view;
        request(api().calcDownPayAmount(contrNo, token()), b -> b.getStatus(), b -> b.getCode(), b -> v.getFirstPay(b.getData()), v::onErrorEnd);
    }

    /** One page of the user's contracts (api/myModule/contrList). */
    public void loadContracts(int page) {
        ContractInquiryView v = (ContractInquiryView) view;
        request(api().getContractList(page, PAGE_SIZE, token()), b -> b.getStatus(), b -> b.getCode(),
                b -> v.getContrList(b.getData().getList(), b.getData().getTotalCount()), v::onErrorEnd);
    }

    /** A contract's repayment schedule (api/myModule/scheduleList): only the terms still to pay when toPay, else the whole plan. */
    public void requestRepaymentPlan(String contrNo, boolean toPay) {
        MonthPayView v = (MonthPayView) view;
        // true sends 1 and false sends 0 to the endpoint.
        request(api().getScheduleList(contrNo, toPay ? 1 : 0, token()), b -> b.getStatus(), b -> b.getCode(),
                b -> v.getRepaymentPlan(b.getData().getSchedules(), b.getData().getTerm(), b.getData().getTotalAmt()), v::onErrorEnd);
    }

    /** The same; the name RepaymentPlanActivity calls it by. */
    public void getRepaymentPlan(String contrNo, boolean toPay) {
        requestRepaymentPlan(contrNo, toPay);
    }

    /** An order's bills of one status, grouped (api/optimize/getPersonalAPPBillOrderList); a failure hands on its message. */
    public void queryOrderDetails(String custId, String orderNo, String status) {
        // This is contract.MonthPayView, not the billview.MonthPayView requestRepaymentPlan casts
        // to, so a screen using both must implement both.
        contract.MonthPayView v = (contract.MonthPayView) view;
        OldRetrofitClient.getInstance().getService().getPersonalBillOrderList(custId, orderNo, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // getStatus is a nullable Integer, so null counts as failure; the failure text
                    // is msg, or message when msg is null.
                    if (bean.getStatus() != null && bean.getStatus() == 1) v.getDetailSuccessed(bean.getData());
                    else v.getDetailFailed(bean.getMsg() != null ? bean.getMsg() : bean.getMessage());
                }, e -> v.getDetailFailed(e.getMessage()), () -> {
                }, this::addSubscription);
    }

    private static ApiService api() {
        return OldRetrofitClient.getInstance().getService();
    }

    private static String token() {
        return UserSession.getInstance().getToken();
    }

    /** Runs call off the main thread; status 1 goes to ok, anything else (400: the login has expired) and errors to fail. */
    private <T> void request(Observable<T> call, Function<T, Integer> status, Function<T, Integer> code, Consumer<T> ok, Runnable fail) {
        // observeOn puts both callbacks on the main thread, where the view callbacks run.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // For example status 1 calls ok; status 0 with code 400 logs out and then
                    // calls fail; status 0 with code 500 only calls fail; a network error also
                    // only calls fail.
                    if (status.apply(bean) == 1) {
                        ok.accept(bean);
                    } else {
                        if (code.apply(bean) == 400) LoginUtils.logoutOnExpired(context);
                        fail.run();
                    }
                }, e -> fail.run(), () -> {
                }, this::addSubscription);
    }
}
