/*
 * Shows the intro screens: initData fills an ordered list of four mipmap image ids and hands it to
 * GuidePagerAdapter as the view pager's adapter, and initView makes the status bar transparent
 * with light-mode (dark) icons.
 */
package com.sytetec.llp.splash.activity

import com.sytetec.llp.adapter.GuidePagerAdapter
import app.databinding.ActivityGuideBinding
import app.update.UpdateStubPresenter
import app.util.StatusBarUtils
import com.blankj.utilcode.util.BarUtils
import com.sytetec.llp.R
import com.sytetec.llp.base.BaseKtMvpActivity

class GuideActivity : BaseKtMvpActivity<UpdateStubPresenter, ActivityGuideBinding>() {
    /**
     * Stays null until initData fills it, and the pager shows the pages in the order the ids are
     * added.
     */
    private var guidePages: ArrayList<Int>? = null
    override fun initPresenter(): UpdateStubPresenter {
        return UpdateStubPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_guide
    }

    override fun initData() {
        guidePages = ArrayList<Int>()
        guidePages?.add(R.mipmap.indro_1)
        guidePages?.add(R.mipmap.indro_2)
        guidePages?.add(R.mipmap.indro_3)
        guidePages?.add(R.mipmap.indro_4)
        mBinding.viewPager.adapter = GuidePagerAdapter(this, getAppContext(), guidePages)
    }

    override fun initView() {
        StatusBarUtils.setTransparentStatusBar(this, false, false)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun initEvent() {}
}
