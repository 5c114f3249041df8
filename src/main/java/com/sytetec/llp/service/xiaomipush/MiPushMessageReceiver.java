/*
 * Receives Xiaomi push callbacks and keeps the last seen message, topic, alias, user account,
 * registration id and accept-time window in instance fields. Clicked, arrived and pass-through
 * messages each record their content and at most one of topic, alias or account. A click also
 * routes to PersonMessageInfoActivity when logged in, or to LoadActivity otherwise. Command
 * results change fields only on result code 0. A register result runs LoginUtils.initPush followed
 * by bindPushUser when mRegId is non-empty.
 */
package com.sytetec.llp.service.xiaomipush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.LogUtil;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.LoadActivity;
import com.sytetec.llp.view.personalcenter.PersonMessageInfoActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 小米推送的接收
 */

public class MiPushMessageReceiver extends PushMessageReceiver {
    /**
     * Set only by a register command with result code 0, through either onCommandResult or
     * onReceiveRegisterResult.
     */
    private String mRegId;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private long mResultCode = -1L;
    private String mReason;
    private String mCommand;
    private String mUserAccount;
    /**
     * mStartTime and mEndTime take the first and second arguments of an accept-time command with
     * result code 0.
     */
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        String content = message.getContent();

        mMessage = content;
        // Only the first non-empty of topic, alias and account is stored. For example, a message
        // with topic "news" and alias "a1" sets mTopic to "news" and leaves mAlias as it was. The
        // same choice is made on arrival and pass-through.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        LogUtil.log("[MiPUsh-onNotificationMessageClicked]");
        if (LoginUtils.isLogin(context)) {
            IntentUtils.startActivity(context, PersonMessageInfoActivity.class);
        } else {
            // LoadActivity is started in a new task because the receiver's context is not an
            // Activity.
            Intent intent = new Intent(context, LoadActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        String content = message.getContent();
        mMessage = content;
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        LogUtil.log("[MiPUsh-onNotificationMessageArrived]=" + "\ntitle=" + message.getTitle()
                + "\nmDescription=" + message.getDescription()
                + "\nmContent=" + message.getContent());
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        String content = message.getContent();
        mMessage = content;
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        // Fields not chosen above keep their earlier values, so this log can mix this message with
        // earlier ones.
        LogUtil.log("onReceivePassThroughMessage: "
                + "\nmTopic=" + mTopic
                + "\nmAlias=" + mAlias
                + "\nmUserAccount=" + mUserAccount);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Guards against a null or short argument list. With arguments ["id"], cmdArg1 is "id" and
        // cmdArg2 is null; with null arguments both are null.
        String cmdArg1 = ((arguments != null) && (arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null) && (arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Each branch changes its field only when the result code is 0; any other code leaves
            // the field as it was.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // With a single argument, the start is set and the end becomes null.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null) && (arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null) && (arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }
        // The id is logged whether or not this registration succeeded. Init and binding follow
        // only when mRegId is non-empty.
        LogUtil.log("[MiPUsh-RegId]=" + mRegId);
        if (ObjectUtils.isNotEmpty(mRegId)) {
            LoginUtils.initPush(context);
            LoginUtils.bindPushUser(context, UserManager.getInstance().getUserId());
        }
    }


}
