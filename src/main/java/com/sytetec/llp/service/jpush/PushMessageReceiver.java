/*
 * Receives JPush callbacks. Alias, tag, tag-check and mobile-number results go first to the
 * PushCallbackHub singleton and then to the JPushMessageReceiver base. Command, connection,
 * custom-message, arrival and dismiss events are only logged. Opening a notification leads to
 * PersonMessageInfoActivity for a logged-in user and to LoadActivity otherwise. A non-empty
 * registration id triggers LoginUtils.initPush followed by bindPushUser.
 */
package com.sytetec.llp.service.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.LogUtil;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.LoadActivity;
import com.sytetec.llp.view.personalcenter.PersonMessageInfoActivity;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The hub gets each result before the base implementation runs; the same order holds in
        // the other forwarding callbacks.
        PushCallbackHub.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushCallbackHub.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        // No super call here, so the command result goes no further than the log.
        LogUtils.d("PushMessageReceiver", "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        //連接狀態
        LogUtil.log("[Jpush-onConnected] " + connected);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        //透傳过来的信息
        LogUtils.d("PushMessageReceiver", "[onMessage] " + customMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushCallbackHub.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.d("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The clicked button is told apart only by this extra, read under the key spelled exactly
        // as shown.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //根据不同 Action 携带的 extra 字段来区分按钮
        if (nActionExtra == null) {
            LogUtils.w("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // The three known values only choose which log line is written; any other non-null value
        // logs an undefined button, and nothing else happens in any case.
        if (nActionExtra.equals("my_extra1")) {
            LogUtils.d("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtils.d("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtils.d("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtils.d("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        //通知消息到达
        LogUtil.log("[Jpush-onNotifyMessageArrived] \n"
                + "Title=" + notificationMessage.notificationTitle + "\n"
                + "Content=" + notificationMessage.notificationContent + "\n"
                + "Extras=" + notificationMessage.notificationExtras);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        //通知被清除
        LogUtils.d("PushMessageReceiver", "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        //通知消息，点击打开
        LogUtil.log("[Jpush-onNotifyMessageOpened] \n"
                + "Title=" + notificationMessage.notificationTitle + "\n"
                + "Content=" + notificationMessage.notificationContent + "\n"
                + "Extras=" + notificationMessage.notificationExtras);
        // A logged-in user goes straight to the message screen through IntentUtils. Otherwise
        // LoadActivity is started in a new task, because a receiver's context is not an Activity
        // and so has no task to join.
        if (LoginUtils.isLogin(context)) {
            IntentUtils.startActivity(context, PersonMessageInfoActivity.class);
        } else {
            Intent intent = new Intent(context, LoadActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onRegister(Context context, String s) {
        //获取RegisterID
        LogUtil.log("[Jpush-onRegisterId=] " + s);
        // A null or empty id is logged but skips binding. Otherwise push is initialised first,
        // then bound to whatever user id UserManager holds at that moment.
        if (ObjectUtils.isNotEmpty(s)) {
            LoginUtils.initPush(context);
            LoginUtils.bindPushUser(context, UserManager.getInstance().getUserId());
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushCallbackHub.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }
}
