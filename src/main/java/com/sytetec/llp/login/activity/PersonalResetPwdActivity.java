/*
 * Collects a new password twice and submits it for the phone number passed in the intent. Each
 * field's text watcher recolors its underline, shows or hides its clear icon, and re-checks both
 * lengths. This activity is attached as the submit button's click listener only while both fields
 * hold at least six characters. On submit, onClick rejects differing entries with a toast;
 * otherwise register forwards the phone, the password, the type set in onCreate, and device and
 * city values to the presenter's saveUser. onCreate sets the content view, reads the phone and
 * creates the presenter before initView looks up the views and wires the listeners.
 */
package com.sytetec.llp.login.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.base.BaseActivity;

import app.util.AppUtils;
import app.util.UserSession;

import app.callback.StaffExistView;

import app.account.UserSavePresenter;

public class PersonalResetPwdActivity extends BaseActivity implements StaffExistView, View.OnClickListener {

    EditText pwdEdit;
    EditText confirmPwdEdit;
    ImageView clearPwdIcon;
    ImageView clearConfirmIcon;
    /**
     * Underlines of the two fields, recolored by the text watchers according to whether the field
     * is empty.
     */
    View pwdLine;
    View confirmLine;

    TextView titleText;
    View divider;
    TextView submitButton;
    /**
     * Comes from the intent's phone extra and is null when that extra is missing; it is passed to
     * saveUser as is.
     */
    String phone;
    String type;

    UserSavePresenter presenter;

    /**
     * Relies on setContentView having run, since every findViewById here reads the layout set in
     * onCreate.
     */
    private void initView() {
        findViewById(R.id.iv_icon_first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitButton = findViewById(R.id.btn_submit);
        titleText = findViewById(R.id.title_text);
        pwdEdit = findViewById(R.id.pwd_edit);
        confirmPwdEdit = findViewById(R.id.confirm_pwd_edit);
        divider = findViewById(R.id.divider);
        clearPwdIcon = findViewById(R.id.iv_clear_pwd);
        clearConfirmIcon = findViewById(R.id.iv_clear_confirm_pwd);
        pwdLine = findViewById(R.id.pwd_bottom_line);
        confirmLine = findViewById(R.id.confirm_pwd_line);

        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty field gets a solid underline color and a visible clear icon; an
                // empty one gets the faint color and no icon.
                if(pwdEdit.length() > 0) {
                    pwdLine.setBackgroundColor(Color.parseColor("#fa5d19"));
                    clearPwdIcon.setVisibility(View.VISIBLE);
                } else {
                    pwdLine.setBackgroundColor(Color.parseColor("#3bfe2727"));
                    clearPwdIcon.setVisibility(View.GONE);
                }
                // Enabling works by attaching or detaching the click listener rather than by
                // setEnabled. For example, with 6 and 5 characters the listener is null, so taps
                // on the button do nothing. The confirm watcher repeats this check so that editing
                // either field re-evaluates it.
                if (pwdEdit.length() >= 6 && confirmPwdEdit.length() >= 6) {
                    submitButton.setOnClickListener(PersonalResetPwdActivity.this);
                    submitButton.setBackgroundResource(R.drawable.button_orange_back);
                } else {
                    submitButton.setBackgroundResource(R.drawable.button_light_orange_back);
                    submitButton.setOnClickListener(null);
                }

            }
        });
        // The clear icon shows only while the field is focused and non-empty; losing focus hides
        // it even when text remains.
        pwdEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(pwdEdit.length() > 0) {
                        clearPwdIcon.setVisibility(View.VISIBLE);
                    } else {
                        clearPwdIcon.setVisibility(View.GONE);
                    }
                } else {
                    clearPwdIcon.setVisibility(View.GONE);
                }
            }
        });

        confirmPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if(confirmPwdEdit.length() > 0) {
                    confirmLine.setBackgroundColor(Color.parseColor("#fa5d19"));
                    clearConfirmIcon.setVisibility(View.VISIBLE);
                } else {
                    confirmLine.setBackgroundColor(Color.parseColor("#3bfe2727"));
                    clearConfirmIcon.setVisibility(View.GONE);
                }
                // Same length rule as the password watcher, so the button state follows whichever
                // field changed last.
                if (pwdEdit.length() >= 6 && confirmPwdEdit.length() >= 6) {
                    submitButton.setOnClickListener(PersonalResetPwdActivity.this);
                    submitButton.setBackgroundResource(R.drawable.button_orange_back);
                } else {
                    submitButton.setBackgroundResource(R.drawable.button_light_orange_back);
                    submitButton.setOnClickListener(null);
                }
            }
        });
        confirmPwdEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(confirmPwdEdit.length() > 0) {
                        clearConfirmIcon.setVisibility(View.VISIBLE);
                    } else {
                        clearConfirmIcon.setVisibility(View.GONE);
                    }
                } else {
                    clearConfirmIcon.setVisibility(View.GONE);
                }
            }
        });
        // Both clear icons share onClick, which tells them apart by view id.
        clearPwdIcon.setOnClickListener(this);
        clearConfirmIcon.setOnClickListener(this);

    }

    @Override
    public void initPresenter() {
        super.initPresenter();

        // addPresenter hands the presenter to the base class, which tracks it alongside the
        // activity.
        presenter = new UserSavePresenter(this, mContext);
        addPresenter(presenter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Compares the exact texts, so trailing spaces count. Reaching this branch already
                // implies that both fields had at least six characters at the last edit.
                if (!pwdEdit.getText().toString().equals(
                        confirmPwdEdit.getText().toString())) {
                    Toast.makeText(mContext, "2次输入的密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The device id is sent both as deviceId and as deviceKey, and payType is fixed at
                // 0.
                register(phone, pwdEdit.getText().toString(), type, "0",
                        AppUtils.getUserId(),
                        AppUtils.getDeviceId(mContext),
                        AppUtils.getDeviceId(mContext),
                        UserSession.getInstance().getChosenCity());

                break;
            case R.id.iv_clear_confirm_pwd:
                // Clearing fires afterTextChanged, which also fades the underline, hides the icon
                // and detaches the submit listener.
                confirmPwdEdit.setText("");
                break;
            case R.id.iv_clear_pwd:
                pwdEdit.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_reset_pwd);
        MyApplication.instance.addActivity(this);
        phone = getIntent().getStringExtra("phone");
        type = "1";
        // Built here before initView, so the presenter field is set by the time a submit click can
        // reach register.
        presenter = new UserSavePresenter(PersonalResetPwdActivity.this, mContext);
        initView();
    }

    /**
     * The title's measured width is only reliable once the window has been laid out. The divider
     * is resized to match it on every focus change, whether gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int width = titleText.getMeasuredWidth();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        divider.setLayoutParams(layoutParams);
    }

    public void existStaff(String phone) {

    }

    public void existStaffSuccess(String phone) {

    }

    // 注册
    public void register(String phone, String password, String type, String payType, String userId,
                         String deviceId, String deviceKey,
                         String recommendCity){
        // Passes the eight values through in the same order to saveUser.
        presenter.saveUser(phone, password, type, payType, userId, deviceId, deviceKey, recommendCity);
    }
}
