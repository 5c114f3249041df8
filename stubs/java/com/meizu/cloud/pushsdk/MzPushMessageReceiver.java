package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Stand-in for Meizu push's MzPushMessageReceiver (not served by any registry). The Meizu push
 * service that would send this receiver its broadcasts is absent, so onReceive has nothing to hand
 * on; the status callbacks are the ones the app's receiver must implement.
 */
public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    /**
     * Empty here, so no callback below ever runs; Meizu's receiver turns each push broadcast into
     * one of these calls.
     */
    @Override public void onReceive(Context context, Intent intent) {}

    public void onNotificationClicked(Context context, MzPushMessage message) {}
    public abstract void onPushStatus(Context context, PushSwitchStatus status);
    public abstract void onRegisterStatus(Context context, RegisterStatus status);
    public abstract void onSubTagsStatus(Context context, SubTagsStatus status);
    public abstract void onSubAliasStatus(Context context, SubAliasStatus status);
    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus status);
}
