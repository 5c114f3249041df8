/*
 * Presents the claim's document slots as a RecyclerView list, uploads each picked image, then
 * submits the collected URLs with the rest of the claim. loadClaimBean builds photoItems, whose
 * required flags depend on the bean's target, before the adapter receives that list. EventBus
 * events tagged "UploadClaimBean" record which item, and which of its two images, the next pick
 * belongs to. upLoadSuccess inserts the returned URL into that item and rechecks the required
 * items. refreshSubmitButton copies every item's photos into uploadClaimBean, and the submit
 * button sends that bean's non-empty String fields through claimInfoPresenter.
 */
package com.sytetec.llp.view.personalcenter.carownerapply.claim;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import lib.toast.util.ToastUtils2;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.ClaimPhotoAdapter;
import com.sytetec.llp.adapterSpecial.ClaimPhotoItem;
import com.sytetec.llp.databinding.ActivityClaimantApplyPhotoWithListBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.net.netOld.bean.ClaimEventBean;
import com.sytetec.llp.model.beanSpecial.UploadClaimBean;
import com.sytetec.llp.presenter.ClaimInfoPresenter;
import com.sytetec.llp.presenter.UploadPresenter;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.LogUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ClaimInfoView;
import com.sytetec.llp.view.callbacks.UploadView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClaimantApplyPhotoWithListActivity extends BaseActivity<ActivityClaimantApplyPhotoWithListBinding> implements View.OnClickListener, UploadView, ClaimInfoView {

    private UploadPresenter uploadPresenter;
    private LoadingDialog2 loadingDialog;
    /**
     * 上传理赔对象
     */
    private UploadClaimBean uploadClaimBean;
    private ClaimPhotoAdapter photoListAdapter;
    private List<ClaimPhotoItem> photoItems = new ArrayList<>();
    /**
     * Index into photoItems of the item that receives the next uploaded URL, set from the event in
     * onMoonEvent.
     */
    private int photoPosition;
    /**
     * Whether the next uploaded URL goes into the item's second position (index 1) rather than the
     * first.
     */
    private boolean isSecondPhoto;
    private ClaimInfoPresenter claimInfoPresenter;

    private void initAdapter() {
        // photoItems is passed by reference, so later changes to its items only need
        // notifyItemChanged.
        photoListAdapter = new ClaimPhotoAdapter(this, R.layout.item_claim_photo_constraint, photoItems);
        bindingView.rvClaimPhotos.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvClaimPhotos.setAdapter(photoListAdapter);
    }

    private void initTitle() {
        TextView tx = findViewById(R.id.tx_title);
        tx.setText(R.string.string_add_img);
    }

    private void initView() {
        initTitle();
        initListeners();
    }

    private void applyPhotoToBean(ClaimPhotoItem photoItem) {
        // 获取要应用的照片列表
        List<String> photos = photoItem.getPhotos();
        // Both values stay null when the photo count is zero, so an emptied slot clears its bean
        // field. Example: a "Maintenance" item with count 2 sets the left URL from index 0 and the
        // right from index 1. With count 1, the right field is set to null.
        String photo1 = null, photo2 = null;
        int photoCount = photoItem.getPhotoCount();

        if (photoCount == 1) {
            photo1 = photos.get(0);
        } else if (photoCount > 1) {
            photo1 = photos.get(0);
            photo2 = photos.get(1);
        }

        // 根据照片项的 key 设置对应的值
        switch (photoItem.getKey()) {
            case "accidentUrl":
                uploadClaimBean.setAccidentUrl(photo1);
                break;
            case "insuranceUrl":
                uploadClaimBean.setInsuranceUrl(photo1);
                break;
            case "remittanceUrl":
                uploadClaimBean.setRemittanceUrl(photo1);
                break;
            case "Maintenance":
                // 左维修单
                uploadClaimBean.setLeftMaintenanceUrl(photo1);
                // 右维修单
                uploadClaimBean.setRightMaintenanceUrl(photo2);
                break;
            case "invoiceUrl":
                uploadClaimBean.setInvoiceUrl(photo1);
                break;
            case "businessUrl":
                uploadClaimBean.setBusinessUrl(photo1);
                break;
        }

    }

    private void uploadClaimInfo() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.showLoading();
        // Disabling the button blocks further taps until getUpLoadClaimInfoFail re-enables it.
        bindingView.bntSubmitClaimant.setEnabled(false);
        bindingView.bntSubmitClaimant.setText("上传中...");
        Map<String, String> uploadMap = buildClaimInfoMap();
        LogUtils.log("uploadCalimInfo ---> " + uploadMap.toString());
        claimInfoPresenter.uploadClaimInfo(uploadMap);
    }

    /**
     * 验证所有必传照片是否都已上传
     */
    private void refreshSubmitButton() {
        // Stays false if no item is required. Each required item overwrites it, and the loop stops
        // at the first one without enough photos, so it ends true only when every required item
        // passes. Example: insurance has one photo but Maintenance has only one, so Maintenance
        // sets false and the loop breaks.
        boolean isAllPhotosUploaded = false;

        // 遍历所有照片项
        for (ClaimPhotoItem item : photoItems) {
            // Runs before the required check, so each visited item is copied into the bean. Items
            // after a break are not copied on this pass.
            applyPhotoToBean(item);
            // 如果是必传照片
            if (item.isRequired()) {
                boolean isPhotoUploaded;
                // 检查照片是否已上传
                if ("Maintenance".equals(item.getKey())) {
                    // 维修照片需要2张
                    isPhotoUploaded = item.getPhotos().size() > 1;
                } else {
                    isPhotoUploaded = item.getPhotos().size() > 0;
                }
                isAllPhotosUploaded = isPhotoUploaded;

                // 如果有一个必传照片未上传，则不满足条件
                if (!isPhotoUploaded) {
                    break;
                }
            }
        }
        if (isAllPhotosUploaded) {
            bindingView.bntSubmitClaimant.setEnabled(true);
        } else {
            bindingView.bntSubmitClaimant.setEnabled(false);
        }
    }

    private void showUploadSuccess() {
        bindingView.bntSubmitClaimant.setText("上传成功");
        // postSticky keeps the event, so subscribers that register after it is posted still
        // receive it.
        EventBus.getDefault().postSticky(new EventMessage<>("claimApplySuccess"));
    }

    /**
     * Reflects over the fields declared directly on UploadClaimBean and keeps only non-empty
     * String values, keyed by field name. Null, empty and non-String fields are left out, and a
     * field that cannot be read is logged and skipped.
     */
    private Map<String, String> buildClaimInfoMap() {
        Map<String, String> uploadMap = new HashMap<>();
        Field[] fields = UploadClaimBean.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                Object value = field.get(uploadClaimBean);
                if (ObjectUtils.isNotEmpty(value)) {
                    if (value instanceof String) {
                        uploadMap.put(field.getName(), (String) value);
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return uploadMap;
    }


    private void loadClaimBean() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            uploadClaimBean = extras.getParcelable("UploadClaimBean");
        }
        // Missing extras, or a bean whose target is not "个人", fall through to the non-person list.
        if (uploadClaimBean != null && "个人".equals(uploadClaimBean.getTarget())) {
            addPhotoItems(true);
        } else {
            addPhotoItems(false);
        }
    }

    /**
     * Adds six items in a fixed order, and photoPosition indexes this order. The two branches
     * differ only in the flags of invoiceUrl and businessUrl.
     */
    private void addPhotoItems(boolean isPerson) {
        photoItems.add(new ClaimPhotoItem("accidentUrl", "交通事故认定书", false, false));
        photoItems.add(new ClaimPhotoItem("insuranceUrl", "保险定损单", true, false));
        photoItems.add(new ClaimPhotoItem("remittanceUrl", "汇款回执单", true, false));
        photoItems.add(new ClaimPhotoItem("Maintenance", "车辆维修后照片", true, true));
        if (isPerson) {
            photoItems.add(new ClaimPhotoItem("invoiceUrl", "维修发票", true, false));
            photoItems.add(new ClaimPhotoItem("businessUrl", "营业执照", false, false));
        } else {
            photoItems.add(new ClaimPhotoItem("invoiceUrl", "维修发票", false, false));
            photoItems.add(new ClaimPhotoItem("businessUrl", "营业执照", true, false));
        }
    }

    private void initListeners() {
        findViewById(R.id.iv_submit_back).setOnClickListener(this);
        bindingView.bntSubmitClaimant.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate. Without it, EventBus would keep delivering events to,
        // and referencing, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. "UploadClaimBean" only records the target of the next upload.
     * "deleteClaimPhoto" rechecks the items, so the bean and the submit button reflect the
     * removal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<ClaimEventBean> eventMessage) {
        if ("UploadClaimBean".equals(eventMessage.tag)) {
            this.isSecondPhoto = eventMessage.data.isSecond;
            this.photoPosition = eventMessage.data.pos;
        } else if ("deleteClaimPhoto".equals(eventMessage.tag)) {
            refreshSubmitButton();
        }
    }


    @Override
    public void initPresenter() {
        super.initPresenter();
        uploadPresenter = new UploadPresenter(this, mContext);
        claimInfoPresenter = new ClaimInfoPresenter(this, mContext);
        addPresenter(uploadPresenter);
        addPresenter(claimInfoPresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
                // Each selected file is uploaded separately, and every success goes to the same
                // photoPosition and isSecondPhoto.
                upLoad(path);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_submit_back) {
            finish();
        } else if (id == R.id.bnt_submit_claimant) {
            uploadClaimInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_claimant_apply_photo_with_list, false);
        initView();
        // photoItems is filled before initAdapter hands it to the adapter, so no change
        // notification is needed for the initial items.
        loadClaimBean();
        initAdapter();
    }

    /*
     * 上传图片
     */
    public void upLoad(String path) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.showLoading();
        File file = new File(path);
        uploadPresenter.uploadImage(file.getPath());
    }

    @Override
    public void upLoadSuccess(String url) {
        ClaimPhotoItem photoItem = photoItems.get(photoPosition);
        List<String> claimList = photoItem.getPhotos();
        // Inserting at index 1 requires the list to already hold one photo. Inserting at 0 shifts
        // any existing photo to index 1.
        if (isSecondPhoto) {
            claimList.add(1, url);
        } else {
            claimList.add(0, url);
        }
        photoListAdapter.notifyItemChanged(photoPosition);
        // Besides toggling the button, this copies the new URL into uploadClaimBean.
        refreshSubmitButton();
        loadingDialog.dismissLoading();
    }

    @Override
    public void upLoadfailed() {
        ToastUtils2.show("图片上传失败");
        loadingDialog.dismissLoading();
    }


    @Override
    public void getUpLoadClaimInfoFail(String msg) {
        // Re-enables the button disabled in uploadClaimInfo and relies on the loading dialog
        // created there.
        bindingView.bntSubmitClaimant.setEnabled(true);
        bindingView.bntSubmitClaimant.setText("确认提交");
        loadingDialog.dismissLoading();
        ToastUtils2.show(msg);
    }

    @Override
    public void onUpLoadClaimInfoSuccess(String data) {
        ToastUtils2.show("上传成功");
        showUploadSuccess();
        // The activity finishes after a 1000 ms delay, while the dialog is dismissed at once.
        new Handler().postDelayed(this::finish, 1000L);
        loadingDialog.dismissLoading();
    }
}
