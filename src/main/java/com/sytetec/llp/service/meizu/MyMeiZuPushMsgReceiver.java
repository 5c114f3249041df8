/*
 * Receives Meizu push callbacks, and only registration does any work. When the status carries a
 * non-empty push id, it runs LoginUtils.initPush followed by bindPushUser with the current user
 * id. Notification clicks go to the MzPushMessageReceiver base, while push-switch, tag, alias and
 * unregister statuses are ignored.
 */
package com.sytetec.llp.service.meizu;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.LogUtil;
import com.sytetec.llp.utils.UserManager;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * 魅族Push的接收
 */
public class MyMeiZuPushMsgReceiver extends MzPushMessageReceiver {


    @Override
    public void onNotificationClicked(Context context, MzPushMessage message) {
        // Only the base behaviour runs on a click; unlike the vivo and Xiaomi receivers, no screen
        // is opened here.
        super.onNotificationClicked(context, message);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // The id is logged before the check, so a null or empty id still appears in the log but
        // binds nothing.
        LogUtil.log("[meizu_registerId]=" + registerStatus.getPushId());
        if (ObjectUtils.isNotEmpty(registerStatus.getPushId())) {
            LoginUtils.initPush(context);
            LoginUtils.bindPushUser(context, UserManager.getInstance().getUserId());
        }
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }
}
