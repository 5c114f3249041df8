/*
 * Base screen class: onCreate turns on light status-bar mode, stores the activity as mContext and
 * then calls the initPresenter hook. Subclasses register Rx subscriptions through addDisposable
 * and presenters through addPresenter. onDestroy disposes every collected subscription, then calls
 * detachView on each registered presenter. It also offers a data-binding setContentView overload
 * and returns resources reset to the default configuration.
 */
package com.sytetec.llp.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.sytetec.llp.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;

public class BaseActivity<SV extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Once onDestroy has disposed this container, RxJava disposes anything later passed to
     * addDisposable at once instead of keeping it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A set, so registering the same presenter twice keeps one entry and detachView runs once for
     * it.
     */
    public Set<BasePresenter> mPresenters = new HashSet<>();
    public SV bindingView;
    public Context mContext;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, true);
        mContext = this;
        // Runs after mContext is assigned, so an override may already use it when it creates
        // presenters.
        initPresenter();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onDestroy() {
        super.onDestroy();
        dispose();
        for (BasePresenter presenter : mPresenters) {
            presenter.detachView();
        }
    }

    public void initPresenter() {}

    public void addPresenter(BasePresenter presenter) {
        mPresenters.add(presenter);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    public void setContentView(int layoutResID, boolean isNightStyle) {
        // This overload fills bindingView: a screen that reads bindingView calls it (setContentView(int) binds nothing).
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        getWindow().setContentView(bindingView.getRoot());
    }

    //屏蔽字体大小的更改
    //只要屏蔽掉api中 返回字体有关的resources的对象 将字体相关configuration对象 用默认后再更新给系统字体设置默认使用标准字体大小即可
    public Resources getResources() {
        // Runs on every call, so each lookup through this activity gets a fresh default
        // configuration and the user's font scale never takes effect.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    public void dispose() {
        // The guard means only the first call disposes; later calls do nothing.
        if(!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }

    }
}
