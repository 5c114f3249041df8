/*
 * The two coupon lists share load, whose forPay flag picks getPayCouponSuccess or
 * getAllCouponSuccess. The use-rules request has its own subscriber. Each subscription's
 * Disposable goes to addDisposable, and answers arriving once detached is set are ignored.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.RetrofitService;
import com.sytetec.llp.net.netOld.bean.CouponBean;
import com.sytetec.llp.net.netOld.bean.BaseResponseListBean;
import app.net.RxSchedulers;
import com.sytetec.llp.view.iview.CouponView;

import io.reactivex.Observable;
import toast.ToastUtils;

/**
 * All the user's coupons (api/card/getCouponByAll), those usable for a payment type (api/card/getCouponByPay) and a
 * coupon's use rules (api/card/queryEquityList). A refusal is toasted; refusals and failures of the lists answer
 * onError.
 */
public class CouponPresenter extends BasePresenter {
    private final CouponView view;

    public CouponPresenter(CouponView view, Context context) {
        this.view = view;
    }

    public void getAllCoupon(String token) {
        load(api().getCoupon(token), false);
    }

    public void getPayCoupon(String token, String payType) {
        load(api().getPayCoupon(token, payType), true);
    }

    public void getCouponUseDetails(String code, String expiredTime, String maxValue) {
        api().getEquityList(code, expiredTime, maxValue)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // Unlike the lists, a refused rules request only toasts and does not call
                    // onError; only a network failure reaches onError.
                    if (bean.getStatus() == 1) view.getCouponUseDetails(bean.getData());
                    else ToastUtils.show(bean.getMsg());
                }, e -> {
                    if (!detached) view.onError();
                }, () -> {
                }, this::addDisposable);
    }

    private void load(Observable<BaseResponseListBean<CouponBean>> call, boolean forPay) {
        call.compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // Any status other than 1 counts as a refusal and is checked before forPay, so
                    // both lists report refusals the same way: a toast, then onError.
                    if (bean.getStatus() != 1) {
                        ToastUtils.show(bean.getMsg());
                        view.onError();
                    } else if (forPay) {
                        view.getPayCouponSuccess(bean.getData());
                    } else {
                        view.getAllCouponSuccess(bean.getData());
                    }
                }, e -> {
                    if (!detached) view.onError();
                }, () -> {
                }, this::addDisposable);
    }

    /**
     * Returns the shared data service, fetched from ApiManager on every call.
     */
    private static RetrofitService api() {
        return ApiManager.getInstence().getDataService();
    }
}
