/*
 * Screen for submitting an after-sales request for one customer and vehicle entry. It reads a type
 * string, a serialized AfterSalesBean and an index from the launching Intent, then fills the name,
 * plate and phone fields from that entry. On submit it builds a parameter map and sends it through
 * AfterServicePresenter. The type string picks both the header title and a type code of "1", "2"
 * or "3". Only the "理赔" type reveals an extra section and requires a money value. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.sytetec.llp.view.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import b.e.a.i_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytetec.llp.R;
import com.sytetec.llp.model.bean.AfterSalesBean;
import com.sytetec.llp.presenter.AfterSalesPresenter;
import com.sytetec.llp.presenter.AfterServicePresenter;
import com.sytetec.llp.utils.LogUtils;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ServiceCallback;
import com.sytetec.llp.view.callbacks.ServiceView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessServiceActivity extends BaseActivity implements ServiceView, ServiceCallback {

    @BindView(R.id.tvHeaderTitle)
    TextView mTextTitle;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_carNo)
    TextView mTextCarNo;
    @BindView(R.id.text_phone)
    EditText mTextPhone;
    @BindView(R.id.edit_money)
    EditText mEditMoney;

    /**
     * serviceType comes from the "type" extra. typeCode is assigned only when submit is pressed,
     * and only if serviceType equals one of the three known strings; otherwise the "type" entry in
     * the request map is null.
     */
    String serviceType, typeCode;
    /**
     * Index from the "temp" extra, defaulting to 0. It is applied to both cstInfo and data, so the
     * bean must have an element at this index in each list.
     */
    int position;

    @BindView(R.id.view_annual)
    View mViewAnnual;

    /**
     * Starts as the bean passed in the Intent and is replaced whenever afterServiceDataSuccess
     * delivers a fresh one.
     */
    AfterSalesBean afterSalesBean;

    private AfterServicePresenter servicePresenter;
    private AfterSalesPresenter dataPresenter;

    /**
     * Both presenters receive this activity as their view, and their results come back through the
     * ServiceView and ServiceCallback methods below.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        servicePresenter = new AfterServicePresenter(this, mContext);
        dataPresenter = new AfterSalesPresenter(this, mContext);
        addPresenter(servicePresenter);
        addPresenter(dataPresenter);
    }

    public void afterService(Map<String, String> param) {
        servicePresenter.submitAfterService(param);
    }

    public void afterServiceData(Map<String, String> param) {
        dataPresenter.getAfterServiceData(param);
    }

    @Override
    public void afterServiceSuccess(String entity) {
        i_2.e("提交成功！");
        finish();
    }

    @Override
    public void afterServiceDataSuccess(AfterSalesBean entity) {
        afterSalesBean = entity;
        if (entity.cstInfo.size() > 0) {
            mTextCarNo.setText(entity.cstInfo.get(position).plateNo);
        } else {
            mTextCarNo.setText("暂无车辆");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_service);
        ButterKnife.bind(this);

        // These extras must be read before fillView, which dereferences afterSalesBean and
        // position immediately. A missing "afterSalesBean" extra makes fillView fail with a
        // NullPointerException.
        serviceType = (getIntent().getStringExtra("type"));
        afterSalesBean = (AfterSalesBean) getIntent().getSerializableExtra("afterSalesBean");
        position = getIntent().getIntExtra("temp", 0);
        fillView();
        // EventBus.register requires at least one @Subscribe method, and onMoonEvent supplies it.
        // The matching unregister in onDestroy keeps the bus from holding a reference to a
        // finished activity.
        EventBus.getDefault().register(this);
    }

    private void fillView() {
        if ("过户".equals(serviceType)) {
            mTextTitle.setText("我要过户");
        } else if ("理赔".equals(serviceType)) {
            mTextTitle.setText("我要理赔");
            mViewAnnual.setVisibility(View.VISIBLE);
        } else if ("年审".equals(serviceType)) {
            mTextTitle.setText("我要年审");
        }
        mTextName.setText(afterSalesBean.cstInfo.get(position).name);
        mTextCarNo.setText(afterSalesBean.data.get(position).plateNo);
        mTextPhone.setText(afterSalesBean.cstInfo.get(position).phone);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent loginEvent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ivHeaderBack, R.id.siv_submit, R.id.viewAfter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivHeaderBack:
                finish();
                break;
            case R.id.siv_submit:
                // The title is set again here, and the type string is mapped to a code: for
                // example "年审" gives typeCode "3".
                if ("过户".equals(serviceType)) {
                    mTextTitle.setText("我要过户");
                    typeCode = "1";
                } else if ("理赔".equals(serviceType)) {
                    mTextTitle.setText("我要理赔");
                    typeCode = "2";
                } else if ("年审".equals(serviceType)) {
                    mTextTitle.setText("我要年审");
                    typeCode = "3";
                }
                Map<String, String> param = new HashMap<>();
                param.put("token", UserManager.getInstance().getUser().U_Token);
                param.put("type", typeCode);
                param.put("name", afterSalesBean.cstInfo.get(position).name);
                param.put("phone", mTextPhone.getText().toString());
                param.put("plateNo", afterSalesBean.data.get(position).plateNo);
                // The money check tests only the length, so a value of " " (length 1) passes and
                // is sent as-is.
                if ("理赔".equals(serviceType)) {
                    LogUtils.log(mEditMoney.getText().toString().length());
                    if (mEditMoney.getText().toString().length() == 0) {
                        Toast.makeText(mContext, "理赔金额不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    param.put("money", mEditMoney.getText().toString());
                }
                // Sends the map through servicePresenter; on success afterServiceSuccess finishes
                // the activity.
                afterService(param);
                break;
        }
    }


}
