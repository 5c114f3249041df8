/*
 * Shows groups of phone numbers. Each row shows its group name as a label and a nested list of
 * that group's numbers, built by PhoneItemAdapter. Tapping a number's text opens the dialer with
 * it.
 */
package com.sytetec.llp.order.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sytetec.llp.R
import com.sytetec.llp.order.bean.PhoneBean
import com.sytetec.llp.wigdet.RecyclerViewDivider
import app.databinding.RecyclerBinding

class PhoneAdapter(var list: MutableList<PhoneBean>) :
    BaseQuickAdapter<PhoneBean, BaseDataBindingHolder<RecyclerBinding>>(R.layout.layout_phone_item, list) {
    override fun convert(holder: BaseDataBindingHolder<RecyclerBinding>, item: PhoneBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.emptyText?.text = item.name

        // The inner list refuses vertical scrolling, so its numbers are laid out inside the outer
        // row and scrolling is left to the outer list.
        dataBinding?.recyclerView?.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val adapter: PhoneItemAdapter = PhoneItemAdapter(item.list)
        dataBinding?.recyclerView?.addItemDecoration(
            RecyclerViewDivider(
                LinearLayoutManager.VERTICAL,
                context
            )
        )
        dataBinding?.recyclerView?.adapter = adapter
        // Only taps on itemText reach the child-click listener below; without registering this id
        // the listener would not be called.
        adapter.addChildClickViewIds(R.id.itemText);
        // position indexes item.list, the same list handed to PhoneItemAdapter, so the tapped
        // string goes to PhoneUtils.dial.
        adapter.setOnItemChildClickListener() { adapter, view, position ->
            if (view.id == R.id.itemText) {
                PhoneUtils.dial(item.list.get(position));
            }
        }
    }
}
