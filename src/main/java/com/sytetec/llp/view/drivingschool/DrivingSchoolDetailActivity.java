/*
 * Shows a driving school's detail page for the id passed in the intent: a picture banner, a
 * collapsible description, feature images, selectable courses and price packages, plus call,
 * inquiry and sign-up actions. onCreate wires views and listeners, then initIntentData shows a
 * loading dialog and asks the presenter for the detail, and getSchoolDetail fills the page from
 * the result. The chosen course and package live in courseId/courseName and packageId/packageName.
 * They start as -1 or empty, and onSignUp reads them to open ConfirmDrivingSchoolActivity. An
 * EventBus message with code drive_event_pay closes the page.
 */
package com.sytetec.llp.view.drivingschool;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import lib.toast.util.ToastUtils2;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.DrivingSchoolPicVpAdapter;
import com.sytetec.llp.databinding.DrivingSchoolDetailBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.net.netOld.bean.DriveSchoolDetailBean;
import com.sytetec.llp.presenter.DriveOrderDetailPresenter;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.ConfirmDialog;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.ImageLoader;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.DrivingSchoolDetailView;
import com.sytetec.llp.view.customview.InquireDrivingSchoolBottomPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 驾校详情
 */
public class DrivingSchoolDetailActivity extends BaseActivity<DrivingSchoolDetailBinding>  implements View.OnClickListener, DrivingSchoolDetailView {

    private TextView titleText;
    /**
     * True while the description is expanded. toggleDescription flips it after it changes the
     * view.
     */
    private boolean isOpen = false;
    /**
     * -1 means no valid id came with the intent. Both initIntentData and onSignUp stop on it.
     */
    private int driveSchoolId = -1;
    /**
     * Both stay -1 until fillPackage or initCourses set them from server data, and onSignUp
     * refuses to go on while either is -1.
     */
    private int packageId = -1, courseId = -1;
    /**
     * phone is filled by fillDriverInfo and shown in the call dialog. courseName may stay empty,
     * and onSignUp then leaves it out of the label.
     */
    private String phone = "", courseName = "", packageName = "";
    private ConfirmDialog callDialog;
    private DriveOrderDetailPresenter presenter;
    private LoadingDialog2 loadingDialog;
    /**
     * Kept so that inquireSchoolSuccess can dismiss the popup that showInquirePopup opened most
     * recently.
     */
    private InquireDrivingSchoolBottomPopupView inquirePopup;
    private DrivingSchoolPicVpAdapter picAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_school_detail, false);
        EventBus.getDefault().register(this);
        initTitleBar();
        initBanner();
        bindListeners();
        initIntentData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> msg) {
        if ("drive_event_pay".equals(msg.code)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies the selected look (white, bold, theme background) or the normal look (black text,
     * gray background) to one package button.
     */
    private void updateRadioStyle(RadioButton rb, boolean selected) {
        if (selected) {
            rb.setTextColor(ContextCompat.getColor(mContext, com.lkl.pay.R.color.white));
            rb.setBackground(ContextCompat.getDrawable(this, R.drawable.theme_circle_bg));
            rb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            rb.setTextColor(ContextCompat.getColor(mContext, R.color.textColorBlack));
            rb.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_ee_circle_bg));
            rb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * The tag holds the list position set in initCourses. The id and name used by onSignUp
     * change here, and only the tapped course stays checked.
     */
    private void selectCourse(View view, List<DriveSchoolDetailBean.CourseList> courses) {
        Integer idx = (Integer) view.getTag();
        DriveSchoolDetailBean.CourseList courseList = courses.get(idx);
        courseId = courseList.getId();
        courseName = courseList.getCourseName();
        // Children without a course_cb view are skipped. Every other checkbox is cleared, so
        // earlier checks do not linger.
        for (int i = 0; i < bindingView.F.getChildCount(); i++) {
            View child = bindingView.F.getChildAt(i);
            CheckBox cb = child.findViewById(R.id.course_cb);
            if (cb != null) {
                cb.setChecked(child == view);
            }
        }
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so the bounds are set to its intrinsic
     * size first; without them the icon would not show.
     */
    private Drawable loadDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(this, resId);
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, w, h);
        return drawable;
    }

    private void initIntentData() {
        driveSchoolId = getIntent().getIntExtra("drive_school_id", -1);
        // With no id, the activity shows a toast and finishes. The return keeps it from creating
        // the loading dialog or sending a request.
        if (driveSchoolId == -1) {
            ToastUtils2.show("信息有误");
            finish();
            return;
        }
        // loadingDialog exists only from this point on, which is why onError checks it for null.
        loadingDialog = new LoadingDialog2(this);
        loadingDialog.showLoading();
        presenter.getSchoolDetail(driveSchoolId);
    }

    private void bindListeners() {
        bindingView.I.setOnClickListener(this);
        bindingView.H.setOnClickListener(this);
        bindingView.T.setOnClickListener(this::onToggleClick);
    }

    private void initTitleBar() {
        findViewById(R.id.back_img).setOnClickListener(this::onBackClick);
        titleText = findViewById(R.id.title_text);
        titleText.setText("驾校详情");
    }

    private void initBanner() {
        picAdapter = new DrivingSchoolPicVpAdapter(R.layout.layout_detail_banner_img, this);
        bindingView.V.setAdapter(picAdapter);
        // Keeps the page counter in step with the banner. For example, selecting position 2 of 5
        // pictures shows "3/5", and an empty list clears the text.
        bindingView.V.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (ObjectUtils.isNotEmpty(picAdapter.getData())) {
                    bindingView.L.setText((position + 1) + "/" + picAdapter.getItemCount());
                } else {
                    bindingView.L.setText("");
                }
            }
        });
    }

    private void onToggleClick(View v) {
        toggleDescription();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void scrollPicToView(ImageViewerPopupView popupView) {
        // The first child of a ViewPager2 is its internal RecyclerView. This passes the iv_pic of
        // that RecyclerView's first attached page to the viewer as its source view.
        popupView.updateSrcView((ImageView) ((RecyclerView) bindingView.V.getChildAt(0)).getChildAt(0).findViewById(R.id.iv_pic));
    }

    private void scrollPicThenShow(ImageViewerPopupView popupView, int position) {
        // Jumps to the page without animation. The lookup is posted so that it runs after the
        // pager has laid out the new page.
        bindingView.V.setCurrentItem(position, false);
        bindingView.V.post(() -> {
            scrollPicToView(popupView);
        });
    }

    private void onPackageClick(RadioButton rb, View priceTitleView, List<DriveSchoolDetailBean.PackageBean> packages, View v) {
        // The button's tag holds its package index, set in initPackages. The same index drives the
        // styling, the price panel and the scroll.
        updatePackageSelection((int) rb.getTag());
        fillPackage(priceTitleView, packages.get((int) rb.getTag()));
        scrollToPackage((int) rb.getTag());
    }

    private void onCourseClick(List<DriveSchoolDetailBean.CourseList> courses, View v) {
        selectCourse(v, courses);
    }

    private void onPhoneClick(View view) {
        showCallDialog();
    }

    private void checkDescLines() {
        // K is given the same text as N in fillDriverInfo. T is shown only when K needs more than
        // two lines.
        if (bindingView.K.getLineCount() > 2) {
            bindingView.T.setVisibility(View.VISIBLE);
        } else {
            bindingView.T.setVisibility(View.GONE);
        }
    }

    private void onPicItemClick(BaseQuickAdapter ad, View v, int idx) {
        showImageViewer(v, idx, ad.getData());
    }

    private void onChoseCity(String id, String city) {
        // The loading dialog is hidden again in inquireSchoolSuccess or onError.
        loadingDialog.showLoading();
        presenter.inquireSchool(id, city);
    }

    private void onSignUp() {
        // The checks run in order: school, then package, then course, and each failure shows its
        // own toast and stops.
        if (driveSchoolId == -1) {
            ToastUtils2.show("驾校信息有误");
            return;
        }
        if (packageId == -1) {
            ToastUtils2.show("未获取到课程相关套餐");
            return;
        }
        if (courseId == -1) {
            ToastUtils2.show("未获取到课程内容");
            return;
        }
        // For example, course "A" with package "B" gives "A-B". An empty courseName gives just
        // "B".
        String showText = courseName.isEmpty() ? packageName : courseName + "-" + packageName;
        // The confirm page opens only after the login check passes. The four ids and the label
        // travel as intent extras.
        if (LoginUtils.checkLogin(this)) {
            Intent intent = new Intent();
            intent.putExtra("drive_school_id", driveSchoolId);
            intent.putExtra("drive_package_id", packageId);
            intent.putExtra("drive_course_id", courseId);
            intent.putExtra("drive_package_show_label", showText);
            IntentUtils.startActivity(mContext, ConfirmDrivingSchoolActivity.class, intent);
        }
    }

    private void showImageViewer(View v, int idx, List<Object> datas) {
        ImageView imgView = v.findViewById(R.id.iv_pic);
        // When the viewer pages to another picture, the callback moves the banner to the same
        // position so the viewer's source view follows.
        ImageViewerPopupView popupView = new XPopup.Builder(this).asImageViewer(imgView, idx, datas, (popupView1, position) -> {
            scrollPicThenShow(popupView1, position);
        }, new ImageLoader());
        popupView.isShowSaveButton(false);
        popupView.show();
    }

    private void toggleDescription() {
        if(isOpen) {
            // Collapsing limits N to two lines and shows the down arrow. Expanding lifts the limit
            // and shows the up arrow.
            bindingView.N.setMaxLines(2);
            bindingView.T.setText("了解更多");
            bindingView.T.setCompoundDrawables( null,null, loadDrawable(R.drawable.gray_down_drw), null);
        }else {
            bindingView.N.setMaxLines(1000);
            bindingView.T.setText("收起");
            bindingView.T.setCompoundDrawables( null,null, loadDrawable(R.drawable.gray_up_drw), null);
        }
        isOpen = !isOpen;
    }

    /**
     * Nothing changes for a null or empty list. Otherwise the price panel and the package buttons
     * are rebuilt from scratch each call.
     */
    private void initPackages(List<DriveSchoolDetailBean.PackageBean> packages) {
        if (ObjectUtils.isEmpty(packages)) {
            return;
        }
        View priceTitleView = View.inflate(this, R.layout.drive_price_and_course_info, null);
        bindingView.G.removeAllViews();
        bindingView.G.addView(priceTitleView);
        bindingView.A.removeAllViews();
        for (int i = 0; i< packages.size(); i++) {
            // The first package fills the price panel and is styled as selected, so packageId is
            // set before any tap.
            if (i == 0) {
                fillPackage(priceTitleView, packages.get(i));
            }
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_package_chose, null);
            RadioButton rb = itemView.findViewById(R.id.package_rb);
            // Each radio button sits in its own inflated item, so only one looks selected through
            // updatePackageSelection, and the tag carries the index back to onPackageClick.
            rb.setTag(i);
            rb.setOnClickListener(v -> onPackageClick(rb, priceTitleView, packages, v));
            rb.setText(packages.get(i).getPackageName());
            if (i == 0) {
                updateRadioStyle(rb, true);
            }
            bindingView.A.addView(itemView);
        }
        scrollToPackage(0);
    }

    private void fillPackage(View priceTitleView, DriveSchoolDetailBean.PackageBean pb) {
        // These fields hold the current package for onSignUp and change each time a package is
        // tapped.
        packageId = pb.getId();
        packageName = pb.getPackageName();
        List<DriveSchoolDetailBean.EquityMap> maps = pb.getEquityMap();
        if (ObjectUtils.isNotEmpty(maps)) {
            // Only the last equity entry's couponPrice is shown. A value of -1, or no entries,
            // hides the price with INVISIBLE, which keeps its space in the layout.
            double v = maps.get(maps.size()-1).getCouponPrice();
            if (v != -1) {
                bindingView.U.setVisibility(View.VISIBLE);
                bindingView.U.setText("¥" + ClickUtils2.formatPrice(v));
            } else {
                bindingView.U.setVisibility(View.INVISIBLE);
            }
        } else {
            bindingView.U.setVisibility(View.INVISIBLE);
        }
        TextView name1 = priceTitleView.findViewById(R.id.package_price);
        TextView priceTxt = priceTitleView.findViewById(R.id.price_name);
        TextView name2 = priceTitleView.findViewById(R.id.price_name_2);
        TextView price2 = priceTitleView.findViewById(R.id.package_price_2);
        LinearLayout pack_sum_price_tag = priceTitleView.findViewById(R.id.pack_sum_price_tag);
        if (ObjectUtils.isNotEmpty(pb.getPriceMap())) {
            // The first map entry fills the first name/price pair. Every later entry overwrites
            // the second pair, so with three entries the third one is what shows. The map's
            // iteration order decides which entry counts as first.
            int idx = 1;
            Iterator<Map.Entry<String, Double>> it = pb.getPriceMap().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Double> entry = it.next();
                if (idx == 1) {
                    name1.setText(entry.getKey());
                    priceTxt.setText(ClickUtils2.formatPrice(entry.getValue()));
                } else {
                    name2.setText(entry.getKey());
                    price2.setText(ClickUtils2.formatPrice(entry.getValue()));
                }
                idx++;
            }
        }
        // Cleared first so that switching packages does not pile up the old equity rows.
        pack_sum_price_tag.removeAllViews();
        if (ObjectUtils.isNotEmpty(pb.getEquityList())) {
            List<DriveSchoolDetailBean.EquityList> equityList = pb.getEquityList();
            for (int j = 0; j < equityList.size(); j++) {
                View tagView = LayoutInflater.from(mContext).inflate(R.layout.item_pack_sum_price_tag, null);
                TextView eqTxt = tagView.findViewById(R.id.price_tag_money);
                TextView msgTxt = tagView.findViewById(R.id.price_tag_msg);
                // Rows are numbered from 1 in list order.
                eqTxt.setText("权益" + (j+1) + "：");
                msgTxt.setText(equityList.get(j).getDescription());
                pack_sum_price_tag.addView(tagView);
            }
        }
    }

    private void initCourses(List<DriveSchoolDetailBean.CourseList> courses) {
        // Courses are appended without clearing first. The tag holds the list index that
        // selectCourse reads back.
        if (ObjectUtils.isNotEmpty(courses)) {
            for (int i = 0; i < courses.size(); i++) {
                View courseView = LayoutInflater.from(mContext).inflate(R.layout.item_course_and_price, null);
                courseView.setTag(i);
                TextView name = courseView.findViewById(R.id.course_name);
                TextView price = courseView.findViewById(R.id.course_price);
                name.setText(courses.get(i).getCourseName());
                price.setText("¥" + ClickUtils2.formatPrice(courses.get(i).getCourseAmt()));
                bindingView.F.addView(courseView);
                // The first course starts checked and its name is stored. Its id is assigned right
                // after the loop, from the same index 0.
                if (i == 0) {
                    courseName = courses.get(i).getCourseName();
                    CheckBox cb = courseView.findViewById(R.id.course_cb);
                    cb.setChecked(true);
                }
                courseView.setOnClickListener(v -> onCourseClick(courses, v));
            }
            // 默认赋值第一个课程
            courseId = courses.get(0).getId();
        }
    }

    private void fillDriverInfo(DriveSchoolDetailBean.DriverInfo driver) {
        // A null phone falls back to the d_school_phone string resource. An empty but non-null
        // phone is kept as it is.
        phone = driver.getPhone() == null ? getString(R.string.d_school_phone) : driver.getPhone();
        bindingView.B.setOnClickListener(this::onPhoneClick);
        bindingView.S.setText(driver.getDriverName());
        // The title bar shows the school's name in place of the fixed title.
        titleText.setText(driver.getDriverName());
        bindingView.M.setText(driver.getAddress());
        String about = ObjectUtils.isEmpty(driver.getAbout()) ? "" : driver.getAbout();
        bindingView.N.setText(about);
        bindingView.K.setText(about);
        // Posted so that the line count is read after the new text has been laid out.
        bindingView.x.post(() -> {
            checkDescLines();
        });
        picAdapter.setNewData(driver.getZhutuList());
        picAdapter.setOnItemClickListener((ad, v, idx) -> {
            onPicItemClick(ad, v, idx);
        });
        // Sets the counter to "1/n" directly, since onPageSelected may not fire when the pager is
        // already on item 0.
        if (ObjectUtils.isNotEmpty(picAdapter.getData())) {
            bindingView.L.setText("1/" + picAdapter.getItemCount());
            bindingView.V.setCurrentItem(0);
        }

        // Each of the three image sections shows only the first image of its list and is hidden
        // when the list is empty.
        if (ObjectUtils.isEmpty(driver.getLiangdianList())) {
            bindingView.y.setVisibility(View.GONE);
        } else {
            ClickUtils2.loadImage(this, driver.getLiangdianList().get(0), bindingView.D );
        }

        if (ObjectUtils.isEmpty(driver.getLiuchenList())) {
            bindingView.z.setVisibility(View.GONE);
        } else {
            ClickUtils2.loadImage(this, driver.getLiuchenList().get(0), bindingView.E );
        }

        if (ObjectUtils.isEmpty(driver.getCourseImgList())) {
            bindingView.w.setVisibility(View.GONE);
        } else {
            ClickUtils2.loadImage(this, driver.getCourseImgList().get(0), bindingView.C );
        }
    }

    private void showInquirePopup() {
        // A new popup is built on each open. Its city callback sends the inquiry through
        // onChoseCity.
        inquirePopup = new InquireDrivingSchoolBottomPopupView(mContext);
        inquirePopup.setOnChoseCityListener((id, name) -> {
            onChoseCity(id, name);
        });
        BasePopupView popupView = inquirePopup;
        new XPopup.Builder(this)
                .asCustom(popupView);
        popupView.show();
    }

    private void scrollToPackage(int idx) {
        // Centers the chosen button in J's visible width. For example, with screen 1080, padding
        // 30+30, item width 200 and left 900: rly = 1020, rightLeft = 820, and it scrolls to 900 -
        // 410 = 490, which leaves 410 px on each side.
        int rly = ScreenUtils.getScreenWidth() - bindingView.J.getPaddingStart() - bindingView.J.getPaddingEnd();
        int w = bindingView.A.getChildAt(idx).getWidth();
        int left = bindingView.A.getChildAt(idx).getLeft();
        int rightLeft = rly - w ;
        bindingView.J.smoothScrollTo(left - rightLeft / 2, 0);
    }

    private void showCallDialog() {
        // The dialog is built once and reused. The button listener is set again on every show and
        // reads the current phone.
        if (callDialog == null) {
            callDialog = new ConfirmDialog(mContext);
        }
        callDialog.showDialog("取消", "拨打", phone, null,
                "#999999", "#ff6701",17, 17);
        callDialog.setOnButtonClickListener(new ConfirmDialog.ButtonClickListener() {
            @Override
            public void onButton1Click(View view) {
                callDialog.close();
            }

            @Override
            public void onButton2Click(View view) {
                PhoneUtils.dial(phone);
                callDialog.close();
            }
        });
    }

    private void updatePackageSelection(int selectedIdx) {
        int count = bindingView.A.getChildCount();
        for (int i = 0; i < count; i++) {
            // Assumes each child of A is a LinearLayout whose first child is the package
            // RadioButton, as inflated from item_package_chose.
            LinearLayout item = (LinearLayout) bindingView.A.getChildAt(i);
            RadioButton rb = (RadioButton) item.getChildAt(0);
            if (i == selectedIdx) {
                updateRadioStyle(rb, true);
            } else {
                updateRadioStyle(rb, false);
            }
        }
    }

    @Override
    public void getSchoolDetail(DriveSchoolDetailBean data) {
        // Driver info fills first so the title and banner are set, then courses and packages. A
        // section with empty data is skipped, and the fields keep their -1 or empty defaults.
        loadingDialog.hideLoading();
        if (ObjectUtils.isNotEmpty(data.getDriverInfo())) {
            fillDriverInfo(data.getDriverInfo());
        }
        if (ObjectUtils.isNotEmpty(data.getCourse())) {
            initCourses(data.getCourse());
        }
        if (ObjectUtils.isNotEmpty(data.getPackages())) {
            initPackages(data.getPackages());
        }
    }

    @Override
    public void initPresenter() {
        // Creates the presenter once and registers it with addPresenter. Repeated calls reuse it.
        if (presenter == null) {
            addPresenter(presenter = new DriveOrderDetailPresenter(this, this));
        }
    }

    @Override
    public void inquireSchoolSuccess(String msg) {
        loadingDialog.hideLoading();
        ToastUtils2.show(msg);
        // Hides the keyboard the popup may have opened, then closes the popup from the last
        // showInquirePopup.
        KeyboardUtils.hideSoftInput(this);
        inquirePopup.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps on the same view id are ignored before any action runs.
        if (ClickUtils.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.inquire_drv_search:
                showInquirePopup();
                break;
            case R.id.sign_up_btn:
                onSignUp();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError() {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
    }

}
