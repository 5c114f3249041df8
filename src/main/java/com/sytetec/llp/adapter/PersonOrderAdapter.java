/*
 * Binds one row per lease order with its number, brand and model, fees, lease terms, a thumbnail
 * and a status colour. It then works out which follow-up steps are still pending: face check,
 * video, agreement, new-net and signing. Each bind recomputes five pending flags held in fields,
 * and the bottom bars show when any flag is false. Button clicks either start an activity with the
 * order's identifiers or send a request through NewNetPresenter. The adapter is itself the
 * callback view for both presenters, so their results arrive in methods here such as
 * getAcCustomerNoSuccess.
 */
package com.sytetec.llp.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.sytetec.llp.R;
import com.sytetec.llp.dialog.ServiceAgreementDialog;
import com.sytetec.llp.net.netOld.bean.CarInfoModels;
import com.sytetec.llp.net.netOld.bean.OrderBean;
import com.sytetec.llp.presenter.AcCustomerPresenter;
import com.sytetec.llp.presenter.NewNetPresenter;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.AcCustomerView;
import com.sytetec.llp.view.callbacks.NewNetView;
import com.sytetec.llp.view.personalcenter.CustomRecordActivity;
import com.sytetec.llp.login.activity.PersonAgreementSignedActivity;
import com.sytetec.llp.view.personalcenter.PersonOrderInfoActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * --我的订单列表adapter
 */
public class PersonOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> implements AcCustomerView, NewNetView, LoadMoreModule {

    /**
     * These view fields and the isShow flags are reassigned on every convert call, so they
     * describe the row being bound only during that call. The click listeners read the captured
     * order, not these fields.
     */
    TextView text_price;
    TextView text_time;
    TextView img_attestation;
    TextView img_video;
    TextView img_agreement;
    ImageView img_order_logo;
    View view_item1;
    View view_item2;
    View view_bottom1;
    View view_bottom2;
    TextView text_status;
    TextView text_new;
    TextView text_signed;

    //人脸状态
    boolean isShow1 = false;
    //视频
    boolean isShow2 = false;
    //线下签约
    boolean isShow3 = false;

    //新网
    boolean isShow4 = false;
    //线上签约
    boolean isShow5 = false;

    /**
     * Both presenters get this adapter as their view, so results come back through the
     * AcCustomerView and NewNetView methods implemented here.
     */
    AcCustomerPresenter mServiceAgreementPresenter;
    NewNetPresenter mOpenNewNetPresenter;
    /**
     * A new dialog is created on each success callback; the field holds only the latest one.
     */
    ServiceAgreementDialog mServiceAgreementDialog;

    Context mContext;

    public PersonOrderAdapter(List<OrderBean> data, Context mContext) {
        super(R.layout.person_order_item, data);
        this.mContext = mContext;
        mServiceAgreementPresenter = new AcCustomerPresenter(this, mContext);
        mOpenNewNetPresenter = new NewNetPresenter(this, mContext);
    }


    public boolean cameraIsCanUse() {
        boolean isCanUse = true;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            isCanUse = false;
        }
        return !isCanUse;
    }

    /**
     * Delegates to the presenter built with this adapter as its view; getAcCustomerNoSuccess below
     * is that view's callback and opens the service agreement dialog.
     */
    public void getAcCustomerNo(String carNo, String contrNo) {
        mServiceAgreementPresenter.requestAcCustomerNo(carNo, contrNo);
    }

    @Override
    public void getAcCustomerNoSuccess() {
        mServiceAgreementDialog = new ServiceAgreementDialog(mContext);
        mServiceAgreementDialog.show();
    }

    /**
     * Receives the map built by the text_new click handler (action, token, type, bid and
     * ContractID) and hands it to the presenter unchanged.
     */
    public void openNewNet(Map<String, String> groups) {
        mOpenNewNetPresenter.requestOpenNewNet(groups);
    }

    public void testNewNet(Map<String, String> groups) {
        mOpenNewNetPresenter.requestOpenNewNet(groups);
    }

    public void openNewNetSuccess(List<CarInfoModels> data, int code, int resultCode) {

    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean item) {
        final OrderBean order = item;
        TextView text_orderid = helper.getView(R.id.text_orderid);
        TextView text_info = helper.getView(R.id.text_info);
        TextView text_content = helper.getView(R.id.text_content);
        text_price = helper.getView(R.id.text_price);
        text_time = helper.getView(R.id.text_time);
        ImageView img_thumbnail = helper.getView(R.id.img_thumbnail);
        //状态
        text_status = helper.getView(R.id.text_status);
        //logo
        img_order_logo = helper.getView(R.id.img_order_logo);
        view_item1 = helper.getView(R.id.view_item1);
        view_item2 = helper.getView(R.id.view_item2);

        view_bottom2 = helper.getView(R.id.view_bottom2);
        view_bottom1 = helper.getView(R.id.view_bottom1);

        text_new = helper.getView(R.id.text_new);
        text_signed = helper.getView(R.id.text_signed);

        text_orderid.setText("订单号" + order.B_SerialNumber);

        //品牌
        text_info.setText(order.CB_Name + " " + order.CS_Name);
        //车型
        text_content.setText(order.CM_Name);
        // Orders whose B_Sources is "2" hide the deposit and service-fee line; any other value,
        // including null, shows it.
        if (!"2".equals(order.B_Sources)) {
            text_price.setText("保证金 " + order.B_Bond + "元 " + "服务费 " + order.B_ServiceCharge + "元");
            text_price.setVisibility(View.VISIBLE);
        } else {
            text_price.setVisibility(View.GONE);
        }

        text_time.setText("租期" + order.B_LeaseTerm + "期 " + "月租" + order.B_MonthTherent + "元");
        img_attestation = helper.getView(R.id.img_attestation);
        img_video = helper.getView(R.id.img_video);
        img_agreement = helper.getView(R.id.img_agreement);

        // Glide shows drawable hh until the image at I_ImgPath has loaded into the thumbnail.
        Glide.with(mContext).load(order.I_ImgPath).placeholder(R.drawable.hh).into(img_thumbnail);

        // Statuses 0, 1 and 5 share one colour and logo, while 2, 3 and 4 each get their own. Any
        // other status leaves the logo and colours as the recycled row last had them, but the
        // status text below is always set.
        switch (order.B_Status) {
            case 0:
            case 1:
            case 5:
                img_order_logo.setImageResource(R.drawable.pic_order_03);
                text_status.setTextColor(Color.parseColor("#f39700"));
                view_item1.setBackgroundColor(Color.parseColor("#f39700"));
                view_item2.setBackgroundColor(Color.parseColor("#f39700"));
                break;
            case 2:
                text_status.setTextColor(Color.parseColor("#67c55d"));
                view_item1.setBackgroundColor(Color.parseColor("#67c55d"));
                view_item2.setBackgroundColor(Color.parseColor("#67c55d"));
                img_order_logo.setImageResource(R.drawable.pic_order_04);
                break;
            case 3:
                img_order_logo.setImageResource(R.drawable.pic_order_05);
                text_status.setTextColor(Color.parseColor("#fa1919"));
                view_item1.setBackgroundColor(Color.parseColor("#fa1919"));
                view_item2.setBackgroundColor(Color.parseColor("#fa1919"));
                break;
            case 4:
                text_status.setTextColor(Color.parseColor("#448aca"));
                view_item1.setBackgroundColor(Color.parseColor("#448aca"));
                view_item2.setBackgroundColor(Color.parseColor("#448aca"));
                img_order_logo.setImageResource(R.drawable.pic_order_06);
                break;
        }

        text_status.setText(order.B_StatusTxt);


        // A flag is true when its step is done and its button is hidden. Only the exact string
        // "true" counts, so null leaves the face button shown and the step pending.
        if ("true".equals(order.B_IsValidFaceID)) {
            img_attestation.setVisibility(View.GONE);
            isShow1 = true;
        } else {
            img_attestation.setVisibility(View.VISIBLE);
            isShow1 = false;
        }

        if ("true".equals(order.B_IsRecordVideo)) {
            img_video.setVisibility(View.GONE);
            isShow2 = true;
        } else {
            img_video.setVisibility(View.VISIBLE);
            isShow2 = false;
        }
        Log.d("wy", "ddd" + UserManager.getInstance().getUserInfo().agreeSign);
        if (UserManager.getInstance().getUserInfo().agreeSign) {
            text_signed.setVisibility(View.VISIBLE);
        } else {
            text_signed.setVisibility(View.GONE);
        }


        // A positive C_ContractID means a contract exists. Zero or less hides the agreement,
        // new-net and sign buttons and marks steps three to five as done.
        if (order.C_ContractID > 0) {
            text_new.setVisibility(View.GONE);
            img_agreement.setVisibility(View.GONE);
            text_signed.setVisibility(View.GONE);
            // For source "2" the sign button is always hidden. The agreement button appears only
            // when C_ECO_State is true, which also marks that step as pending.
            if ("2".equals(order.B_Sources)) {
                isShow4 = true;
                text_new.setVisibility(View.GONE);
                text_signed.setVisibility(View.GONE);
                isShow5 = true;
                if (order.C_ECO_State) {
                    isShow3 = false;
                    img_agreement.setVisibility(View.VISIBLE);
                } else {
                    img_agreement.setVisibility(View.GONE);
                    isShow3 = true;
                }

            } else {
                // Other sources show the sign button only when the logged-in user's agreeSign is
                // true, which makes signing pending; this replaces the visibility set by the
                // earlier agreeSign check.
                isShow4 = true;

                if (UserManager.getInstance().getUserInfo().agreeSign) {
                    text_signed.setVisibility(View.VISIBLE);
                    isShow5 = false;
                } else {
                    isShow5 = true;
                    text_signed.setVisibility(View.GONE);

                }

                if (order.C_ECO_State) {
                    isShow3 = false;
                    img_agreement.setVisibility(View.VISIBLE);
                } else {
                    img_agreement.setVisibility(View.GONE);
                    isShow3 = true;
                }
            }

        } else {
            img_agreement.setVisibility(View.GONE);
            text_signed.setVisibility(View.GONE);
            text_new.setVisibility(View.GONE);

            isShow3 = true;
            isShow4 = true;
            isShow5 = true;
        }

        // Example: with the face verified, the video recorded and no contract, all five flags are
        // true and both bottom bars hide; a missing video alone keeps them visible.
        if (isShow1 && isShow2 && isShow3 && isShow4 && isShow5) {
            view_bottom1.setVisibility(View.GONE);
            view_bottom2.setVisibility(View.GONE);
        } else {
            view_bottom1.setVisibility(View.VISIBLE);
            view_bottom2.setVisibility(View.VISIBLE);
        }
        //视频录制
        img_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each bind sets fresh listeners that capture this row's order, replacing those
                // from the item previously shown in the recycled row. Clicks that
                // ClickUtils2.isFastDoubleClick reports as repeats are ignored here and in the
                // handlers below.
                if (!ClickUtils2.isFastDoubleClick()) {
                    if ("true".equals(order.B_IsRecordVideo)) {
                        Toast.makeText(mContext, "您已上传过视频", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.d("wy", "cameraIsCanUse" + cameraIsCanUse());
                        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when mContext is not an
                        // Activity; the order id travels as the "orderid" extra.
                        mContext.startActivity(new Intent(mContext, CustomRecordActivity.class).putExtra("orderid", order.B_ID).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }


            }
        });

        img_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils2.isFastDoubleClick()) {

                    // Acts only when C_ECO_State is true, the same condition that shows this
                    // button. It passes the contract id as a string, plus the car type, serial
                    // number, status and order id.
                    if (order.C_ECO_State) {
                        Intent intent = new Intent(mContext, PersonOrderInfoActivity.class);
                        intent.putExtra("conid", order.C_ContractID + "");
                        intent.putExtra("PurchaseTypes", order.B_CarType);
                        intent.putExtra("id", order.C_SerialNumber);
                        intent.putExtra("status", order.B_Status);
                        intent.putExtra("bid", order.B_ID);
                        intent.putExtra("type", "列表");

                        mContext.startActivity(intent);
                    }
                }
            }
        });
        text_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils2.isFastDoubleClick()) {
                    // The user's token is read when the button is clicked, not when the row was
                    // bound.
                    Map<String, String> group = new HashMap<>();
                    group.put("action", "OpenNewNet");
                    group.put("token", UserManager.getInstance().getUserInfo().U_Token);
                    group.put("type", "列表");
                    group.put("bid", order.B_ID);
                    group.put("ContractID", order.C_ContractID + "");
                    openNewNet(group);
                }


            }
        });
        text_signed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils2.isFastDoubleClick()) {
                    Intent intent = new Intent(mContext, PersonAgreementSignedActivity.class);
                    intent.putExtra("type", "列表");
                    intent.putExtra("bid", order.B_ID);
                    intent.putExtra("ContractID", order.C_ContractID + "");
                    // ContractID and orderNo are sent as strings, with the same type and bid keys
                    // that the new-net request uses.
                    intent.putExtra("orderNo", order.getContrNo() + "");
                    mContext.startActivity(intent);
                }

            }
        });

    }

}
