/*
 * Screen with no setup work of its own: it only supplies a layout resource and a new
 * PointsForAttentionPresenter to the base activity, leaving initView, initData and initEvent
 * empty.
 */
package com.sytetec.llp.customerServiceCenter.activity

import app.databinding.ActivityPointsForAttentionBinding
import app.feedback.PointsForAttentionPresenter
import com.sytetec.llp.base.BaseKtMvpActivity

class PointsForAttentionActivity :
    BaseKtMvpActivity<PointsForAttentionPresenter, ActivityPointsForAttentionBinding>(){

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun initPresenter(): PointsForAttentionPresenter {
        return PointsForAttentionPresenter()
    }

    override fun attachLayoutRes(): Int {
        return 2131492958
    }


}
