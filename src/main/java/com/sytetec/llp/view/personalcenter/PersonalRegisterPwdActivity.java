/*
 * Collects a new password twice during registration and forwards it, with the phone number
 * received from the launching screen, to PersonCustomerNumberActivity. onCreate inflates the
 * layout, registers the activity with MyApplication, wires the views through initView and then
 * reads the phone extra. Text watchers on both fields recolour each underline, toggle its clear
 * icon and attach or detach this activity as the submit button's click listener. Because of that,
 * onClick only sees a submit tap once both fields hold six or more characters. onClick then checks
 * that the two entries match before starting the next screen; the clear icons also route through
 * onClick.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.presenter.RegisterPresenter;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ExistStaffView;

public class PersonalRegisterPwdActivity extends BaseActivity implements View.OnClickListener, ExistStaffView {
    TextView btnSubmit;
    EditText etPwd;
    ImageView clearPwd;
    EditText etConfirmPwd;
    ImageView clearConfirmPwd;
    /**
     * Phone number taken from the "phone" intent extra in onCreate; it stays null if the caller
     * did not supply it, and is passed on unchanged.
     */
    String phone;
    RegisterPresenter presenter;
    View confirmLine;
    View pwdLine;

    private void initView() {
        btnSubmit = findViewById(R.id.btn_submit);
        etPwd = findViewById(R.id.et_pwd);
        etConfirmPwd = findViewById(R.id.et_confirm_pwd);
        clearPwd = findViewById(R.id.clear_pwd);
        clearConfirmPwd = findViewById(R.id.clear_confirm_pwd);
        pwdLine = findViewById(R.id.pwd_line);
        confirmLine = findViewById(R.id.confirm_pwd_line);
        // Nothing in initView gives the submit button a listener, so it stays inert until one of
        // the watchers below finds both fields long enough.
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The underline and clear icon follow whether this field is empty. Clearing it
                // through the icon calls setText(""), which also lands here and resets both.
                if (etPwd.length() > 0) {
                    pwdLine.setBackgroundColor(Color.parseColor("#fa5d19"));
                    clearPwd.setVisibility(View.VISIBLE);
                } else {
                    pwdLine.setBackgroundColor(Color.parseColor("#3bfe2727"));
                    clearPwd.setVisibility(View.GONE);
                }
                // Both watchers repeat this check because an edit in either field can cross the
                // threshold. With "abc123" in the password and "abc12" in the confirmation the
                // button stays disabled, and typing one more confirmation character enables it.
                // Detaching the listener, not just swapping the background, is what actually
                // blocks taps.
                if (etPwd.length() >= 6 && etConfirmPwd.length() >= 6) {
                    btnSubmit.setOnClickListener(PersonalRegisterPwdActivity.this);
                    btnSubmit.setBackgroundResource(R.drawable.bg_login_btn);
                } else {
                    btnSubmit.setBackgroundResource(R.drawable.bg_login_un_btn);
                    btnSubmit.setOnClickListener(null);
                }
            }
        });
        // Only the focused field shows its clear icon; losing focus hides it even when text
        // remains.
        etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (etPwd.length() > 0) {
                        clearPwd.setVisibility(View.VISIBLE);
                    } else {
                        clearPwd.setVisibility(View.GONE);
                    }
                } else {
                    clearPwd.setVisibility(View.GONE);
                }
            }
        });
        etConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etConfirmPwd.length() > 0) {
                    confirmLine.setBackgroundColor(Color.parseColor("#fa5d19"));
                    clearConfirmPwd.setVisibility(View.VISIBLE);
                } else {
                    confirmLine.setBackgroundColor(Color.parseColor("#3bfe2727"));
                    clearConfirmPwd.setVisibility(View.GONE);
                }
                if (etPwd.length() >= 6 && etConfirmPwd.length() >= 6) {
                    btnSubmit.setOnClickListener(PersonalRegisterPwdActivity.this);
                    btnSubmit.setBackgroundResource(R.drawable.bg_login_btn);
                } else {
                    btnSubmit.setBackgroundResource(R.drawable.bg_login_un_btn);
                    btnSubmit.setOnClickListener(null);
                }
            }
        });
        etConfirmPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (etConfirmPwd.length() > 0) {
                        clearConfirmPwd.setVisibility(View.VISIBLE);
                    } else {
                        clearConfirmPwd.setVisibility(View.GONE);
                    }
                } else {
                    clearConfirmPwd.setVisibility(View.GONE);
                }
            }
        });
        clearPwd.setOnClickListener(this);
        clearConfirmPwd.setOnClickListener(this);
        // The back area closes this screen without submitting anything.
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The presenter gets this activity as its view callback and is registered through
        // BaseActivity's addPresenter.
        presenter = new RegisterPresenter(this, mContext);
        addPresenter(presenter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // A tap is dropped when ClickUtils2.isFastClick returns true, so a quick double
                // tap does not start the next screen twice.
                if (ClickUtils2.isFastClick()) {
                    return;
                }
                // The length rule only guarantees six characters; this exact, case- and
                // whitespace-sensitive comparison is the only match check before the password
                // leaves this screen.
                if (!etPwd.getText().toString().equals(etConfirmPwd.getText().toString())) {
                    Toast.makeText(mContext, "2次输入的密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The next screen receives the raw password text under "pwd" along with the phone;
                // nothing is sent to the presenter here.
                Intent intent = new Intent(mContext, PersonCustomerNumberActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("pwd", etPwd.getText().toString());
                startActivity(intent);
                break;
            case R.id.clear_pwd:
                etPwd.setText("");
                break;
            case R.id.clear_confirm_pwd:
                etConfirmPwd.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_register_pwd);
        MyApplication.getInstance().addActivity(this);
        // initView runs after setContentView because every findViewById in it needs the inflated
        // layout. Reading phone afterwards is fine, since it is first used on submit.
        initView();
        phone = getIntent().getStringExtra("phone");
    }

    /**
     * Forwards all eight arguments in the same order to the presenter's register; presenter must
     * already have been set by initPresenter.
     */
    public void register(String username, String openId, String openType, String mobilePhone, String password, String vCode, String deviceToken, String agentId) {
        presenter.register(username, openId, openType, mobilePhone, password, vCode, deviceToken, agentId);
    }

    public void existStaff(String staff) {

    }

    @Override
    public void existStaffSuccess(String msg_code) {

    }
}
