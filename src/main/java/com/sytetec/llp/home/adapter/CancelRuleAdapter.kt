/*
 * Renders each breach rule as its name plus a sentence built from the rental-term threshold in
 * days, the cancellation window in hours and the penalty percentage.
 */
package com.sytetec.llp.home.adapter

import app.databinding.BaseInfoItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sytetec.llp.R
import com.sytetec.llp.home.bean.BreachRuleItemBean

class CancelRuleAdapter(data: MutableList<BreachRuleItemBean>?
) : BaseQuickAdapter<BreachRuleItemBean,BaseDataBindingHolder<BaseInfoItemBinding>>(R.layout.layout_cancel_rule_item,data) {
    override fun convert(
        holder: BaseDataBindingHolder<BaseInfoItemBinding>,
        item: BreachRuleItemBean
    ) {
        holder.dataBinding?.policyName?.text = item.name

        // breachAmtPerc is treated as a fraction, so 0.2 becomes 20.0 and is printed with its
        // decimal; a null value throws on the !! assertion.
        holder.dataBinding?.policyText?.text = "租期" + item.termLimit + "天以上距离取车" + item.breachTime + "小时以内取消订单，将扣除" + ((item.breachAmtPerc?.toDouble()!! * 100)) + "%的订单费用作为违约金"
    }
}
