/*
 * Receives vivo push callbacks. A notification click opens PersonMessageInfoActivity for a
 * logged-in user and LoadActivity otherwise. A non-empty registration id triggers
 * LoginUtils.initPush followed by bindPushUser with the current user id.
 */
package com.sytetec.llp.service.vivo;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.LogUtil;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.LoadActivity;
import com.sytetec.llp.view.personalcenter.PersonMessageInfoActivity;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        if (LoginUtils.isLogin(context)) {
            IntentUtils.startActivity(context, PersonMessageInfoActivity.class);
        } else {
            // The receiver's context is not an Activity, so LoadActivity needs
            // FLAG_ACTIVITY_NEW_TASK to start.
            Intent intent = new Intent(context, LoadActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onReceiveRegId(Context context, String s) {
        LogUtil.log("[vivo_registerId]=" + s);
        // A null or empty id is still logged but skips init and binding.
        if (ObjectUtils.isNotEmpty(s)) {
            LoginUtils.initPush(context);
            LoginUtils.bindPushUser(context, UserManager.getInstance().getUserId());
        }
    }

}
