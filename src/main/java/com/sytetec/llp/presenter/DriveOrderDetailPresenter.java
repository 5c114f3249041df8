/*
 * Serves the driving-school screens: each constructor stores the one view the screen passes, and
 * every method sends one RetrofitService request through call and answers only that view. call
 * applies the shared scheduler transformer, registers the subscription with the base presenter and
 * skips both outcomes once detached. Its failure path runs a Runnable, so the error's message is
 * dropped. Status 1 is success; for the list loads, a refusal and an error both arrive as a null
 * list with total 0 instead of an error callback.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.RetrofitService;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.DriveOrderListView;
import com.sytetec.llp.view.callbacks.DrivingLearnView;
import com.sytetec.llp.view.callbacks.DrivingSchoolDetailView;
import com.sytetec.llp.view.callbacks.DrivingSchoolView;
import com.sytetec.llp.view.callbacks.ShareView;
import com.sytetec.llp.view.contract.DriveOrderDetailView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * The old driving-school screens' presenter (view.drivingschool): the cities, schools and recommendation of the
 * learning tab, the order list, school detail, appointment, the user and the sign-up certification, the order
 * detail and the share configuration, on the api/driver endpoints; each screen
 * hands in the view it is.
 */
public class DriveOrderDetailPresenter extends BasePresenter {
    /**
     * Only the field matching the constructor used is set; a method answering another view would
     * find its field null.
     */
    private DriveOrderDetailView orderView;
    private DrivingSchoolView confirmView;
    private DrivingSchoolDetailView detailView;
    private ShareView shareView;
    private DrivingLearnView learnView;
    private DriveOrderListView orderListView;

    public DriveOrderDetailPresenter(Context context, DriveOrderDetailView view) { orderView = view; }

    public DriveOrderDetailPresenter(Context context, DrivingSchoolView view) { confirmView = view; }

    public DriveOrderDetailPresenter(Context context, DrivingSchoolDetailView view) { detailView = view; }

    public DriveOrderDetailPresenter(Context context, ShareView view) { shareView = view; }

    public DriveOrderDetailPresenter(Context context, DrivingLearnView view) { learnView = view; }

    public DriveOrderDetailPresenter(Context context, DriveOrderListView view) { orderListView = view; }

    private static RetrofitService api() { return ApiManager.getInstence().getDataService(); }

    /**
     * Like the rent presenter's call, but fail takes no argument, so failures cannot show the
     * transport error's text.
     */
    private <R> void call(Observable<R> request, Consumer<R> answer, Runnable fail) {
        request.compose(RxSchedulers.schedulersTransformer()).subscribe(r -> {
            if (!detached) answer.accept(r);
        }, e -> {
            if (!detached) fail.run();
        }, () -> {
        }, this::addDisposable);
    }

    public void getOrderDetail(String orderId) {
        // A refusal and a transport error both end in onError, so the screen cannot tell them
        // apart.
        call(api().getOrderDetail(orderId), r -> { if (r.getStatus() == 1) orderView.getOrderDetail(r.getData()); else orderView.onError(); }, () -> orderView.onError());
    }

    public void getSchoolDetail(int driverId) {
        call(api().queryDriverDetails(driverId), r -> { if (r.getStatus() == 1) detailView.getSchoolDetail(r.getData()); else detailView.onError(); }, () -> detailView.onError());
    }

    public void loadSchoolDetail(int driverId) {
        // The same endpoint as getSchoolDetail, but it answers the confirm view of the sign-up
        // screen.
        call(api().queryDriverDetails(driverId), r -> { if (r.getStatus() == 1) confirmView.getSchoolDetail(r.getData()); else confirmView.onError(); }, () -> confirmView.onError());
    }

    /** The appointment the inquire popup collects (its two fields, name and phone). */
    public void inquireSchool(String name, String mobile) {
        // Success passes the server's validMsg to the detail view; nothing else from the answer is
        // used.
        call(api().inquireSchool(name, mobile), r -> { if (r.getStatus() == 1) detailView.inquireSchoolSuccess(r.getValidMsg()); else detailView.onError(); }, () -> detailView.onError());
    }

    /** The signed-in user's driving-school record (the endpoint reads the session token). */
    public void loadUserInfo(String userId) {
        // The record is looked up by the session token alone; a refusal or error calls the confirm
        // view's onError.
        call(api().getUserInfo(UserManager.getInstance().getToken()), r -> { if (r.getStatus() == 1) confirmView.getUserInfo(r.getData()); else confirmView.onError(); }, () -> confirmView.onError());
    }

    public void submitOrder(String name, String phone, String idCardNo) {
        // Name, phone and id card number go with the session token; success carries no data, only
        // certifyUserSuccess.
        call(api().factorCertification(UserManager.getInstance().getToken(), name, phone, idCardNo),
                r -> { if (r.getStatus() == 1) confirmView.certifyUserSuccess(); else confirmView.onError(); }, () -> confirmView.onError());
    }

    public void loadCities(boolean choose) {
        // An empty or missing city list calls noCities rather than onError; only a transport error
        // shows the fixed failure text, and choose is passed back with the list.
        call(api().queryDriveCitys(""), r -> { if (r.getStatus() == 1 && r.getData() != null && !r.getData().isEmpty()) learnView.getCities(r.getData(), choose); else learnView.noCities(); },
                () -> learnView.onError("城市获取失败"));
    }

    public void loadSchools(int cityId, int pageIndex, int pageSize) {
        // A refusal yields a null list, but the total still comes from data when data is present;
        // with no data the total is 0. cityId and pageIndex are passed back so the screen can
        // place the page.
        call(api().queryDriveSchoolList(cityId, pageIndex, pageSize),
                r -> learnView.getSchools(cityId, pageIndex, r.getStatus() == 1 && r.getData() != null ? r.getData().getList() : null, r.getData() == null ? 0 : r.getData().getTotalCount()),
                () -> learnView.getSchools(cityId, pageIndex, null, 0));
    }

    public void recommendSchool(String city, String name, String phone) {
        // Any answer, accepted or refused, goes to recommendSchoolBack as a status-is-1 flag plus
        // the server's message; only a transport error shows the fixed text through onError.
        call(api().recommendSchool(city, name, phone), r -> learnView.recommendSchoolBack(r.getStatus() == 1, r.getValidMsg()), () -> learnView.onError("提交失败，请稍后再试"));
    }

    public void loadOrders(int pageIndex, int pageSize) {
        // The same list rule as loadSchools, with the session token sent so the server returns
        // this user's orders.
        call(api().getDriveOrderList(UserManager.getInstance().getToken(), pageIndex, pageSize),
                r -> orderListView.getOrders(pageIndex, r.getStatus() == 1 && r.getData() != null ? r.getData().getList() : null, r.getData() == null ? 0 : r.getData().getTotalCount()),
                () -> orderListView.getOrders(pageIndex, null, 0));
    }

    public void getShareInfo(boolean isLocal) {
        // isLocal is passed back on both paths so the screen knows which share action asked.
        call(api().getShareInfo(), r -> { if (r.getStatus() == 1) shareView.getShareInfo(r.getData(), isLocal); else shareView.onError(isLocal); }, () -> shareView.onError(isLocal));
    }
}
