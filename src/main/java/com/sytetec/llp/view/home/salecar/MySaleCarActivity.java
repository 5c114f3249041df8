/*
 * Shows the sell-car landing screen: a header whose right-hand text opens the sale progress list,
 * and an apply button that opens the sale form. Both forward actions first pass
 * LoginUtils.checkLogin, and the back arrow closes the screen.
 */
package com.sytetec.llp.view.home.salecar;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sytetec.llp.R;
import com.sytetec.llp.databinding.MySaleCarBinding;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.view.BaseActivity;

public class MySaleCarActivity extends BaseActivity<MySaleCarBinding> implements View.OnClickListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_sale_car, false);  //根布局
    initViews();
  }



  private void initViews(){
    initHeader();
    bindListeners();
  }

  private void initHeader(){
    ((TextView) findViewById(R.id.tv_middle)).setText(R.string.sale_car_refuse_name);
    TextView tvMyqianName = (TextView) findViewById(R.id.tv_right);
    // The shared header's right text is reused here as a link, so it is made visible, resized,
    // recoloured and given this activity as its click handler.
    tvMyqianName.setTextSize(14);
    tvMyqianName.setTextColor(ContextCompat.getColor(this, R.color.color_white));
    tvMyqianName.setVisibility(View.VISIBLE);
    tvMyqianName.setText(R.string.sale_car_schedule_name);
    tvMyqianName.setOnClickListener(this);
  }

  private void bindListeners(){
    findViewById(R.id.iv_left).setOnClickListener(this);
   bindingView.btnApply.setOnClickListener(this);
  }



  @Override
  public void onClick(View v) {
    // When ClickUtils.isFastClick reports a repeat for this view id, the whole click is dropped,
    // so rapid taps cannot open a screen twice.
    if (ClickUtils.isFastClick(v.getId())) return;
    switch (v.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.tv_right://卖车进度
        // The next screen opens only when checkLogin returns true.
        if (LoginUtils.checkLogin(this)) {
          IntentUtils.startActivity(this, SaleCarScheduleActivity.class);
        }
        break;
      case R.id.btnApply:  //填写卖车信息
        if (LoginUtils.checkLogin(this)) {
          IntentUtils.startActivity(this, SaleCarInfoActivity .class);
        }
        break;
    }
  }

}
