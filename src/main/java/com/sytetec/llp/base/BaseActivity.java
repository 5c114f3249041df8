/*
 * Supplies a base activity whose onCreate turns on the light status bar, keeps the activity as
 * mContext and then calls the initPresenter hook, where subclasses create presenters and register
 * them with addPresenter. Rx subscriptions given to addDisposable share one CompositeDisposable.
 * onDestroy disposes that container first and then calls destroy on each registered presenter.
 * getResources resets the configuration to defaults on every call.
 */
package com.sytetec.llp.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;

public class BaseActivity<SV extends ViewDataBinding> extends AppCompatActivity {

    public Context mContext;
    public Set<BasePresenter> mPresenters = new HashSet<>();
    /**
     * Once this container is disposed it also disposes any Disposable added later, so calling
     * addDisposable after dispose cancels that subscription at once.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    public SV bindingView;

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void addPresenter(BasePresenter presenter) {
        mPresenters.add(presenter);
    }

    public void dispose() {
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // setToDefaults gives default values such as a font scale of 1, so layouts do not follow
        // the system font size setting.
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();//设置默认
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        mContext = this;
        initPresenter();
    }


    public void initPresenter() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        dispose();
        for (BasePresenter presenter : mPresenters) {
            presenter.destroy();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    public void setContentView(int constantKeyValue, boolean isDataBinding) {
        // The layout is inflated with no parent and kept in bindingView, and its root becomes the
        // whole window content.
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), constantKeyValue, null, false);
        getWindow().setContentView(bindingView.getRoot());
    }
}
