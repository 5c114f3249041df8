/*
 * Collects a phone number for password recovery and asks CodePresenter2 to send a verification
 * code to it. A text watcher on the phone field drives the screen's state: the clear icon and
 * underline color follow whether the field is empty, and the next button has a click listener only
 * while exactly 11 characters are entered. A tap on next then checks that the number starts with 1
 * before it requests the code.
 */
package com.sytetec.llp.view.personalcenter;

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
import com.sytetec.llp.presenter.CodePresenter2;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.SmsView;

public class PersonalForgetPwdActivity extends BaseActivity implements View.OnClickListener, SmsView {

    EditText phoneEdit;
    ImageView clearButton;
    View clearLine;
    TextView nextButton;
    /**
     * Created in initPresenter and registered with the base activity; getCode dereferences it, so
     * it must be set before any tap on next.
     */
    CodePresenter2 codePresenter;

    private void initViews() {
        nextButton = (TextView) findViewById(R.id.next_button);

        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        clearLine = findViewById(R.id.clear_line);
        clearButton = (ImageView) findViewById(R.id.clear_button);

        clearButton.setOnClickListener(this);

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (phoneEdit.length() > 0) {
                    clearLine.setBackgroundColor(Color.parseColor("#fa5d19"));
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearLine.setBackgroundColor(Color.parseColor("#3bfe2727"));
                    clearButton.setVisibility(View.GONE);
                }

                // Clicks are blocked by attaching and detaching the listener rather than by
                // disabling the view. With 10 or 12 characters the button has no listener, so taps
                // on it do nothing.
                if (phoneEdit.length() == 11) {
                    nextButton.setOnClickListener(PersonalForgetPwdActivity.this);
                    nextButton.setBackgroundResource(R.drawable.bg_orange_button);
                } else {
                    nextButton.setBackgroundResource(R.drawable.bg_button_gray);
                    nextButton.setOnClickListener(null);
                }


            }
        });

        findViewById(R.id.backImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_forget_pwd);
        MyApplication.getInstance().addActivity(this);
        initViews();

    }

    public void validCode(String phone, String code, String type) {

    }

    /**
     * Forwards straight to the presenter. The next button always passes key "1" and shows the
     * loading indicator.
     */
    public void getCode(String phone, String key, boolean ifLoading) {
        codePresenter.sendCode(phone, key, ifLoading);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        codePresenter = new CodePresenter2(this, mContext);
        addPresenter(codePresenter);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.next_button:
                // The length is already 11 here because the listener exists only at that length,
                // so only the leading digit still needs checking. For example, 23812345678 gets
                // the toast and sends no request.
                if (phoneEdit.getText().toString().startsWith("1")) {
                    getCode(phoneEdit.getText().toString(), "1", true);
                } else {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.clear_button:
                // Setting empty text fires the watcher, which hides the clear icon and greys out
                // and detaches the next button.
                phoneEdit.setText("");
                break;

        }
    }
}
