/*
 * Builds a vehicle detail screen: an image pager header, a plan and info section inflated from a
 * view stub when data arrives, and describe, technology and notice image lists inside one scroll
 * view with a tab strip. loadData registers the presenter and asks for the vehicle detail and shop
 * list, and the results come back through vehicleDataBack, shopListBack and doFavorite. Intent
 * extras serve as shared state: getters read ids from them, and the EventBus handlers write chosen
 * plan and store ids back with putStringExtra so later presenter calls see the choices. Section
 * offsets are measured after layout and used by both onScroll and tab selection to keep the tab
 * and scroll position in step.
 */
package com.sytetec.llp.view.newcar.newdetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.VehicleDescribeImageAdapter;
import com.sytetec.llp.adapter.VehicleDetailImageAdapter;
import com.sytetec.llp.adapter.VehicleDetailInfoAdapter;
import com.sytetec.llp.adapter.VehicleRightsInfoAdapter;
import com.sytetec.llp.base.StandardActivity;
import com.sytetec.llp.databinding.ActivityVehicleDetailBinding;
import com.sytetec.llp.databinding.VehicleHeaderBinding;
import com.sytetec.llp.databinding.VehicleInfoBinding;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.dialog.OrderTipDialog;
import com.sytetec.llp.wigdet.ShareDialog;
import com.sytetec.llp.presenter.VehicleDetailPresenter;
import com.sytetec.llp.net.netOld.bean.CarModelInfoBean;
import com.sytetec.llp.net.netOld.bean.DetailsBean;
import com.sytetec.llp.net.netOld.bean.SerializableChoseMap;
import com.sytetec.llp.net.netOld.bean.CaseChoseBean;
import com.sytetec.llp.net.netOld.bean.DoFavorite;
import com.sytetec.llp.model.beanSpecial.VehicleDetail;
import com.sytetec.llp.model.beanSpecial.VehicleShopMall;
import com.sytetec.llp.utils.CaseChoseEvent;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.ConfirmDialog;
import com.sytetec.llp.utils.EventData;
import com.sytetec.llp.utils.ImageLoader;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LogUtils;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.customview.scrollview.ObservableNestedScrollView;
import com.sytetec.llp.view.callbacks.VehicleDetailView;
import com.sytetec.llp.view.newcar.ChooseStoreActivity;
import com.sytetec.llp.utils.ShopSelectedEvent;
import com.sytetec.llp.view.newcar.PlanDetailActivity;
import com.sytetec.llp.view.newcar.SchemeInfoNewActivity;
import com.sytetec.llp.login.activity.PersonAgreementSignedActivity;
import com.sytetec.llp.login.activity.PersonLoginActivity;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.sytetec.llp.config.AppConfig;

/**
 * Acts as both the presenter's view callback and the scroll listener of its own scroll view.
 * vehicleDataBack relies on headerBinding and imageAdapter, which initData creates.
 */
public class VehicleDetailActivity extends StandardActivity<ActivityVehicleDetailBinding> implements VehicleDetailView, ObservableNestedScrollView.NestedScrollListener {
    /**
     * Compared against the serviceProvider extra to choose the plan screen and how the first plan
     * is bound.
     */
    public static final String JIN_LI_CHENG = "金里程";
    public static final String LV_XING = "侣行";

    /**
     * Request code for PlanDetailActivity, whose result is handled in onActivityResult.
     */
    private static final int REQ_DETAIL = 11155;
    private static final int REQ_BACK = 11172;

    private VehicleHeaderBinding headerBinding;
    private VehicleInfoBinding infoBinding;

    /**
     * Scroll offsets of the info, detail and notice sections, each already reduced by the tab
     * strip height; 0 means not yet measured, and onScroll ignores a section while its offset is
     * 0.
     */
    private int infoTop;
    private int detailTop;
    private int noticeTop;
    /**
     * Holds the offset of the section last synced to the tab strip, not a tab index, or 0 while
     * scrolled above the info section.
     */
    private int currentTab;

    /**
     * Bounds are set in initData because setCompoundDrawables draws nothing for a drawable without
     * bounds.
     */
    private Drawable unfavoriteIcon;
    private Drawable favoriteIcon;

    /**
     * Set when a plan screen is opened so the next loadData call skips reloading once.
     */
    private boolean returningFromScheme = false;

    private VehicleDetailImageAdapter imageAdapter;

    private VehicleDetailPresenter presenter = new VehicleDetailPresenter(this);

    private VehicleDetailInfoAdapter infoAdapter = new VehicleDetailInfoAdapter(R.layout.item_vehicle_detail_info, this);
    private VehicleRightsInfoAdapter rightsAdapter = new VehicleRightsInfoAdapter(R.layout.item_vehicle_rights_info, this);

    private VehicleDescribeImageAdapter describeAdapter = new VehicleDescribeImageAdapter(R.layout.item_vehicle_describe_image, this);
    private VehicleDescribeImageAdapter technologyAdapter = new VehicleDescribeImageAdapter(R.layout.item_vehicle_describe_image, this);
    private VehicleDescribeImageAdapter noticeAdapter = new VehicleDescribeImageAdapter(R.layout.item_vehicle_describe_image, this);

    private ConfirmDialog confirmDialog = new ConfirmDialog(this);
    private OrderTipDialog orderTipDialog = new OrderTipDialog(this);

    /**
     * Plan choices keyed by category string; the code reads keys "4", "10", "11" and "7". It is
     * filled from CaseChoseEvent and seeded with key "4" in vehicleDataBack.
     */
    private Map<String, CaseChoseBean> chosenDetails = new HashMap<>();

    private LoadingDialog loadingDialog = new LoadingDialog(this);

    /**
     * Turned off while a tab tap drives a smooth scroll, so intermediate scroll positions don't
     * switch the selected tab back.
     */
    private boolean syncScrollEnabled = true;

    @Override
    protected View.OnClickListener getActionClickListener() {
        // The title bar back action posts the back event before finishing, the same as the system
        // back button.
        return view -> onBackClicked(view);
    }

    @Override
    protected void onViewClick(int vId, View view) {

        // A rapid repeat tap is dropped before any branch runs, so no button here can start two
        // screens or requests at once.
        if (ClickUtils.isFastClick())
            return;

        if (vId == R.id.customer_service) {
            IntentUtils.openWeb(mContext, AppConfig.SERVER + "h5/chat", "在线客服");
        } else if (vId == R.id.share) {

            // Share stays inactive until vehicleDataBack has set the vehicle on the header
            // binding.
            if (headerBinding.getVehicle() != null) {
                String title = headerBinding.getVehicle().cbName + " " + headerBinding.getVehicle().csName + " " + headerBinding.getVehicle().cmName;
                String url;
                try {
                    // serviceProvider is URL-encoded because it can hold non-ASCII text such as
                    // LV_XING. On failure the method returns without showing the share dialog.
                    url = AppConfig.SHARE_URL + "cmId=" + getId() + "&bpId=" + getBpId() + "&serviceProvider=" + URLEncoder.encode(getServiceProvider(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    b.e.a.i_2.e("分享失败!");
                    return;
                }
                new ShareDialog(mContext, title, url, "车源直供，包购置税，送一年保险!", headerBinding.getVehicle().face).ShowDialog();


            }
        } else if (vId == R.id.stock_buy) {
            // The first and monthly payments are taken from the displayed text, so they follow
            // whichever plan is currently bound to infoBinding. This branch assumes the vehicle
            // has loaded.
            if (UserManager.getInstance().isLogin()) {
                Map<String, String> map = new HashMap<>();
                map.put("cmName", headerBinding.getVehicle().cmName);
                if (headerBinding.getVehicle().face != null && !headerBinding.getVehicle().face.trim().equals("")) {
                    map.put("img", headerBinding.getVehicle().face);
                }
                map.put("price", String.valueOf(headerBinding.getVehicle().cmGuidancePrice));
                map.put("first", infoBinding.tvFirstPay.getText().toString());
                map.put("month", infoBinding.tvMonthPay.getText().toString());
                map.put("bpid", getBpId());
                map.put("csName", headerBinding.getVehicle().cbName + "  " + headerBinding.getVehicle().csName);

                presenter.buyNow(map);
            } else {
                Intent intent = new Intent(mContext, PersonLoginActivity.class);
                // Records where login started before opening the login screen. The LoginEvent
                // handler reloads the detail after login.
                UserManager.getInstance().setLoginFrom("立即购买");
                startActivity(intent);
            }


        } else if (vId == R.id.deposit_ll) {
            // checkLogin returning false ends the click with no deposit action.
            if (!LoginUtils.checkLogin(this))
                return;

            b.i.f_2.e(this, "CAR_DEPOSIT", getId());

            // The earnest money is passed as a string with the "EARNEST" type and empty values for
            // the other two arguments.
            SelectPayWayActivity.startActivity(this, headerBinding.getVehicle().carEarnestMoney + "", "", "", "EARNEST", false);

        } else if (vId == R.id.tv_favorite) {
            if (LoginUtils.checkLogin(this))
                presenter.doFavorite();

        } else if (vId == R.id.use_car_plan) { //使用方案
            // JIN_LI_CHENG opens PlanDetailActivity for a result with a copy of businessPac. Other
            // providers open SchemeInfoNewActivity with the current choices, and their picks come
            // back through CaseChoseEvent.
            if (getServiceProvider().equals(JIN_LI_CHENG)) {
                Intent intent = new Intent(mContext, PlanDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("businessPac", new ArrayList<>(headerBinding.getVehicle().businessPac));
                intent.putExtras(bundle);
                startActivityForResult(intent, REQ_DETAIL);
            } else {
                Intent intent = new Intent(mContext, SchemeInfoNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mModelBean", new CarModelInfoBean(headerBinding.getVehicle()));
                SerializableChoseMap serializableChoseMap = new SerializableChoseMap();
                serializableChoseMap.setMap(chosenDetails);
                bundle.putSerializable("mDetailsMap", serializableChoseMap);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            // Set for both branches, so returning from either plan screen skips one reload.
            returningFromScheme = true;

        } else if (vId == R.id.choose_store) {
            VehicleDetail vehicleDetail = headerBinding.getVehicle();
            Intent intent = new Intent(mContext, ChooseStoreActivity.class);
            // cmId is sent as a string. The picked store comes back as a ShopSelectedEvent, not as
            // an activity result.
            intent.putExtra("id", "" + vehicleDetail.cmId);
            intent.putExtra("isShow", false);
            mContext.startActivity(intent);
        }
    }


    /**
     * A non-null event replaces all choices at once. A null event keeps the previous map and only
     * re-applies it to the extras and dialog text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CaseChoseEvent event) {
        if (event != null) {
            chosenDetails.clear();
            chosenDetails.putAll(event.getChoseMap());
        }

        // The variable names follow the key each bean is read from. A missing key leaves that
        // choice null, and its extra keeps its earlier value.
        CaseChoseBean insuranceCaseChoose = chosenDetails.get("4");
        CaseChoseBean rightsPacketBean = chosenDetails.get("10");
        CaseChoseBean rightsCaseChoose = chosenDetails.get("11");
        CaseChoseBean oilPixChoose = chosenDetails.get("7");

        if (insuranceCaseChoose != null) {
            infoBinding.setOldPlan(insuranceCaseChoose.mDetailsBean);
        }

        // Storing ids as extras makes getBpdId, getOilBagId, getOilSrc, getRfeId and getPreTerm
        // return the chosen values.
        if (insuranceCaseChoose != null)
            putStringExtra("bpdId", insuranceCaseChoose.mDetailsBean.bpdId);

        if (oilPixChoose != null) {
            putStringExtra("oilbagId", oilPixChoose.mDetailsBean.oilbagId + "");
            putStringExtra("oilSrc", oilPixChoose.mDetailsBean.oilSrc);
        }


        if (rightsPacketBean != null) {
            putStringExtra("rfeId", rightsPacketBean.mDetailsBean.rfeId);
        }

        if (rightsCaseChoose != null) {
            putStringExtra("preTerm", rightsCaseChoose.mDetailsBean.preTerm + "");
        }

        // The dialog's text view may not exist until the dialog has been built, so the update is
        // skipped in that case.
        String term = buildPlanText(insuranceCaseChoose, rightsPacketBean, rightsCaseChoose, oilPixChoose);
        if (null != orderTipDialog && null != orderTipDialog.getPlanTextView()) {
            orderTipDialog.getPlanTextView().setText(term);
        }
    }

    /**
     * Joins one labelled segment per non-null choice in a fixed order, each followed by two
     * spaces, and returns "" when all are null. For example, a lease term text "12" and an oil
     * lease of 3 give "先开后付:12  附加权益:3期  ".
     */
    private String buildPlanText(CaseChoseBean insuranceCaseChoose,
                                 CaseChoseBean rightsPacketBean,
                                 CaseChoseBean rightsCaseChoose,
                                 CaseChoseBean oilPixChoose) {
        String term = "";
        if (insuranceCaseChoose != null) {
            term += "先开后付:" + insuranceCaseChoose.mDetailsBean.bpdLeaseTermTxt + "  ";
        }

        if (rightsPacketBean != null) {
            term += "充减:" + rightsPacketBean.mDetailsBean.term + "期  ";
        }

        if (rightsCaseChoose != null) {
            term += "充减:" + rightsCaseChoose.mDetailsBean.term + "期  ";
        }

        if (oilPixChoose != null) {
            term += "附加权益:" + oilPixChoose.mDetailsBean.lease + "期  ";
        }
        return term;

    }

    @Override
    public void doFavorite(DoFavorite mDoFavorite) {
        if (mDoFavorite.status == 0) {
            binding.tvFavorite.setText("已收藏");
            binding.tvFavorite.setCompoundDrawables(null, favoriteIcon, null, null);
            b.e.a.i_2.e("收藏成功");
        } else {
            binding.tvFavorite.setText("收藏");
            binding.tvFavorite.setCompoundDrawables(null, unfavoriteIcon, null, null);
            b.e.a.i_2.e("已取消");
        }
    }

    @Override
    public Context getPresenterContext() {
        return this;
    }

    @Override
    public String getBpId() {
        String str = getStringExtra2("bpId");
        if (str.equals("")) str = getStringExtra2("bpid");
        return str;
    }

    @Override
    public String getBpType() {
        return getStringExtra2("bpType");
    }

    public String getBpdId() {
        return getStringExtra2("bpdId");
    }

    @Override
    public String getId() {
        // Reads "cmId" and falls back to "id", the key ChooseStoreActivity and other callers use.
        String str = getStringExtra2("cmId");
        if (str.equals("")) str = getStringExtra2("id");
        return str;
    }

    public String getOilBagId() {
        return getStringExtra2("oilbagId");
    }

    public String getOilSrc() {
        return getStringExtra2("oilSrc");
    }

    public String getPreTerm() {
        return getStringExtra2("preTerm");
    }

    public String getRfeId() {
        return getStringExtra2("rfeId");
    }

    public String getShopId() {
        String str = getStringExtra2("shopId");
        // With no store picked yet, the shop id defaults to "1000". ShopSelectedEvent overwrites
        // the extra.
        if (str.equals("")) str = "1000";
        return str;
    }

    public String getShopName() {
        // Returns the first city of the shop mall stored by shopListBack, or "" when the list is
        // empty.
        if (ObjectUtils.isNotEmpty(ImageLoader.getShopMall().getCity())) return (String) ImageLoader.getShopMall().getCity().get(0);
        return "";
    }

    public String getServiceProvider() {
        return getStringExtra2("serviceProvider");
    }

    public String getVehicleType() {
        // Needs a loaded vehicle; before vehicleDataBack the header has none.
        return headerBinding.getVehicle().burType;
    }

    public void initOrderFinish() {
        orderTipDialog.show();
    }


    @Override
    public void shopListBack(VehicleShopMall shopMall) {
        // Stored through ImageLoader so getShopName can read it later.
        ImageLoader.setShopMall(shopMall);
    }

    /** The store city picked on ChooseStoreActivity: kept as this car's shopId and shown on the store row. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(ShopSelectedEvent event) {
        // From here getShopId returns this store rather than the default.
        putStringExtra("shopId", event.store.shopId);
        ((android.widget.TextView) findViewById(R.id.choose_store)).setText(event.store.shopName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_detail;
    }

    @Override
    protected boolean isLoadingEnabled() {
        return true;
    }

    @Override
    protected void loadData() {
        // Consumes the flag, so only the first loadData call after opening a plan screen is
        // skipped.
        if (returningFromScheme) {
            returningFromScheme = false;
            return;
        }
        // Both requests answer asynchronously through vehicleDataBack or vehicleDataFail, and
        // through shopListBack.
        addPresenter(presenter);
        presenter.loadVehicleDetail();
        presenter.loadShopList();
    }

    @Override
    public void vehicleDataBack(VehicleDetail vehicleDetail) {
        // With images, the pager shows them and the counter starts at index "1"; without images, a
        // placeholder view is shown instead.
        if (ObjectUtils.isNotEmpty(vehicleDetail.img)) {
            headerBinding.noImageView.setVisibility(View.GONE);
            imageAdapter.setNewData(vehicleDetail.img);
            imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                onImageItemClick(adapter, view, position);
            });

            headerBinding.tvImageCount.setText(String.valueOf(imageAdapter.getItemCount()));
            headerBinding.setIndex("1");
        } else {
            headerBinding.noImageView.setVisibility(View.VISIBLE);
        }
        // The stub is inflated only on the first call; after that getViewStub is null and the
        // existing binding is reused, for example when a login reloads the detail.
        if (binding.infoStub.getViewStub() != null)
            binding.infoStub.getViewStub().inflate();
        infoBinding = (VehicleInfoBinding) binding.infoStub.getBinding();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setSmoothScrollbarEnabled(true);
        infoBinding.rvRights.setLayoutManager(layoutManager1);
        infoBinding.rvRights.setAdapter(rightsAdapter);
        // A one-shot listener measures offsets after layout and removes itself. Subtracting the
        // tab height stops a section under the strip: an info top of 600 with a 100-pixel tab
        // gives infoTop 500.
        infoBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                infoBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                infoTop = infoBinding.getRoot().getTop() - binding.tabLayout.getHeight();
                detailTop = binding.detailLayout.getTop() - binding.tabLayout.getHeight();
            }
        });
        // A plan is bound only when the first package has at least one detail.
        if (!vehicleDetail.businessPac.isEmpty() && !vehicleDetail.businessPac.get(0).details.isEmpty()) {
            // LV_XING uses the old-style DetailsBean and seeds key "4" only when no choice exists,
            // so a pick made on the scheme screen survives a reload.
            if (getServiceProvider().equals(LV_XING)) {
                DetailsBean details = vehicleDetail.businessPac.get(0).details.get(0).getOldDetail();
                infoBinding.setOldPlan(details);

                if (details != null) {
                    if (chosenDetails.get("4") == null) {
                        CaseChoseBean bean = new CaseChoseBean(details, 0);
                        chosenDetails.put("4", bean);
                        putStringExtra("bpdId", String.valueOf(details.bpdId));
                    }
                }
            } else {
                // Other providers bind the first detail directly and always record its bpdId.
                VehicleDetail.DetailsBean detailsBeanJLC = vehicleDetail.businessPac.get(0).details.get(0);
                putStringExtra("bpdId", String.valueOf(detailsBeanJLC.bpdId));
                infoBinding.setPlan(detailsBeanJLC);
            }

        } else {
            // With no plan, the payment and term texts are cleared so no old values remain.
            infoBinding.tvMonthPay.setText("");
            infoBinding.tvLeaseTerm.setText("");
        }

        infoAdapter.setNewData(vehicleDetail.info);
        if (ObjectUtils.isNotEmpty(vehicleDetail.basicEquityList)) {
            infoBinding.rvRights.setVisibility(View.VISIBLE);
            rightsAdapter.setNewData(vehicleDetail.basicEquityList);
        }

        if (ObjectUtils.isNotEmpty(vehicleDetail.basicLabelList)) {
            infoBinding.labelLayout.setVisibility(View.VISIBLE);
            showLabels(vehicleDetail.basicLabelList);
        }

        describeAdapter.setNewData(vehicleDetail.describe);
        technologyAdapter.setNewData(vehicleDetail.carTechnologicalImg);

        // Tabs 0 and 1 always exist. Tab 2 is added only when notice images exist, which matches
        // the cases in onTabSelect.
        ArrayList<CustomTabEntity> tabs1 = new ArrayList<>();
        tabs1.add(new TabEntity("方案"));
        tabs1.add(new TabEntity("详情"));
        List<String> carNoticeImg = vehicleDetail.carNoticeImg;
        if (carNoticeImg != null && !carNoticeImg.isEmpty()) {
            noticeAdapter.setNewData(vehicleDetail.carNoticeImg);
            tabs1.add(new TabEntity("购车须知"));
        }

        binding.tabLayout.setTabData(tabs1);

        if (!vehicleDetail.businessPac.isEmpty() && !vehicleDetail.businessPac.get(0).details.isEmpty()) {
            // Marks the first detail as checked inside businessPac, the list handed to
            // PlanDetailActivity.
            vehicleDetail.businessPac.get(0).details.get(0).isChecked = true;
        }


        if (vehicleDetail.isLiked) {
            binding.tvFavorite.setText("已收藏");
            binding.tvFavorite.setCompoundDrawables(null, favoriteIcon, null, null);
        } else {
            binding.tvFavorite.setText("收藏");
            binding.tvFavorite.setCompoundDrawables(null, unfavoriteIcon, null, null);
        }

        // The vehicle is set last, so headerBinding.getVehicle() stays null until a load succeeds,
        // and that gates the share branch.
        loadingDialog.dismiss();
        headerBinding.setVehicle(vehicleDetail);
    }

    @Override
    public void vehicleDataFail() {
        // The loading dialog is only dismissed here; the header keeps whatever vehicle it had.
        loadingDialog.dismiss();
    }

    @Override
    protected void initViews() {
        // The loading dialog is dismissed in vehicleDataBack or vehicleDataFail.
        loadingDialog.show("");
        setTitleText("车辆详情");
        setRightImageRes(R.mipmap.share);
    }

    @Override
    protected void initData() {
        // Registration enables the three onMoonEvent handlers; onDestroy unregisters.
        EventBus.getDefault().register(this);

        unfavoriteIcon = ContextCompat.getDrawable(this, R.drawable.favorite_unselected);
        unfavoriteIcon.setBounds(0, 0, unfavoriteIcon.getMinimumWidth(), unfavoriteIcon.getMinimumHeight());

        favoriteIcon = ContextCompat.getDrawable(this, R.drawable.favorite_selected);
        favoriteIcon.setBounds(0, 0, unfavoriteIcon.getMinimumWidth(), unfavoriteIcon.getMinimumHeight());

        // The header stub is inflated at once, unlike the info stub, because the image adapter
        // must be attached before data arrives.
        binding.headerStub.getViewStub().inflate();
        headerBinding = (VehicleHeaderBinding) binding.headerStub.getBinding();
        imageAdapter = new VehicleDetailImageAdapter(R.layout.item_vehicle_detail_image, this);
        headerBinding.viewPager.setAdapter(imageAdapter);
        // The displayed index is 1-based. With no images it is cleared rather than showing "1".
        headerBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                if (ObjectUtils.isNotEmpty(imageAdapter.getData())) {
                    headerBinding.setIndex((position + 1) + "");
                } else {
                    headerBinding.setIndex("");
                }
            }
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setSmoothScrollbarEnabled(true);
        binding.rvInfo.setLayoutManager(layoutManager1);
        binding.rvInfo.setAdapter(infoAdapter);


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setSmoothScrollbarEnabled(true);
        binding.rvDescribe.setLayoutManager(layoutManager2);
        binding.rvDescribe.setAdapter(describeAdapter);
        // With nested scrolling off, these lists move with the outer scroll view instead of
        // scrolling on their own.
        binding.rvDescribe.setNestedScrollingEnabled(false);


        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setSmoothScrollbarEnabled(true);
        binding.rvTechnology.setLayoutManager(layoutManager3);
        binding.rvTechnology.setAdapter(technologyAdapter);
        binding.rvTechnology.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this);
        layoutManager4.setSmoothScrollbarEnabled(true);
        binding.rvNotice.setLayoutManager(layoutManager4);
        binding.rvNotice.setNestedScrollingEnabled(false);
        binding.rvNotice.setAdapter(noticeAdapter);

        // The listener stays registered, so noticeTop is recomputed after every layout pass, as
        // notice images load and change height.
        binding.rvNotice.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
           computeNoticeTop();
        });

        binding.rvNotice.setAdapter(noticeAdapter);


        binding.scrollView.setOnScrollChangedListener(this);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls to its section's offset and pauses scroll syncing until the tab
                // animation ends. Case 2 only happens when the notice tab was added.
                switch (position) {
                    case 0:
                        binding.scrollView.smoothScrollTo(0, 0);

                        syncScrollEnabled = false;

                        break;
                    case 1:

                        binding.scrollView.smoothScrollTo(0, detailTop);
                        syncScrollEnabled = false;
                        break;
                    case 2:
                        binding.scrollView.smoothScrollTo(0, noticeTop);
                        syncScrollEnabled = false;
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Turns syncing back on once the tab layout's animation finishes.
        binding.tabLayout.setAnimatorListenerAdapter(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                syncScrollEnabled = true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The sticky back event is posted before the activity is torn down, so later subscribers
        // still receive it.
        postBackEvent();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        LogUtils.log("onDestroy");
        b.i.f_2.g(this);
        super.onDestroy();
        // Unregistering checks isRegistered first, so onDestroy does not fail if initData never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent even) {

        // After login the detail is reloaded, for example to refresh isLiked. A prompt then
        // appears when the user has non-"0" U_Cst_ID and contractId and agreeSign is true.
        if ("loginActivity".equals(even.action)) {
            presenter.loadVehicleDetail();

            if (!UserManager.getInstance().getUserInfo().U_Cst_ID.equals("0")
                    && !UserManager.getInstance().getUserInfo().contractId.equals("0")
                    && UserManager.getInstance().getUserInfo().agreeSign) {
                if (confirmDialog == null) confirmDialog = new ConfirmDialog(mContext);
                confirmDialog.show("", "确定", "提示", "尚未完成支付授权流程，请前往授权", "#999999", "#ff6701", 17, 17);
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.ButtonClickListener() {
                    @Override
                    public void onButton1Click(View v) {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onButton2Click(View v) {
                        // Opens the agreement screen with the user's bId and contract id, then
                        // closes the prompt.
                        mContext.startActivity(new Intent(mContext, PersonAgreementSignedActivity.class)
                                .putExtra("bid", UserManager.getInstance().getUserInfo().bId)
                                .putExtra("type", "流程")
                                .putExtra("ContractID", UserManager.getInstance().getUserInfo().contractId));
                        confirmDialog.dismiss();
                    }
                });
            }
        } else if (even.action.equals("AppointmentCarSuccessActivity")) {
            // Another screen finishing an appointment closes this detail page too.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        b.i.f_2.h(this, getId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.log("onPause");
    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        // Keeps the selected tab in step with the visible section while scrolling
        if (infoTop > 0 && t >= infoTop && t < detailTop) {
            // Comparing currentTab with the section offset makes setCurrentTab run only when
            // entering a section, not on every scroll pixel.
            if (currentTab != infoTop) {
                if (syncScrollEnabled) {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                    currentTab = infoTop;
                    binding.tabLayout.setCurrentTab(0);
                }

            }

        } else if (infoTop > 0 && t < infoTop && currentTab != 0) {
            binding.tabLayout.setVisibility(View.INVISIBLE);
            currentTab = 0;
        }

        // With detailTop 1200 and noticeTop 2000, a t of 1500 selects tab 1, and a t of 2100
        // selects tab 2 in the next block.
        if (detailTop > 0 && t >= detailTop && t < noticeTop && currentTab != detailTop) {
            if (syncScrollEnabled) {
                currentTab = detailTop;
                binding.tabLayout.setCurrentTab(1);
            }
        }


        if (noticeTop > 0 && t >= noticeTop && currentTab != noticeTop) {
            if (syncScrollEnabled) {
                currentTab = noticeTop;
                binding.tabLayout.setCurrentTab(2);
            }
        }
    }

    private void computeNoticeTop() {
        // rvNotice's top within its parent is added to detailTop, so 1200 plus 800 gives 2000.
        noticeTop = detailTop + binding.rvNotice.getTop();
    }

    private void bindImageSource(ImageViewerPopupView view) {
        // Uses the first child of ViewPager2's internal RecyclerView as the viewer's source image
        // for the return animation.
        view.updateSrcView((ImageView) ((RecyclerView) headerBinding.viewPager.getChildAt(0)).getChildAt(0).findViewById(R.id.image));
    }

    private void scrollAndBindImage(ImageViewerPopupView view, int index) {
        // The page jumps without animation, and the source is bound in a post so the page has laid
        // out before its child is read.
        headerBinding.viewPager.setCurrentItem(index, false);
        headerBinding.viewPager.post(() -> {
            bindImageSource(view);
        });
    }

    private void onBackClicked(View view) {
        postBackEvent();
        finish();
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the viewer from the tapped page with the adapter's full image list.
        showImageViewer(view, position, adapter.getData());
    }

    private void showImageViewer(View view, int position, List<Object> list) {
        View sourceView = view.findViewById(R.id.image);
        // While the user swipes in the viewer, the callback moves the header pager to the same
        // index so closing animates back to the matching image.
        ImageViewerPopupView popupView = new XPopup.Builder(this)
                .asImageViewer((ImageView) sourceView
                        , position
                        , list
                        , (popup, pos) -> {
                            scrollAndBindImage(popup, pos);
                        }
                        , new ImageLoader());
        popupView.isShowSaveButton(false);

        popupView.show();
    }

    /**
     * Sticky posting keeps the latest back event for subscribers that register after this screen
     * closes.
     */
    private void postBackEvent() {
        EventData eventData = new EventData<>();
        eventData.setType("VehicleBack");
        EventBus.getDefault().postSticky(eventData);
    }

    private void showLabels(List<String> labels) {
        // Old labels are removed first, so a reload does not duplicate them. Colors alternate by
        // index: labels A, B, C get orange, blue, orange.
        infoBinding.labelLayout.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_vehicle_info_label, null);
            SuperTextView textView = view.findViewById(R.id.text);

            if (i % 2 == 0) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                textView.F(ContextCompat.getColor(mContext, R.color.yellow_fdf));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                textView.F(ContextCompat.getColor(mContext, R.color.blue_e1f));
            }
            textView.setText(labels.get(i));
            infoBinding.labelLayout.addView(view);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result with data updates the page: the returned detail is bound to the
        // info section and the vehicle's packages are replaced with the returned list.
        if (requestCode == REQ_DETAIL && resultCode == RESULT_OK) {
            if (data != null) {
                VehicleDetail.DetailsBean detailsBeanJLC = data.getParcelableExtra("DetailsBean");
                infoBinding.setPlan(detailsBeanJLC);
                headerBinding.getVehicle().businessPac = data.getParcelableArrayListExtra("businessPac");
            }

        } else if (requestCode == REQ_BACK && resultCode == RESULT_OK) {
            finish();
        }
    }
}
