/*
 * Gives the ViewPager one OrderQueryFragment per title, created through newInstance with that
 * title, so the page count and order follow the titles list passed in.
 */
package com.sytetec.llp.mine.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.mine.ui.OrderQueryFragment

class TitlePagerAdapter(fragmentManager: FragmentManager, behavior: Int,titles:List<String>) : FragmentPagerAdapter(fragmentManager, behavior) {
    private val fragmentManager: FragmentManager
    private val behavior: Int
    private var titles: List<String>
    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        // FragmentPagerAdapter calls this only when no fragment yet exists for the position, so
        // each title's fragment is normally built once.
        val orderQueryFragment: OrderQueryFragment = OrderQueryFragment().newInstance(titles[position])
        return orderQueryFragment
    }

    // Pages are kept instead of being destroyed
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

    }

    /**
     * The constructor arguments are copied into private fields, and getCount and getItem read
     * titles from there.
     */
    init {
        this.fragmentManager = fragmentManager
        this.behavior = behavior
        this.titles = titles
    }
}
