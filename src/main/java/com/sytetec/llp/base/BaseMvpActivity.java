/*
 * Template for MVP screens: onCreate inflates the layout from attachLayoutRes with data binding,
 * sets it as content, asks the subclass for its presenter and attaches this activity as the
 * presenter's view. Only then does it run initView, initData and initEvent, in that order. Because
 * of that order, all three hooks can rely on binding, presenter and appContext being set.
 * onDestroy detaches the view, and one LoadingDialog is shown and hidden through showDialog and
 * hideDialog.
 */
package com.sytetec.llp.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BasePresenter;
import app.base.BaseView;

import com.blankj.utilcode.util.BarUtils;
import com.sytetec.llp.wigdet.LoadingDialog;

public abstract class BaseMvpActivity<T extends BasePresenter,SV extends ViewDataBinding> extends AppCompatActivity implements BaseView {
    protected T presenter;
    protected SV binding;
    protected Context appContext;
    private LoadingDialog loadingDialog;

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration newConfig = new Configuration();
        // This is the same reset as in BaseActivity: default configuration values replace the
        // system ones on every call.
        newConfig.setToDefaults();//设置默认
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }

    public void hideDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes the next showDialog build a new dialog.
            loadingDialog = null;
        }
    }

    protected abstract int attachLayoutRes();
    protected abstract void initData();
    protected abstract void initEvent();
    protected abstract void initView();

    private void attachView() {
        // createPresenter may return null; then no view is attached, and onDestroy skips
        // detaching.
        if (this.presenter != null) {
            this.presenter.attachView(this);
        }

    }
    protected abstract T createPresenter();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), attachLayoutRes(), null, false);
        setContentView(binding.getRoot());
        BarUtils.setStatusBarLightMode(this, true);
        presenter = createPresenter();
        appContext = getApplicationContext();
        this.attachView();
        loadingDialog = new LoadingDialog(this);
        initView();
        initData();
        initEvent();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.detachView();
        }
    }

    public void showDialog() {

        if (loadingDialog != null) {
            loadingDialog.Show();
        } else {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.Show();
        }
    }

    public void startActivity(Class<?> targetActivity) {
        startActivity(targetActivity, (Bundle)null);
    }
    /**
     * With a null bundle the target starts with no extras.
     */
    public void startActivity(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        this.startActivity(intent);
    }
}
