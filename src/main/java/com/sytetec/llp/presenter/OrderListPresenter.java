package com.sytetec.llp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.OrderDataBean;
import com.sytetec.llp.utils.LoginUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.view.contract.OrderListView;

import org.json.JSONObject;

import app.util.AppUtils;
import toast.ToastUtils;

/**
 * One page of the user's orders (api/order/orderList; the caller's isRemove goes as the status filter). Status 1
 * answers getOrderListSuccess with the page; code 400 logs out; otherwise the message, or the failure, is toasted.
 */
public class OrderListPresenter extends BasePresenter {
    private final OrderListView view;
    private final Context context;

    public OrderListPresenter(OrderListView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getOrderList(String token, String page, String pageSize, String isRemove) {
        ApiManager.getInstence().getDataService().getOrderList("OrderList", token, page, pageSize, AppUtils.getDefaultUserId(), isRemove)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    if (detached) return;
                    JSONObject answer = new JSONObject(body.string());
                    if (answer.optInt("status") == 1) view.getOrderListSuccess(new Gson().fromJson(String.valueOf(answer.opt("data")), OrderDataBean.class));
                    else if (answer.optInt("code") == 400) LoginUtils.gotoLogin(context);
                    else ToastUtils.show(answer.optString("msg"));
                }, e -> {
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
