/*
 * Shows a local image in a preview dialog and, on confirm, uploads it and stores the returned URL
 * as the user's avatar. Confirm opens the loading dialog and passes the path to UploadPresenter.
 * Its upLoadSuccess callback writes the URL into the UserSession profile, posts a "refresh"
 * MessageLogin on EventBus and sends the change through ProfileUpdater. upLoadfailed only hides
 * the loading dialog and shows a toast. upLoad is public, but upLoadSuccess dismisses mDia, so it
 * depends on ShowDialog having run first.
 */
package com.sytetec.llp.wigdet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.MessageLogin;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;

import app.account.ProfileCallback;
import app.account.ProfileUpdater;
import app.account.UploadPresenter;
import app.callback.UploadListener;
import app.util.AppUtils;
import app.util.UserSession;

import org.greenrobot.eventbus.EventBus;

public class HeadPreViewDialog implements UploadListener, ProfileCallback {

    private Context mContext;
    private AlertDialog mDia;
    private TextView mOk;
    private TextView mCancel;
    private CircleImageView mPreView;
    private String mPath;
    private UploadPresenter mUpLoadPresenter;
    private ProfileUpdater mMyInformationPresenter;
    private LoadingDialog mDialog;

    /**
     * Both presenters get this object as their callback. The loading text is set here so every
     * later Show of mDialog displays it.
     */
    public HeadPreViewDialog(Context context, String path) {
        this.mContext = context;
        this.mPath = path;
        mUpLoadPresenter = new UploadPresenter(this, mContext);
        mMyInformationPresenter = new ProfileUpdater(this, mContext);
        mDialog = new LoadingDialog(context);
        mDialog.setText("上传中,请稍候...");
    }

    public void ShowDialog() {
        mDia = new AlertDialog.Builder(mContext).create();

        View view = LayoutInflater.from(mContext).inflate(2131493021, null);
        // The dialog is shown before setContentView so the custom view replaces the layout
        // AlertDialog installs when it is first shown.
        mDia.show();
        mDia.setContentView(view);
        mDia.setCancelable(true);
        // The back key cancels the preview but a touch outside does not.
        mDia.setCanceledOnTouchOutside(false);

        Window window = mDia.getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        metrics = mContext.getResources().getDisplayMetrics();
        // Width is the screen width minus 20dp, and height is a fixed 210dp. For example, a 1080px
        // screen at density 3 gives 1080 - 60 = 1020px wide and 630px high.
        int width = metrics.widthPixels - AppUtils.dpToPx(mContext, 20.0F);
        int height = AppUtils.dpToPx(mContext, 210.0F);
        window.setBackgroundDrawableResource(2131100074);
        window.setLayout(width, height);
        mPreView = view.findViewById(R.id.pre_view);
        mOk = view.findViewById(R.id.btn_ok);
        mCancel = view.findViewById(R.id.btn_cancle);
        Glide.with(mContext).load(mPath).into(mPreView);

        // The preview stays open during the upload and closes only in upLoadSuccess.
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定修改
                mDialog.Show();
                //上传
                upLoad(mPath);
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel closes the loading dialog too, in case it is still up.
                mDia.dismiss();
                mDialog.dismiss();
            }
        });

        // Every dismissal, including the one after a successful upload, cancels whatever work both
        // presenters have pending.
        mDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mUpLoadPresenter.cancel();
                mMyInformationPresenter.cancel();
            }
        });


    }

    /**
     * 本地头像保存
     *
     * @param path
     */
    public void saveHeadImage(String Uid, String path, String token) {
        // The cached profile is updated and the refresh event posted before the network call, so
        // subscribers read the new image path at once.
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        userInfo.U_Img = path;
        UserSession.getInstance().saveUserInfo(userInfo);
        MessageLogin messageLogin = new MessageLogin("refresh");
        EventBus.getDefault().post(messageLogin);
        //网络访问保存 type 3为修改头像
        mMyInformationPresenter.updateProfile(Uid, path, token);
    }

    public void upLoad(String path) {
        mUpLoadPresenter.uploadFile(path);
    }

    @Override
    public void upLoadSuccess(String imgurl) {
        // The literal "3" fills the Uid slot, and saveHeadImage forwards it as the first argument
        // of updateProfile.
        saveHeadImage("3", imgurl,
                UserSession.getInstance().getUserInfo().U_Token);
        mDialog.dismiss();
        mDia.dismiss();
    }

    @Override
    public void upLoadfailed() {
        // On failure the preview stays open, so the user can confirm again or cancel.
        mDialog.dismiss();
        Toast.makeText(mContext, "照片上传失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * These bodies are empty, so calling them has no effect.
     */
    public void getPersonSuccess(PersonCenterInfo result) {

    }

    public void changeNickName(String nickname,String type) {

    }

    public void changePwd(String pwd, String vCode,String phone) {

    }

    public void changePwdSuccess() {

    }
}
