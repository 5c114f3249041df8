/*
 * Asks the server for the result of a payment order and passes it to a PayQueryListener.
 * queryPayResult wraps the order id in a one-field JSON object and posts it as an application/json
 * body. It then maps the typed response: status 1 with data gives payQuerySuccessed, and anything
 * else gives payQueryFailed with the server's or the error's message.
 */
package app.account;

import android.content.Context;

import com.sytetec.llp.net.netOld.bean.BaseResponseBean;
import com.sytetec.llp.net.netOld.bean.QueryPayResultBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.callback.PayQueryListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 查询支付结果
 */
public class PayQueryPresenter extends BasePresenter {
    private Context context;
    private PayQueryListener view;

    public PayQueryPresenter(Context context, PayQueryListener listener) {
        this.context=context;
        view =listener;
    }
    public void queryPayResult(String orderId){
        Map<String,String> params=new HashMap<>();
        params.put("orderId",orderId);
        // For example, orderId "A1" becomes the body {"orderId":"A1"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                (new JSONObject(params)).toString());
        OldRetrofitClient.getInstance().getService().queryPayResult(body)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponseBean<QueryPayResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(BaseResponseBean<QueryPayResultBean> responseBean) {
                        if (responseBean.getStatus()==1){
                            // Status 1 alone is not enough: a success status with no data is
                            // reported as a failure carrying the server's msg.
                            if (responseBean.getData()!=null){
                                view.payQuerySuccessed(responseBean.getData());
                            }
                            else{
                                view.payQueryFailed(responseBean.getMsg());
                            }
                        }
                        else{
                            view.payQueryFailed(responseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures also use payQueryFailed, passing the exception
                        // message instead of a server msg, so the callback alone does not tell the
                        // view which kind of failure it was.
                        view.payQueryFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
