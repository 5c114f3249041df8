package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's JPushMessageReceiver (cn.jiguang.sdk:jpush, not served by any registry).
 * The JPush service that would send this receiver its broadcasts is absent, so onReceive has
 * nothing to hand on; the callbacks the app's receiver overrides do nothing here.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {}

    public void onAliasOperatorResult(Context context, JPushMessage message) {}
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {}
    public void onCommandResult(Context context, CmdMessage message) {}
    public void onConnected(Context context, boolean connected) {}
    public void onMessage(Context context, CustomMessage message) {}
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {}
    public void onMultiActionClicked(Context context, Intent intent) {}
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}
    public void onRegister(Context context, String registrationId) {}
    public void onTagOperatorResult(Context context, JPushMessage message) {}
}
