package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.BaseResponseListBean;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.CarInquiryView;
import com.sytetec.llp.view.callbacks.CarMonthPayView;
import com.sytetec.llp.view.callbacks.OrderInquiryView;
import com.sytetec.llp.view.callbacks.OrderMonthPayView;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import presenter.MonthPayPresenter;

/**
 * The old personal centre's bill requests, on the old presenter base, for the screen that made it (each answer goes to
 * that screen's view). The bills, rights, applications, contracts and repayment plans go through
 * presenter.MonthPayPresenter; the user's cars and order numbers and their repayments (api/rgMaintenance) are asked
 * here: status 1 hands on the list, anything else (400: the login has expired) and failures end with onErrorEnd.
 */
public class BillPresenter extends BasePresenter {
    private final Context context;
    private final Object view;
    private final MonthPayPresenter bills;

    public BillPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
        bills = new MonthPayPresenter(context, view);
    }

    public void requestApplyList(int page) {
        bills.queryApplyList(page);
    }

    public void requestFirstPay(String applyNo) {
        bills.queryFirstPay(applyNo);
    }

    public void requestBillDetail(String period) {
        bills.queryBillDetail(period);
    }

    public void requestBillHistory(String year) {
        bills.queryBillHistory(year);
    }

    public void requestContractList(int page) {
        bills.loadContracts(page);
    }

    public void loadRepaymentPlan(String contractNo, boolean toPay) {
        bills.requestRepaymentPlan(contractNo, toPay);
    }

    public void loadMyRights() {
        bills.queryMyRights();
    }

    public void loadRightsList(String month, int page) {
        bills.queryRights(month, page);
    }

    public void getCarList() {
        CarInquiryView v = (CarInquiryView) view;
        list(ApiManager.getInstence().getDataService().getCarList(token()), v::getCarList, v::onErrorEnd);
    }

    public void getCarRepaymentList(String carNo) {
        CarMonthPayView v = (CarMonthPayView) view;
        list(ApiManager.getInstence().getDataService().getCarPayRepayment(carNo, token()), v::getCarRepaymentList, v::onErrorEnd);
    }

    public void loadOrders() {
        OrderInquiryView v = (OrderInquiryView) view;
        list(ApiManager.getInstence().getDataService().getOrderList(token()), v::getOrderList, v::onErrorEnd);
    }

    public void loadRepayments(String refNo) {
        OrderMonthPayView v = (OrderMonthPayView) view;
        list(ApiManager.getInstence().getDataService().getOrderPayRepayment(refNo, token()), v::getOrderRepaymentList, v::onErrorEnd);
    }

    private static String token() {
        return UserManager.getInstance().getToken();
    }

    private <T> void list(Observable<BaseResponseListBean<T>> call, Consumer<List<T>> ok, Runnable fail) {
        call.compose(RxSchedulers.ioToMain())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1) {
                        ok.accept(bean.getData());
                    } else {
                        if (bean.getCode() == 400) LoginUtils.gotoLogin(context);
                        fail.run();
                    }
                }, e -> {
                    if (!detached) fail.run();
                }, () -> {
                }, this::addDisposable);
    }

    @Override
    public void detachView() {
        super.detachView();
        bills.detachView();
    }
}
