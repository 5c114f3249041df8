/*
 * Lets the user take or pick a head photo, uploads it, and then submits the returned image URL for
 * identification. onCreate builds the views and asks for any missing storage and camera
 * permissions. Tapping the image area opens a choice dialog that starts the camera or gallery
 * through CameraGalleryHelper, and the picked files come back in onActivityResult and go to
 * upLoad. The presenter answers through the UploadView callbacks. upLoadSuccess handles both the
 * upload reply and the identification reply, using the shared imageUrl and type fields to decide
 * what happens next.
 */
package com.sytetec.llp.view.newcar;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import lib.toast.util.ToastUtils2;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.basic.PictureSelector;
import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.dialog.SelectPhotoDialog;
import com.sytetec.llp.presenter.AuthHeadImgPresenter;
import com.sytetec.llp.model.ItemSelectInteface;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.CameraGalleryHelper;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.LogUtils;
import com.sytetec.llp.utils.PermissionUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.UploadView;
import com.sytetec.llp.view.personalcenter.PersonInformationActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AuthHeadImgActivity extends BaseActivity implements View.OnClickListener, UploadView {

    private TextView statusText, submitButton;
    private ImageView headImage;
    private RelativeLayout headLayout;
    /**
     * Read from the intent extra and may be null; upLoadSuccess compares it with "修改" in a
     * null-safe way to decide whether to finish or open PersonInformationActivity.
     */
    private String type;
    private SelectPhotoDialog selectDialog;
    private LoadingDialog2 loadingDialog;
    private AuthHeadImgPresenter presenter;

    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    /**
     * Refilled by each requestMyPermissions call, so it only holds the permissions found missing
     * on the latest check.
     */
    List<String> deniedPermissions = new ArrayList<>();
    private CameraGalleryHelper pictureHelper = new CameraGalleryHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authheadimg);
        initData();
        initView();
        MyApplication.getInstance().addActivity2(this);
        // Created after initView; upLoad and both callbacks rely on it being set, so a picture
        // result must not arrive before this line runs.
        loadingDialog = new LoadingDialog2(this);
        requestMyPermissions();
    }

    private void initData() {
        type = getIntent().getStringExtra("type");
    }

    private void initView() {
        headLayout = findViewById(R.id.star_ji_image_upload);
        headImage = findViewById(R.id.iv_head_image);
        statusText = findViewById(R.id.star_ji_status_tx);
        submitButton = findViewById(R.id.clickStarjiSubmit);

        headLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Stays disabled until upLoadSuccess receives an image URL, so submit cannot run before a
        // photo is uploaded.
        submitButton.setEnabled(false);

        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.star_ji_image_upload:
                showSelectDialog();
                break;
            case R.id.clickStarjiSubmit:
                if (!ClickUtils2.isFastDoubleClick()) {
                    submit();
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private void showSelectDialog() {
        if (selectDialog == null) {
            selectDialog = new SelectPhotoDialog(mContext);
        }
        // The listener is set again on every open, but it always does the same thing, so reusing
        // the dialog is harmless.
        selectDialog.setOnItemSelect(new ItemSelectInteface() {
            @Override
            public void select(int value) {
                // 21: take a photo, 22: pick from the gallery
                if (value == 21) {
                    // Only the camera branch checks its permission at choice time; without it the
                    // user gets a toast instead of the camera.
                    if (PermissionUtils.hasPermission(AuthHeadImgActivity.this, Manifest.permission.CAMERA)) {
                        pictureHelper.openCamera();
                    } else {
                        ToastUtils2.show("请先打开相机权限");
                    }
                } else if (value == 22) {
                    pictureHelper.openGallery();
                }
            }
        });
        selectDialog.showDialog();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Both submit and upLoad call this presenter, so they depend on it being created here.
        presenter = new AuthHeadImgPresenter(this, mContext);
        addPresenter(presenter);
    }

    /**
     * Starts empty and is only replaced when an upload returns a URL; submit ignores the empty
     * value.
     */
    String imageUrl = "";

    private void submit() {
        if (ObjectUtils.isNotEmpty(imageUrl)) {
            presenter.identifyHeadImage(imageUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 188: picture selector result
            if (requestCode == 188) {
                //回调集合
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Each selected item starts its own upload, and each upload shows the loading
                // dialog again.
                for (LocalMedia media : selectList) {
                    LogUtils.log("PictureSelector", "压缩---->" + media.getCompressPath());
                    LogUtils.log("PictureSelector", "原图---->" + media.getPath());
                    LogUtils.log("PictureSelector", "Q原图---->" + media.getSandboxPath());
                    //网络上传
                    upLoad(Build.VERSION.SDK_INT >= 29 ? media.getCompressPath() == null ? media.getSandboxPath() : media.getCompressPath()
                            : media.getCompressPath() == null ? media.getPath() : media.getCompressPath());
                }
            }
        }
    }

    public void requestMyPermissions() {
        // Clearing first keeps repeated calls from adding the same permission twice.
        deniedPermissions.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (!PermissionUtils.hasPermission(this, permissions[i])) {
                deniedPermissions.add(permissions[i]);
            }

        }
        int size = deniedPermissions.size();
        String[] deniedPermissions1 = new String[size];
        for (int i = 0; i < deniedPermissions.size(); i++) {
            deniedPermissions1[i] = deniedPermissions.get(i);
        }
        // Asks only for the missing permissions. If only CAMERA is missing, the array holds that
        // single entry; if none are missing, nothing is requested.
        if (size > 0) {
            PermissionUtils.requestPermissions(this, deniedPermissions1, 1001);

        }
    }

    public void upLoad(String url) {
        loadingDialog.showLoading();
        presenter.uploadImage(url);
    }

    @Override
    public void upLoadSuccess(String newUrl) {
        loadingDialog.dismissLoading();
        // Following the existing comment, the reply "1" is treated as a successful identification.
        // Any other value is taken as the uploaded image's URL, which is shown and enables submit.
        if ("1".equals(newUrl)) {
            //识别成功
            if ("修改".equals(type)) {
                LoginEvent event = new LoginEvent("image_identify_success");
                // A sticky post lets a subscriber registered after this point still receive the
                // event once this screen finishes.
                EventBus.getDefault().postSticky(event);
                finish();
            } else {
                startActivity(new Intent(mContext, PersonInformationActivity.class));
            }
        } else {
            imageUrl = newUrl;
            com.bumptech.glide.Glide.with(mContext).load(imageUrl).into(headImage);
            statusText.setText("上传成功");
            submitButton.setBackgroundResource(R.drawable.auth_btn_bg2);
            submitButton.setEnabled(true);
        }

    }

    @Override
    public void upLoadfailed() {
        // The dialog is dismissed before the toast, so a failed upload leaves the submit button in
        // whatever state it was in before.
        loadingDialog.dismissLoading();
        Toast.makeText(mContext, "照片上传失败", Toast.LENGTH_SHORT).show();
    }


}
