/*
 * Two calls used in order: getOrderNumber fetches a trade number for the view, and
 * createQuickFixOrder then sends that number with the quick-fix details. The order answer is read
 * as raw JSON, and both its success and its failure reach the view. A failed number request only
 * toasts.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.CarLifeQuickFixDetailEntity;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.OrderView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import toast.ToastUtils;

/**
 * A quick-fix order number (api/life/getOrderNo) and the order itself (api/life/createOrder: the item, the contact and
 * the visit, under that number). Refusals are toasted; a failed order answers createQuickFixOrderFailed with the
 * message.
 */
public class ConfirmOrderPresenter extends BasePresenter {
    private final OrderView view;

    public ConfirmOrderPresenter(Context context, OrderView view) {
        this.view = view;
    }

    public void getOrderNumber() {
        ApiManager.getInstence().getDataService().getOrderNo()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1) view.getOrderNumberSuccess(bean.getData());
                    else ToastUtils.show(bean.getMsg());
                }, e -> {
                    // A failed number request only toasts; the view gets no callback.
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    public void createQuickFixOrder(CarLifeQuickFixDetailEntity detail, String tradeNo) {
        // A fresh map is built for each order; every value except token and tradeNo comes from the
        // detail entity.
        Map<String, String> params = new HashMap<>();
        params.put("token", UserManager.getInstance().getToken());
        params.put("tradeNo", tradeNo);
        params.put("fixItemSid", detail.getFixItemSid());
        params.put("fixItemName", detail.getFixItemName());
        params.put("fixItemPrice", detail.getFixItemPrice());
        params.put("personName", detail.getPersonName());
        params.put("personPhone", detail.getPersonPhone());
        params.put("province", detail.getProvince());
        params.put("city", detail.getCity());
        params.put("county", detail.getCounty());
        params.put("personAddress", detail.getPersonAddress());
        params.put("personTime", detail.getPersonTime());
        params.put("personCarType", detail.getPersonCarType());
        // Removing through values() drops the whole entry, so a null field is left out of the
        // request rather than sent as null. For example, a detail with no county sends the other
        // twelve of the thirteen keys.
        params.values().removeIf(v -> v == null);
        ApiManager.getInstence().getDataService().createFixOrder(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    if (detached) return;
                    // A body that is not JSON throws here, and RxJava routes it to the error
                    // consumer. That consumer reports createQuickFixOrderFailed with the
                    // exception's message.
                    JSONObject answer = new JSONObject(body.string());
                    if (answer.optInt("status") == 1) view.createQuickFixOrderSuccess();
                    else view.createQuickFixOrderFailed(answer.optString("msg"));
                }, e -> {
                    if (!detached) view.createQuickFixOrderFailed(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
