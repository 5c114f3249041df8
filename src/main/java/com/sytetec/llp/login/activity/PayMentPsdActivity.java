/*
 * Collects a six-digit payment password and passes it on to the confirmation screen, together with
 * the incoming psd_type and psd_from_where extras. initView wires the code input. Each change in
 * the input turns the confirm button on, orange with a click listener, only when exactly six
 * digits are present, and stores them in payPsd. onClick checks payPsd again before starting
 * ConfirmPayMentPsdActivity. initData runs after initView because it writes the title into the
 * view that initView looks up.
 */
package com.sytetec.llp.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.wigdet.vcedittext.VerificationAction;
import com.sytetec.llp.wigdet.vcedittext.VerificationCodeEditText;

import app.util.ActivityNavigator;
import app.util.AppUtils;

import toast.ToastUtils;

public class PayMentPsdActivity extends BaseActivity implements View.OnClickListener {
	private String payPsd;
	private TextView titleText;
	private String psdType;
	private String psdFromWhere;
	private Button confirmButton;
	private VerificationCodeEditText codeInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_psd_);
		initView();
		initData();
	}

	private void initData() {
		psdType = getIntent().getStringExtra("psd_type");
		psdFromWhere = getIntent().getStringExtra("psd_from_where");
		// Any other psd_type, including a missing extra that gives null, leaves the layout's own
		// title text in place.
		if ("pay_psd_set".equals(psdType)) {
			titleText.setText("支付密码设置");
		} else if ("pay_psd_reset".equals(psdType)) {
			titleText.setText("重置支付密码");
		}
	}

	private void initView() {
		confirmButton = (Button) findViewById(R.id.confirm_bt);
		titleText = (TextView) findViewById(R.id.common_title);
		ImageView backImage = (ImageView) findViewById(R.id.common_back_iv);
		// The confirm button starts with no listener, so tapping it does nothing until the input
		// reaches six digits.
		confirmButton.setOnClickListener(null);
		backImage.setOnClickListener(this);
		codeInput = findViewById(R.id.vcet_inputview);
		codeInput.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
			@Override
			public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
				// Example: deleting one digit from six gives length 5, which greys the button and
				// removes its listener. payPsd still holds the earlier six digits but cannot be
				// sent until six are entered again.
				if(s.length()==6){
					payPsd = s.toString();
					confirmButton.setBackgroundResource(R.drawable.llp_solid_corner_orange);
					confirmButton.setOnClickListener(PayMentPsdActivity.this);
				}else{
					confirmButton.setBackgroundResource(R.drawable.llp_solid_corner_graydark_10);
					confirmButton.setOnClickListener(null);
				}
			}
			@Override
			public void onInputCompleted(CharSequence s) {
				// When isFastDoubleClick returns true, payPsd is not updated here; onVerCodeChanged
				// has already stored the six digits shown.
				if (!AppUtils.isFastDoubleClick()) {
					payPsd = codeInput.getText().toString();
				}
				//安卓系统隐藏输入键盘
				//隐藏虚拟键盘
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (inputMethodManager != null) {
					inputMethodManager.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_back_iv:
				finish();
				break;
			case R.id.confirm_bt:
				// payPsd is set when six digits are entered, not from the live field, so it is
				// checked again here before it is forwarded.
				if (TextUtils.isEmpty(payPsd)) {
					ToastUtils.show("密码不能为空！");
				} else if ((payPsd == null ? 0 : payPsd.length()) != 6) {
					ToastUtils.show("密码不足6位数，请重新输入！");
				} else {
					// The new Intent carries only extras. ActivityNavigator is given the target
					// class separately.
					Intent intent = new Intent();
					intent.putExtra("strpsd", payPsd);
					intent.putExtra("psd_type", psdType);
					intent.putExtra("psd_from_where", psdFromWhere);
					ActivityNavigator.startActivityWithIntent(PayMentPsdActivity.this, ConfirmPayMentPsdActivity.class, intent);
				}
				break;
		}
	}
}
