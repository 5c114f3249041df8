/*
 * Shows the annual vehicle inspection state for one of the user's car plates and lets the user
 * upload an inspection sticker photo or apply for an inspection. Two tabs, online inspection and
 * inspection at the vehicle office, share one upload area, and updateTabState decides for each tab
 * whether that area is visible. Data flows from the plate list to the review list for the selected
 * plate, then to showReviewInfo for the first record. An upload goes from the image picker result
 * to UploadPresenter and the upload popup, then to an EventBus message that calls
 * submitReviewApply. Each successful submit reloads the review list; selectedPlate, applyNo and
 * uploadedPicUrl are the state these steps share.
 */
package com.sytetec.llp.view.personalcenter.carownerapply.review;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b.e.a.i_2;

import cn.qqtheme.framework.picker.OptionPicker;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.ActivityMyReviewBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.UploadPresenter;
import com.sytetec.llp.presenter.CarPlatePresenter;
import com.sytetec.llp.presenter.ReviewPresenter;
import com.sytetec.llp.net.netOld.bean.ReviewEventBean;
import com.sytetec.llp.net.netOld.bean.ReviewListBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.LogUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.customview.UploadReviewPopupView;
import com.sytetec.llp.view.callbacks.UploadView;
import com.sytetec.llp.view.callbacks.ReviewUploadView;
import com.sytetec.llp.view.callbacks.CarPlateView;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyReviewActivity extends BaseActivity<ActivityMyReviewBinding>
        implements View.OnClickListener, UploadView, CarPlateView, ReviewUploadView {

    /**
     * Picker options from the plate list; the title text becomes clickable only once this is
     * filled and more than one plate exists.
     */
    private String[] plateNumbers;
    /**
     * Plate sent with every review-list, sticker and apply request; it is the first plate until
     * the picker changes it.
     */
    private String selectedPlate;
    /**
     * Only mVehicleFragment receives review data; mOnlineFragment is only added as the first page.
     */
    public ReviewFragment mOnlineFragment;
    public ReviewFragment mVehicleFragment;
    private String[] tabTitles = {"网上年审", "车管所年审"};
    /**
     * Pages in tab order: index 0 is online inspection and index 1 the vehicle office, matching
     * the positions updateTabState checks.
     */
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    private UploadPresenter uploadPresenter;
    private CarPlatePresenter carPlatePresenter;
    private ReviewPresenter reviewPresenter;
    /**
     * Created lazily by whichever path needs it first; most flows show it before a request and a
     * callback dismisses it.
     */
    private LoadingDialog2 loadingDialog2;
    private TextView plateTextView;
    /**
     * A new popup is created on each click on the upload area; later upload and submit callbacks
     * update or dismiss the latest one.
     */
    private UploadReviewPopupView uploadPopup;
    /**
     * Taken from the shown record; needed for a second-tab sticker submit and cleared on each
     * reload.
     */
    private String applyNo;
    /**
     * Name returned by the last image upload. It is cleared on each reload, so a new plate or a
     * finished submit needs a new upload.
     */
    private String uploadedPicUrl;

    private void initTitle() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.my_review);
        // The back-button listener is bound here as part of the title setup.
        bindClickListeners();
    }

    /**
     * The field is set before reloadReviewList so that the new request uses the picked plate.
     */
    private void onPlateSelected(String selectedPlate) {
        plateTextView.setText(selectedPlate);
        this.selectedPlate = selectedPlate;
        reloadReviewList();
    }

    private void showReviewInfo(ReviewListBean reviewBean) {
        // Tab clicks and page swipes both re-apply updateTabState with this record, so the upload
        // area follows the visible tab.
        bindingView.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                updateTabState(position, reviewBean);
            }
        });

        bindingView.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabState(position, reviewBean);
            }
        });

        bindingView.tvDay.setText(reviewBean.getDay());
        String validity = reviewBean.getExpiryDate();
        // Each hyphen in the expiry date becomes a slash before display; a null or empty value is
        // shown unchanged.
        try {
            if (ObjectUtils.isNotEmpty(validity)) {
                validity = validity.replaceAll("-", "/");
            }
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
        bindingView.tvExpiryDate.setText(validity);
        bindingView.tvReviewState.setVisibility(View.VISIBLE);
        // Only "1" counts as reviewed. Any other value, including null, applies the current tab's
        // upload area rule.
        if ("1".equals(reviewBean.getIsTrialOfYear())) {
            bindingView.tvReviewState.setText("已年检");
            bindingView.tvReviewState.setBackgroundResource(R.drawable.shape_claim_state_green);
            bindingView.tvReviewState.setTextColor(ContextCompat.getColor(this, R.color.green_color));
            bindingView.uploadLayout.setVisibility(View.GONE);
        } else {
            updateTabState(bindingView.tabLayout.getCurrentTab(), reviewBean);
        }
        // Only the second-tab fragment gets the record.
        mVehicleFragment.setReviewData(reviewBean);
        // Saved for submitReviewApply when the second tab is active.
        applyNo = reviewBean.getApplyNo();
    }

    /**
     * asCustom hands the popup to XPopup, then show opens it; the field keeps it for the later
     * setImage and dismiss calls.
     */
    private void showUploadPopup() {
        uploadPopup = new UploadReviewPopupView(this);
        XPopup.Builder popupBuilder = new XPopup.Builder(this);
        popupBuilder.asCustom(uploadPopup);
        uploadPopup.show();
    }

    /**
     * Called from the uploadReviewPic event. Without an uploaded sticker, a prompt is shown and
     * nothing is sent.
     */
    private void submitReviewApply() {
        if (ObjectUtils.isEmpty(uploadedPicUrl)) {
            i_2.e("请上传标贴");
        } else {
            int currentTab = bindingView.tabLayout.getCurrentTab();
            loadingDialog2.showLoading();
            // Tab 0 sends the sticker with the plate. The other tab also needs the apply number
            // from the shown record; a record with no applyNo closes the dialog and sends nothing.
            if (currentTab == 0) {
                reviewPresenter.uploadReviewPic(uploadedPicUrl, selectedPlate);
            } else {
                if (ObjectUtils.isNotEmpty(applyNo) && ObjectUtils.isNotEmpty(uploadedPicUrl)) {
                    reviewPresenter.applyReviewPic(applyNo, uploadedPicUrl);
                } else {
                    loadingDialog2.dismissLoading();
                }
            }
        }
    }

    /**
     * Only the upload button listener and area visibility change. On the first tab the area shows
     * unless the record is marked 1. On the second tab it shows only for a record marked 0 that
     * has an order number, so a null flag hides it there.
     */
    private void updateTabState(int position, ReviewListBean reviewBean) {
        if (position == 0) {
            //网上年审
            if ("1".equals(reviewBean.getIsTrialOfYear())) {
                bindingView.uploadButton.setOnClickListener(null);
                bindingView.uploadLayout.setVisibility(View.GONE);
            } else {
                bindingView.uploadButton.setOnClickListener(this);
                bindingView.uploadLayout.setVisibility(View.VISIBLE);
            }
        } else {
            //车管所年审
            if ("0".equals(reviewBean.getIsTrialOfYear()) && ObjectUtils.isNotEmpty(reviewBean.getOrderNo())) {
                bindingView.uploadButton.setOnClickListener(this);
                bindingView.uploadLayout.setVisibility(View.VISIBLE);
            } else {
                bindingView.uploadButton.setOnClickListener(null);
                bindingView.uploadLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both values are cleared first so that an old sticker or apply number cannot be submitted
     * against a different record.
     */
    private void reloadReviewList() {
        uploadedPicUrl = null;
        applyNo = null;
        if (loadingDialog2 == null) {
            loadingDialog2 = new LoadingDialog2(this);
        }
        // The dialog stays up until getReviewListSuccess or getReviewListFail dismisses it.
        loadingDialog2.showLoading();
        reviewPresenter.requestReviewList(selectedPlate);
    }

    /**
     * The fragment list must match tabTitles in order; setViewPager binds titles, pages and pager
     * together.
     */
    private void initViewPager() {
        mOnlineFragment = new ReviewFragment(tabTitles[0]);
        mVehicleFragment = new ReviewFragment(tabTitles[1]);
        tabFragments.add(mOnlineFragment);
        tabFragments.add(mVehicleFragment);
        bindingView.tabLayout.setViewPager(bindingView.viewPager, tabTitles, this, tabFragments);

        if (loadingDialog2 == null) {
            loadingDialog2 = new LoadingDialog2(this);
        }
        // Signed-out users see the tabs with no request sent and no plate in the title bar.
        if (ObjectUtils.isEmpty(UserManager.getInstance().getUser().U_Token)) {
            return;
        }
        loadingDialog2.showLoading();
        carPlatePresenter.requestCarPlateList();
    }

    private void bindClickListeners() {
        findViewById(R.id.rlBack).setOnClickListener(this);
    }

    /**
     * Same title-bar plate view as the insurance screen: the triangle icon and click listener are
     * attached only when showRight is true. Bounds start at 4, 4, so a 24 by 24 minimum size draws
     * a 20 by 20 icon.
     */
    private void showPlateText(String plate, boolean showRight) {
        plateTextView = findViewById(R.id.tvPage);
        plateTextView.setVisibility(View.VISIBLE);
        plateTextView.setTextSize(14f);
        plateTextView.setText(plate);
        if (showRight) {
            Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.icotriangle);
            if (rightDrawable != null) {
                rightDrawable.setBounds(4, 4, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            }
            plateTextView.setCompoundDrawables(null, null, rightDrawable, null);
            plateTextView.setOnClickListener(this);
        }
    }

    @Override
    public void applyReviewPicSuccess(boolean success) {
        // On success the dialog is not closed here; reloadReviewList shows it again and the list
        // callback closes it.
        if (success) {
            uploadPopup.dismiss();
            reloadReviewList();
            i_2.e("上传成功");
        } else {
            loadingDialog2.dismissLoading();
            i_2.e("上传失败");
        }
    }

    @Override
    public void applyReviewSuccess(boolean success) {
        // Success reloads the list to show the new state; failure only closes the dialog and shows
        // a message.
        if (success) {
            reloadReviewList();
            i_2.e("申请成功，请等待审批");
        } else {
            loadingDialog2.dismissLoading();
            i_2.e("申请失败");
        }
    }

    @Override
    public void getCarPlateFail() {
        loadingDialog2.dismissLoading();
        // An empty record still gives the second-tab fragment data to render.
        mVehicleFragment.setReviewData(new ReviewListBean());
        i_2.e("未获取到车牌号");
    }

    @Override
    public void getCarPlateListSuccess(List<String> list) {
        // The dialog stays open on success because reloadReviewList reuses it for the review-list
        // request.
        if (ObjectUtils.isNotEmpty(list)) {
            String[] ids = new String[list.size()];
            plateNumbers = list.toArray(ids);
            selectedPlate = list.get(0);
            if (list.size() == 1) {
                showPlateText(selectedPlate, false);
            } else {
                showPlateText(selectedPlate, true);
            }
            reloadReviewList();
        } else {
            loadingDialog2.dismissLoading();
            i_2.e("未获取到车牌号");
            mVehicleFragment.setReviewData(new ReviewListBean());
        }
    }

    @Override
    public void getReviewListFail(String errStr) {
        loadingDialog2.dismissLoading();
        i_2.e(errStr);
    }

    @Override
    public void getReviewListSuccess(List<ReviewListBean> list) {
        loadingDialog2.dismissLoading();
        // Only the first record is shown. An empty list clears the earlier info.
        if (ObjectUtils.isNotEmpty(list)) {
            showReviewInfo(list.get(0));
        } else {
            bindingView.tvDay.setText(null);
            bindingView.tvExpiryDate.setText(null);
            bindingView.tvReviewState.setVisibility(View.GONE);
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        reviewPresenter = new ReviewPresenter(mContext, this);
        carPlatePresenter = new CarPlatePresenter(this, mContext);
        uploadPresenter = new UploadPresenter(this, mContext);
        this.addPresenter(reviewPresenter);
        this.addPresenter(carPlatePresenter);
        this.addPresenter(uploadPresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; only request code 188 is handled here.
        if (resultCode == -1 && requestCode == 188) {
            List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
            // Each selected item is uploaded separately, and uploadedPicUrl keeps the name from
            // whichever upload succeeds last.
            for (LocalMedia localMedia : localMediaList) {
                LogUtils.log("PictureSelector", "压缩---->" + localMedia.getCompressPath());
                LogUtils.log("PictureSelector", "原图---->" + localMedia.getPath());
                LogUtils.log("PictureSelector", "Q原图---->" + localMedia.getSandboxPath());
                String resultPath;
                // A compressed path is used whenever present. Otherwise API 29 and up use the
                // sandbox copy, and older versions use the original path.
                if (Build.VERSION.SDK_INT >= 29) {
                    resultPath = localMedia.getCompressPath() == null ? localMedia.getSandboxPath() : localMedia.getCompressPath();
                } else {
                    resultPath = localMedia.getCompressPath() == null ? localMedia.getPath() : localMedia.getCompressPath();
                }
                upLoad(resultPath);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        // tvPage opens the plate picker, flReview opens the upload popup and rlBack closes the
        // screen.
        switch (view.getId()) {
            case R.id.tvPage:
                showSelectPop(plateNumbers);
                break;
            case R.id.flReview:
                showUploadPopup();
                break;
            case R.id.rlBack:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_my_review, false);
        initTitle();
        initViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<ReviewEventBean> msg) {
        // uploadReviewPic submits the uploaded sticker; submitReview applies for an inspection
        // with the address and phone from the event and the selected plate.
        if ("uploadReviewPic".equals(msg.tag)) {
            submitReviewApply();
        } else if ("submitReview".equals(msg.tag)) {
            ReviewEventBean bean = msg.data;
            // No request may have run yet, so the dialog is created here if needed.
            if (loadingDialog2 == null) {
                loadingDialog2 = new LoadingDialog2(this);
            }
            loadingDialog2.showLoading();
            reviewPresenter.applyReview(bean.address, bean.phone, selectedPlate);
        }
    }

    public void showSelectPop(String[] list) {
        // plate picker: full screen width, 145dp high, first item preselected
        OptionPicker areaPicker = new OptionPicker(this, list);
        areaPicker.setSize(ScreenUtils.getScreenWidth(), SizeUtils.dp2px(145f));
        areaPicker.setTitleText("车牌");
        areaPicker.setTitleTextColor(ContextCompat.getColor(this, R.color.black));
        areaPicker.setCancelTextColor(ContextCompat.getColor(this, R.color.main_color));
        areaPicker.setSubmitTextColor(ContextCompat.getColor(this, R.color.white));
        areaPicker.setTextSize(20);
        areaPicker.setOffset(2);
        areaPicker.setSelectedIndex(0);
        areaPicker.setOnOptionPickListener(it -> onPlateSelected(it));
        areaPicker.show();
    }

    /**
     * Shows the dialog until upLoadSuccess or upLoadfailed closes it.
     */
    public void upLoad(String path) {
        if (loadingDialog2 == null) {
            loadingDialog2 = new LoadingDialog2(this);
        }
        loadingDialog2.showLoading();
        uploadPresenter.uploadImage(path);
    }

    @Override
    public void upLoadSuccess(String _picName) {
        //上传成功更新Ui
        uploadedPicUrl = _picName;
        // The popup shows the uploaded image so the user can submit it.
        uploadPopup.setImage(_picName);
        loadingDialog2.dismissLoading();
    }

    @Override
    public void upLoadfailed() {
        i_2.e("图片上传失败");
        loadingDialog2.dismissLoading();
    }

    @Override
    public void uploadReviewPicSuccess(boolean success) {
        // The first-tab submit ends here; success reloads the list as applyReviewPicSuccess does.
        if (success) {
            uploadPopup.dismiss();
            reloadReviewList();
            i_2.e("上传成功");
        } else {
            loadingDialog2.dismissLoading();
            i_2.e("上传失败");
        }
    }
}
