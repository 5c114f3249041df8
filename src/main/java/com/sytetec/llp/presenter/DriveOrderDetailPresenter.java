package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.RetrofitService;
import com.sytetec.llp.utils.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.DrivingSchoolDetailView;
import com.sytetec.llp.view.callbacks.DrivingSchoolView;
import com.sytetec.llp.view.callbacks.ShareView;
import com.sytetec.llp.view.contract.DriveOrderDetailView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * The old driving-school screens' presenter (view.drivingschool): school detail, appointment, the user and the
 * sign-up certification, the order detail and the share configuration, on the api/driver endpoints; each screen
 * hands in the view it is.
 */
public class DriveOrderDetailPresenter extends BasePresenter {
    private DriveOrderDetailView orderView;
    private DrivingSchoolView confirmView;
    private DrivingSchoolDetailView detailView;
    private ShareView shareView;

    public DriveOrderDetailPresenter(Context context, DriveOrderDetailView view) { orderView = view; }

    public DriveOrderDetailPresenter(Context context, DrivingSchoolView view) { confirmView = view; }

    public DriveOrderDetailPresenter(Context context, DrivingSchoolDetailView view) { detailView = view; }

    public DriveOrderDetailPresenter(Context context, ShareView view) { shareView = view; }

    private static RetrofitService api() { return ApiManager.getInstence().getDataService(); }

    private <R> void call(Observable<R> request, Consumer<R> answer, Runnable fail) {
        request.compose(RxSchedulers.ioToMain()).subscribe(r -> {
            if (!detached) answer.accept(r);
        }, e -> {
            if (!detached) fail.run();
        }, () -> {
        }, this::addDisposable);
    }

    public void getOrderDetail(String orderId) {
        call(api().getOrderDetail(orderId), r -> { if (r.getStatus() == 1) orderView.getOrderDetail(r.getData()); else orderView.onError(); }, () -> orderView.onError());
    }

    public void getSchoolDetail(int driverId) {
        call(api().queryDriverDetails(driverId), r -> { if (r.getStatus() == 1) detailView.getSchoolDetail(r.getData()); else detailView.onError(); }, () -> detailView.onError());
    }

    public void loadSchoolDetail(int driverId) {
        call(api().queryDriverDetails(driverId), r -> { if (r.getStatus() == 1) confirmView.getSchoolDetail(r.getData()); else confirmView.onError(); }, () -> confirmView.onError());
    }

    /** The appointment the inquire popup collects (its two fields, name and phone). */
    public void inquireSchool(String name, String mobile) {
        call(api().inquireSchool(name, mobile), r -> { if (r.getStatus() == 1) detailView.inquireSchoolSuccess(r.getValidMsg()); else detailView.onError(); }, () -> detailView.onError());
    }

    /** The signed-in user's driving-school record (the endpoint reads the session token). */
    public void loadUserInfo(String userId) {
        call(api().getUserInfo(UserManager.getInstance().getToken()), r -> { if (r.getStatus() == 1) confirmView.getUserInfo(r.getData()); else confirmView.onError(); }, () -> confirmView.onError());
    }

    public void submitOrder(String name, String phone, String idCardNo) {
        call(api().factorCertification(UserManager.getInstance().getToken(), name, phone, idCardNo),
                r -> { if (r.getStatus() == 1) confirmView.certifyUserSuccess(); else confirmView.onError(); }, () -> confirmView.onError());
    }

    public void getShareInfo(boolean isLocal) {
        call(api().getShareInfo(), r -> { if (r.getStatus() == 1) shareView.getShareInfo(r.getData(), isLocal); else shareView.onError(isLocal); }, () -> shareView.onError(isLocal));
    }
}
