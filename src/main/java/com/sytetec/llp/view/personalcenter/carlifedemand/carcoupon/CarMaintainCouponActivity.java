/*
 * Lists the coupons of one service type, taken from the "type" extra as "MAINTAIN", "CAR_WASH" or
 * "OIL_BAG", and routes taps to the matching detail screen. onCreate first reads the type, sets
 * the title and banner, and asks the presenter to load coupons; after that it builds the list
 * adapter, the back button and a header whose link opens a web page for the same type. The
 * presenter answers through getCoupons or getError, and both close the loading dialog. couponType
 * is shared by every click handler, so it must be set before any of them runs.
 */
package com.sytetec.llp.view.personalcenter.carlifedemand.carcoupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.CarCouponAdapter;
import com.sytetec.llp.adapterSpecial.OnItemClickListener;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.databinding.CarMaintainCouponBinding;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.model.beanSpecial.CarCoupainEntity;
import com.sytetec.llp.presenter.CarCouponPresenter;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.CarCouponView;

import java.util.List;

public class CarMaintainCouponActivity extends BaseActivity<CarMaintainCouponBinding> implements CarCouponView {

    /**
     * Created in applyCouponType and dismissed by both presenter callbacks.
     */
    LoadingDialog loadingDialog;

    /**
     * Created in initPresenter and registered with addPresenter; applyCouponType calls it, so
     * initPresenter must have run first.
     */
    private CarCouponPresenter couponPresenter;

    CarCouponAdapter couponAdapter;

    private View headerView;
    private String couponType;

    private void setupHeaderView() {
        // The header is inflated and attached only once; later calls just rebind the click
        // listener.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.item_coupon_header, null);
            this.bindingView.recyclerView.addHeaderView(headerView);
        }

        headerView.findViewById(R.id.change_text).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // For a type other than the three handled below, the empty url is what gets passed
                // to openWebView.
                String url = "";
                switch (couponType) {
                    case "MAINTAIN":
                        url = AppConfig.MAINTAIN_URL;
                        break;
                    case "CAR_WASH":
                        url = AppConfig.SERVER + "h5/carWash";
                        break;
                    case "OIL_BAG":
                        // The oil page URL carries the current user's mobile number as
                        // platformCode, read from UserManager when the header is tapped.
                        url = AppConfig.SERVER + "h5/oil?platformCode="
                                + UserManager.getInstance().getUser().U_Mobile;
                        break;
                }
                IntentUtils.openWebView(CarMaintainCouponActivity.this, url);
            }
        });
    }

    private void applyCouponType() {
        // Without a "type" extra couponType is null, and a switch on a null String throws
        // NullPointerException.
        couponType = getIntent().getStringExtra("type");

        switch (couponType) {
            case "MAINTAIN":
                this.bindingView.titleText.setText("保养购买");
                Glide.with(this).load(R.drawable.car_maintain).into(this.bindingView.bannerImage);
                break;
            case "CAR_WASH":
                this.bindingView.titleText.setText("洗车服务");
                Glide.with(this).load(R.drawable.car_wash).into(this.bindingView.bannerImage);
                break;
            case "OIL_BAG":
                this.bindingView.titleText.setText("加油服务");
                Glide.with(this).load(R.drawable.car_oil).into(this.bindingView.bannerImage);
                break;
        }

        loadingDialog = new LoadingDialog(this);

        // The load request goes out before initCouponList creates the adapter, and getCoupons uses
        // that adapter once results come back.
        couponPresenter.loadCoupons(couponType);
    }


    private void initCouponList() {
        // A repeated call keeps the existing adapter and empties it instead of creating a new one.
        if (couponAdapter == null) {
            couponAdapter = new CarCouponAdapter(this);
        } else {
            couponAdapter.clearData();
        }

        this.bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.bindingView.recyclerView.setAdapter(couponAdapter);
        // Paging and pull-to-refresh are both off, so the list only ever holds the single load
        // started in applyCouponType.
        this.bindingView.recyclerView.setLoadingMoreEnabled(false);
        this.bindingView.recyclerView.setPullRefreshEnabled(false);
        couponAdapter.setOnItemClickListener(new OnItemClickListener<CarCoupainEntity>() {
            @Override
            public void onItemClick(CarCoupainEntity item, int position) {
                Intent intent = new Intent();
                switch (couponType) {
                    case "MAINTAIN":
                        intent.setClass(CarMaintainCouponActivity.this, CarMaintenanceActivity.class);
                        break;
                    case "CAR_WASH":
                        intent.setClass(CarMaintainCouponActivity.this, WashCarActivity.class);
                        break;
                    case "OIL_BAG":
                        intent.setClass(CarMaintainCouponActivity.this, CarOilActivity.class);
                        break;
                }

                // The entity is sent as the Parcelable extra "coupon_data", which each detail
                // screen reads with getParcelableExtra.
                intent.putExtra("coupon_data", item);
                startActivity(intent);
            }
        });
    }

    private void initBackButton() {
        this.bindingView.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getCoupons(List<CarCoupainEntity> coupons) {
        loadingDialog.dismissLoading();
        // Results are appended to whatever the adapter already holds.
        couponAdapter.addData(coupons);
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    public void getError() {
        // On failure the list is left unchanged.
        loadingDialog.dismissLoading();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        couponPresenter = new CarCouponPresenter(this, this);
        addPresenter(couponPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_maintain_coupon, false);

        applyCouponType();
        initBackButton();
        initCouponList();
        setupHeaderView();

    }
}
