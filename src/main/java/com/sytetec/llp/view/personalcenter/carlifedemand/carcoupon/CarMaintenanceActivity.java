/*
 * Detail page for a maintenance coupon. It shows the coupon passed as "coupon_data", lets the user
 * pick one oil brand and one volume from two grids, and opens the contract screen with those
 * picks. Each grid is backed by a list of OilTypeListBean items whose choose flag marks the single
 * selected entry, and that entry's label is copied into selectedBrand or selectedVolume. Both
 * selections default to the first entry, so goToBuyContract has a brand and a volume even if the
 * user taps nothing. The phone layout opens a confirm dialog that dials the support number.
 */
package com.sytetec.llp.view.personalcenter.carlifedemand.carcoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.BrandAdapter;
import com.sytetec.llp.adapter.OilTypeAdapter;
import com.sytetec.llp.net.netOld.bean.OilTypeListBean;
import com.sytetec.llp.model.bean.SerializableMap;
import com.sytetec.llp.model.beanSpecial.CarCoupainEntity;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.ConfirmDialog;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.customview.MyGridView;
import com.sytetec.llp.view.personalcenter.carlifedemand.BuyContractActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarMaintenanceActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Labels for the brand grid; the chosen one is sent to the contract as "purpose".
     */
    String[] brandNames = new String[]{"嘉实多磁护 粘度5W-40", "壳牌蓝喜力 粘度5W-40"};

    /**
     * Labels for the volume grid; the chosen one is sent to the contract as "remark".
     */
    String[] volumeNames = new String[]{"4L", "5L", "6L", "7L", "8L", "9L", "10L", "11L", "12L"};

    private BrandAdapter brandAdapter;

    private MyGridView brandGrid;

    private OilTypeAdapter volumeAdapter;

    private MyGridView volumeGrid;
    List<OilTypeListBean> brandList = new ArrayList<>();
    List<OilTypeListBean> volumeList;
    Context context;
    /**
     * Scratch reference reused by both init loops while items are built; it means nothing
     * afterwards.
     */
    private OilTypeListBean tempItem;

    /**
     * Label of the brand item whose choose flag is set, kept in step with brandList on every tap.
     */
    private String selectedBrand;
    private String selectedVolume;

    private TextView tvCall;
    private RelativeLayout rlCall;
    private LinearLayout llBack;
    private ConfirmDialog callDialog;
    private CarCoupainEntity coupon;
    private ImageView ivImage;
    private TextView tvName;
    private TextView tvPrice;


    /**
     * Builds a new volume list with the first entry, 4L, chosen, then lets a tap move the single
     * selection.
     */
    private void initVolumeList() {
        volumeList = new ArrayList<>();
        for (int i = 0; i < volumeNames.length; i++) {
            tempItem = new OilTypeListBean();
            tempItem.setLevel(volumeNames[i]);
            volumeList.add(tempItem);
            // The first item also seeds selectedVolume, so a volume is set before any tap.
            if(i == 0){
                tempItem.setChoose(true);
                selectedVolume = volumeList.get(0).getLevel();
            }else{
                tempItem.setChoose(false);
            }
        }
        volumeAdapter = new OilTypeAdapter(context, volumeList);
        volumeGrid.setAdapter(volumeAdapter);
        volumeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the tapped item stays chosen and every other item is cleared; the adapter
                // then redraws all the cells.
                for (int j = 0; j < volumeList.size(); j++) {
                    if (j == position) {
                        volumeList.get(j).setChoose(true);
                        selectedVolume = volumeList.get(j).getLevel();
                    } else {
                        volumeList.get(j).setChoose(false);
                    }
                }
                volumeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showCouponInfo() {
        // Requires the "coupon_data" extra; without it coupon is null and the getters below throw.
        coupon = getIntent().getParcelableExtra("coupon_data");
        Glide.with(this).load(coupon.getImage()).into(ivImage);
        tvName.setText(coupon.getName());
        tvPrice.setText("¥" + coupon.getPrice());
    }

    /**
     * Same single-choice pattern as initVolumeList, defaulting to the first brand; brandList is
     * created with the field and appended to here.
     */
    private void initBrandList() {
        for (int i = 0; i < brandNames.length; i++) {
            tempItem = new OilTypeListBean();
            tempItem.setLevel(brandNames[i]);
            brandList.add(tempItem);
            if(i == 0){
                tempItem.setChoose(true);
                selectedBrand = brandList.get(0).getLevel();
            }else{
                tempItem.setChoose(false);
            }
        }
        brandAdapter = new BrandAdapter(context, brandList);
        brandGrid.setAdapter(brandAdapter);
        brandGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int j = 0; j < brandList.size(); j++) {

                    if (j == position) {
                        brandList.get(j).setChoose(true);
                        selectedBrand = brandList.get(j).getLevel();

                    } else {
                        brandList.get(j).setChoose(false);

                    }

                }

                brandAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Packs the coupon and the two selections into a string map and passes it, with the agreement
     * image URL, to BuyContractActivity, which copies the map into the payment screen's extras.
     */
    private void goToBuyContract() {
        SerializableMap contractMap = new SerializableMap();

        Map<String, String> params = new HashMap<>();
        params.put("dcAmount", "");
        // Unit price of the coupon; this page has no quantity.
        params.put("CurrOutBal", String.valueOf(coupon.getPrice()));
        params.put("flag", "1");
        params.put("purpose", selectedBrand);
        params.put("faceValue", coupon.getRemark());
        params.put("remark", selectedVolume);
        params.put("balComptID", "CarMaintain");
        params.put("term", coupon.getTerm());
        params.put("category", "package");

        contractMap.setMap(params);

        Intent intent = new Intent(this, BuyContractActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("map", contractMap);
        bundle.putString("contract_image", coupon.getAgreementImg());
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_maintenance);
        // The views are looked up before showCouponInfo and the grid setup write into them.
        context = this;
        tvCall = findViewById(R.id.tv_call);
        rlCall = findViewById(R.id.rl_call);
        llBack = findViewById(R.id.back_button);
        brandGrid = findViewById(R.id.brand_grid);
        volumeGrid = findViewById(R.id.volume_grid);
        ivImage = findViewById(R.id.image_view);
        tvName = findViewById(R.id.name_text);
        tvPrice = findViewById(R.id.price_text);

        tvCall.setOnClickListener(this);
        rlCall.setOnClickListener(this);
        llBack.setOnClickListener(this);

        showCouponInfo();
        initBrandList();
        initVolumeList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_call:
                // A tap for which ClickUtils2.isFastClick reports true is ignored.
                if (!ClickUtils2.isFastClick()) {
                    // The dialog is created once and reused; its button listener is set again each
                    // time it is shown.
                    if (callDialog == null) {
                        callDialog = new ConfirmDialog(context);
                    }
                    callDialog.showDialog("取消", "拨打", "400-000-0000",
                            null, "#999999", "#ff6701", 17, 17);
                    callDialog.setOnButtonClickListener(new ConfirmDialog.ButtonClickListener() {
                        @Override
                        public void onButton1Click(View view) {
                            callDialog.dismissDialog();
                        }

                        @Override
                        public void onButton2Click(View view) {
                            // Dials the number from the contact_us_phone string resource, not the
                            // text shown in the dialog.
                            PhoneUtils.dial(getResources().getString(R.string.contact_us_phone));
                            callDialog.dismissDialog();
                        }
                    });
                }

                break;
            // The tv_call view opens the contract screen rather than placing a call.
            case R.id.tv_call:
                goToBuyContract();
                break;
            case R.id.back_button:
                finish();
                break;
        }
    }
}
