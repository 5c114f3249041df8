/*
 * Looks up the bank behind a card number and reports it to a CardNameListener. queryBankCard sends
 * the request on the io scheduler and gets the raw body back on the Android main thread. It parses
 * the body as JSON and either calls one of the listener's three callbacks or logs the user out
 * when the server reports code 400. The subscription is handed to BasePresenter through
 * addSubscription.
 */
package app.account;

import android.content.Context;

import org.json.JSONObject;

import app.callback.CardNameListener;
import app.net.OldRetrofitClient;
import app.util.LoginUtils;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.ResponseBody;
import io.reactivex.schedulers.Schedulers;

public class BankCardQuery extends BasePresenter {
    private Context context;
    private CardNameListener view;

    public BankCardQuery(Context context, CardNameListener listener) {
        this.context=context;
        view =listener;
    }
    public void queryBankCard(String bandCardNo){
        OldRetrofitClient.getInstance().getService().queryBankByCardNo(bandCardNo)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the disposable to BasePresenter's addSubscription, the same
                        // registration every presenter in this package performs in onSubscribe.
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(ResponseBody v) {
                        try {
                            // bytes() reads the whole body and decodes it with the platform
                            // default charset; any read or JSON parse failure falls to the catch
                            // below, which reports queryCardNameError.
                            String result=new String(v.bytes());
                            JSONObject jsonObject=new JSONObject(result);
                            // optInt yields 0 when code is absent, so only an explicit 400 reaches
                            // the logout branch.
                            int code=jsonObject.optInt("code");
                            if (jsonObject.optBoolean("validated")){
                                String cardName=jsonObject.optString("bank");
                                // optString never returns null, so the equals call below cannot
                                // throw; a missing cardType is simply reported as not "DC".
                                String cardType=jsonObject.optString("cardType");
                                //DC 是储蓄卡
                                view.queryCardNameSuccess(cardName,cardType.equals("DC"));
                            }
                            else{
                                if (code==400){
                                    LoginUtils.logoutOnExpired(context);
                                }else{
                                    view.queryCardNameFail();
                                }
                            }
                        }catch (Exception e){
                            view.queryCardNameError(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP failures arrive here rather than in onNext, and they
                        // use the same error callback as parse failures.
                        view.queryCardNameError(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
