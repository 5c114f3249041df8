/*
 * Lets the user type a staff number, looks it up while typing, and either binds it to the
 * logged-in account or creates the account with it in the register flow. Once the trimmed text has
 * four or more characters, each edit calls RegisterPresenter.existStaff, whose answer in
 * existStaffSuccess shows or hides the staff name row. The OK button picks its path by whether a
 * pwd extra is present: with it, register sends the phone and password; without it,
 * StaffBindPresenter.bindStaff sends the token and number, and getCodeSuccess stores the number in
 * the saved profile and closes.
 */
package com.sytetec.llp.view.personalcenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.presenter.RegisterPresenter;
import com.sytetec.llp.presenter.StaffBindPresenter;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.BindCodeView;
import com.sytetec.llp.view.callbacks.ExistStaffView;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds an exclusive staff number to the user; in the register flow it makes the account with it (or none,
 * passed over). When opened with type "设置", the no-customer text
 * and the pass button are hidden.
 */
public class PersonCustomerNumberActivity extends BaseActivity implements ExistStaffView, BindCodeView {

    @BindView(R.id.text_ok)
    TextView mTextOk;
    @BindView(R.id.edit_customer)
    EditText mEditCustomer;
    @BindView(R.id.img_top)
    ImageView mImgTop;
    @BindView(R.id.img_cancel)
    ImageView mImgCancel;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_no_customer)
    TextView mTextNoCustomer;
    @BindView(R.id.text_pass)
    TextView mTextPass;
    @BindView(R.id.view_bottom)
    View mViewBottom;
    RegisterPresenter staffPresenter;
    /**
     * Holds the type extra; it only decides which hint views are visible.
     */
    String type;
    private StaffBindPresenter bindPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_add_port);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setupViews();
    }

    private void setupViews() {
        type = getIntent().getStringExtra("type");
        if ("设置".equals(type)) {
            mTextNoCustomer.setVisibility(View.GONE);
            mTextPass.setVisibility(View.GONE);
        } else {
            mTextNoCustomer.setVisibility(View.VISIBLE);
            mTextPass.setVisibility(View.VISIBLE);
        }
        mEditCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, including the clear done by the cancel icon. A blank field
            // turns the marker gray and hides the cancel icon, the name row and the name.
            @Override
            public void afterTextChanged(Editable editable) {
                if (mEditCustomer.getText().toString().trim().length() > 0) {
                    mImgTop.setImageResource(R.drawable.oval_orange);
                    mImgCancel.setVisibility(View.VISIBLE);
                } else {
                    mImgTop.setImageResource(R.drawable.oval_gray);
                    mImgCancel.setVisibility(View.GONE);
                    mViewBottom.setVisibility(View.GONE);
                    mTextName.setText("");
                }

                // Fires on every edit at four or more characters, so typing 1234 and then 5 makes
                // two existStaff calls.
                if (mEditCustomer.getText().toString().trim().length() >= 4) {
                    existStaff(mEditCustomer.getText().toString().trim());
                }
            }
        });
    }


    public void existStaff(String str) {
        staffPresenter.existStaff(str);
    }

    @Override
    public void existStaffSuccess(String staffName) {
        // A null or empty name hides the name row, and the text is still set so an earlier name is
        // cleared.
        if (!TextUtils.isEmpty(staffName)) {
            mTextName.setText(staffName);
            mViewBottom.setVisibility(View.VISIBLE);

        } else {
            mViewBottom.setVisibility(View.GONE);
            mTextName.setText(staffName);
        }
    }

    /**
     * Only phone, password and staffId are used; the other parameters are ignored. staffId is
     * placed on the presenter's field rather than passed as an argument, and it is set before
     * register is called.
     */
    public void register(String loginName, String password, String name,
                         String customerName, String phone, String identity,
                         String staffId, String confirmPassword) {
        staffPresenter.staffId = staffId;
        staffPresenter.register(phone, password, "0", "0", ClickUtils2.getDeviceInfo(), ClickUtils2.getDeviceId(mContext),
                ClickUtils2.getDeviceId(mContext), UserManager.getInstance().getClientId());
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // staffPresenter serves both lookup and registration, bindPresenter serves binding, and
        // both are registered through addPresenter.
        staffPresenter = new RegisterPresenter(this, mContext);
        bindPresenter = new StaffBindPresenter(this, mContext);
        addPresenter(staffPresenter);
        addPresenter(bindPresenter);
    }

    @Override
    public void getCodeSuccess(String msg) {
        PersonCenterInfo personInfo = UserManager.getInstance().getPersonInfo();
        personInfo.staffId = mEditCustomer.getText().toString().trim();
        UserManager.getInstance().savePersonInfo(personInfo);
        finish();

    }

    public void getLoginIndex(Map<String, String> maps) {
        bindPresenter.bindStaff(maps);
    }

    @OnClick({R.id.text_ok, R.id.img_cancel, R.id.back, R.id.text_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_ok:
                // In the register flow (PersonalRegisterPwdActivity hands on the phone and password) the account is
                // made here, with the staff number typed, or none when passed over.
                if (getIntent().hasExtra("pwd")) {
                    register(null, getIntent().getStringExtra("pwd"), null, null, getIntent().getStringExtra("phone"), null,
                            mEditCustomer.getText().toString().trim(), getIntent().getStringExtra("pwd"));
                    break;
                }
                // Outside the register flow an empty field shows a toast asking for the number
                // instead of calling bindStaff.
                if (!TextUtils.isEmpty(mEditCustomer.getText().toString().trim())) {
                    Map<String, String> maps = new HashMap<>();
                    maps.put("token", UserManager.getInstance().getPersonInfo().U_Token);
                    maps.put("staffId", mEditCustomer.getText().toString().trim());
                    getLoginIndex(maps);
                } else {
                    Toast.makeText(mContext, "请输入专属客服编号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_cancel:

                mEditCustomer.setText("");
                break;
            case R.id.text_pass:
                // Inside the register flow this registers with an empty staff number and breaks
                // before the fall-through below, so the screen is not closed here.
                if (getIntent().hasExtra("pwd")) {
                    register(null, getIntent().getStringExtra("pwd"), null, null, getIntent().getStringExtra("phone"), null, "", getIntent().getStringExtra("pwd"));
                    break;
                }
            // Back, and pass outside the register flow, just close the screen.
            case R.id.back:
                finish();
                break;
        }
    }
}
