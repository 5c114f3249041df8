/*
 * Shows one claim application read-only. onCreate sets the title and back button, then
 * loadClaimRecord reads "ClaimRecordId" from the intent extras, shows a loading dialog and asks
 * ClaimInfoPresenter for the record. Both presenter callbacks dismiss the dialog. On success the
 * content layout is revealed and fillDetail copies the text fields and loads photos with Glide.
 * Each photo category shows its first file, and maintenance shows up to two; a category without
 * files is hidden.
 */
package com.sytetec.llp.view.personalcenter.carownerapply.claim;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lib.toast.util.ToastUtils2;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.ActivityClaimantApplyDetailBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.ClaimInfoPresenter;
import com.sytetec.llp.net.netOld.bean.ClaimDetailBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ClaimDetailView;

public class ClaimantApplyDetailActivity extends BaseActivity<ActivityClaimantApplyDetailBinding> implements View.OnClickListener, ClaimDetailView {

    /**
     * Created in initPresenter and used only by loadClaimRecord.
     */
    private ClaimInfoPresenter presenter;
    /**
     * Created lazily on the first request and reused afterwards. Both presenter callbacks dismiss
     * it.
     */
    private LoadingDialog2 loadingDialog;

    /**
     * Without extras nothing happens. With an empty id only a toast appears, and neither the
     * dialog nor a request is started.
     */
    private void loadClaimRecord() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String recordId = bundle.getString("ClaimRecordId");
            if (ObjectUtils.isEmpty(recordId)) {
                ToastUtils2.showToast("理赔编号为空");
            } else {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog2(this);
                }
                loadingDialog.show();
                presenter.requestClaimDetail(recordId);
            }
        }
    }

    private void initBackListener() {
        findViewById(R.id.imageView_back).setOnClickListener(this);
    }

    private void initTitle() {
        TextView textView = (TextView) findViewById(R.id.textView_title);
        // The title text comes from a string resource id.
        textView.setText(2131820660);
    }

    private void initViews() {
        initTitle();
        initBackListener();
    }

    /**
     * 填充理赔详情
     */
    private void fillDetail(ClaimDetailBean claimDetailBean) {
        // Text fields are copied as received. Only the amount passes through
        // ClickUtils2.formatMoney before it is shown.
        bindingView.customerNameField.setEditString(claimDetailBean.getCustName());
        bindingView.carNoField.setEditString(claimDetailBean.getCarNo());
        bindingView.mobileField.setEditString(claimDetailBean.getMobile());
        bindingView.amountField.setEditString(ClickUtils2.formatMoney(claimDetailBean.getAmount()));
        // Only the raw values "person" and "shop" map to labels ("个人" and "维修厂"). Any other value,
        // including null, leaves the field empty.
        if ("person".equals(claimDetailBean.getTarget())) {
            bindingView.targetField.setEditString("个人");
        } else if ("shop".equals(claimDetailBean.getTarget())) {
            bindingView.targetField.setEditString("维修厂");
        } else {
            bindingView.targetField.setEditString("");
        }
        bindingView.bankCustNameField.setEditString(claimDetailBean.getBankCustName());
        bindingView.bankNameField.setEditString(claimDetailBean.getBankName());
        bindingView.bankAccountField.setEditString(claimDetailBean.getBankAccount());
        //图片
        ClaimDetailBean.FileListBean filelist = claimDetailBean.getFileList();

        // Same pattern for each category: an empty list hides the photo view, otherwise only the
        // first file's URL is loaded. Extra files are not shown.
        if (ObjectUtils.isEmpty(filelist.getAccident())) {
            bindingView.accidentPhoto.setVisibility(View.GONE);
        } else {
            loadImage(filelist.getAccident().get(0).getFileUrl(), bindingView.accidentPhoto.getImageView());
        }
        if (ObjectUtils.isEmpty(filelist.getInsurance())) {
            bindingView.insurancePhoto.setVisibility(View.GONE);
        } else {
            loadImage(filelist.getInsurance().get(0).getFileUrl(), bindingView.insurancePhoto.getImageView());
        }
        if (ObjectUtils.isEmpty(filelist.getRemittance())) {
            bindingView.remittancePhoto.setVisibility(View.GONE);
        } else {
            loadImage(filelist.getRemittance().get(0).getFileUrl(), bindingView.remittancePhoto.getImageView());
        }
        if (ObjectUtils.isEmpty(filelist.getMaintenance())) {
            bindingView.maintenancePhoto.setVisibility(View.GONE);
        } else if (filelist.getMaintenance().size() == 1) {
            loadImage(filelist.getMaintenance().get(0).getFileUrl(), bindingView.maintenancePhoto.getImageView());
            bindingView.maintenancePhoto.setImage2Visibale(false);
        } else {
            bindingView.maintenancePhoto.setImage2Visibale(true);
            loadImage(filelist.getMaintenance().get(0).getFileUrl(), bindingView.maintenancePhoto.getImageView());
            loadImage(filelist.getMaintenance().get(1).getFileUrl(), bindingView.maintenancePhoto.getImageView2());
        }
        if (ObjectUtils.isEmpty(filelist.getInvoice())) {
            bindingView.invoicePhoto.setVisibility(View.GONE);
        } else {
            loadImage(filelist.getInvoice().get(0).getFileUrl(), bindingView.invoicePhoto.getImageView());
        }
        if (ObjectUtils.isEmpty(filelist.getBusiness())) {
            bindingView.businessPhoto.setVisibility(View.GONE);
        } else {
            loadImage(filelist.getBusiness().get(0).getFileUrl(), bindingView.businessPhoto.getImageView());
        }
        if (ObjectUtils.isEmpty(filelist.getTransfer())) {
            // Transfer is the only category that also hides its label when empty.
            bindingView.transferPhoto.setVisibility(View.GONE);
            bindingView.transferLabel.setVisibility(View.GONE);
        } else {
            loadImage(filelist.getTransfer().get(0).getFileUrl(), bindingView.transferPhoto.getImageView());
        }
    }

    private void loadImage(String url, ImageView imageView) {
        // Glide.with(activity) ties the load to this activity's lifecycle.
        Glide.with(ClaimantApplyDetailActivity.this)
                .load(url)
                .into(imageView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492981, false);
        initViews();
        // The request needs the presenter created in initPresenter.
        loadClaimRecord();
    }

    @Override
    public void getClaimDetail(ClaimDetailBean claimDetailBean) {
        // The dialog exists here because loadClaimRecord creates it before every request.
        loadingDialog.dismiss();
        // The content layout is made visible only when ObjectUtils.isNotEmpty accepts the bean. Otherwise the screen
        // keeps its layout default.
        if (ObjectUtils.isNotEmpty(claimDetailBean)) {
            bindingView.contentLayout.setVisibility(View.VISIBLE);
            fillDetail(claimDetailBean);
        }

    }

    @Override
    public void getClaimDetailFail(String msg) {
        // On failure the content layout keeps its default visibility and only the message is
        // shown.
        loadingDialog.dismiss();
        ToastUtils2.showToast(msg);
    }


    @Override
    public void initPresenter() {
        super.initPresenter();
        // The presenter gets this activity as its ClaimDetailView, so its results arrive at
        // getClaimDetail and getClaimDetailFail.
        presenter = new ClaimInfoPresenter(this, mContext);
        addPresenter(presenter);
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isFastClick reports as too quick for the same view id are dropped.
        if (!ClickUtils.isFastClick(v.getId())) {
            //点击事件
            switch (v.getId()) {
                case R.id.imageView_back:
                    finish();
                    break;
            }
        }

    }
}
