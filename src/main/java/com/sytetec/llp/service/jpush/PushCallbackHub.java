/*
 * A single instance, created eagerly, that turns each JPush operation result into one info log
 * line through LogUtil, prefixed by the kind of operation. Nothing is stored or forwarded, so
 * these results change no app state.
 */
package com.sytetec.llp.service.jpush;

import android.content.Context;

import com.sytetec.llp.utils.LogUtil;

import cn.jpush.android.api.JPushMessage;

/** Receives the JPush operation results (alias, tags, mobile number) PushMessageReceiver hands on, and logs them. */
public class PushCallbackHub {
    /**
     * It is built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final PushCallbackHub INSTANCE = new PushCallbackHub();

    public static PushCallbackHub getInstance() {
        return INSTANCE;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        LogUtil.log("[Jpush-alias] " + message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        LogUtil.log("[Jpush-checkTag] " + message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        LogUtil.log("[Jpush-mobile] " + message);
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        LogUtil.log("[Jpush-tags] " + message);
    }
}
