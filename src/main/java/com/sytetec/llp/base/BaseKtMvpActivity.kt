/*
 * Base activity that inflates a data-binding layout, creates a presenter and attaches itself as
 * the presenter's view, then runs subclass setup hooks. In onCreate the order is: binding, content
 * view, application context, presenter, attach, status-bar styling, then initView, initData and
 * initEvent. onDestroy detaches the view again. showDialog and hideDialog share one loadingDialog
 * field: hiding clears it, so the next show builds a fresh dialog.
 */
package com.sytetec.llp.base

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.base.BasePresenter
import app.base.BaseView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.wigdet.LoadingDialogbb

import app.util.StatusBarUtils

abstract class BaseKtMvpActivity<P : BasePresenter<*>, DB : ViewDataBinding> : AppCompatActivity(),
    BaseView {
    lateinit var mBinding: DB
    // subclasses call presenter?.x as well as getPresenter(); the getter's JVM name keeps the two apart
    @get:JvmName("presenterOrNull")
    protected var presenter: P? = null
    private var loadingDialog: LoadingDialogbb? = null
    private var loadingDialogBuilder: LoadingDialogbb.Builder? = null
    // subclasses read both appContext and getAppContext(); the getter's JVM name keeps the two apart
    @get:JvmName("appContextOrNull")
    protected var appContext: Context?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated with no parent and becomes the content view; mBinding is
        // lateinit, so reading it before this line throws.
        mBinding = DataBindingUtil.inflate(layoutInflater, attachLayoutRes(), null, false)
        setContentView(mBinding.root)
        appContext = applicationContext
        // The presenter must exist before attachPresenterView, which does nothing while it is
        // null.
        presenter = initPresenter()
        attachPresenterView()
        StatusBarUtils.setTransparentStatusBar(this, false, false)
        BarUtils.setStatusBarLightMode(this, true)
        // The hooks run after the presenter is attached, so initData can already make presenter
        // calls whose results come back to this view.
        initView()
        initData()
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached on destroy so the presenter is no longer attached to a finished
        // activity.
        presenter?.detachView()
    }


    abstract fun attachLayoutRes(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun initEvent()
    abstract fun initPresenter(): P

    protected fun getPresenter(): P? {
        return presenter
    }


    private fun attachPresenterView() {
        if (presenter != null) {
            presenter!!.attachView(this)
        }
    }

    /**
     * While a dialog is held, repeated calls reuse and re-show the same instance instead of
     * building another.
     */
    fun showDialog() {
        if (loadingDialog == null) {
            loadingDialogBuilder = LoadingDialogbb.Builder(this)
                .setMessage(resources.getString(2131820711))
                .setCancelable(false)
            loadingDialog = loadingDialogBuilder?.create()
        }
        loadingDialog?.show()
    }

    fun hideDialog() {
        // For a dialog object this acts as a null check, so calling hideDialog with nothing shown
        // does nothing.
        if (ObjectUtils.isNotEmpty(loadingDialog)) {
            loadingDialog?.dismiss()
            // Clearing the reference makes the next showDialog build a new dialog.
            loadingDialog = null
        }
    }

    protected fun getAppContext(): Context? {
        return appContext
    }
}
