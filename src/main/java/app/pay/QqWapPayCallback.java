/*
 * Network callback for a payment request. onStart shows a loading indicator, and onError and
 * onSuccess hide it. An error with a message is toasted and reported to PayResultNotifier as code
 * 9 with status -1. A non-null result is reported as code 9 with status 0, and its trade number is
 * copied into the request. QQWapPayWebView is then opened with the result's id, the request's
 * token id and the trade number.
 */
package app.pay;

import android.text.TextUtils;
import android.util.Log;

import com.switfpass.pay.activity.QQWapPayWebView;

import callback.PayResultNotifier;
import model.OrderRequest;
import model.OrderResult;
import net.LoginView;

final class QqWapPayCallback extends LoginView
{
    private final OrderRequest request;
    PayController owner;

    QqWapPayCallback(PayController owner, OrderRequest request)
    {
        super();
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onError(Object params)
    {
        super.onError(params);
        owner.dismissLoading();
        if (params != null) {
            try
            {
                owner.activity.runOnUiThread(new QqToastRunnable(this, params));
                // Exceptions from posting the toast or notifying are only logged here, not
                // propagated to the caller.
                PayResultNotifier.notifyResult(9, -1, params.toString());
                return;
            }
            catch (Exception e)
            {
                Log.e("PayDialogInfo", "" + e);
                return;
            }
        }
    }

    @Override
    public final void onFinish()
    {
        super.onFinish();
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        PayController payController = owner;
        payController.showLoading(payController.activity, true, "请稍候，正在请求支付宝支付..");
    }

    @Override
    public final void onSuccess(Object params)
    {
        OrderResult result = (OrderResult)params;
        owner.dismissLoading();
        if (result != null)
        {
            PayResultNotifier.notifyResult(9, 0, "success");
            // Keeps the request's existing trade number when the result's is null or empty.
            if (!TextUtils.isEmpty(result.getOutTradeNo())) {
                request.setOutTradeNo(result.getOutTradeNo());
            }
            QQWapPayWebView.startActivity(owner.activity, result.getUuId(), request.getTokenId(), request.getOutTradeNo());
        }
    }
}
