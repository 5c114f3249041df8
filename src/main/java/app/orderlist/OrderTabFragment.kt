/*
 * Hosts the order tabs for one order type: a ViewPager with five fixed status tabs, and a
 * MagicIndicator title bar kept in step with it. initView reads the type from the "mTitle"
 * argument, fills titles and builds the pager adapter from them. initIndicator then builds the tab
 * bar over the same list. Tab taps move the pager, and pager selections go through
 * FragmentContainerHelper to animate the bar, so the two stay in sync both ways.
 */
package app.orderlist

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import com.sytetec.llp.R
import com.sytetec.llp.order.adapter.ArgTitlePagerAdapter
import app.databinding.IndicatorPagerBinding
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import presenter.OrderTabPresenter

class OrderTabFragment : BaseFragment<OrderTabPresenter, IndicatorPagerBinding>() {
    private var title: String? = ""

    private var titles: MutableList<String> = ArrayList()

    private var pagerAdapter: ArgTitlePagerAdapter? = null

    companion object OrderTabFactory {
        /**
         * The type is stored under "mTitle", the key initView reads.
         */
        fun newInstance(type: String?): OrderTabFragment {
            val orderFragment = OrderTabFragment()
            val args = Bundle()
            args.putString("mTitle", type)
            orderFragment.arguments = args
            return orderFragment
        }
    }

    override fun lazyLoad() {
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_index_order

    override fun createPresenter(): OrderTabPresenter {
        return OrderTabPresenter()
    }

    override fun initView() {
        val bundle = this.arguments
        title = bundle?.getString("mTitle")
        // Tab order is page order: index i of titles is both the pager page and the indicator tab.
        // These are the same five strings that OrderListFragment.initData maps to status values.
        titles.add("全部")
        titles.add("待取车")
        titles.add("租赁中")
        titles.add("已完成")
        titles.add("已取消")
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the other pages
        // stop at the started state.
        pagerAdapter =
            ArgTitlePagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                titles,
                title
            )
        binding.viewPager.adapter = pagerAdapter
        initIndicator()
    }

    override fun initListener() {
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(activity)
        // Adjust mode spreads the tabs across the bar's width instead of letting the bar scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                val width = UIUtil.dip2px(context, 10.0)
                indicator.lineWidth = width.toFloat()
                indicator.setColors(Color.parseColor("#888FE4"))
                // The configured indicator is not returned, so no indicator line is drawn
                return null
            }

            // Each title fades between grey and blue as the selection changes, and tapping it
            // jumps the pager to that index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.selectedColor = Color.parseColor("#456AFF")
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 12f
                simplePagerTitleView.setOnClickListener { onTabClick(index, it) }
                return simplePagerTitleView
            }

            private fun onTabClick(index: Int, view: View) {
                binding.viewPager.currentItem = index
            }
        }
        binding.indicator.navigator = commonNavigator

        val linearLayout = commonNavigator.titleContainer
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable with no color set draws nothing, so this divider only adds a 15 dp gap
        // between titles through getIntrinsicWidth.
        linearLayout.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(activity, 15.0)
            }
        }

        // Only page selection reaches the helper, not scroll progress. The bar therefore switches
        // on selection with a 300 ms overshoot animation instead of tracking the swipe.
        val moonAnimator = FragmentContainerHelper(binding.indicator)
        moonAnimator.setInterpolator(OvershootInterpolator(2.0f))
        moonAnimator.setDuration(300)
        binding.viewPager.addOnPageChangeListener(PageChangeListener(moonAnimator))
    }

    private class PageChangeListener constructor(private val animator: FragmentContainerHelper) :
        ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            animator.handlePageSelected(position)
        }
    }
}
