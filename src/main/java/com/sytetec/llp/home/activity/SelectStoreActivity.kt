/*
 * Shows the store-selection layout with an EmptyPresenter; every lifecycle hook from
 * BaseKtMvpActivity is left empty, so there is no setup, data loading or listener.
 */
package com.sytetec.llp.home.activity

import app.databinding.AbstractTitleItemBinding
import app.presenter.EmptyPresenter
import com.sytetec.llp.R
import com.sytetec.llp.base.BaseKtMvpActivity

class SelectStoreActivity : BaseKtMvpActivity<EmptyPresenter, AbstractTitleItemBinding>() {
    override fun attachLayoutRes(): Int {
        return R.layout.activity_select_store
    }

    override fun initPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initEvent() {

    }
}
