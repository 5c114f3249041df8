/*
 * Fetches the current user's bound bank cards and reports them to a BankListListener on the main
 * thread. loadBankList builds the request from the session's customer id and token and runs the
 * call on the io scheduler. The parsed list response decides which callback fires. A body that
 * carries data counts as success even when its success flag is false, so only a dataless body or a
 * transport error reaches the failure callback.
 */
package app.account;

import android.content.Context;

import com.sytetec.llp.net.netOld.bean.BaseResponseListBean;
import com.sytetec.llp.net.netOld.bean.BindCardListBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;

import java.util.HashMap;
import java.util.Map;

import app.callback.BankListListener;
import app.net.OldRetrofitClient;
import app.util.UserSession;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BankCardListLoader extends BasePresenter {

    /**
     * Receives both the success and failure callbacks; it is set once in the constructor and never
     * replaced.
     */
    private BankListListener view;
    private Context context;

    public BankCardListLoader(Context context, BankListListener view) {
        this.view = view;
        this.context = context;
    }

    /**
     * Reads UserSession.getUserInfo() on every call, so it assumes login has already saved user
     * info with a customer id and token.
     */
    public void loadBankList() {
        Map<String, String> paramMap = new HashMap<>();
        PersonCenterInfo info = UserSession.getInstance().getUserInfo();
        paramMap.put("custId", info.U_Cst_ID);
        paramMap.put("token", info.U_Token);

        OldRetrofitClient.getInstance().getService().queryBindCardList(paramMap).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponseListBean<BindCardListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponseListBean<BindCardListBean> baseResponseListBean) {
                if (baseResponseListBean.isSuccess()) {
                    view.getBankListSuccess(baseResponseListBean.getData());
                } else {
                    // A failed response that still carries a list goes to the same success
                    // callback as a real success, so the view cannot tell the two apart.
                    if (baseResponseListBean.getData() != null) {
                        view.getBankListSuccess(baseResponseListBean.getData());
                    } else {
                        // With no data, getMessage is reported when com.blankj.utilcode.util.ObjectUtils.isNotEmpty
                        // accepts it; otherwise getMsg is used.
                        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(baseResponseListBean.getMessage())) {
                            view.getBankListFail(baseResponseListBean.getMessage());
                        } else {
                            view.getBankListFail(baseResponseListBean.getMsg());
                        }
                    }
                }
            }

            // Transport and parse errors pass the throwable's localized message, which may be null
            // for some exceptions.
            @Override
            public void onError(Throwable e) {
                //获取失败
                view.getBankListFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
