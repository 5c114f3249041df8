/*
 * Two requests under the session token, each tied to the view chosen by the constructor: the count
 * answers MainView and the list answers MessageInfoView, so an instance built for one view must
 * not call the other's method. Both use the shared scheduler transformer, register with
 * addDisposable and stop answering once detached. Status 1 with data is success; otherwise the
 * server's msg, or the error's message, goes to the fail method.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.MainView;
import com.sytetec.llp.view.callbacks.MessageInfoView;

import java.util.HashMap;
import java.util.Map;

/**
 * Push messages of the logged-in user: the unread count for the main screen's badge
 * (api/jpush/getMessageCount, the sum of the counts per kind) and the message list of one kind
 * (api/jpush/getMessageList) for the message centre.
 */
public class MessagePresenter extends BasePresenter {
    private final Context context;
    /**
     * Only one of mainView and infoView is set, by the constructor used; the other stays null.
     */
    private MainView mainView;
    private MessageInfoView infoView;

    public MessagePresenter(Context context, MainView view) {
        this.context = context;
        this.mainView = view;
    }

    public MessagePresenter(Context context, MessageInfoView view) {
        this.context = context;
        this.infoView = view;
    }

    public void requestMessageCount() {
        ApiManager.getInstence().getDataService().getMessageCount(UserManager.getInstance().getToken())
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1 && bean.getData() != null) {
                        int count = 0;
                        // The values are added up with null counting as 0: counts of 2, null and 5
                        // give 7, and an empty map gives 0.
                        for (Integer n : bean.getData().values()) count += n == null ? 0 : n;
                        mainView.getMessageCountSuccess(count);
                    } else {
                        mainView.getMessageCountFail(bean.getMsg());
                    }
                }, e -> {
                    if (!detached) mainView.getMessageCountFail(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    public void loadMessageList(int type) {
        // The body is a map, so type is sent as a number next to the token.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserManager.getInstance().getToken());
        map.put("type", type);
        ApiManager.getInstence().getDataService().getMessageList(map)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1 && bean.getData() != null) {
                        infoView.getMessageAllList(bean.getData());
                    } else {
                        infoView.getMessageAllListFail(bean.getMsg());
                    }
                }, e -> {
                    if (!detached) infoView.getMessageAllListFail(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
