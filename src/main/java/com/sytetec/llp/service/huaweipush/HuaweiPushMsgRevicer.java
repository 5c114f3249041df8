/*
 * Handles Huawei PushReceiver callbacks. Pass-through payloads are decoded as UTF-8 and only
 * logged. Token delivery stores a non-empty token on the MyApplication instance, then runs
 * LoginUtils.initPush followed by bindPushUser with the current user id.
 */
package com.sytetec.llp.service.huaweipush;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.huawei.hms.support.api.push.PushReceiver;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.LogUtil;
import com.sytetec.llp.utils.LogUtils;
import com.sytetec.llp.utils.UserManager;

/**
 * 华为Push的接收
 */
public class HuaweiPushMsgRevicer extends PushReceiver {

    public static final String TAG = HuaweiPushMsgRevicer.class.getSimpleName();

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            String content = new String(msg, "UTF-8");
            LogUtil.log("收到PUSH透传消息,消息内容为:" + content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // False is returned whether decoding succeeded or threw, and the decoded content is not
        // kept.
        return false;
    }

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        String belongId = extras.getString("belongId");
        LogUtils.log(TAG, "HuaWeiPush-belongId:" + belongId);
        // A null or empty token is neither stored nor bound, though the log line between the two
        // checks still prints it.
        if (ObjectUtils.isNotEmpty(token)) {
            MyApplication.getInstance().setHuaweiPushToken(token);
        }
        LogUtil.log("[HuaWeiPush-Token]=" + token);
        if (ObjectUtils.isNotEmpty(token)) {
            LoginUtils.initPush(context);
            LoginUtils.bindPushUser(context, UserManager.getInstance().getUserId());
        }
    }
}
