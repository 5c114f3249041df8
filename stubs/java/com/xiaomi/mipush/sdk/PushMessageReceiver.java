package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Xiaomi MiPush's PushMessageReceiver (no public Maven artifact). The MiPush service
 * that would send this receiver its broadcasts is absent, so onReceive has nothing to hand on;
 * the callbacks the app's receiver overrides do nothing here.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {}

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {}
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {}
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {}
    public void onCommandResult(Context context, MiPushCommandMessage message) {}
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {}
}
