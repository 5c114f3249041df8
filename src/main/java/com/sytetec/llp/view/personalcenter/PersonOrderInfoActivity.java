package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.adapter.MoreParameterAdapter;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.model.bean.CarOrderBean;
import com.sytetec.llp.presenter.AcCustomerPresenter;
import com.sytetec.llp.presenter.CarOrderPresenter;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.AcCustomerView;
import com.sytetec.llp.view.callbacks.CarOrderView;

import java.net.URLEncoder;

/**
 * Shows one car order's details in a list. When opened as "列表" it also offers the contract button,
 * which either opens the contract PDF or, once both agreements are ticked, submits the
 * confirmation.
 */
public class PersonOrderInfoActivity extends BaseActivity implements View.OnClickListener, CarOrderView, AcCustomerView {
    private TextView tvTitle;
    private RecyclerView rvOrderInfo;
    private MoreParameterAdapter adapter;
    private TextView tvContract;
    private View viewAgreeContract;
    private View viewAgreePolicy;
    private TextView tvAgreementOne;
    private TextView tvAgreementTwo;
    private ImageView ivAgreePolicy;
    private ImageView ivAgreeContract;
    private boolean agreeContract = false;
    private boolean agreePolicy = false;

    private String contractUrl = "";

    private CarOrderPresenter carOrderPresenter;
    private AcCustomerPresenter acCustomerPresenter;
    private String conId;
    private String purchaseTypes;
    private String orderType;
    private String orderId;
    private View layoutAction;
    private String bid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_personal_order_info);
        initView();
        initData();
    }

    private void initData() {
        // Missing extras come back as null and are passed on unchanged; bid is only logged.
        conId = getIntent().getStringExtra("conid");
        purchaseTypes = getIntent().getStringExtra("PurchaseTypes");
        orderId = getIntent().getStringExtra("id");
        getIntent().getIntExtra("status", 0);
        orderType = getIntent().getStringExtra("type");
        bid = getIntent().getStringExtra("bid");
        Log.d("wy", "bid" + bid);
        getCarOrderShow(conId, purchaseTypes);
        tvTitle.setText("订车单");
    }

    private void initView() {
        rvOrderInfo = findViewById(R.id.rv_order_info);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);
        rvOrderInfo.setLayoutManager(new LinearLayoutManager(this));
        ivAgreeContract = findViewById(R.id.iv_agree_contract);
        ImageView ivAgreeExtra = findViewById(2131296892);
        ivAgreePolicy = findViewById(R.id.iv_agree_policy);
        viewAgreeContract = findViewById(R.id.view_agree_contract);
        viewAgreePolicy = findViewById(R.id.view_agree_policy);
        viewAgreeContract.setOnClickListener(this);
        viewAgreePolicy.setOnClickListener(this);
        tvAgreementOne = findViewById(R.id.tv_agreement_one);
        tvAgreementTwo = findViewById(R.id.tv_agreement_two);
        tvAgreementOne.setOnClickListener(this);
        tvAgreementTwo.setOnClickListener(this);
        tvContract = findViewById(R.id.tv_contract);
        tvContract.setOnClickListener(this);
        layoutAction = findViewById(R.id.layout_action);
        TextView tvAction = findViewById(R.id.tv_action);

    }


    public void getAcCustomerNo(String token, String order) {
        acCustomerPresenter.getAcCustomerNo(token, order);
    }

    @Override
    public void getAcCustomerNoSuccess() {
        finish();
    }

    public void getCarOrderShow(String id, String purchaseType) {
        carOrderPresenter.getCarOrder(id, purchaseType);
    }


    @Override
    public void getCarOrderSuccess(CarOrderBean carOrderBean) {
        // Each successful load builds a new adapter, replacing any earlier list rather than
        // appending to it.
        adapter = new MoreParameterAdapter(carOrderBean.info);
        rvOrderInfo.setAdapter(adapter);

        // Only the exact type "列表" shows the action layout and contract button; any other value,
        // including null, hides both.
        if ("列表".equals(orderType)) {
            layoutAction.setVisibility(View.VISIBLE);
            tvContract.setVisibility(View.VISIBLE);
        } else {
            layoutAction.setVisibility(View.GONE);
            tvContract.setVisibility(View.GONE);
        }

        // A non-empty contract URL shows the button even when the type check hid it. It also
        // relabels the button "查看合同", and onClick reads that label to choose its branch; a null or
        // empty URL leaves the label as the layout set it.
        contractUrl = carOrderBean.contractUrl;
        if (!TextUtils.isEmpty(contractUrl)) {
            tvContract.setVisibility(View.VISIBLE);
            tvContract.setText("查看合同");
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        carOrderPresenter = new CarOrderPresenter(this, mContext);
        acCustomerPresenter = new AcCustomerPresenter(this, mContext);
        addPresenter(carOrderPresenter);
        addPresenter(acCustomerPresenter);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_agreement_one:
                // isFastClick returning true drops a repeated tap, so a double tap opens one page.
                if (!ClickUtils2.isFastClick()) {
                    try {
                        String url = AppConfig.AGREEMENT_ONE_URL;
                        IntentUtils.openWebView(mContext, url, true);
                    } catch (Exception e) {
                        // ignored
                    }
                }
                break;
            case R.id.tv_agreement_two:
                if (!ClickUtils2.isFastClick()) {
                    try {
                        // The token is URL-encoded as UTF-8 before it is appended. Any exception
                        // while building or opening the URL is ignored, so the tap then does
                        // nothing.
                        String url = AppConfig.AGREEMENT_TWO_URL + URLEncoder.encode(UserManager.getInstance().getUser().U_Token, "utf-8");
                        IntentUtils.openWebView(mContext, url, true);
                    } catch (Exception e) {
                        // ignored
                    }
                }
                break;
            case R.id.tv_contract:
                if (!ClickUtils2.isFastClick()) {
                    // The label decides the action. "查看合同" opens the PDF viewer; any other label
                    // submits the confirmation, which needs both agreement toggles on.
                    if ("查看合同".equals(tvContract.getText().toString())) {
                        String url = AppConfig.SERVER + "h5/pdfShow.html?url=" + contractUrl;
                        IntentUtils.openWebView(mContext, url, true);
                    } else {
                        if (agreeContract && agreePolicy) {
                            // On success getAcCustomerNoSuccess closes this screen.
                            getAcCustomerNo(UserManager.getInstance().getUser().U_Token, orderId);
                        } else {
                            Toast.makeText(mContext, "请确认协议", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.view_agree_contract:
                // Each tap flips the flag; icon_read1 marks agreed and icon_read2 not agreed, so
                // the icon always matches the flag.
                if (!agreeContract) {
                    agreeContract = true;
                    ivAgreeContract.setImageResource(R.mipmap.icon_read1);
                } else {
                    agreeContract = false;
                    ivAgreeContract.setImageResource(R.mipmap.icon_read2);
                }
                break;
            case R.id.view_agree_policy:
                if (!agreePolicy) {
                    agreePolicy = true;
                    ivAgreePolicy.setImageResource(R.mipmap.icon_read1);
                } else {
                    agreePolicy = false;
                    ivAgreePolicy.setImageResource(R.mipmap.icon_read2);
                }
                break;

        }
    }
}
