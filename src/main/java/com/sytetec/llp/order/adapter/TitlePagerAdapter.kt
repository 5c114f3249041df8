/*
 * Supplies a tab pager with one OrderTabFragment per title. Each fragment is created from its
 * title alone, when the base FragmentPagerAdapter asks getItem for a page the FragmentManager does
 * not already hold.
 */
package com.sytetec.llp.order.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.orderlist.OrderTabFragment

class TitlePagerAdapter(
    private val fragmentManager: FragmentManager,
    private val behavior: Int,
    private var titles: List<String>
) : FragmentPagerAdapter(fragmentManager, behavior) {

    /**
     * Stores each fragment's tag under its position whenever instantiateItem runs, replacing any
     * earlier tag for that position.
     */
    private val savedTags = SparseArray<String>()

    override fun getCount(): Int = titles.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position) as Fragment
        savedTags.put(position, item.tag)
        return item
    }

    override fun getItem(position: Int): Fragment {

        return OrderTabFragment.newInstance(titles[position])
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Pages are never destroyed here.
    }
}
