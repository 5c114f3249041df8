/*
 * Builds a two-tab order screen in which a ViewPager, filled by TitlePagerAdapter, and a
 * MagicIndicator tab strip, drawn by a CommonNavigator, both read the same titles list. initView
 * must fill that list before the pager adapter and initIndicator read its size.
 * ViewPagerHelper.bind passes pager scrolling to the indicator, and tab clicks move the pager, so
 * the two stay in step. Tapping the logo image closes the screen.
 */
package com.sytetec.llp.mine.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentPagerAdapter
import com.sytetec.llp.base.BaseKtMvpActivity
import com.sytetec.llp.mine.adapter.TitlePagerAdapter
import app.databinding.TabPagerBinding
import com.blankj.utilcode.util.SizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import app.presenter.EmptyPresenter as OrderQueryPagerPresenter

/**
 * 订单查询
 **/
class OrderQueryActivity :
    BaseKtMvpActivity<OrderQueryPagerPresenter, TabPagerBinding>() {
    /**
     * Read by both the pager adapter and the navigator adapter; each add appends, so the tab count
     * is the number of adds made before the adapters read it.
     */
    private val titles: MutableList<String> = ArrayList()
    override fun attachLayoutRes(): Int {
        return 2131492947
    }

    override fun initPresenter(): OrderQueryPagerPresenter {
        return OrderQueryPagerPresenter()
    }

    override fun initView() {
        titles.add("待支付")
        titles.add("已支付")

        // The pager adapter is set before initIndicator so that the later bind joins the indicator
        // to a pager that already has pages.
        mBinding.pager.setAdapter(
            TitlePagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                titles
            )
        )
        initIndicator()
    }

    override fun initData() {
    }

    override fun initEvent() {
        mBinding.logoImage.setOnClickListener { p0: View? ->
            finish()
        }
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode shares the strip's width among the titles instead of letting them scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: IPagerIndicator = LinePagerIndicator(context)
                (indicator as LinePagerIndicator).setMode(1)
                // The line is fixed at 48dp, converted to pixels for the current screen density.
                indicator.setLineWidth(SizeUtils.dp2px(48f).toFloat())
                indicator.setColors(Color.parseColor("#456AFF"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView =
                    ColorTransitionPagerTitleView(context)
                // While the pager scrolls, the title blends between this grey and the selected
                // blue.
                pagerTitleView.normalColor = Color.parseColor("#666666")
                pagerTitleView.selectedColor = Color.parseColor("#456AFF")
                pagerTitleView.text = titles[index]
                pagerTitleView.setTextSize(16f)
                // A tab click only changes the pager's page; the indicator then follows through
                // the binding made at the end.
                pagerTitleView.setOnClickListener { onTabClick(index) }
                return pagerTitleView
            }

            private fun onTabClick(index: Int) {
                mBinding.pager.setCurrentItem(index)
            }
        })
        mBinding.indicator.setNavigator(commonNavigator)

        // The title container is read after setNavigator, which builds the navigator's layout.
        val titleContainer = commonNavigator.getTitleContainer()
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A plain ColorDrawable with no colour set is transparent, so it adds only a 48dp gap;
        // SHOW_DIVIDER_MIDDLE places it between titles only, which gives one gap for two tabs.
        titleContainer.setDividerDrawable(object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(48f)
            }
        })
        ViewPagerHelper.bind(mBinding.indicator, mBinding.pager)
    }

}
