/*
 * Serves the day-rent and month-rent screens: each constructor stores the one view callback its
 * screen passes, and each screen uses the request methods that answer that view. Every request
 * goes through call, which applies the app's schedulers and hands the subscription to
 * addDisposable. It passes on the answer or the error message only while the presenter is not
 * detached. Bodies built by json carry the session token. The two pay constructors also create a
 * PayQueryPresenter, which queryPayResult uses and detachView releases along with the base
 * presenter.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.RetrofitService;
import com.sytetec.llp.net.netOld.bean.CouponParameterBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean;
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.CarListView;
import com.sytetec.llp.view.callbacks.ChoseTimeView;
import com.sytetec.llp.view.callbacks.DailyRentApplyView;
import com.sytetec.llp.view.callbacks.DepositPayView;
import com.sytetec.llp.view.callbacks.RenewalCarView;
import com.sytetec.llp.view.callbacks.RentOrderListView;
import com.sytetec.llp.view.callbacks.RentTimeView;

import java.util.HashMap;
import java.util.Map;

import app.account.PayQueryPresenter;
import app.callback.PayQueryListener;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The old screens' day-rent / month-rent presenter (view.carrental, view.renewdate, SelectPayWayNewActivity): each
 * screen hands in the view it is (car list, time check, confirm/renewal, order, time limits, deposit pay) and the
 * calls answer that view from the RetrofitService endpoints; the pay result goes through app.account.PayQueryPresenter.
 * The screen's detach also releases it.
 */
public class DayRenewDateSelectPresenter extends BasePresenter {
    /**
     * Page size sent with each car list and order list request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Created only by the PayQueryListener and DepositPayView constructors; for the other views it
     * stays null.
     */
    private PayQueryPresenter payQuery;
    private CarListView carListView;
    private ChoseTimeView choseTimeView;
    private DailyRentApplyView applyView;
    private RenewalCarView renewalView;
    private RentTimeView timeView;
    private DepositPayView depositView;
    private RentOrderListView orderListView;

    public DayRenewDateSelectPresenter(Context context, PayQueryListener view) {
        payQuery = new PayQueryPresenter(context, view);
    }

    public DayRenewDateSelectPresenter(Context context, DepositPayView view) {
        // Chains to the PayQueryListener constructor, which DepositPayView extends, so the deposit
        // screen also gets pay-result queries.
        this(context, (PayQueryListener) view);
        depositView = view;
    }

    /**
     * These view constructors keep only the view; the context is used only where a pay-query
     * presenter is built.
     */
    public DayRenewDateSelectPresenter(Context context, CarListView view) { carListView = view; }

    public DayRenewDateSelectPresenter(Context context, ChoseTimeView view) { choseTimeView = view; }

    public DayRenewDateSelectPresenter(Context context, DailyRentApplyView view) { applyView = view; }

    public DayRenewDateSelectPresenter(Context context, RenewalCarView view) { renewalView = view; }

    public DayRenewDateSelectPresenter(Context context, RentTimeView view) { timeView = view; }

    public DayRenewDateSelectPresenter(Context context, RentOrderListView view) { orderListView = view; }

    public void queryPayResult(String orderId) { payQuery.queryPayResult(orderId); }

    private static RetrofitService api() { return ApiManager.getInstence().getDataService(); }

    private static String token() { return UserManager.getInstance().getToken(); }

    /** The body as JSON, carrying the session token (the old client sends no token header). */
    private static RequestBody json(Object body) {
        // Serialises the bean or map with Gson into a JSON object; getAsJsonObject needs the body
        // to serialise to an object, not an array or a primitive.
        JsonObject o = new Gson().toJsonTree(body).getAsJsonObject();
        // A token already in the body, as in queryOrderDetail's map, is kept; otherwise the
        // current session token is added.
        if (!o.has("token")) o.addProperty("token", token());
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), o.toString());
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Arguments alternate key and value: map("refNo", "R1", "orderId", "9") gives two entries,
        // and a repeated key keeps its last value.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** Answers reach the screen only while it is attached; a transport error goes to fail with its message. */
    private <R> void call(Observable<R> request, Consumer<R> answer, Consumer<String> fail) {
        // The fourth subscribe argument receives the Disposable as soon as the subscription
        // starts, so addDisposable holds it from the beginning of the request.
        request.compose(RxSchedulers.schedulersTransformer()).subscribe(r -> {
            // This check stops an answer that arrives after the screen detached from calling into
            // that view.
            if (!detached) answer.accept(r);
        }, e -> {
            // The message passed on is the throwable's getMessage, which can be null.
            if (!detached) fail.accept(e.getMessage());
        }, () -> {
        }, this::addDisposable);
    }

    // car list (ChoseRentCarActivity)
    public void getDayRentCars(int days, int hours, String startTime, String endTime, int storeId, int pageIndex) {
        // Status 1 counts as success; any other status, or a transport error, goes to onError.
        call(api().queryRentCarList(days, hours, startTime, endTime, storeId, pageIndex, PAGE_SIZE),
                r -> { if (r.getStatus() == 1) carListView.getCars(r.getData()); else carListView.onError(); }, e -> carListView.onError());
    }

    public void getMonthRentCars(int storeId, int pageIndex) {
        call(api().queryMonthRentCarList(storeId, pageIndex, PAGE_SIZE),
                r -> { if (r.getStatus() == 1) carListView.getCars(r.getData()); else carListView.onError(); }, e -> carListView.onError());
    }

    // rent span check (ChoseRentTimeActivity, DayRenewDateSelectActivity)
    public void choseTime(String startTime, String endTime, int hours) {
        call(api().checkChoseTime(startTime, endTime, hours),
                r -> { if (r.getStatus() == 1) choseTimeView.choseTimeSuccess(); else choseTimeView.onError(); }, e -> choseTimeView.onError());
    }

    /**
     * Runs the same check as choseTime under the name some screens call.
     */
    public void submitRentTime(String startTime, String endTime, int hours) { choseTime(startTime, endTime, hours); }

    // confirm / renewal screens
    public void queryCarDetail(int days, int hours, int modelId, int storeId, String startTime, String endTime) {
        call(api().queryRentCarDetail(days, hours, modelId, storeId, startTime, endTime),
                r -> { if (r.getStatus() == 1) applyView.getCarDetail(r.getData()); else applyView.onError(); }, e -> applyView.onError());
    }

    public void queryCarDetail(int monthNum, int modelId, String startTime, String endTime, int storeId) {
        call(api().queryMonthRentCarDetail(monthNum, modelId, startTime, endTime, storeId),
                r -> { if (r.getStatus() == 1) applyView.getCarDetail(r.getData()); else applyView.onError(); }, e -> applyView.onError());
    }

    public void loadRenewalCarDetail(int monthNum, int modelId, String startTime, String endTime, int storeId) {
        // Renewal reuses the month-rent car detail request and its applyView answer.
        queryCarDetail(monthNum, modelId, startTime, endTime, storeId);
    }

    /** The month rent's deposit and what the user has authorised of it (api/monthRent/monthRent/pointOut), shown in the deposit-free popup. */
    public void queryDepositDetail(int monthNum, int modelId, String startTime, String endTime, int storeId) {
        // A status 1 answer without data is reported as an error too.
        call(api().getMonthDepositInfo(token()),
                r -> { if (r.getStatus() == 1 && r.getData() != null) applyView.getCarOrderDepositDetail(r.getData(), false); else applyView.onError(); }, e -> applyView.onError());
    }

    public void queryFeeDetail(int days, int hours, int modelId, String startTime, String endTime) {
        call(api().queryRentFeeDetail(days, hours, modelId, startTime, endTime, token()),
                r -> { if (r.getStatus() == 1) applyView.getFeeDetail(r.getData()); else applyView.onError(); }, e -> applyView.onError());
    }

    public void queryFeeDetail(int monthNum, int modelId) {
        call(api().queryMonthRentFeeDetail(monthNum, modelId, token()),
                r -> { if (r.getStatus() == 1) applyView.getFeeDetail(r.getData()); else applyView.onError(); }, e -> applyView.onError());
    }

    public void loadRenewalFee(int monthNum, int modelId) { queryFeeDetail(monthNum, modelId); }

    /** A month-rent order carries monthNum; a day-rent one days and hours. */
    public void createOrder(Map<String, Object> params) {
        // The monthNum key picks the endpoint: a map with monthNum 3 goes to createMonthRentOrder,
        // while one with only days and hours goes to createRentOrder.
        call(params.containsKey("monthNum") ? api().createMonthRentOrder(params) : api().createRentOrder(params),
                r -> { if (r.getStatus() == 1) applyView.createOrderSuccess(r.getData()); else applyView.onError(); }, e -> applyView.onError());
    }

    public void queryUserAuth(String mobile) {
        // The mobile goes in a JSON body, to which json adds the token.
        call(api().queryUserAuthResult(json(map("mobile", mobile))),
                r -> { if (r.getStatus() == 1) applyView.queryUserAuthResult(r.getData()); else applyView.queryUserAuthFailed(r.getValidMsg()); },
                e -> applyView.queryUserAuthFailed(e));
    }

    public void queryCoupon(CouponParameterBean bean) {
        call(api().queryCoupon(token(), json(bean)), r -> {
            // The second argument tells the view which case it is: "fail" for a bad status or a
            // transport error, "empty" for status 1 with no data.
            if (r.getStatus() != 1) applyView.queryCouponFailed(r.getValidMsg(), "fail");
            else if (r.getData() == null) applyView.queryCouponFailed(r.getValidMsg(), "empty");
            else applyView.queryCouponSuccessed(r.getData());
        }, e -> applyView.queryCouponFailed(e, "fail"));
    }

    public void dailyRentApplyInit(DailyRentApplyInitBean bean) {
        call(api().dailyRentApplyInit(json(bean)),
                r -> { if (r.getStatus() == 1) applyView.dailyRentApplyInitSuccessed(r.getData()); else applyView.dailyRentApplyInitFailed(r.getValidMsg()); },
                e -> applyView.dailyRentApplyInitFailed(e));
    }

    public void initDailyRentApply(DailyRentApplyInitBean bean) { dailyRentApplyInit(bean); }

    public void dailyRentApply(DailyRentApplyInitResultBean bean) {
        call(api().dailyRentApply(json(bean)),
                r -> {
                    // Returns early so a failed apply does not also report an order.
                    if (r.getStatus() != 1) {
                        applyView.dailyRentApplyFailed(r.getValidMsg());
                        return;
                    }
                    // the apply is the order: its number opens the confirm screens' finish screen
                    applyView.dailyRentApplySuccessed();
                    // String.valueOf turns the data into text, so a number such as 1024 arrives as
                    // "1024", and a null data as "null".
                    applyView.createOrderSuccess(String.valueOf(r.getData()));
                },
                e -> applyView.dailyRentApplyFailed(e));
    }

    public void submitDailyRentApply(DailyRentApplyInitResultBean bean) { dailyRentApply(bean); }

    // order screens
    public void queryOrderDetail(String orderNo) {
        // The token is put in the map here, and json then leaves it as it is.
        call(api().getDayRentOrderDetailV2(json(map("refNo", orderNo, "token", token()))),
                r -> { if (r.getStatus() == 1) renewalView.getCarOrderDetail(r.getData()); else renewalView.getCarOrderDetailFailed(r.getValidMsg()); },
                e -> renewalView.getCarOrderDetailFailed(e));
    }

    public void requestOrderDetail(String orderNo) { queryOrderDetail(orderNo); }

    public void loadOrderDetail(String orderNo) { queryOrderDetail(orderNo); }

    public void queryOrderCarMessage(int days, int hours, String modelId, String storeId, String startTime, String endTime) {
        // The ids come as strings and are parsed while the request is built, so a non-numeric id
        // throws NumberFormatException here, before any request, and never reaches the error
        // callback.
        call(api().queryRentCarDetail1(days, hours, Integer.parseInt(modelId), Integer.parseInt(storeId), startTime, endTime),
                r -> { if (r.getStatus() == 1) renewalView.getOrderDetailCarMsgSuccessed(r.getData()); else renewalView.getOrderDetailCarMsgFailed(r.getValidMsg()); },
                e -> renewalView.getOrderDetailCarMsgFailed(e));
    }

    public void requestOrderCarMsg(int days, int hours, String modelId, String storeId, String startTime, String endTime) {
        queryOrderCarMessage(days, hours, modelId, storeId, startTime, endTime);
    }

    /** The Alipay deposit freeze of one unpaid item; the answer is the order string the Alipay client takes. */
    public void requestAliDeposit(String amount, String refNo, String orderId) {
        // Status 1 with null data counts as a failure, since the view needs the order string.
        call(api().aliDepositeFree(json(map("refNo", refNo, "orderId", orderId, "amount", amount))),
                r -> { if (r.getStatus() == 1 && r.getData() != null) renewalView.getAliDepositSuccess(r.getData()); else renewalView.getAliDepositFail(); },
                e -> renewalView.getAliDepositFail());
    }

    public void uploadPayResult(PayResultMessageBean bean) {
        // Both the answer and the error are dropped, so the screen gets no callback for this
        // upload.
        call(api().saveReturnCodeMassage(json(bean)), r -> { }, e -> { });
    }

    // deposit pay (GoToPayActivity)
    public void depositeFreeByAli(String refNo, String orderId, String amount) {
        // Same endpoint as requestAliDeposit, but it answers the deposit view and hands orderId
        // back with the order string.
        call(api().aliDepositeFree(json(map("refNo", refNo, "orderId", orderId, "amount", amount))),
                r -> { if (r.getStatus() == 1 && r.getData() != null) depositView.depositeFreeByAliSuccessed(r.getData(), orderId); else depositView.depositeFreeByAliFailed(r.getValidMsg()); },
                e -> depositView.depositeFreeByAliFailed(e));
    }

    public void updateDepositePayWay(String applyNo, String code) {
        call(api().updateDepositePayType(json(map("applyNo", applyNo, "code", code))),
                r -> { if (r.getStatus() == 1) depositView.updateDepositePayWaySuccessed(); else depositView.updateDepositePayWayFailed(r.getValidMsg()); },
                e -> depositView.updateDepositePayWayFailed(e));
    }

    // day-rent time limits (DayOrderRenewalActivity)
    public void queryRentLimitTime(boolean gotoSelectDate) {
        // gotoSelectDate goes back to the view unchanged along with the limits.
        call(api().getRentLimitTime(),
                r -> { if (r.getStatus() == 1) timeView.getRentLimitTime(r.getData(), gotoSelectDate); else timeView.getRentLimitTimeFailed(r.getValidMsg()); },
                e -> timeView.getRentLimitTimeFailed(e));
    }

    /** The day-rent stores of a city (RentCarFragment's store choice); null when they could not be had. */
    public void queryRentCitys(String city, boolean onlyOpen) {
        // A null city is sent as an empty string; a bad status and a transport error both give the
        // view null, with onlyOpen passed back.
        call(api().queryRentCitys(city == null ? "" : city),
                r -> timeView.getCitys(r.getStatus() == 1 ? r.getData() : null, onlyOpen), e -> timeView.getCitys(null, onlyOpen));
    }

    /** The day-rent city of that name, with its opening hours. */
    public void queryDayRentTime(String city, boolean gotoSelectDate) {
        call(api().queryRentTime(city), r -> {
            // Only the first city of the answer is used. An empty or missing list counts as
            // failure and reports getMsg rather than getValidMsg.
            if (r.getStatus() == 1 && r.getData() != null && !r.getData().isEmpty()) timeView.getDayRentTime(r.getData().get(0), gotoSelectDate);
            else timeView.getDayRentTimeFailed(r.getMsg());
        }, e -> timeView.getDayRentTimeFailed(e));
    }

    // the car-rental order tab (RentOrderFragment): one page of the user's day (0) or month (1) orders
    public void queryRentOrders(int isMonthly, int pageIndex) {
        // The body is built directly as a JsonObject rather than through json, so the token is
        // added here by hand.
        JsonObject body = new JsonObject();
        body.addProperty("token", token());
        body.addProperty("isMonthly", isMonthly);
        body.addProperty("pageIndex", pageIndex);
        body.addProperty("pageSize", PAGE_SIZE);
        call(api().getRentOrderListV2(body), r -> {
            // isMonthly and pageIndex are passed back so the view can tell which tab and page the
            // rows belong to.
            if (r.getStatus() == 1 && r.getData() != null) orderListView.getRentOrders(isMonthly, pageIndex, r.getData().getList(), r.getData().getTotalCount());
            else orderListView.getRentOrdersFailed(isMonthly, r.getValidMsg());
        }, e -> orderListView.getRentOrdersFailed(isMonthly, e));
    }

    @Override
    public void detachView() {
        super.detachView();
        // payQuery exists only for the pay constructors, hence the null check.
        if (payQuery != null) payQuery.detachView();
    }
}
