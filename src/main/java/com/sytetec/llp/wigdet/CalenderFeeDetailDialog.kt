/*
 * Shows a bottom-sheet breakdown of a rental's charges from one FeeDetailBean. onCreate binds the
 * views of dialog_calender_fee_detail and shows each charge row only when its amount is above
 * zero. The two insurance rows follow the caller's flags instead of their amounts. It fills a
 * 4-column grid from calendarPriceMap and writes the average, rent total, discount, coupon and
 * grand total. Everything is read once in onCreate, so changing the constructor properties
 * afterwards does not refresh the views, and the `!!` checks require a non-null bean with non-null
 * amounts by then.
 */
package com.sytetec.llp.wigdet

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.FormatUtils
import com.blankj.utilcode.util.ScreenUtils
import com.sytetec.llp.R
import com.sytetec.llp.home.adapter.CalenderDayFeeAdapter
import com.sytetec.llp.home.bean.CalenderDayFeeBean
import com.sytetec.llp.home.bean.FeeDetailBean
import com.lxj.xpopup.core.BottomPopupView

/**
 * isSxbSelected and isSxzzbSelected alone decide whether the sxb and sxzzb rows appear; their
 * amounts are never compared against zero.
 */
class CalenderFeeDetailDialog(context: Context, var feeDetailBean: FeeDetailBean?,var isSxbSelected:Boolean,var  isSxzzbSelected:Boolean) :
    BottomPopupView(context) {

    override fun getMaxHeight(): Int {

        // Caps the sheet at 85% of ScreenUtils.getAppScreenHeight(), truncated toward zero. For example, 2000 gives 1700.
        return (ScreenUtils.getAppScreenHeight() * .85f).toInt()
    }

    /**
     * Every findViewById in onCreate resolves against this layout, so each id used there must
     * exist in it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_calender_fee_detail
    }

    /**
     * Each charge uses a label/value pair: the plain-named view is the label and its tv-prefixed
     * partner gets the amount, and both are shown or hidden together; the hourly charge instead
     * toggles its whole RelativeLayout.
     */
    private var rlHour: RelativeLayout? = null
    private var rv: RecyclerView? = null
    private var tvHourFee: TextView? = null
    private var tvFwf: TextView? = null
    private var tvServiceFee: TextView? = null
    private var sendCarFee: TextView? = null
    private var tvSendCarFee: TextView? = null
    private var returnCarFee: TextView? = null
    private var tvReturnCarFee: TextView? = null
    private var nightSendCarFee: TextView? = null
    private var tvNightSendCarFee: TextView? = null
    private var nightReturnCarFee: TextView? = null
    private var tvNightReturnCarFee: TextView? = null
    private var basicFee: TextView? = null
    private var tvBasicFee: TextView? = null
    private var sxbFee: TextView? = null
    private var tvSxbFee: TextView? = null
    private var sxzzb: TextView? = null
    private var tvSxzzb: TextView? = null

    /**
     * The grid adapter holds this same list, which onCreate clears and refills so a repeated
     * onCreate does not duplicate days.
     */
    private var list = ArrayList<CalenderDayFeeBean>()
    override fun onCreate() {
        super.onCreate()

        rlHour = findViewById(R.id.rlHour)
        tvHourFee = findViewById(R.id.tvHourFee)
        tvFwf = findViewById(R.id.tvFwf)
        tvServiceFee = findViewById(R.id.tvServiceFee)
        sendCarFee = findViewById(R.id.sendCarFee)
        tvSendCarFee = findViewById(R.id.tvSendCarFee)
        returnCarFee = findViewById(R.id.returnCarFee)
        tvReturnCarFee = findViewById(R.id.tvReturnCarFee)
        nightSendCarFee = findViewById(R.id.nightSendCarFee)
        tvNightSendCarFee = findViewById(R.id.tvNightSendCarFee)
        nightReturnCarFee = findViewById(R.id.nightReturnCarFee)
        tvNightReturnCarFee = findViewById(R.id.tvNightReturnCarFee)
        basicFee = findViewById(R.id.basicFee)
        tvBasicFee = findViewById(R.id.tvBasicFee)
        sxbFee = findViewById(R.id.sxbFee)
        tvSxbFee = findViewById(R.id.tvSxbFee)
        sxzzb = findViewById(R.id.sxzzb)
        tvSxzzb = findViewById(R.id.tvSxzzb)

        //时租计费
        if (feeDetailBean?.priceScattered!!>0.0) {

            // Amounts here are printed with Double's default text, so 120.0 shows as "￥120.0",
            // unlike the two-decimal formatting used for discount, coupon and total below.
            rlHour?.visibility = View.VISIBLE

            tvHourFee?.text = "￥${feeDetailBean?.priceScattered}"
        } else {
            rlHour?.visibility = View.GONE
        }

        //服务费
        if (feeDetailBean?.serviceMoney!!>0.0) {

            tvFwf?.visibility = View.VISIBLE
            tvServiceFee?.visibility = View.VISIBLE
            tvServiceFee?.text = "￥${feeDetailBean?.serviceMoney}"
        } else {
            tvFwf?.visibility = View.GONE
            tvServiceFee?.visibility = View.GONE
        }

        // A zero or negative amount hides both label and value; the same rule repeats for the
        // return, night and base charges.
        if (feeDetailBean?.pickUpFee!!>0.0) {

            sendCarFee?.visibility = View.VISIBLE
            tvSendCarFee?.visibility = View.VISIBLE
            tvSendCarFee?.text = "￥${feeDetailBean?.pickUpFee}"
        } else {
            sendCarFee?.visibility = View.GONE
            tvSendCarFee?.visibility = View.GONE
        }


        if (feeDetailBean?.returnFee!!>0.0) {

            returnCarFee?.visibility = View.VISIBLE
            tvReturnCarFee?.visibility = View.VISIBLE
            tvReturnCarFee?.text = "￥${feeDetailBean?.returnFee}"
        } else {
            returnCarFee?.visibility = View.GONE
            tvReturnCarFee?.visibility = View.GONE
        }


        if (feeDetailBean?.nightPickUpFee!!>0.0) {

            nightSendCarFee?.visibility = View.VISIBLE
            tvNightSendCarFee?.visibility = View.VISIBLE

            tvNightSendCarFee?.text = "￥${feeDetailBean?.nightPickUpFee}"
        } else {
            nightSendCarFee?.visibility = View.GONE
            tvNightSendCarFee?.visibility = View.GONE
        }


        if (feeDetailBean?.nightReturnFee!!>0.0) {

            nightReturnCarFee?.visibility = View.VISIBLE
            tvNightReturnCarFee?.visibility = View.VISIBLE
            tvNightReturnCarFee?.text = "￥${feeDetailBean?.nightReturnFee}"
        } else {
            nightReturnCarFee?.visibility = View.GONE
            tvNightReturnCarFee?.visibility = View.GONE
        }


        if (feeDetailBean?.baseTotalMoney!!>0.0) {

            basicFee?.visibility = View.VISIBLE
            tvBasicFee?.visibility = View.VISIBLE
            tvBasicFee?.text = "￥${feeDetailBean?.baseTotalMoney}"
        } else {
            basicFee?.visibility = View.GONE
            tvBasicFee?.visibility = View.GONE
        }


        ///省心保
        if (isSxbSelected) {

            // A selected product with an amount of 0.0 still shows "￥0.0", and a null amount
            // prints as "￥null".
            sxbFee?.visibility = View.VISIBLE
            tvSxbFee?.visibility = View.VISIBLE
            tvSxbFee?.text = "￥${feeDetailBean?.enjoyServiceTotalMoney}"
        } else {
            sxbFee?.visibility = View.GONE
            tvSxbFee?.visibility = View.GONE
        }

        if (isSxzzbSelected) {

            sxzzb?.visibility = View.VISIBLE
            tvSxzzb?.visibility = View.VISIBLE
            tvSxzzb?.text = "￥${feeDetailBean?.supremeServiceTotalMoney}"
        } else {
            sxzzb?.visibility = View.GONE
            tvSxzzb?.visibility = View.GONE
        }



        val ivClose = findViewById<ImageView>(R.id.iv_close)
        // The close icon is the in-view way to dismiss the sheet.
        ivClose.setOnClickListener { dismiss() }

        rv = findViewById(R.id.rv)
        list.clear()
        // Each key is split at fixed offsets: characters 0 to 9 become the first field and
        // everything from index 11 becomes the second, so "AAAAAAAAAA BBB" yields "AAAAAAAAAA" and
        // "BBB" with index 10 dropped. Any key shorter than 11 characters makes substring throw.
        if (!feeDetailBean?.calendarPriceMap.isNullOrEmpty()) {
            feeDetailBean?.calendarPriceMap?.apply {

                entries.forEach {
                    val key = it.key
                    list.add(
                        CalenderDayFeeBean(
                            key?.substring(0, 10), key?.substring(11, key.length),
                            it.value
                        )
                    )

                }
            }


            // The layout manager and adapter are set only when the map has entries; with an empty
            // or null map the RecyclerView is left without an adapter.
            rv?.layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }
            rv?.adapter = CalenderDayFeeAdapter(list)
        }


        //每日均价
        val tvAvgDailyFee = findViewById<TextView>(R.id.tvAvgDailyFee)
        // The average and rent total are printed as stored, with no rounding, and a null value
        // shows as "￥null".
        tvAvgDailyFee.text= "￥${feeDetailBean?.avgDailyPrice}"

        //租金合计
        val tvRentFee = findViewById<TextView>(R.id.tvRentFee)
        tvRentFee.text= "￥${feeDetailBean?.calendarTotalPriceMoney}"

        //活动优惠
        if (feeDetailBean?.discountMoney!!>0.0) {
            // The discount shows with a leading minus and is rounded through
            // FormatUtils.roundTwoDecimals; its title comes from speciallyName, which prints
            // "null" when absent because of toString.
            val view=findViewById<TextView>(R.id.tvDiscountFee)
            view.visibility = View.VISIBLE
            val hdView=findViewById<TextView>(R.id.tvActivityDiscountFeeTitle)
            hdView.visibility = View.VISIBLE
            var tvDiscountFee = findViewById<TextView>(R.id.tvDiscountFee)
            tvDiscountFee.text= "-￥${ FormatUtils.roundTwoDecimals(feeDetailBean?.discountMoney!!)}"
            var tvActivityDiscountFeeTitle = findViewById<TextView>(R.id.tvActivityDiscountFeeTitle)
            tvActivityDiscountFeeTitle.text= "${feeDetailBean?.speciallyName.toString()}"
        } else {
            findViewById<TextView>(R.id.tvDiscountFee).visibility = View.GONE
            findViewById<TextView>(R.id.tvActivityDiscountFeeTitle).visibility = View.GONE
        }
        //优惠券抵扣
        if (feeDetailBean?.totalCouponMoney!!>0.0) {
            // The coupon row follows the discount rule: both views appear only for a positive
            // totalCouponMoney, and the amount is prefixed with a minus.
            findViewById<TextView>(R.id.tvCarCouponTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCarCouponFee).visibility = View.VISIBLE
            var tvCarCouponFee = findViewById<TextView>(R.id.tvCarCouponFee)
            tvCarCouponFee.text= "-￥${ FormatUtils.formatTwoDecimals(feeDetailBean?.totalCouponMoney!!)}"
        } else {
            findViewById<TextView>(R.id.tvCarCouponTitle).visibility = View.GONE
            findViewById<TextView>(R.id.tvCarCouponFee).visibility = View.GONE
        }
        //总计
        var tvFee = findViewById<TextView>(R.id.tvAllFee)

        // The grand total is read from priceSum rather than added up from the rows above, so it
        // can differ from what the visible rows suggest.
        tvFee.text= "￥${ FormatUtils.formatTwoDecimals(feeDetailBean?.priceSum!!)}"
    }
}
