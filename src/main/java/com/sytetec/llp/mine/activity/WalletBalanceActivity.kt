/*
 * Shows a screen whose only behaviour is closing when the title bar's back control is tapped,
 * while initView and initData do nothing.
 */
package com.sytetec.llp.mine.activity

import com.sytetec.llp.base.BaseKtMvpActivity
import app.databinding.TabTitleBinding
import presenter.WalletBalancePresenter

/**
 * 钱包余额
 **/
class WalletBalanceActivity : BaseKtMvpActivity<WalletBalancePresenter, TabTitleBinding>() {
    override fun attachLayoutRes(): Int {
        return 2131492968
    }
    override fun initPresenter(): WalletBalancePresenter {
        return WalletBalancePresenter()
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initEvent() {
        mBinding.tabTitle.setOnBackClickListener { finish() }
    }
}
