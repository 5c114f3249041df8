/*
 * Requests one page with the fixed action name OrderList, the caller's token, page values and
 * filter, and AppUtils' default user id. The reply goes to the base presenter's answer helper
 * together with the context, and the lambda turns the answer's data into an OrderDataBean for the
 * view.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.OrderDataBean;
import com.sytetec.llp.view.contract.OrderListView;

import app.util.AppUtils;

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
        // The data field is written back to text with String.valueOf and parsed again by Gson, so
        // its JSON must match OrderDataBean's fields.
        answer(ApiManager.getInstence().getDataService().getOrderList("OrderList", token, page, pageSize, AppUtils.getDefaultUserId(), isRemove), context,
                answer -> view.getOrderListSuccess(new Gson().fromJson(String.valueOf(answer.opt("data")), OrderDataBean.class)));
    }
}
