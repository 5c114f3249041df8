/*
 * Splits a multi-month rent into one row per month and shows the rows with a total in a bottom
 * popup. initData builds one MonthDivideFeeDetailBean per month from 1 to month. Each row carries
 * monthRentMoney and, when source is "1" or "2", an equal share of the matching service total.
 * initData then adds each activityInfos entry to the row named by its instalmentNum, binds the
 * rows to a non-scrolling RecyclerView with 1dp dividers, and sums all rows into the total label.
 * onCreate looks up the views before initData, and initEvent only makes the back image dismiss the
 * popup.
 */
package com.sytetec.llp.wigdet

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.R
import com.sytetec.llp.home.adapter.MonthDivideFeeDetailAdapter
import com.sytetec.llp.home.bean.MonthDivideFeeDetailBean
import com.sytetec.llp.home.bean.MonthFeeDetailBean
import com.lxj.xpopup.core.BottomPopupView
import com.blankj.utilcode.util.SizeUtils

class MonthFeeDivideDetailPop(
    context: Context,
    var monthFeeDetailBean: MonthFeeDetailBean?,
    var source: String?
) :
    BottomPopupView(context) {

    private var rvFee: RecyclerView? = null
    private var monthDivideFeeDetailAdapter: MonthDivideFeeDetailAdapter? = null
    private var list: MutableList<MonthDivideFeeDetailBean> = arrayListOf()
    private var tvTotalRentFee: TextView? = null
    private var imgBack: ImageView? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_month_divide_fee_detail
    }

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getAppScreenHeight() * 0.85f).toInt()
    }

    override fun onCreate() {

        super.onCreate()

        imgBack = findViewById(R.id.imgBack)
        tvTotalRentFee = findViewById(R.id.tvTotalRentFee)
        rvFee = findViewById(R.id.rvFee)

        initData()
        initEvent()
    }

    private fun initData() {
        // Stays 0.0 if ObjectUtils.isNotEmpty rejects the bean, but the label is then never set.
        var totalFee = 0.00
        if (ObjectUtils.isNotEmpty(monthFeeDetailBean)) {
            // The list is cleared first, so a repeated call starts from no rows instead of adding
            // to earlier ones.
            list.clear()
            var month = monthFeeDetailBean?.month
            var remark: String = ""
            // sxbFee is declared outside the loop and is the same for every month. It stays 0.0
            // when source is empty or is neither "1" nor "2". With source "1", an
            // enjoyServiceTotalMoney of 300.0 over 3 months gives 100.0 per row.
            var sxbFee = 0.00
            // month must be non-null. A month of 0 gives no rows, and the total then shows ￥0.0.
            for (i in 1..month!!) {
                if (TextUtils.isEmpty(source)) {
                    remark = ""
                } else {
                    if (source == "1") {
                        remark = "第" + i + "个月省心宝"
                        sxbFee = monthFeeDetailBean?.enjoyServiceTotalMoney!!.div(month)
                    } else if (source == "2") {
                        remark = "第" + i + "个月省心至尊宝"
                        sxbFee = monthFeeDetailBean?.supremeServiceTotalMoney!!.div(month)
                    }
                }
                // Each row starts with an empty activity text and a 0.0 activity amount; the
                // activityInfos pass below may overwrite them.
                var monthDivideFeeDetailBean = MonthDivideFeeDetailBean(
                    "第" + i + "个月车辆租赁费",
                    monthFeeDetailBean?.monthRentMoney,
                    remark,
                    sxbFee,
                    "",
                    0.00
                )
                list.add(monthDivideFeeDetailBean)

            }

            val activityInfos = monthFeeDetailBean?.activityInfos
            if(activityInfos!= null && activityInfos.isNotEmpty()){
                activityInfos.forEach {
                    // instalmentNum is 1-based, so instalmentNum 2 updates list index 1, the
                    // second month's row. A value outside 1..month makes List.get throw
                    // IndexOutOfBoundsException. When two entries share a month, the later one
                    // replaces the earlier amount and name rather than adding to them.
                    var bean = list.get(it.instalmentNum!! - 1)
                    bean.activity = it.activityDaySumMoney!!
                    list.get(it.instalmentNum!! - 1).activityTxt = it.activityName
                }
            }

            monthDivideFeeDetailAdapter = MonthDivideFeeDetailAdapter(list)
            rvFee?.layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

            }

            rvFee?.addItemDecoration(
                RvDivider(context, 0, SizeUtils.dp2px(1.0f), Color.parseColor("#F0F0F0"))
            )

            rvFee?.adapter = monthDivideFeeDetailAdapter

            // The total sums rent, service share and activity for every row. For example, 3 months
            // at 1000.0 rent, a 300.0 service total and one 50.0 activity give 3350.0, shown as
            // ￥3350.0.
            list.forEach {
                totalFee = totalFee + it.rentFee!! + it.sxbFee!! + it.activity!!
            }

            tvTotalRentFee?.text = "￥" + totalFee
        }
    }


    private fun initEvent() {
        imgBack?.setOnClickListener {
            dismiss()
        }
    }


}
