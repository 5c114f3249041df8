/*
 * Forwards every payment call of the old pay screens to one wrapped PayPresenter. That presenter
 * does the requests and answers the listener given to the constructor. Each method here only
 * renames a call and passes its arguments on in the same order. detachView releases the wrapped
 * presenter after the base one, so no answers reach a screen that is gone.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.net.netOld.bean.PayParameterBean;
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean;

import app.account.PayPresenter;
import app.callback.PayListener;
import app.callback.PayOrderListener;

/**
 * The old pay screens' name for app.account.PayPresenter, on the old presenter base their activities register (the
 * screen's detach also releases it): with a PayListener (SelectPayWayActivity) pay ways, pay orders by channel or
 * Lakala type, result report and query; with a PayOrderListener (SelectPayWayNewActivity) the new pay ways, the
 * unified order, result report and order cancel.
 */
public class PayResultPresenter extends BasePresenter {
    /**
     * Built once per instance and shared by every method, so all pending requests and their
     * answers belong to the screen that made this presenter.
     */
    private final PayPresenter presenter;

    public PayResultPresenter(PayListener view, Context context) {
        presenter = new PayPresenter(view, context);
    }

    public PayResultPresenter(PayOrderListener view, Context context) {
        presenter = new PayPresenter(view, context);
    }

    /** Result report only (view.carrental.GoToPayActivity): no listener, the report has no answer to show. */
    public PayResultPresenter(Context context) {
        // The cast selects the PayListener constructor, because a bare null would match both
        // PayPresenter constructors used above and would not compile.
        presenter = new PayPresenter((PayListener) null, context);
    }

    /**
     * getPayWay reaches getPayWayNew, while getPayWays below reaches getPayWay: the two similar
     * names lead to different requests.
     */
    public void getPayWay() { presenter.getPayWayNew(); }

    public void postCustDetail(String custId) { presenter.postCustDetail(custId); }

    public void postUnifiedOrder(PayParameterBean bean) { presenter.postUnifiedOrder(bean); }

    /**
     * postPayResultMessage and uploadPayResult below both reach the same postPayResultMessage
     * call.
     */
    public void postPayResultMessage(PayResultMessageBean bean) { presenter.postPayResultMessage(bean); }

    /**
     * cancelOrder and checkOrderStatus below both send their number through postOrderNo and differ
     * only in name.
     */
    public void cancelOrder(String orderId) { presenter.postOrderNo(orderId); }

    public void getPayWays() { presenter.getPayWay(); }

    /**
     * Each plain pay method has a ByType twin that calls the wrapped presenter's Lkl variant with
     * an extra int type. Where the plain method takes a bank card number, the twin drops it.
     */
    public void payment(String json, String payOrgCode) { presenter.payOrder(json, payOrgCode); }

    public void paymentByType(String json, String payOrgCode, int type) { presenter.payLklOrder(json, payOrgCode, type); }

    /**
     * carPayment and carPaymentByType take the same json and payOrgCode as payment and
     * paymentByType but go to submitOrderPay and submitOrderPayLkl.
     */
    public void carPayment(String json, String payOrgCode) { presenter.submitOrderPay(json, payOrgCode); }

    public void carPaymentByType(String json, String payOrgCode, int type) { presenter.submitOrderPayLkl(json, payOrgCode, type); }

    public void payEarnest(String amount, String payOrgCode, String bankCardNo) { presenter.payEarnest(amount, payOrgCode, bankCardNo); }

    public void payEarnestByType(String amount, String payOrgCode, int type) { presenter.payEarnestLkl(amount, payOrgCode, type); }

    public void payService(String balComptId, String amount, String payOrgCode, String purpose, String category, String term,
                           String remark, String faceValue, String bankCardNo, String paramId, String subject, boolean isFromH5) {
        // All twelve arguments pass in the same order; payServiceByType below keeps that order but
        // drops bankCardNo and appends type.
        presenter.payAccount(balComptId, amount, payOrgCode, purpose, category, term, remark, faceValue, bankCardNo, paramId, subject, isFromH5);
    }

    public void payServiceByType(String balComptId, String amount, String payOrgCode, String purpose, String category, String term,
                                 String remark, String faceValue, String paramId, String subject, boolean isFromH5, int type) {
        presenter.payAccountLkl(balComptId, amount, payOrgCode, purpose, category, term, remark, faceValue, paramId, subject, isFromH5, type);
    }

    public void payRepair(String amount, String payOrgCode, String sid, String category, String bankCardNo) {
        presenter.payCarRepair(amount, payOrgCode, sid, category, bankCardNo);
    }

    public void payRepairByType(String amount, String payOrgCode, String sid, String category, int type) {
        presenter.payCarRepairLkl(amount, payOrgCode, sid, category, type);
    }

    public void payMall(String amount, String payOrgCode, String commodityName, String bankCardNo) {
        presenter.payCommodity(amount, payOrgCode, commodityName, bankCardNo);
    }

    public void payMallByType(String amount, String payOrgCode, String commodityName, int type) {
        presenter.payCommodityLkl(amount, payOrgCode, commodityName, type);
    }

    /**
     * aliPay is the only pay method here that also sends a customer id, and it has no ByType twin.
     */
    public void aliPay(String amount, String custId, String commodityName, String payOrgCode, String bankCardNo) {
        presenter.getAliPayData(amount, custId, commodityName, payOrgCode, bankCardNo);
    }

    public void notifyMallOrder(String addressId, String commodityId, String orderNo) { presenter.postShopOrder(addressId, commodityId, orderNo); }

    public void uploadPayResult(PayResultMessageBean bean) { presenter.postPayResultMessage(bean); }

    /**
     * The order number goes to queryLklPayResult unchanged; no pay channel or type is sent with
     * it.
     */
    public void queryPayOrder(String orderNo) { presenter.queryLklPayResult(orderNo); }

    public void checkOrderStatus(String orderNo) { presenter.postOrderNo(orderNo); }

    @Override
    public void detachView() {
        // The base detach runs first, then the wrapped presenter's, so neither delivers further
        // answers.
        super.detachView();
        presenter.detachView();
    }
}
