/*
 * Both coupon lists share one subscriber, loadCoupons, whose flag picks the success callback,
 * while the rules query has its own. Failures from all three requests end in the single onError
 * callback, except a refused rules query, which only shows a toast. Every subscription is added to
 * the base presenter, so detachView stops late answers.
 */
package app.account;

import android.content.Context;

import com.sytetec.llp.net.netOld.bean.BaseResponseBean;
import com.sytetec.llp.net.netOld.bean.BaseResponseListBean;
import com.sytetec.llp.net.netOld.bean.CouponBean;

import java.util.List;

import app.base.BasePresenter;
import app.callback.CouponListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import toast.ToastUtils;

/**
 * Loads all the user's coupons or those usable for one pay type, and a coupon's use rules; answers CouponListener.
 */
public class CouponPresenter extends BasePresenter {
    private final CouponListener view;
    private final Context context;

    public CouponPresenter(CouponListener view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getAllCoupon(String token) {
        // false routes a successful answer to getAllCouponSuccess.
        loadCoupons(OldRetrofitClient.getInstance().getService().getAllCoupons(token), false);
    }

    public void getPayCoupon(String token, String payType) {
        // true routes a successful answer to getPayCouponSuccess; payType goes to the server
        // unchanged.
        loadCoupons(OldRetrofitClient.getInstance().getService().getCouponByPay(token, payType), true);
    }

    /**
     * Takes a request that is already built, so both lists get identical status handling and
     * differ only in the callback. For example, a pay-type request answered with status 1 calls
     * getPayCouponSuccess with the data list passed on unchecked, empty or not.
     */
    private void loadCoupons(Observable<BaseResponseListBean<CouponBean>> request, boolean forPay) {
        request.compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponseListBean<CouponBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponseListBean<CouponBean> bean) {
                        // A status other than 1 shows the server's message and also calls onError.
                        if (bean.getStatus() != 1) {
                            ToastUtils.show(bean.getMsg());
                            view.onError();
                        } else if (forPay) {
                            view.getPayCouponSuccess(bean.getData());
                        } else {
                            view.getAllCouponSuccess(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void queryCouponUseDetails(String code, String expiredTime, String maxValue) {
        OldRetrofitClient.getInstance().getService().queryEquityList(code, expiredTime, maxValue)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponseBean<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponseBean<List<String>> bean) {
                        // Unlike the coupon lists, a refusal here calls no listener method, only
                        // the toast.
                        if (bean.getStatus() == 1) {
                            view.getCouponUseDetails(bean.getData());
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure, though, uses the same onError as the lists, so the
                        // view cannot tell which request failed.
                        view.onError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
