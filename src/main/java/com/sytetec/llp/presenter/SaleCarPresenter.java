package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.utils.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.contract.SaleCarInfoView;
import com.sytetec.llp.view.contract.SaleCarScheduleView;

import java.util.Map;

/**
 * Selling a car (api/beatCarByDay): the sign-up form (SaleCarInfoActivity) reads stores and a past sign-up and
 * submits one; the schedule (SaleCarScheduleActivity) lists the user's sign-ups.
 */
public class SaleCarPresenter extends BasePresenter {
    private SaleCarInfoView infoView;
    private SaleCarScheduleView scheduleView;

    public SaleCarPresenter(Context context, SaleCarInfoView view) {
        this.infoView = view;
    }

    public SaleCarPresenter(Context context, SaleCarScheduleView view) {
        this.scheduleView = view;
    }

    /** isNull: the stores are only cached (no picker opens when they arrive). */
    public void requestStores(boolean isNull) {
        ApiManager.getInstence().getDataService().querySaleCarStore()
                .compose(RxSchedulers.ioToMain())
                .subscribe(bean -> {
                    if (!detached) infoView.getStores(bean.getData(), isNull);
                }, e -> {
                    if (!detached) infoView.getError();
                }, () -> {
                }, this::addDisposable);
    }

    public void requestSaleCarInfo(String licenseNumber, String mobile) {
        ApiManager.getInstence().getDataService().querySaleCarInfo(licenseNumber, mobile)
                .compose(RxSchedulers.ioToMain())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1 && bean.getData() != null) infoView.getSaleCarInfo(bean.getData());
                    else infoView.getSaleCarError(bean.getValidMsg());
                }, e -> {
                    if (!detached) infoView.getSaleCarError(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    public void submitSaleCarInfo(Map<String, String> params) {
        ApiManager.getInstence().getDataService().saleCarSignUp(params)
                .compose(RxSchedulers.ioToMain())
                .subscribe(bean -> {
                    if (!detached) infoView.signUpResult(bean.getStatus() == 1, bean.getValidMsg());
                }, e -> {
                    if (!detached) infoView.signUpResult(false, e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    public void requestSignUpList() {
        ApiManager.getInstence().getDataService().querySaleCarList(UserManager.getInstance().getMobile(), UserManager.getInstance().getToken())
                .compose(RxSchedulers.ioToMain())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1) scheduleView.getList(bean.getData());
                    else scheduleView.getError(bean.getMsg());
                }, e -> {
                    if (!detached) scheduleView.getError(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
