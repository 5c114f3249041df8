/*
 * Supplies a tab pager with one OrderListFragment per title, each built from its title plus the
 * shared optional argument. The base FragmentPagerAdapter calls getItem only when no fragment
 * exists yet for a position. Each fragment that instantiateItem returns has its tag recorded.
 * Because destroyItem skips super, pages are kept attached rather than detached.
 */
package com.sytetec.llp.order.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.orderlist.OrderListFragment

class ArgTitlePagerAdapter(
    private val fragmentManager: FragmentManager,
    private val behavior: Int,
    private var titles: List<String>,
    private val argument: String?
) : FragmentPagerAdapter(fragmentManager, behavior) {

    /**
     * Maps a page position to the tag of the fragment last returned for it; a later
     * instantiateItem for the same position overwrites the entry.
     */
    private val savedTags = SparseArray<String>()

    override fun getCount(): Int = titles.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position) as Fragment
        savedTags.put(position, item.tag)
        return item
    }

    override fun getItem(position: Int): Fragment {

        return OrderListFragment.newInstance(titles[position], argument)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Pages are never destroyed here.
    }
}
