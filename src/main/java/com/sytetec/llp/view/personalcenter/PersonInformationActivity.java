/*
 * Shows and edits the personal-information record (request type "9"): residential address, company
 * name, phone and address, and marriage status. onCreate binds the views and fetches the record
 * through ContactPresenter. getUserDataSuccess fills the fields and maps the marriage code to its
 * text, and the marriage dialog sets marriageStatus. Submit requires only the address, sends
 * UpdateUserData, and updateUserDataSuccess refreshes the cached user info and closes the screen.
 * The presenter is assigned in initPresenter and must exist before loadUserData runs.
 */
package com.sytetec.llp.view.personalcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sytetec.llp.R;
import com.sytetec.llp.dialog.BankTypeDialog;
import com.sytetec.llp.presenter.ContactPresenter;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.net.netOld.bean.UserInformationBean;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.BankVerifyView2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息
 */

public class PersonInformationActivity extends BaseActivity implements View.OnClickListener, BankVerifyView2 {

    EditText addressEdit, companyNameEdit, companyPhoneEdit, companyAddressEdit;
    TextView marriageText, titleText, submitText;
    /**
     * The index order gives the codes 0 = 未婚, 1 = 已婚 and 2 = 其他, matching the mapping in
     * getUserDataSuccess.
     */
    String[] marriageOptions = {"未婚", "已婚", "其他"};
    /**
     * -1 means no status chosen; submit does not check it and would send "-1".
     */
    int marriageStatus = -1;
    ContactPresenter contactPresenter;
    BankTypeDialog marriageDialog;
    View bottomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        boolean isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        initViews();
        loadUserData();
    }

    /**
     * The submit area stays hidden and the marriage row is always clickable; no branch on the
     * intent extra is made.
     */
    private void loadUserData() {
        titleText.setText("个人信息");
        Map<String, String> params = new HashMap<>();
        params.put("action", "GetUserData");
        params.put("token", UserManager.getInstance().getUserInfo().U_Token);
        params.put("type", "9");
        getUserData(params);

        bottomView.setVisibility(View.GONE);
        findViewById(R.id.rl_marriage).setOnClickListener(this);
    }

    private void initViews() {
        titleText = findViewById(R.id.title_text);
        marriageText = findViewById(R.id.editText_marriage);
        addressEdit = findViewById(R.id.editText_address);
        companyNameEdit = findViewById(R.id.editText_company_name);
        companyPhoneEdit = findViewById(R.id.editText_company_phone);
        companyAddressEdit = findViewById(R.id.editText_company_address);
        bottomView = findViewById(R.id.bottom_view);
        //提交信息
        submitText = findViewById(R.id.tv_submit);
        submitText.setOnClickListener(this);

        findViewById(R.id.container_back).setOnClickListener(this);
    }

    public void getUserData(Map<String, String> params) {
        contactPresenter.fetchUserData(params);
    }

    @Override
    public void getUserDataSuccess(String json) {
        // Codes 0–2 replace marriageStatusTxt with fixed text; any other code shows whatever text
        // was parsed.
        UserInformationBean userInformationBean = new Gson().fromJson(json, UserInformationBean.class);
        addressEdit.setText(userInformationBean.addressNew);
        companyNameEdit.setText(userInformationBean.comName);
        companyAddressEdit.setText(userInformationBean.comAddress);
        companyPhoneEdit.setText(userInformationBean.comPhone);
        marriageStatus=userInformationBean.marriageStatus;
        if(marriageStatus==0){
            userInformationBean.marriageStatusTxt="未婚";
        }else if(marriageStatus==1){
            userInformationBean.marriageStatusTxt="已婚";
        }else if(marriageStatus==2){
            userInformationBean.marriageStatusTxt="其他";
        }
        marriageText.setText(userInformationBean.marriageStatusTxt);

    }

    @Override
    public void updateUserDataSuccess(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            PersonCenterInfo personInformationInfo = UserManager.getInstance().getUserInfo();
            personInformationInfo.mperfected = jsonObject.getString("perfected");
            personInformationInfo.U_Cst_ID = jsonObject.getString("U_Cst_ID");
            personInformationInfo.UD_CredentialsNum = jsonObject.getString("UD_CredentialsNum");
            personInformationInfo.UD_Name = jsonObject.getString("UD_Name");
            UserManager.getInstance().saveUserInfo(personInformationInfo);
            finish();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The presenter gets this activity as its callback view.
        addPresenter(contactPresenter = new ContactPresenter(this, mContext));
    }

    public void updateUserData(Map<String, String> params) {
        contactPresenter.updateUserData(params);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_marriage:
                // The dialog is created once and reused; its listener is set again on each open.
                if(null==marriageDialog){
                    marriageDialog=new BankTypeDialog(mContext);
                }
                marriageDialog.showDialog(Arrays.asList(marriageOptions), "选择婚姻状况");
                marriageDialog.setOnButtonClickListener(new BankTypeDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(String title, int type) {
                        marriageText.setText(title);
                        marriageStatus = type;
                    }
                });
                break;
            case R.id.tv_submit:
               // Only the residential address is required; the other fields are sent as typed,
               // even if empty.
               if(!ClickUtils2.isFastDoubleClick()){
                   if(TextUtils.isEmpty(addressEdit.getText().toString())){
                       Toast.makeText(mContext, "居住地址不能为空", Toast.LENGTH_SHORT).show();
                       return;
                   }
                   Map<String, String> params = new HashMap<>();
                   params.put("action", "UpdateUserData");
                   params.put("token", UserManager.getInstance().getUserInfo().U_Token);
                   params.put("type", "9");
                   params.put("marriageStatus", marriageStatus + "");
                   params.put("addressNew", addressEdit.getText().toString());
                   params.put("comName", companyNameEdit.getText().toString());
                   params.put("comPhone", companyPhoneEdit.getText().toString());
                   params.put("comAddress", companyAddressEdit.getText().toString());
                   updateUserData(params);
               }
                break;
            case R.id.container_back:
                finish();
                break;
        }
    }
}
