/*
 * Shows the logged-in user's profile and sends taps to screens that edit it. onCreate registers
 * with EventBus, binds views, fills them from UserManager's stored PersonCenterInfo and requests
 * any storage and camera permissions not yet granted; onDestroy unregisters. Each onResume
 * refetches the identity record through UserIdentPresenter, and getUserIdentSuccess may offer a
 * data sync through SyncUserDataPresenter. A refresh event redraws part of the profile, a loginout
 * event closes the screen, and a picked avatar comes back in onActivityResult and is previewed in
 * HeadPreViewDialog.
 */
package com.sytetec.llp.view.personalcenter;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.basic.PictureSelector;
import com.sytetec.llp.R;
import com.sytetec.llp.presenter.ChangePwdPresenter;
import com.sytetec.llp.presenter.SyncUserDataPresenter;
import com.sytetec.llp.presenter.UserIdentPresenter;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.net.netOld.bean.UserIdentBean;
import com.sytetec.llp.utils.CameraGalleryHelper;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.ConfirmDialog;
import com.sytetec.llp.utils.LogUtils;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.PermissionUtils;
import com.sytetec.llp.utils.UserManager;
import app.util.StatusBarUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ChangePwdView;
import com.sytetec.llp.wigdet.HeadPreViewDialog;
import com.sytetec.llp.wigdet.ModifyUserPortraitDialog;

import app.account.UserIdentView;
import app.callback.SyncUserDataListener;
import app.callback.ValueListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sytetec.llp.login.activity.PersonLoginActivity;

public class PersonDataActivity extends BaseActivity implements View.OnClickListener, ChangePwdView, SyncUserDataListener, UserIdentView {

    ImageView headImage;
    TextView nameView;
    TextView mobileView;
    ImageView staffArrow;
    TextView titleView;
    TextView showNameView; //昵称
    TextView staffIdView; //专属客服
    TextView userCodeView;

    UserIdentPresenter identPresenter;
    /**
     * Checked one by one in requestMyPermissions; only those not yet granted are requested.
     */
    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    List<String> mPermissionList = new ArrayList<>();

    /**
     * Last record from getUserIdentSuccess; the authentication tap does nothing while it is null.
     */
    UserIdentBean userIdent;
    ConfirmDialog syncDialog;
    SyncUserDataPresenter syncPresenter;
    /**
     * Used here only for uploadHeadImage, through saveHeadImage.
     */
    ChangePwdPresenter headPresenter;

    ModifyUserPortraitDialog photoDialog;
    private ImageView authStatusView;
    /**
     * Bound to this activity at construction and used by the photo dialog's camera and gallery
     * choices.
     */
    private CameraGalleryHelper photoHelper = new CameraGalleryHelper(this);

    /**
     * Reads every value from UserManager's stored profile, so that profile and its staffId must be
     * non-null. An empty avatar URL shows the default drawable; otherwise Glide loads it with a
     * circle crop. A staffId of 0 makes the staff row tappable with an arrow, leading to
     * PersonCustomerNumberActivity; any other value is shown and the arrow is hidden.
     */
    private void showUserInfo() {
        titleView.setText("个人信息");
        nameView.setText(UserManager.getInstance().getPersonInfo().UD_Name);
        showNameView.setText(UserManager.getInstance().getPersonInfo().U_ShowName);
        if (TextUtils.isEmpty(UserManager.getInstance().getPersonInfo().U_Img)) {
            headImage.setImageResource(R.drawable.head_upload_base);
        } else {
            com.bumptech.glide.Glide
                    .with(mContext)
                    .load(UserManager.getInstance().getPersonInfo().U_Img)
                    .transform(new CircleCrop())
                    .into(headImage);
        }
        mobileView.setText(UserManager.getInstance().getPersonInfo().U_Mobile);

        if (UserManager.getInstance().getPersonInfo().staffId.equals("0")) {
            findViewById(R.id.textType).setOnClickListener(this);
            staffArrow.setVisibility(View.VISIBLE);
        } else {
            staffIdView.setText(UserManager.getInstance().getPersonInfo().staffId);
            staffArrow.setVisibility(View.INVISIBLE);
        }
        userCodeView.setText(UserManager.getInstance().getPersonInfo().userCode);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal_msg);
        EventBus.getDefault().register(this);
        initViews();
        showUserInfo();
        StatusBarUtils.setTransparentStatusBar(this, true, false);
        requestMyPermissions();
    }

    /**
     * 全局权限判断-申请
     */
    public void requestMyPermissions() {
        // Cleared first so a repeated call does not request the same permission twice.
        mPermissionList.clear();
        //逐个判断是否还有未通过的权限
        for (int i = 0; i < permissions.length; i++) {
            if (!PermissionUtils.hasPermission(this, permissions[i])) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
        //申请权限
        if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
            String[] result = new String[mPermissionList.size()];//将List转为数组
            for (int i = 0; i < mPermissionList.size(); i++) {
                result[i] = mPermissionList.get(i);
            }
            // The grant result arrives under request code 1001.
            PermissionUtils.requestPermissions(this, result, 1001);
        }
    }

    private void initViews() {
        titleView = findViewById(R.id.text_title);
        nameView = findViewById(R.id.name);
        headImage = findViewById(R.id.head_image);
        mobileView = findViewById(R.id.mobile);
        authStatusView = findViewById(R.id.renzhengStaues);
        showNameView = findViewById(R.id.text_name);
        staffIdView = findViewById(R.id.staffId);
        staffArrow = findViewById(R.id.img_right2);
        userCodeView = findViewById(R.id.userCodeTv);

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.mobile2).setOnClickListener(this);
        findViewById(R.id.name2).setOnClickListener(this);
        findViewById(R.id.renzheng2).setOnClickListener(this);
        findViewById(R.id.head_image).setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent mLoginEvent) {
        if ("refresh".equals(mLoginEvent.message)) {
            showNameView.setText(UserManager.getInstance().getPersonInfo().U_ShowName);
            if (TextUtils.isEmpty(UserManager.getInstance().getPersonInfo().U_Img)) {
                headImage.setImageResource(R.drawable.head_upload_base);
            } else {
                com.bumptech.glide.Glide
                        .with(mContext)
                        .load(UserManager.getInstance().getPersonInfo().U_Img)
                        .transform(new CircleCrop())
                        .into(headImage);
            }
            mobileView.setText(UserManager.getInstance().getPersonInfo().U_Mobile);
        }
        if ("loginout".equals(mLoginEvent.message)) {
            finish();
        }
    }


    private void showPhotoDialog() {
        // The dialog is made once and reused, while its listener is replaced on each show.
        if (photoDialog == null) {
            photoDialog = new ModifyUserPortraitDialog(mContext);
        }
        photoDialog.setItemSelectInteface(new ValueListener() {
            @Override
            public void onValue(int type) {
                // 19: camera, 20: gallery
                if (type == 19) {
                    photoHelper.openCamera();
                } else if (type == 20) {
                    photoHelper.openGallery();
                }

            }
        });
        photoDialog.ShowDialog();
    }


    public void saveHeadImage(String action, String token, String filePath) {
        headPresenter.uploadHeadImage(action, token, filePath);
    }


    @Override
    public void getPersonSuccess(PersonCenterInfo personInfo) {

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        identPresenter = new UserIdentPresenter(this, mContext);
        syncPresenter = new SyncUserDataPresenter(this, mContext);
        headPresenter = new ChangePwdPresenter(this, mContext);
        addPresenter(identPresenter);
        addPresenter(syncPresenter);
        addPresenter(headPresenter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_image:
                showPhotoDialog();
                break;

            case R.id.back:
                finish();
                break;
            case R.id.name2:
                startActivity(new Intent(mContext, PersonModificationNameActivity.class));
                break;
            case R.id.textType:
                // The type extra makes the staff screen hide its no-customer text and pass button.
                mContext.startActivity(new Intent(mContext, PersonCustomerNumberActivity.class).putExtra("type", "设置"));
                break;
            case R.id.renzheng2:
                // Taps that ClickUtils2.isFastClick flags are ignored. A logged-out user goes to
                // PersonLoginActivity with the login origin set first.
                if (!ClickUtils2.isFastClick()) {
                    if (UserManager.getInstance().isLogin()) {
                        if (userIdent != null) {
                            startActivity(new Intent(mContext, PersonMyAuthenticationActivity.class).putExtra("data", userIdent));
                        }
                    } else {
                        Intent intent = new Intent(mContext, PersonLoginActivity.class);
                        UserManager.getInstance().setLoginFrom("个人中心");
                        startActivity(intent);
                    }
                }
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under request code 188 is read; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            for (LocalMedia media : selectList) {
                LogUtils.debug("PictureSelector", "压缩---->" + media.getCompressPath());
                LogUtils.debug("PictureSelector", "原图---->" + media.getPath());
                LogUtils.debug("PictureSelector", "Q原图---->" + media.getSandboxPath());
                String path = "";
                // A compressed path is preferred on every version; without one, Android 10 and
                // later use the sandbox path and earlier versions use getPath.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    path = media.getCompressPath() == null ? media.getSandboxPath() : media.getCompressPath();
                } else {
                    path = media.getCompressPath() == null ? media.getPath() : media.getCompressPath();
                }
                // One preview dialog opens for each selected item.
                HeadPreViewDialog dialog = new HeadPreViewDialog(mContext, path);
                dialog.ShowDialog();
            }
        }
    }


    public void getUserIdent(String str) {
        identPresenter.getUserIdent(str);
    }

    @Override
    public void getUserIdentSuccess(UserIdentBean body) {
        userIdent = body;
        Log.d("UserIdent", "----" + userIdent.bankCard);

        UserManager userManager = UserManager.getInstance();
        if (!LoginUtils.isEmpty(userManager.getPersonInfo().UD_CredentialsNum) && LoginUtils.isEmpty(userManager.getPersonInfo().U_Cst_ID)) {

            if (syncDialog == null) {
                syncDialog = new ConfirmDialog(mContext);
            }

            syncDialog.showDialog("", "确定", "您当前有最新信息需要同步点击确定之后开始同步数据", null, "#999999", "#ff6701", 17, 17);
            syncDialog.setOnButtonClickListener(new ConfirmDialog.ButtonClickListener() {
                @Override
                public void onButton1Click(View view) {

                }

                @Override
                public void onButton2Click(View view) {
                    Map<String, String> map = new HashMap<>();
                    map.put("action", "SyncUserData");
                    map.put("token", UserManager.getInstance().getPersonInfo().U_Token);
                    map.put("mobile", UserManager.getInstance().getPersonInfo().U_Mobile);
                    map.put("idCard", UserManager.getInstance().getPersonInfo().UD_CredentialsNum);
                    syncUserData(map);
                    syncDialog.dismissDialog();
                }
            });
        }
    }

    @Override
    public void changePwdSuccess() {
    }

    public void changePwd(String oldPwd, String newPwd, String confirmPwd) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen so the identity check and the sync prompt use fresh
        // data. The badge maps mperfected 0, 1 and 2 to three drawables; any other value leaves
        // the badge unchanged.
        if (UserManager.getInstance().isLogin()) {
            getUserIdent(UserManager.getInstance().getPersonInfo().U_Token);
        }
        if (UserManager.getInstance().isLogin()) {
            String s = UserManager.getInstance().getPersonInfo().mperfected;
            if (s.equals("0")) {
                authStatusView.setBackgroundResource(R.drawable.renzhenggeixiao);
            } else if (s.equals("1")) {
                authStatusView.setBackgroundResource(R.drawable.renzhengshibai);
            } else if (s.equals("2")) {
                authStatusView.setBackgroundResource(R.drawable.renzhenggeihou);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    public void updateUserDataSuccess(String msg) {
    }

    public void updateUserData(Map<String, String> maps) {

    }

    @Override
    public void syncUserDataSuccess(boolean msg) {
    }

    /**
     * The presenter reports back through syncUserDataSuccess, which has no body here.
     */
    public void syncUserData(Map<String, String> maps) {
        syncPresenter.syncUserData(maps);
    }

    public void changeNickName(String token, String showName) {

    }
}
