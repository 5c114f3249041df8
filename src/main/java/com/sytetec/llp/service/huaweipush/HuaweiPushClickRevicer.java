/*
 * Handles Huawei push events: on a notification open or button click it cancels the notification
 * whose id arrives in the pushNotifyId extra, then for every event logs the pushMsg extra and
 * hands the event to the PushReceiver base.
 */
package com.sytetec.llp.service.huaweipush;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;
import com.sytetec.llp.utils.LogUtil;

public class HuaweiPushClickRevicer extends PushReceiver {

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            int notifyId = extras.getInt("pushNotifyId", 0);
            LogUtil.log("收到通知栏消息点击事件,notifyId:" + notifyId);

            // getInt gives 0 when the key is absent, so 0 means there is no id and nothing is
            // cancelled.
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
        }
        LogUtil.log("[HuaWeiPush-message]=" + extras.getString("pushMsg"));
        super.onEvent(context, event, extras);
    }

}
