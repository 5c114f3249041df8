/*
 * Gates app start on privacy consent saved in SpUtils under "is_agreed". Without it an
 * AgreementDialog is shown: confirming saves consent and continues, and cancelling closes the
 * screen. Continuing calls MyApplication.initApp and, three seconds later, opens GuideActivity
 * when "is_first_in" is true or MainActivity otherwise.
 */
package com.sytetec.llp.splash.activity

import android.content.Intent
import android.os.Handler
import data.SpUtils
import app.databinding.ImagePairBinding
import app.update.UpdateStubPresenterTwo
import app.util.StatusBarUtils
import com.blankj.utilcode.util.BarUtils
import com.sytetec.llp.MainActivity
import com.sytetec.llp.R
import com.sytetec.llp.application.MyApplication
import com.sytetec.llp.base.BaseKtMvpActivity
import com.sytetec.llp.dialog.AgreementDialog

class SplashActivity : BaseKtMvpActivity<UpdateStubPresenterTwo, ImagePairBinding>() {
    private var agreementDialog: AgreementDialog? = null
    private var isFirstIn = true
    private var isAgreed = false //是否同意隐私政策
    override fun initPresenter(): UpdateStubPresenterTwo {
        return UpdateStubPresenterTwo()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_splash
    }

    override fun initData() {}
    override fun initView() {
        StatusBarUtils.setTransparentStatusBar(this, false, false)
        BarUtils.setStatusBarLightMode(this, true)

        // Both flags are read once here, and navigateNextPage later uses this isFirstIn value,
        // which is true when the key is absent.
        isFirstIn = SpUtils.getInstance().get("is_first_in", true)
        isAgreed = SpUtils.getInstance().get("is_agreed", false)

        if (isAgreed) {
            init()
        } else {
            agreementDialog = AgreementDialog(this)
            agreementDialog?.show()
            agreementDialog?.setOnSureClickListener { onAgreeConfirmed() }
            agreementDialog?.setOnCancelClickListener { onAgreeRejected() }
        }
    }

    override fun initEvent() {}

    /**
     * 点击同意后进入APP
     */
    private fun onAgreeConfirmed() {
        // Saved before init so that a later launch skips the dialog.
        SpUtils.getInstance().put("is_agreed", true)
        init()
    }

    /**
     * 点击不同意退出APP
     */
    private fun onAgreeRejected() {
        agreementDialog!!.hideDialog()
        finish()
    }

    /**
     * Reached only after consent, from the saved flag or the dialog, so initApp never runs for a
     * user who rejects.
     */
    private fun init() {
        val myApplication: MyApplication = MyApplication.getInstance()
        myApplication.initApp()

        // 延迟3秒后跳转到相应的页面
        Handler().postDelayed({ navigateNextPage() }, 3000)
    }

    private fun navigateNextPage() {
        if (isFirstIn) {
            startActivity(Intent(this@SplashActivity, GuideActivity::class.java))
            finish()
        } else {
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            // CLEAR_TASK removes this splash from the task, so this branch needs no finish call,
            // unlike the guide branch.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
}
