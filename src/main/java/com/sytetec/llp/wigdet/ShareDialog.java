/*
 * Builds a bottom share sheet and sends a title, text, link and image to WeChat friends or Moments
 * through ShareSDK. ShowDialog creates and shows the dialog and wires the buttons. A friends or
 * Moments tap builds share parameters and calls share, and the platform callback posts a message
 * to mHandler, which dismisses the dialog. ShowDialog must run before any tap or callback, since
 * mDia is created there.
 */
package com.sytetec.llp.wigdet;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.sytetec.llp.R;

import app.util.AppUtils;

import java.util.HashMap;

public class ShareDialog {

    AlertDialog mDia;
    ImageView mWeiXin, mWeibo, mPengYou, mQQ;
    TextView mCancel;
    Context mContext;
    String mURL;
    String mTitle;
    String mText;
    String imgPath;
    final int SHARE_SUCCESS = 1;
    final int SHARE_ERROR = 2;


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs ShareDialog, so
     * construction must happen on a Looper thread such as the main thread; share callbacks post
     * through it so dismissal runs on that thread. Success and error both just dismiss.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case SHARE_SUCCESS:
                    mDia.dismiss();
                    break;
                case SHARE_ERROR:
                    mDia.dismiss();
                    break;
            }
        }
    };

    /**
     * A new Message carries the result code in arg1, which handleMessage switches on.
     */
    private void ShowToastMessage(int what) {
        Message msg = new Message();
        msg.arg1 = what;
        mHandler.sendMessage(msg);
    }

    public ShareDialog(Context context, String title, String url, String text, String img) {
        mContext = context;
        mTitle = title;
        mURL = url;
        mText = text;
        imgPath = img;
    }

    public void ShowDialog() {
        mDia = new AlertDialog.Builder(mContext).create();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.view_share, null);
        // setContentView runs after show because an AlertDialog installs its own layout when first
        // shown, which would otherwise replace this view.
        mDia.show();
        mDia.setContentView(view);
        mDia.setCancelable(true);// 点击返回关闭窗口
        mDia.setCanceledOnTouchOutside(true);// 点击空白区域关闭窗口
        Window dialogWindow = mDia.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(R.color.color_transparent);
            // The transparent background, bottom gravity and full width make the sheet span the
            // bottom edge of the screen.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mQQ = view.findViewById(R.id.dialog_btn_qq);
        mWeibo = view.findViewById(R.id.dialog_btn_weibo);
        mWeiXin = view.findViewById(R.id.dialog_btn_weixin);
        mPengYou = view.findViewById(R.id.dialog_btn_pengyou);
        mCancel = view.findViewById(R.id.dialog_btn_cancel);

        mQQ.setOnClickListener(new MyClick());
        mWeibo.setOnClickListener(new MyClick());
        mWeiXin.setOnClickListener(new MyClick());
        mPengYou.setOnClickListener(new MyClick());
        mCancel.setOnClickListener(new MyClick());

    }

    class MyClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_btn_weixin:
                    // isFastDoubleClick skips a repeated tap, so one tap starts one share.
                    if (!AppUtils.isFastDoubleClick()) {
                        shareWebpager();
                    }

                    break;
                case R.id.dialog_btn_pengyou:

                    if (!AppUtils.isFastDoubleClick()) {
                        shareWebpagerMoment();
                    }
                    break;
                case R.id.dialog_btn_cancel:
                    mDia.dismiss();

                    break;
                // QQ, Weibo and any other view land here and do nothing.
                default:
                    break;
            }

        }
    }

    public void shareWebpager() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);// 微信好友

        Platform.ShareParams wechatShareParams = new Platform.ShareParams();

        wechatShareParams.setText(mText);
        wechatShareParams.setTitle(mTitle);
        wechatShareParams.setUrl(mURL);

        // With no image path, the bundled icon drawable is decoded and sent as bitmap data;
        // otherwise the path is passed as an image URL.
        if (TextUtils.isEmpty(imgPath)) {
            wechatShareParams.setImageData(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon));
        } else {
            wechatShareParams.setImageUrl(imgPath);
        }

        wechatShareParams.setShareType(4);

        // onComplete posts success while onError and onCancel post error, and both lead to
        // dismissal.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ShowToastMessage(SHARE_SUCCESS);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ShowToastMessage(SHARE_ERROR);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ShowToastMessage(SHARE_ERROR);
            }
        });
        wechat.share(wechatShareParams);
    }

    public void shareWebpagerMoment() {
        Platform wechatmonments = ShareSDK.getPlatform(WechatMoments.NAME); // 微信朋友圈

        Platform.ShareParams wechatMomentsShareParams = new Platform.ShareParams();

        wechatMomentsShareParams.setText(mText);
        wechatMomentsShareParams.setTitle(mTitle);
        wechatMomentsShareParams.setUrl(mURL);

        if (TextUtils.isEmpty(imgPath)) {
            wechatMomentsShareParams.setImageData(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon));
        } else {
            wechatMomentsShareParams.setImageUrl(imgPath);
        }

        wechatMomentsShareParams.setShareType(4);

        wechatmonments.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                ShowToastMessage(SHARE_ERROR);
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                ShowToastMessage(SHARE_SUCCESS);
            }

            // A cancelled Moments share posts nothing, so the dialog stays open, unlike a
            // cancelled friends share.
            @Override
            public void onCancel(Platform arg0, int arg1) {
            }
        });
        wechatmonments.share(wechatMomentsShareParams);
    }
}
