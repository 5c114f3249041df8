package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

/**
 * Stand-in for vivo push's OpenClientPushMessageReceiver (no public Maven artifact). The vivo push
 * service that would send this receiver its broadcasts is absent, so onReceive has nothing to hand
 * on; the two callbacks are the ones the app's receiver must implement.
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {}

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage message);
    public abstract void onReceiveRegId(Context context, String regId);
}
