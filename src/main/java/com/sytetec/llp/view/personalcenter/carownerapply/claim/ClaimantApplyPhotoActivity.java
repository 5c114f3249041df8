/*
 * Lets the user attach one image to each of several claim document slots, with the maintenance
 * slot holding a left and a right image. Tapping a slot sets currentUrlKey, which is shared state:
 * if photoUrls already holds a path for that key the image is previewed, otherwise a camera or
 * album picker dialog opens. Picked files come back through onActivityResult, which loads them
 * into the slot named by currentUrlKey and records the path in photoUrls. Deleting restores the
 * placeholder and stores an empty string. photoUrls and currentUrlKey are saved in
 * onSaveInstanceState and replayed in onCreate after initData has seeded the map.
 */
package com.sytetec.llp.view.personalcenter.carownerapply.claim;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lib.toast.util.ToastUtils2;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.ActivityClaimantApplyPhotoBinding;
import com.sytetec.llp.dialog.ImagePickerDialog;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.model.beanSpecial.UploadClaimBean;
import com.sytetec.llp.presenter.UploadPresenter;
import com.sytetec.llp.utils.CameraGalleryHelper;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.ImageLoader;
import com.sytetec.llp.utils.LogUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.UploadView;
import com.sytetec.llp.view.customview.ClaimPhotoView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClaimantApplyPhotoActivity extends BaseActivity<ActivityClaimantApplyPhotoBinding> implements View.OnClickListener, UploadView {

    private UploadPresenter uploadPresenter;
    private ImagePickerDialog photoPickDialog;
    private LoadingDialog2 loadingDialog;
    /**
     * 上传理赔对象
     */
    private UploadClaimBean uploadClaimBean;
    /**
     * Key of the slot the user last tapped. choosePhoto sets it before any picker opens, and
     * showSelectedPhoto and the preview helpers read it, so a picked file goes into whichever slot
     * was tapped last.
     */
    private String currentUrlKey;
    /**
     * Maps each slot key to a local file path, where an empty string means no image. initUrlMap
     * seeds all seven keys, so lookups for them do not return null.
     */
    private Map<String, String> photoUrls = new HashMap<>();

    private void initClickListeners() {
        // 注册通用点击事件
        findViewById(R.id.iv_submit_back).setOnClickListener(this);
        bindingView.bntSubmitClaimant.setOnClickListener(this);

        // 注册所有图片视图的监听器
        initImageListeners();
    }

    /**
     * Called from initData. The empty values make ObjectUtils treat every slot as vacant until a
     * photo arrives.
     */
    private void initUrlMap() {
        photoUrls.put("accidentUrl", "");
        photoUrls.put("insuranceUrl", "");
        photoUrls.put("remittanceUrl", "");
        photoUrls.put("leftMaintenanceUrl", "");
        photoUrls.put("rightMaintenanceUrl", "");
        photoUrls.put("invoiceUrl", "");
        photoUrls.put("businessUrl", "");
    }

    private void initTitle() {
        TextView tx = findViewById(R.id.tx_title);
        tx.setText(R.string.string_add_img);
    }

    private void initView() {
        initTitle();
        initClickListeners();
    }

    /**
     * Dispatches on currentUrlKey and returns the stored path for that slot, previewing it as a
     * side effect when it is non-empty. The right maintenance key previews in the second image
     * view of the same ClaimPhotoView. An unknown key returns an empty string, which choosePhoto
     * treats as vacant.
     */
    private String getCurrentPhotoUrl() {
        switch (currentUrlKey) {
            case "accidentUrl":
                return previewPhoto(bindingView.accidentPhoto);
            case "insuranceUrl":
                return previewPhoto(bindingView.insurancePhoto);
            case "remittanceUrl":
                return previewPhoto(bindingView.remittancePhoto);
            case "leftMaintenanceUrl":
                return previewPhoto(bindingView.maintenancePhoto);
            case "rightMaintenanceUrl":
                return previewSecondPhoto(bindingView.maintenancePhoto);
            case "invoiceUrl":
                return previewPhoto(bindingView.invoicePhoto);
            case "businessUrl":
                return previewPhoto(bindingView.businessPhoto);
            default:
                return "";
        }
    }

    // 通用图片点击事件处理
    private void onAccidentPhotoClick(View view) {
        choosePhoto("accidentUrl");
    }

    private void onAccidentPhotoDelete(View view) {
        deletePhoto("accidentUrl");
    }

    private void onInvoicePhotoClick(View view) {
        choosePhoto("invoiceUrl");
    }

    private void onInvoicePhotoDelete(View view) {
        deletePhoto("invoiceUrl");
    }

    private void onBusinessPhotoClick(View view) {
        choosePhoto("businessUrl");
    }

    private void onBusinessPhotoDelete(View view) {
        deletePhoto("businessUrl");
    }

    private void onInsurancePhotoClick(View view) {
        choosePhoto("insuranceUrl");
    }

    private void onInsurancePhotoDelete(View view) {
        deletePhoto("insuranceUrl");
    }

    private void onRemittancePhotoClick(View view) {
        choosePhoto("remittanceUrl");
    }

    private void onRemittancePhotoDelete(View view) {
        deletePhoto("remittanceUrl");
    }

    private void onLeftMaintenancePhotoClick(View view) {
        choosePhoto("leftMaintenanceUrl");
    }

    private void onLeftMaintenancePhotoDelete(View view) {
        deletePhoto("leftMaintenanceUrl");
    }

    private void onRightMaintenancePhotoClick(View view) {
        choosePhoto("rightMaintenanceUrl");
    }

    private void onRightMaintenancePhotoDelete(View view) {
        deletePhoto("rightMaintenanceUrl");
    }

    /**
     * Opens an XPopup image viewer anchored on imageView and loads url through ImageLoader. The
     * save button is turned off before show.
     */
    private void previewImage(String url, ImageView imageView) {
        ImageViewerPopupView imgPopup = new XPopup.Builder(this).asImageViewer(imageView, url, new ImageLoader());
        imgPopup.isShowSaveButton(false);
        imgPopup.show();
    }


    /**
     * Loads filePath into the view for currentUrlKey, reveals that slot's delete icon and records
     * the path. Filling the left maintenance image also makes the second image of the same view
     * visible, so the right image can only be added after the left one.
     */
    private void showSelectedPhoto(String filePath) {
        // 加载选择的图片到对应的View
        switch (currentUrlKey) {
            case "accidentUrl":
                loadPhotoInto(filePath, bindingView.accidentPhoto.getImageView(), bindingView.accidentPhoto.getIvdel1());
                break;
            case "insuranceUrl":
                loadPhotoInto(filePath, bindingView.insurancePhoto.getImageView(), bindingView.insurancePhoto.getIvdel1());
                break;
            case "remittanceUrl":
                loadPhotoInto(filePath, bindingView.remittancePhoto.getImageView(), bindingView.remittancePhoto.getIvdel1());
                break;
            case "leftMaintenanceUrl":
                loadPhotoInto(filePath, bindingView.maintenancePhoto.getImageView(), bindingView.maintenancePhoto.getIvdel1());
                bindingView.maintenancePhoto.setImage2Visibale(true);
                break;
            case "rightMaintenanceUrl":
                loadPhotoInto(filePath, bindingView.maintenancePhoto.getImageView2(), bindingView.maintenancePhoto.getIvdel2());
                break;
            case "invoiceUrl":
                loadPhotoInto(filePath, bindingView.invoicePhoto.getImageView(), bindingView.invoicePhoto.getIvdel1());
                break;
            case "businessUrl":
                loadPhotoInto(filePath, bindingView.businessPhoto.getImageView(), bindingView.businessPhoto.getIvdel1());
                break;
        }
        // Runs even when no case matched, so the path is always stored under currentUrlKey.
        photoUrls.put(currentUrlKey, filePath);
    }

    /**
     * Glide loads the file asynchronously, but the delete icon is shown at once.
     */
    private void loadPhotoInto(String filePath, ImageView imageView, ImageView deleteIcon) {
        Glide.with(this).load(filePath).into(imageView);
        deleteIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Binds each ClaimPhotoView's tap and delete callbacks to its slot key. The maintenance view
     * has separate callbacks for its first and second image, mapped to the left and right keys.
     */
    private void initImageListeners() {
        // 事故认定书
        bindingView.accidentPhoto.setOnImageClickListener(view -> onAccidentPhotoClick(view));
        bindingView.accidentPhoto.setOnDeleteListener(view -> onAccidentPhotoDelete(view));

        // 保险定损单
        bindingView.insurancePhoto.setOnImageClickListener(view -> onInsurancePhotoClick(view));
        bindingView.insurancePhoto.setOnDeleteListener(view -> onInsurancePhotoDelete(view));

        // 汇款回执单
        bindingView.remittancePhoto.setOnImageClickListener(view -> onRemittancePhotoClick(view));
        bindingView.remittancePhoto.setOnDeleteListener(view -> onRemittancePhotoDelete(view));

        // 左维修单
        bindingView.maintenancePhoto.setOnImageClickListener(view -> onLeftMaintenancePhotoClick(view));
        bindingView.maintenancePhoto.setOnDeleteListener(view -> onLeftMaintenancePhotoDelete(view));
        // 右维修单
        bindingView.maintenancePhoto.setOnImage2ClickListener(view -> onRightMaintenancePhotoClick(view));
        bindingView.maintenancePhoto.setOnDelete2Listener(view -> onRightMaintenancePhotoDelete(view));

        // 维修发票
        bindingView.invoicePhoto.setOnImageClickListener(view -> onInvoicePhotoClick(view));
        bindingView.invoicePhoto.setOnDeleteListener(view -> onInvoicePhotoDelete(view));

        // 营业执照
        bindingView.businessPhoto.setOnImageClickListener(view -> onBusinessPhotoClick(view));
        bindingView.businessPhoto.setOnDeleteListener(view -> onBusinessPhotoDelete(view));
    }

    /**
     * 点击上传事件处理
     *
     * @param urlKey 对应 photoUrls 中的 key
     */
    private void choosePhoto(String urlKey) {
        // This must be set first, because getCurrentPhotoUrl reads it now and showSelectedPhoto
        // reads it when the picked file returns.
        currentUrlKey = urlKey;
        // Also called for its preview side effect. The picker opens only when ObjectUtils.isEmpty accepts the
        // stored value.
        String currentUrl = getCurrentPhotoUrl();
        if (ObjectUtils.isEmpty(currentUrl)) {
            // A new helper is built on each open, while the dialog is created once and reused. Its
            // listener is replaced each time so that it captures the current helper.
            CameraGalleryHelper pictureSelectorHelper = new CameraGalleryHelper(this);
            if (photoPickDialog == null) {
                photoPickDialog = new ImagePickerDialog(this);
            }
            photoPickDialog.setOnItemSelectListener(type -> {
                // Item type 19 opens the camera and type 20 opens the album. Any other type does
                // nothing.
                if (type == 19) {
                    pictureSelectorHelper.openCamera();
                } else if (type == 20) {
                    pictureSelectorHelper.openAlbum();
                }
            });
            photoPickDialog.showDialog();
        }
    }

    /**
     * Restores the placeholder for the slot and clears its map entry.
     */
    private void deletePhoto(String urlKey) {
        switch (urlKey) {
            case "accidentUrl":
                resetPhotoView(bindingView.accidentPhoto.getImageView(), bindingView.accidentPhoto.getIvdel1());
                break;
            case "insuranceUrl":
                resetPhotoView(bindingView.insurancePhoto.getImageView(), bindingView.insurancePhoto.getIvdel1());
                break;
            case "remittanceUrl":
                resetPhotoView(bindingView.remittancePhoto.getImageView(), bindingView.remittancePhoto.getIvdel1());
                break;
            case "leftMaintenanceUrl":
                // 需要先删除右维修单
                if (ObjectUtils.isNotEmpty(photoUrls.get("rightMaintenanceUrl"))) {
                    ToastUtils2.show("请先删除第二张");
                    return;
                }
                resetPhotoView(bindingView.maintenancePhoto.getImageView(), bindingView.maintenancePhoto.getIvdel1());
                // Hides the second image again, undoing the reveal done in showSelectedPhoto.
                bindingView.maintenancePhoto.setImage2Visibale(false);
                break;
            case "rightMaintenanceUrl":
                resetPhotoView(bindingView.maintenancePhoto.getImageView2(), bindingView.maintenancePhoto.getIvdel2());
                break;
            case "invoiceUrl":
                resetPhotoView(bindingView.invoicePhoto.getImageView(), bindingView.invoicePhoto.getIvdel1());
                break;
            case "businessUrl":
                resetPhotoView(bindingView.businessPhoto.getImageView(), bindingView.businessPhoto.getIvdel1());
                break;
        }
        // Stores an empty string instead of removing the key, so all seven keys stay present.
        photoUrls.put(urlKey, "");
    }

    /**
     * Shows the add-photo placeholder in image1 and hides the delete icon passed as imageView.
     */
    private void resetPhotoView(ImageView image1, ImageView imageView) {
        Glide.with(this).load(R.mipmap.ic_add_photo).into(image1);
        imageView.setVisibility(View.GONE);
    }

    /**
     * Reads the path for currentUrlKey, not for photoView, so the caller must pass the view that
     * matches that key. It returns the path, possibly empty, so getCurrentPhotoUrl can report
     * whether the slot is filled.
     */
    private String previewPhoto(ClaimPhotoView photoView) {
        String url = photoUrls.get(currentUrlKey);
        if (ObjectUtils.isNotEmpty(url)) {
            previewImage(url, photoView.getImageView());
        }
        return url;
    }

    private String previewSecondPhoto(ClaimPhotoView photoView) {
        String url = photoUrls.get(currentUrlKey);
        if (ObjectUtils.isNotEmpty(url)) {
            previewImage(url, photoView.getImageView2());
        }
        return url;
    }

    /**
     * Reads the UploadClaimBean parcelable from the launching intent. When its target equals "个人",
     * the invoice slot is hidden. Otherwise the maintenance slot is hidden, and this also happens
     * when the extras or the bean are missing.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            uploadClaimBean = extras.getParcelable("UploadClaimBean");
        }
        if (uploadClaimBean != null && "个人".equals(uploadClaimBean.getTarget())) {
            bindingView.invoicePhoto.setVisibility(View.GONE);
        } else {
            bindingView.maintenancePhoto.setVisibility(View.GONE);
        }
        // Seeded after the views are set up and before onCreate replays any saved state over these
        // empty entries.
        initUrlMap();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        uploadPresenter = new UploadPresenter(this, mContext);
        addPresenter(uploadPresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            for (LocalMedia media : selectList) {
                LogUtils.logWithTag("PictureSelector", "压缩---->" + media.getCompressPath());
                LogUtils.logWithTag("PictureSelector", "原图---->" + media.getPath());
                LogUtils.logWithTag("PictureSelector", "Q原图---->" + media.getSandboxPath());
                String path;
                // 没有压缩路径时使用原始路径
                if (Build.VERSION.SDK_INT >= 29) {
                    path = media.getCompressPath() == null ? media.getSandboxPath() : media.getCompressPath();
                } else {
                    path = media.getCompressPath() == null ? media.getPath() : media.getCompressPath();
                }
                // Every item targets the same slot. When several are returned, the last one is
                // what remains in the view and in photoUrls.
                showSelectedPhoto(path);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils reports as fast repeats for the same view id are ignored.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_submit_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claimant_apply_photo, false);
        // initData must run before the restore below. Otherwise initUrlMap would overwrite the
        // restored paths with empty strings.
        initView();
        initData();
        if (savedInstanceState != null) {
            @SuppressWarnings("unchecked")
            Map<String, String> saved = (Map<String, String>) savedInstanceState.getSerializable("photoUrls");
            if (saved != null) {
                for (Map.Entry<String, String> entry : saved.entrySet()) {
                    if (ObjectUtils.isNotEmpty(entry.getValue())) {
                        // currentUrlKey is set for each entry because showSelectedPhoto picks the
                        // view from it. Restoring the left maintenance entry also reveals the
                        // second image.
                        currentUrlKey = entry.getKey();
                        showSelectedPhoto(entry.getValue());
                    }
                }
            }
            // Reset to the saved key, because the loop left it at the last replayed entry.
            currentUrlKey = savedInstanceState.getString("currentUrlKey");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into a HashMap because the field is typed as Map, and putSerializable needs a
        // Serializable value.
        outState.putString("currentUrlKey", currentUrlKey);
        outState.putSerializable("photoUrls", new HashMap<>(photoUrls));
    }

    /*
     * 上传图片
     */
    public void upLoad(String path) {
        // Shows a lazily created loading dialog and hands the path to uploadPresenter. The result
        // arrives through upLoadSuccess or upLoadfailed, and both dismiss that dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.showLoading();
        File file = new File(path);
        uploadPresenter.uploadImage(file.getPath());
    }

    @Override
    public void upLoadSuccess(String url) {
        // Relies on upLoad having created loadingDialog before the presenter reports back.
        loadingDialog.dismissLoading();

    }

    @Override
    public void upLoadfailed() {
        ToastUtils2.show("图片上传失败");
        loadingDialog.dismissLoading();
    }
}
