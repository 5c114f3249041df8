/*
 * Shows the signed-in user's profile (avatar, mobile, user code) and lets them pick a new avatar
 * from the gallery or camera. Tapping the avatar opens a chooser dialog whose selection runs a
 * PictureSelector chain with the nested crop and compress engines, and the resulting file path
 * goes to a preview dialog. On each resume while logged in, the identity presenter is queried, and
 * its success callback may prompt the user to sync data through SyncUserPresenter. EventBus is
 * registered in onCreate and unregistered in onDestroy, and "refresh" or "loginout" messages
 * update the views or close the screen. Profile values are always read from UserSession rather
 * than stored locally.
 */
package com.sytetec.llp.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.net.netOld.bean.MessageLogin;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.net.netOld.bean.UserIdentBean;
import com.sytetec.llp.wigdet.HeadPreViewDialog;
import com.sytetec.llp.wigdet.ModifyUserPortraitDialog;
import com.sytetec.llp.wigdet.PermissionTipDialog;
import com.sytetec.llp.wigdet.llpDialog;
import com.lxj.xpopup.XPopup;

import app.util.GlideImageLoader;
import app.util.UserSession;
import util.CameraConfig;
import app.util.ChannelInfoProvider;
import app.util.AppUtils2;
import app.util.ContextUtils;
import app.util.LoginUtils;
import app.util.StatusBarUtils;

import app.account.ProfileUpdater;
import app.account.ProfileCallback;
import app.account.UserIdentPresenter;
import app.account.UserIdentView;
import app.account.SyncUserPresenter;

import app.callback.SyncUserDataListener;
import app.callback.ValueListener;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.luck.picture.lib.basic.PictureSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnRenameListener;

public class PersonDataActivity extends BaseActivity implements View.OnClickListener, ProfileCallback, UserIdentView, SyncUserDataListener {

    TextView mobileText;
    TextView titleText;
    ImageView avatarView;
    TextView userCodeText;
    /**
     * Created lazily on the first avatar tap and reused afterwards.
     */
    ModifyUserPortraitDialog portraitDialog;
    ProfileUpdater headImagePresenter;
    List<String> pendingPaths = new ArrayList<>();
    UserIdentBean userIdentInfo;
    /**
     * Created on the first sync prompt and reused; its button listener is replaced each time the
     * prompt shows.
     */
    llpDialog syncDialog;
    SyncUserPresenter userDataPresenter;
    UserIdentPresenter identPresenter;
    private RxPermissions permissionHelper;


    /**
     * Installs the chooser listener before the dialog can be shown, so a selection always reaches
     * the current listener.
     */
    private void showAvatarPicker() {
        if (portraitDialog == null) {
            portraitDialog = new ModifyUserPortraitDialog(mContext);
        }
        // Set on every call, replacing the previous listener on the reused dialog.
        portraitDialog.setItemSelectInteface(new ValueListener() {
            @Override
            public void onValue(int position) {
                // Positions 19 and 20 are the two values acted on. Both chains use the same crop
                // and compress engines, and only 19 (the camera) also passes CameraConfig.getDefault().
                if (position == 20) {
                    // Only the gallery chain sets a Glide image engine for the selector's own
                    // thumbnails.
                    PictureSelector.create(PersonDataActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageLoader.getInstance()).setCropEngine(new ImageCropEngine())
                            .setCompressEngine(new ImageCompressEngine())
                            .setSandboxFileEngine(new ChannelInfoProvider())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> list) {
                                    // The first result's compress path is preferred, and the real path is used
                                    // when it is null. The list is assumed non-empty; an empty
                                    // list would throw IndexOutOfBoundsException.
                                    String path = list.get(0).getCompressPath();
                                    LocalMedia media = list.get(0);
                                    String pathfkk = (path == null) ? media.getRealPath() : media.getCompressPath();
                                    HeadPreViewDialog calendarDialog = new HeadPreViewDialog(mContext, pathfkk);
                                    calendarDialog.ShowDialog();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else if (position == 19) {
                    PictureSelector.create(PersonDataActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setRequestedOrientation(1)
                            .setCameraImageFormat(CameraConfig.getDefault())
                            .setCropEngine(new ImageCropEngine())
                            .setSandboxFileEngine(new ChannelInfoProvider())
                            .setCompressEngine(new ImageCompressEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> list) {
                                    String path = list.get(0).getCompressPath();
                                    // Same fallback as the gallery branch: the compress path if
                                    // present, otherwise the real path of the first item.
                                    String pathfkk = path == null ? list.get(0).getRealPath() : list.get(0).getCompressPath();
                                    HeadPreViewDialog calendarDialog = new HeadPreViewDialog(mContext, pathfkk);
                                    calendarDialog.ShowDialog();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }

            }
        });
        // getChannel must return non-null here, since equals is called on it directly.
        String chanel = AppUtils2.getChannel(mContext);
        // For one channel value, a permission tip is shown first and the chooser opens only from
        // its OK button; other channels open the chooser at once.
        if (chanel.equals("huawei")) {
            PermissionTipDialog permissionTipDialog = new PermissionTipDialog(mContext, 2);
            // Back press does not dismiss the tip, while a touch outside does, and then the
            // chooser is not opened.
            new XPopup.Builder(this).dismissOnBackPressed(false).hasShadowBg(false).dismissOnTouchOutside(true).asCustom(permissionTipDialog).show();
            permissionTipDialog.setOnOnClickListener(new PermissionTipDialog.OnOkClickListener() {
                @Override
                public void onOkClick() {
                    portraitDialog.ShowDialog();
                }
            });
        } else {
            portraitDialog.ShowDialog();
        }
    }

    /**
     * Must run after initView because it writes into the views found there.
     */
    private void initData() {
        titleText.setText("个人信息");
        // An empty or null image URL shows the placeholder; otherwise Glide loads the URL cropped
        // to a circle.
        if (TextUtils.isEmpty(UserSession.getInstance().getUserInfo().U_Img)) {
            avatarView.setImageResource(R.mipmap.login_no);
        } else {
            Glide.with(mContext)
                    .load(UserSession.getInstance().getUserInfo().U_Img)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(avatarView);
        }
        // The mobile and user code are written once here; only the mobile is refreshed later by
        // onMoonEvent.
        mobileText.setText(UserSession.getInstance().getUserInfo().U_Mobile);
        userCodeText.setText(UserSession.getInstance().getUserInfo().userCode);
    }

    private void initView() {
        titleText = (TextView) findViewById(R.id.titlebar_title);
        avatarView = (ImageView) findViewById(R.id.header_iv);
        mobileText = (TextView) findViewById(R.id.phone_tv);
        userCodeText = (TextView) findViewById(R.id.code_tv);
        // This activity is the click listener, so clicks route through the switch in onClick.
        findViewById(R.id.titlebar_back).setOnClickListener(this);
        findViewById(R.id.save_layout).setOnClickListener(this);
        findViewById(R.id.header_iv).setOnClickListener(this);
    }

    public void getUserIdent(String token) {
        identPresenter.getUserIdent(token);
    }

    @Override
    public void getUserIdentSuccess(UserIdentBean userIdentBean) {
        // The received bean is kept, and the sync decision below reads only UserSession.
        userIdentInfo = userIdentBean;
        Log.d("wy", "----");
        UserSession instance = UserSession.getInstance();
        // The prompt shows only when LoginUtils accepts the credentials number but rejects the
        // customer ID.
        if (!LoginUtils.isInvalidUserId(instance.getUserInfo().UD_CredentialsNum) && LoginUtils.isInvalidUserId(instance.getUserInfo().U_Cst_ID)) {
            if (syncDialog == null) {
                syncDialog = new llpDialog(mContext);
            }
            // Only button 2 ("确定") has behavior; button 1 does nothing.
            syncDialog.ShowDialog("", "确定", "您当前有最新信息需要同步点击确定之后开始同步数据", null, "#999999", "#ff6701", Gravity.CENTER, Gravity.CENTER);
            syncDialog.setOnButtonClickListener(new llpDialog.OnButtonClickListener() {
                @Override
                public void onButton1Click(View view) {

                }

                @Override
                public void onButton2Click(View view) {
                    // The request map carries the action name plus token, mobile and credentials
                    // number from the session at click time.
                    Map<String, String> map = new HashMap<>();
                    map.put("action", "SyncUserData");
                    map.put("token", UserSession.getInstance().getUserInfo().U_Token);
                    map.put("mobile", UserSession.getInstance().getUserInfo().U_Mobile);
                    map.put("idCard", UserSession.getInstance().getUserInfo().UD_CredentialsNum);
                    syncUserData(map);
                    // The dialog is dismissed right after the request starts, without waiting for
                    // syncUserDataSuccess.
                    syncDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Each presenter gets this activity as its callback target and is registered through
        // addPresenter.
        identPresenter = new UserIdentPresenter(this, mContext);
        userDataPresenter = new SyncUserPresenter(this, mContext);
        headImagePresenter = new ProfileUpdater(this, mContext);
        addPresenter(identPresenter);
        addPresenter(userDataPresenter);
        addPresenter(headImagePresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Only the back button and the avatar are handled; other ids fall through with no effect.
        switch (v.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.header_iv:
                showAvatarPicker();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_data);
        // Registered before any view work so onMoonEvent can receive events while the screen
        // lives.
        EventBus.getDefault().register(this);
        permissionHelper = new RxPermissions(this);
        initView();
        initData();
        StatusBarUtils.setTransparentStatusBar(this, true, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the bus stops calling into the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageLogin event) {
        // Reloads the avatar with the same empty-check as initData, then the mobile text.
        if ("refresh".equals(event.msg)) {
            if (TextUtils.isEmpty(UserSession.getInstance().getUserInfo().U_Img)) {
                avatarView.setImageResource(R.mipmap.login_no);
            } else {
                Glide.with(mContext)
                        .load(UserSession.getInstance().getUserInfo().U_Img)
                        .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                        .into(avatarView);
            }

            mobileText.setText(UserSession.getInstance().getUserInfo().U_Mobile);
        }
        // Checked separately from "refresh", so a logout message closes the screen.
        if ("loginout".equals(event.msg)) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen can show the sync prompt again.
        if (UserSession.getInstance().isUserLoggedIn()) {
            getUserIdent(UserSession.getInstance().getUserInfo().U_Token);
        }
    }

    public void saveHeadImage(String alis, String fileName, String imginfo) {
        // Passes the three values straight to ProfileUpdater.updateProfile; results come back
        // through ProfileCallback.
        headImagePresenter.updateProfile(alis, fileName, imginfo);
    }

    public void syncUserData(Map<String, String> map) {
        // Forwards the map built in the sync prompt; the outcome arrives in syncUserDataSuccess.
        userDataPresenter.syncUserData(map);
    }

    @Override
    public void syncUserDataSuccess(boolean isBandingCard) {

    }

    public void updateUserData(Map<String, String> map) {

    }

    public void updateUserDataSuccess(String isBandingCard) {

    }

    public void getPersonSuccess(PersonCenterInfo personCenterInfo) {

    }

    public void changeNickName(String token, String name) {

    }

    public void changePwd(String token, String oldPwd, String newPwd) {

    }

    public void changePwdSuccess() {

    }

    /**
     * 裁剪引擎，裁剪界面的图片通过 Glide 加载
     */
    private class ImageCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                      ArrayList<String> dataSource, int requestCode) {

            // The circular dimmed layer only shades the area outside a circle in the crop view.
            com.yalantis.ucrop.UCrop.Options options = new com.yalantis.ucrop.UCrop.Options();
            options.setCircleDimmedLayer(true);
            com.yalantis.ucrop.UCrop uCrop = com.yalantis.ucrop.UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new com.yalantis.ucrop.UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Returns without loading when the context is not alive, so Glide is not
                    // handed a finished screen.
                    if (!ContextUtils.isContextAlive(context)) {
                        return;
                    }
                    Glide.with(context)
                            .load(url)
                            .override(180, 180)
                            .into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, com.yalantis.ucrop.UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    // Decodes a bitmap no larger than the crop view asks for and hands it to UCrop
                    // through the callback.
                    Glide.with(context)
                            .asBitmap()
                            .load(uri)
                            .override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    // A cleared load reports null to UCrop, so the callback can
                                    // receive null as well as a bitmap.
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }
                            });
                }
            });
            // The crop result is delivered to the passed fragment with the selector's request
            // code; requireActivity throws if the fragment is detached.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }


    /**
     * 压缩图片，使用鲁班压缩
     */
    private static class ImageCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> list,
                      OnKeyValueResultCallbackListener call) {
            // Luban compresses the whole list and reports each file on its own through the
            // listener below.
            Luban.with(context)
                    .load(list)
                    .ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // The new name keeps the old extension, or uses ".jpg" when there is
                            // no dot, e.g. "photo.png" gives "CMP_…" plus ".png".
                            int indexOf = filePath.lastIndexOf(".");
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    })
                    .filter(new top.zibin.luban.CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // && binds tighter than ||, so this reads (isUrlHasImage && !isHasHttp) || !isUrlHasGif.
                            return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) || !PictureMimeType.isUrlHasGif(path);
                        }
                    })
                    .setCompressListener(new top.zibin.luban.OnNewCompressListener() {

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            // The selector receives the source key paired with the compressed
                            // file's absolute path.
                            if (call != null) {
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            // On failure the source is paired with null.
                            if (call != null) {
                                call.onCallback(source, null);
                            }
                        }
                    }).launch();
        }
    }

}
