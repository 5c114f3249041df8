/*
 * First step of a claim application. It pre-fills the customer name from UserManager and the car
 * plate from CarPlatePresenter, and collects the contact, amount, payout target and bank fields.
 * The submit button is enabled only while the six editable fields are all non-empty, rechecked on
 * every text change. The plate and target are chosen through showSelectPop, and applyPickedOption
 * routes the choice back into the right field. A full submit packs eight fields into an
 * UploadClaimBean and opens ClaimantApplyPhotoWithListActivity. The screen stays registered on
 * EventBus from onCreate to onDestroy and closes itself when a "claimApplySuccess" event arrives.
 */
package com.sytetec.llp.view.personalcenter.carownerapply.claim;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.qqtheme.framework.picker.OptionPicker;

import lib.toast.util.ToastUtils2;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.ActivityClaimantApplyInfoBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.CarPlatePresenter;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.model.beanSpecial.UploadClaimBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.CarPlateView;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClaimantApplyInfoActivity extends BaseActivity<ActivityClaimantApplyInfoBinding> implements View.OnClickListener, CarPlateView {
    /**
     * PLATE and OBJECT tell showSelectPop which title to show and tell applyPickedOption which
     * field to write. Any value other than PLATE is treated as the target field.
     */
    public static final int PLATE = 0;
    public static final int OBJECT = 1;
    private CarPlatePresenter presenter;
    private LoadingDialog2 loadingDialog;

    /**
     * Filled only when more than one plate is returned. The plate button listener is attached at
     * the same moment, so a plate click always finds it filled.
     */
    private String[] plateOptions;

    /**
     * 手机号输入监听
     */
    private void onMobileChanged(String text) {
        // Each of the six change handlers ignores the text it receives and simply re-runs
        // updateSubmitState.
        updateSubmitState();
    }

    /**
     * 理赔金额输入监听
     */
    private void onAmountChanged(String text) {
        updateSubmitState();
    }

    /**
     * 理赔款入账对象输入监听
     */
    private void onTargetChanged(String text) {
        updateSubmitState();
    }

    /**
     * 银行卡户名输入监听
     */
    private void onBankCustNameChanged(String text) {
        updateSubmitState();
    }

    /**
     * 开户行名称输入监听
     */
    private void onBankNameChanged(String text) {
        updateSubmitState();
    }

    /**
     * 开户行账号输入监听
     */
    private void onBankAccountChanged(String text) {
        updateSubmitState();
    }

    /**
     * 选择理赔款入账对象
     */
    private void showTargetPop() {
        // The chosen label itself, not a code, is written into targetField and later sent in the
        // bean as the target.
        String[] options = new String[]{"个人", "维修厂"};
        showSelectPop(OBJECT, options);
    }

    private void applyPickedOption(int type, String text) {
        if (type == PLATE) {
            bindingView.carNoField.setEditString(text);
        } else {
            bindingView.targetField.setEditString(text);
        }
    }

    /**
     * 更新提交按钮状态
     */
    private void updateSubmitState() {
        // Name and plate are not part of this check. Example: all six fields filled but no plate
        // gives an enabled button, and the tap then stops at the "车牌为空" toast in submitClaim.
        if (ObjectUtils.isNotEmpty(bindingView.mobileField.getEditString()) && ObjectUtils.isNotEmpty(bindingView.amountField.getEditString())
                && ObjectUtils.isNotEmpty(bindingView.targetField.getEditString()) && ObjectUtils.isNotEmpty(bindingView.bankCustNameField.getEditString())
                && ObjectUtils.isNotEmpty(bindingView.bankNameField.getEditString())
                && ObjectUtils.isNotEmpty(bindingView.bankAccountField.getEditString())) {
            bindingView.submitButton.setEnabled(true);
        } else {
            bindingView.submitButton.setEnabled(false);
        }
    }

    /**
     * Copies the eight field strings as they are, without trimming or formatting the amount.
     */
    private UploadClaimBean buildClaimBean() {
        UploadClaimBean bean = new UploadClaimBean();
        bean.setCustName(bindingView.customerNameField.getEditString());
        bean.setCarNo(bindingView.carNoField.getEditString());
        bean.setMobile(bindingView.mobileField.getEditString());
        bean.setAmount(bindingView.amountField.getEditString());
        bean.setTarget(bindingView.targetField.getEditString());
        bean.setBankCustName(bindingView.bankCustNameField.getEditString());
        bean.setBankName(bindingView.bankNameField.getEditString());
        bean.setBankAcount(bindingView.bankAccountField.getEditString());
        return bean;
    }

    /**
     * 提交理赔申请
     */
    private void submitClaim() {
        // 客户姓名
        if (ObjectUtils.isEmpty(bindingView.customerNameField.getEditString())) {
            // Checks run in order, and only the first empty field is reported. Name and plate are
            // checked here because updateSubmitState does not look at them.
            ToastUtils2.showToast("姓名为空");
        }
        // 车牌号码
        else if (ObjectUtils.isEmpty(bindingView.carNoField.getEditString())) {
            ToastUtils2.showToast("车牌为空");
        }
        // 手机号码
        else if (ObjectUtils.isEmpty(bindingView.mobileField.getEditString())) {
            ToastUtils2.showToast("请输入联系方式");
        }
        // 理赔金额
        else if (ObjectUtils.isEmpty(bindingView.amountField.getEditString())) {
            ToastUtils2.showToast("请输入理赔金额");
        }
        // 理赔款入账对象
        else if (ObjectUtils.isEmpty(bindingView.targetField.getEditString())) {
            ToastUtils2.showToast("请选择理赔款入账对象");
        }
        // 银行卡户名
        else if (ObjectUtils.isEmpty(bindingView.bankCustNameField.getEditString())) {
            ToastUtils2.showToast("请输入银行卡户名");
        }
        // 开户行名称
        else if (ObjectUtils.isEmpty(bindingView.bankNameField.getEditString())) {
            ToastUtils2.showToast("请输入开户行名称");
        }
        // 开户行账号
        else if (ObjectUtils.isEmpty(bindingView.bankAccountField.getEditString())) {
            ToastUtils2.showToast("请输入开户行账号");
        } else {
            // This screen stays open after the next one starts. It is closed by the
            // claimApplySuccess event or the back button.
            Intent intent = new Intent();
            intent.putExtra("UploadClaimBean", buildClaimBean());
            IntentUtils.startActivity(this, ClaimantApplyPhotoWithListActivity.class, intent);
        }
    }

    /**
     * The dialog is shown before the plate request, and both plate callbacks dismiss it. The name
     * is taken from the person-center info cached in UserManager.
     */
    private void loadUserInfo() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.show();
        presenter.requestCarPlates();
        // 获取客户信息
        PersonCenterInfo userInfo = UserManager.getInstance().getPersonCenterInfo();
        bindingView.customerNameField.setEditString(userInfo.UD_Name);
    }

    /**
     * 注册各文本框的变化事件
     */
    private void bindTextWatchers() {
        // Fields not listed here do not trigger updateSubmitState: the customer name and plate
        // fields.
        bindingView.mobileField.setTextChangeListenr(text -> onMobileChanged(text));
        bindingView.amountField.setTextChangeListenr(text -> onAmountChanged(text));
        bindingView.targetField.setTextChangeListenr(text -> onTargetChanged(text));
        bindingView.bankCustNameField.setTextChangeListenr(text -> onBankCustNameChanged(text));
        bindingView.bankNameField.setTextChangeListenr(text -> onBankNameChanged(text));
        bindingView.bankAccountField.setTextChangeListenr(text -> onBankAccountChanged(text));
    }

    private void bindClickListeners() {
        findViewById(R.id.imageView_back).setOnClickListener(this);
        bindingView.submitButton.setOnClickListener(this);
        // 理赔款入账对象点击事件
        bindingView.targetField.setonEditClickListener(() -> showTargetPop());
    }

    private void initViewState() {
        TextView textView = (TextView) findViewById(R.id.textView_title);
        textView.setText(2131820659);

        // The button starts disabled because all six required fields are still empty.
        bindingView.mobileField.requestFocus();
        bindingView.submitButton.setEnabled(false);
    }

    private void initViews() {
        initViewState();
        // 注册点击事件
        bindClickListeners();
        // 注册文本框的变化事件
        bindTextWatchers();
    }

    @Override
    public void getCarPlateFail() {
        // Only the dialog is closed. The plate field stays empty, so submitClaim stops at the
        // plate check.
        loadingDialog.dismiss();
    }

    @Override
    public void getCarPlateListSuccess(List<String> list) {
        // Example: ["A", "B"] puts "A" in the plate field and shows the arrow, and the plate
        // picker then offers both. A single plate is filled in with no way to change it.
        loadingDialog.dismiss();
        if (ObjectUtils.isNotEmpty(list)) {
            bindingView.carNoField.setEditString(list.get(0));
            if (list.size() > 1) {
                bindingView.plateArrow.setVisibility(View.VISIBLE);
                bindingView.plateButton.setOnClickListener(this);
                plateOptions = new String[list.size()];
                list.toArray(plateOptions);
            }
        } else {
            ToastUtils2.showToast("未获取到车牌，无法申请理赔 ");
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new CarPlatePresenter(this, mContext);
        addPresenter(presenter);
    }


    @Override
    public void onClick(View v) {
        if (!ClickUtils.isFastClick(v.getId())) {
            //点击事件
            switch (v.getId()) {
                case R.id.plateButton:
                    showSelectPop(PLATE, plateOptions);
                    break;
                case R.id.imageView_back:
                    finish();
                    break;
                case R.id.submitButton:
                    submitClaim();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events stop once the screen
        // is destroyed.
        EventBus.getDefault().register(this);
        setContentView(2131492978, false);
        initViews();
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> eventMessage) {
        if ("claimApplySuccess".equals(eventMessage.type)) {
            finish();
        }
    }

    /**
     * 显示弹出选择项
     */
    public void showSelectPop(int type, String[] options) {
        // Full screen width and 200dp high, with the first option preselected. The picked text
        // goes through applyPickedOption into the field chosen by type.
        OptionPicker picker = new OptionPicker(this, options);
        picker.setSize(ScreenUtils.getScreenWidth(), SizeUtils.dp2px(200.0F));
        if (type == PLATE) {
            picker.setTitleText("车牌");
        } else {
            picker.setTitleText("理赔款入账对象");
        }
        picker.setTitleTextColor(ContextCompat.getColor(this, 2131100069));
        picker.setCancelTextColor(ContextCompat.getColor(this, 2131100072));
        picker.setSubmitTextColor(ContextCompat.getColor(this, 2131099750));
        picker.setTextSize(20);
        picker.setOffset(2);
        picker.setSelectedIndex(0);
        picker.setOnOptionPickListener(option -> applyPickedOption(type, option));
        picker.show();
    }
}
