package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Huawei push's PushReceiver (HMS 2.x push client, not served by any registry). The
 * HMS service that would send this receiver tokens, messages and events is absent, so onReceive
 * has nothing to hand on; the callbacks the app's receivers override do nothing here.
 */
public class PushReceiver extends BroadcastReceiver {
    public enum Event { NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN, PLUGINRSP }

    @Override public void onReceive(Context context, Intent intent) {}

    public void onToken(Context context, String token, Bundle extras) {}
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) { return false; }
    public void onEvent(Context context, Event event, Bundle extras) {}
}
