/*
 * Shows one month's rent breakdown in a bottom popup: rent, an optional service-package line, an
 * optional activity line and a total. onCreate binds every view first, then initData fills them
 * from monthFeeDetailBean and source, then initEvent makes the back image dismiss the popup.
 * initData writes through the view fields, so it relies on the lookups having run before it.
 * source picks the service line: "1" shows enjoyServiceTotalMoney, "2" shows
 * supremeServiceTotalMoney, and a null or empty value hides the line.
 */
package com.sytetec.llp.wigdet

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.R
import com.sytetec.llp.home.bean.MonthFeeDetailBean
import com.lxj.xpopup.core.BottomPopupView

class MonthFeeDetailPop(
    context: Context,
    var monthFeeDetailBean: MonthFeeDetailBean?,
    var source:String?
) :
    BottomPopupView(context) {

    private var tvTotalRentFee: TextView? = null
    private var tvSxb: TextView? = null
    private var imgBack: ImageView? = null
    private var tvRentFee: TextView? = null
    private var tvSxbFee: TextView? = null
    private var tvActivity: TextView? = null
    private var tvActivityFee: TextView? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_month_fee_detail
    }

    /**
     * Height is capped at 85% of ScreenUtils.getAppScreenHeight(); for example, 2000 gives 1700.
     */
    override fun getMaxHeight(): Int {
        return  (ScreenUtils.getAppScreenHeight() * 0.85f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        imgBack = findViewById(R.id.imgBack)
        tvRentFee = findViewById(R.id.tvRentFee)
        tvSxb = findViewById(R.id.tvSxb)
        tvSxbFee = findViewById(R.id.tvSxbFee)
        tvActivity = findViewById(R.id.tvActivity)
        tvActivityFee = findViewById(R.id.tvActivityFee)
        tvTotalRentFee = findViewById(R.id.tvTotalRentFee)

        initData()
        initEvent()
    }

    private fun initData() {
        // Nothing is filled in unless ObjectUtils.isNotEmpty passes for the bean; the views then keep their layout
        // defaults.
        if(ObjectUtils.isNotEmpty(monthFeeDetailBean)){
            if(ObjectUtils.isNotEmpty(monthFeeDetailBean?.totalMonthActualRentMoney)){
                // Left at the layout text when ObjectUtils.isNotEmpty rejects the amount.
                tvRentFee?.text  = "￥"+monthFeeDetailBean?.totalMonthActualRentMoney
            }

            // TextUtils.isEmpty treats null and "" alike, so both hide the label and the amount.
            if(TextUtils.isEmpty(source)){
                tvSxb?.visibility = View.GONE
                tvSxbFee?.visibility = View.GONE
            }else{
                tvSxb?.visibility = View.VISIBLE
                tvSxbFee?.visibility = View.VISIBLE
                // A non-empty source other than "1" or "2" leaves both views visible, but they
                // keep the text from the layout.
                if(source == "1"){
                    tvSxb?.text = "省心宝"
                    tvSxbFee?.text = "￥"+monthFeeDetailBean?.enjoyServiceTotalMoney
                }else if(source =="2"){
                    tvSxb?.text = "省心至尊宝"
                    tvSxbFee?.text = "￥"+monthFeeDetailBean?.supremeServiceTotalMoney
                }

            }

            // The activity line appears only for an amount strictly above zero; zero or a negative
            // amount hides the label and the value.
            if(monthFeeDetailBean?.activityTotalMoney!! > 0){
                tvActivity?.visibility = View.VISIBLE
                tvActivityFee?.visibility = View.VISIBLE
                tvActivityFee?.text = "￥"+monthFeeDetailBean?.activityTotalMoney
            }else{
                tvActivity?.visibility = View.GONE
                tvActivityFee?.visibility =View.GONE
            }

            // The total is taken as given from totalMonthRentMoney, not summed from the lines
            // above. Each amount is appended after ￥ in its default string form.
            tvTotalRentFee?.text = "￥"+monthFeeDetailBean?.totalMonthRentMoney
        }
    }

    private fun initEvent(){
        imgBack?.setOnClickListener {
            dismiss()
        }
    }


}
