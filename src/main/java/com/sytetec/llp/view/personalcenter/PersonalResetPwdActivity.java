/*
 * Lets the user enter a new password twice and submits it through RegisterPresenter, together with
 * the phone number from the launching intent, a fixed type of "1" and device details. onCreate
 * inflates the layout, registers with MyApplication, stores phone and type, builds a presenter and
 * then calls initView. As on the registration screen, watchers recolour the underlines, toggle the
 * clear icons and enable submit only while both fields hold at least six characters.
 * onWindowFocusChanged keeps a spacer view as wide as the title, and onClick handles submit and
 * both clear icons.
 */
package com.sytetec.llp.view.personalcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.presenter.RegisterPresenter;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ExistStaffView;

public class PersonalResetPwdActivity extends BaseActivity implements View.OnClickListener, ExistStaffView {
    TextView tvTitle;
    TextView btnSubmit;
    EditText etPwd;
    ImageView clearPwd;
    EditText etConfirmPwd;
    ImageView clearConfirmPwd;
    String phone;
    /**
     * Request type sent with every submission; onCreate fixes it to "1" and nothing else on this
     * screen changes it.
     */
    String type;
    RegisterPresenter presenter;
    /**
     * alignedView is resized in onWindowFocusChanged to mirror the title width; the two line views
     * are the underlines beneath each field.
     */
    View alignedView, confirmLine, pwdLine;

    private void initView() {
        // Back closes the screen without submitting anything.
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnSubmit = findViewById(R.id.btn_submit);
        tvTitle = findViewById(R.id.tv_title);
        etPwd = findViewById(R.id.et_pwd);
        etConfirmPwd = findViewById(R.id.et_confirm_pwd);
        alignedView = findViewById(R.id.aligned_view);
        clearPwd = findViewById(R.id.clear_pwd);
        clearConfirmPwd = findViewById(R.id.clear_confirm_pwd);
        pwdLine = findViewById(R.id.pwd_line);
        confirmLine = findViewById(R.id.confirm_line);
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPwd.length() > 0) {
                    pwdLine.setBackgroundColor(Color.parseColor("#fa5d19"));
                    clearPwd.setVisibility(View.VISIBLE);
                } else {
                    pwdLine.setBackgroundColor(Color.parseColor("#3bfe2727"));
                    clearPwd.setVisibility(View.GONE);
                }
                // Recomputed in both watchers because an edit in either field can cross the limit.
                // For example, six characters in each enables the button, and deleting one from
                // either disables it again. The listener is removed, not just restyled, so a
                // disabled button ignores taps.
                if (etPwd.length() >= 6 && etConfirmPwd.length() >= 6) {
                    btnSubmit.setOnClickListener(PersonalResetPwdActivity.this);
                    btnSubmit.setBackgroundResource(R.drawable.bg_login_btn);
                } else {
                    btnSubmit.setBackgroundResource(R.drawable.bg_login_un_btn);
                    btnSubmit.setOnClickListener(null);
                }
            }
        });
        // The clear icon shows only while this field has focus and holds text.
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
                    btnSubmit.setOnClickListener(PersonalResetPwdActivity.this);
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
        // The clear icons share onClick with submit; their setText("") calls re-enter the
        // watchers, which disable submit again.
        clearPwd.setOnClickListener(this);
        clearConfirmPwd.setOnClickListener(this);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new RegisterPresenter(this, mContext);
        addPresenter(presenter);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // By the time the window gains focus the layout has measured the title, so its width is
        // real here rather than zero as it would be in onCreate. This runs on every focus change,
        // gain or loss, and reapplies the same width.
        int width = tvTitle.getMeasuredWidth();
        // The width copies the title and the height fills the parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        alignedView.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Exact string comparison of both entries; on a mismatch a toast is shown and both
                // fields are left as typed for editing.
                if (!etPwd.getText().toString().equals(etConfirmPwd.getText().toString())) {
                    Toast.makeText(mContext, "2次输入的密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Values go to register's eight positional parameters in this order: phone, the
                // entered password, type, the literal "0", device info, the device id twice, then
                // the client id from UserManager.
                register(phone, etPwd.getText().toString(), type, "0", ClickUtils2.getDeviceInfo(), ClickUtils2.getDeviceId(mContext), ClickUtils2.getDeviceId(mContext), UserManager.getInstance().getClientId());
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
        setContentView(R.layout.activity_personal_reset_pwd);
        MyApplication.getInstance().addActivity(this);
        phone = getIntent().getStringExtra("phone");
        type = "1";
        presenter = new RegisterPresenter(this, mContext);
        // phone and type are set before initView, so they are ready before any submit can happen.
        initView();
    }

    /**
     * Thin pass-through to the presenter that keeps the argument order unchanged.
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
