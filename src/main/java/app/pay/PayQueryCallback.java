/*
 * Network callback for a payment request made by a PayController. onStart shows a loading
 * indicator with a wait message, and both onError and onSuccess hide it. An error with a message
 * is toasted on the UI thread. A non-null result is handed back to the controller through
 * access$2200, together with the original request, but only while the controller's active flag is
 * set.
 */
package app.pay;

import model.OrderRequest;
import model.OrderResult;
import net.LoginView;

final class PayQueryCallback extends LoginView
{
    private final OrderRequest request;
    PayController payQueryCallbackOwner;

    PayQueryCallback(PayController payQueryCallbackOwner, OrderRequest request)
    {
        super();
        this.payQueryCallbackOwner = payQueryCallbackOwner;
        this.request = request;
    }

    @Override
    public final void onError(Object params)
    {
        super.onError(params);
        payQueryCallbackOwner.dismissLoading();
        if (params != null)
        {
            payQueryCallbackOwner.activity.runOnUiThread(new PayResultToastRunnable(this, params));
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
        PayController payController = payQueryCallbackOwner;
        payController.showLoading(payController.activity, true, "请稍候，正在请求微信支付...");
    }

    @Override
    public final void onSuccess(Object params)
    {
        OrderResult result = (OrderResult)params;
        payQueryCallbackOwner.dismissLoading();
        // A result that arrives after the controller stops being active is dropped, so no further
        // UI is driven from it.
        if ((result != null) && (payQueryCallbackOwner.active)) {
            PayController.access$2200(payQueryCallbackOwner, result, request);
        }
    }
}
