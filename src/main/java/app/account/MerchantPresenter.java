/*
 * Three merchant requests report to a MerchantTypeListener. One sends an SMS verification code
 * with an RSA-encrypted payload, one loads the merchant type list, and one saves a merchant
 * record. Each uses the shared RxSchedulers transformer and registers its disposable with
 * BasePresenter. Status 1 is the only success; otherwise the server message or throwable message
 * goes to the matching failure callback.
 */
package app.account;

import com.sytetec.llp.net.netOld.bean.BaseResponseBean;
import com.sytetec.llp.net.netOld.bean.BaseResponseListBean;
import com.sytetec.llp.net.netOld.bean.MerchantMsgParam;
import com.sytetec.llp.net.netOld.bean.MerchantTypeBean;

import app.callback.MerchantTypeListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.AppUtils;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MerchantPresenter extends BasePresenter {

    private MerchantTypeListener view;

    public MerchantPresenter(MerchantTypeListener view) {
        this.view = view;
    }

    public void sendVerifyCode(String mobile, String type, boolean showMessage) {
        // A fresh key from AppUtils.randomString(6) is joined to the mobile; for example, mobile
        // 12345 and key ab12cd give 12345-ab12cd. That string and the key alone both pass through
        // AppUtils.encryptRsa before sending.
        String key = AppUtils.randomString(6);
        // A new key is drawn on every call, so two sends for the same mobile number carry
        // different plaintext before encryption.
        String data = mobile + "-" + key;
        // type goes to the server unchanged and is not encrypted.
        OldRetrofitClient.getInstance().getService().sendSmsByRsa(AppUtils.encryptRsa(data), type, AppUtils.encryptRsa(key))
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponseBean<String> stringBaseResponseBean) {
                        // Only status 1 counts as a sent code; the server message goes to the
                        // failure callback otherwise.
                        if ( stringBaseResponseBean.getStatus() == 1){
                            view.getVerifyCodeSuccess();
                        }else {
                            view.getVerifyCodeFailed(stringBaseResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getVerifyCodeFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadMerchantTypes() {
        OldRetrofitClient.getInstance().getService().getMerchantTypeList()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponseListBean<MerchantTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponseListBean<MerchantTypeBean> merchantTypeBean) {
                        // The view only gets a list with at least one entry. A null list reports
                        // "system error!", an empty list reports "NO data!", and a status other
                        // than 1 reports the server message.
                        if ( merchantTypeBean.getStatus() == 1){
                            if ( merchantTypeBean.getData() != null) {
                                if ( merchantTypeBean.getData().size() > 0){
                                    view.getMerchantTypeDataSuccessed(merchantTypeBean.getData());
                                }else {
                                    view.getMerchantTypeDataFailed("NO data!");
                                }
                            }else {
                                view.getMerchantTypeDataFailed("system error!");
                            }
                        }else {
                            view.getMerchantTypeDataFailed(merchantTypeBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors reuse the same failure callback, with the throwable's
                        // message, which may be null.
                        view.getMerchantTypeDataFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void saveMerchant(MerchantMsgParam merchantMsgParam) {
        // Eight fields are unpacked from the parameter object in the order addMerchant takes them;
        // their values are not checked here.
        OldRetrofitClient.getInstance().getService().addMerchant(merchantMsgParam.getCode(), merchantMsgParam.getDetailedAddress(),
                merchantMsgParam.getMerchantMobile(), merchantMsgParam.getMerchantName(), merchantMsgParam.getMerchantType(),
                merchantMsgParam.getQrCode(), merchantMsgParam.getRegion(), merchantMsgParam.getSaleMobile())
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponseBean<String> tBaseResponseBean) {
                        // Status 1 is the only success; any other status passes getMsg to
                        // saveFailed.
                        if (tBaseResponseBean.getStatus() == 1){
                            view.saveSuccessed();
                        }else {
                            view.saveFailed(tBaseResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.saveFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
