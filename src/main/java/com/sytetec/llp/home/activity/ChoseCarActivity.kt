/*
 * Screen that lists car tags as a vertical tab list and gives each tab its own ChoseCarFragment in
 * container fl. initView reads store, date range, address, city and delivery values from the
 * intent and shows the address and date range. initData shows the loading dialog and asks the
 * presenter for page 1 of 20 tags; the presenter answers through getCarTagSuccessed or
 * getCarTagFailed, and both hide the dialog. On success a leading "all" tag is added, one fragment
 * is built per tag, and tapping a tab selects it and shows the fragment at the same index.
 * carTagItems and fragments are index-aligned, and showFragment relies on that.
 */
package com.sytetec.llp.home.activity

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import app.contract.CarTagView
import app.databinding.AbstractFrameListBinding
import app.presenter.CarTagPresenter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytetec.llp.R
import com.sytetec.llp.base.BaseKtMvpActivity
import com.sytetec.llp.home.adapter.RlTabAdapter
import com.sytetec.llp.home.bean.CarTagItemBean
import com.sytetec.llp.home.bean.CityBean
import com.sytetec.llp.home.bean.DateSelectBean
import com.sytetec.llp.home.bean.ServiceCircleBean
import com.sytetec.llp.home.fragment.ChoseCarFragment

class ChoseCarActivity : BaseKtMvpActivity<CarTagPresenter, AbstractFrameListBinding>(),
    CarTagView {
    private var tabAdapter: RlTabAdapter? = null
    /**
     * Built empty in initView and filled in getCarTagSuccessed with one fragment per entry of
     * carTagItems, in the same order.
     */
    private var fragments: MutableList<Fragment>? = null
    private var fragmentTransaction: FragmentTransaction? = null
    private var storeId: String? = ""
    private var dateSelectBean: DateSelectBean? = null
    private var startTime: String? = ""
    private var endTime: String? = ""
    private var address: String? = ""
    private var serviceCircleBean: ServiceCircleBean? = null
    private var deliveryDoorToDoor: Boolean = false
    private var cityBean: CityBean? = null
    private var addressDetail: String? = ""
    private var latLngPoint: String? = ""
    /**
     * Passed to RlTabAdapter in initView; the code changes this list in place and then calls
     * notifyDataSetChanged.
     */
    private val carTagItems: MutableList<CarTagItemBean> = arrayListOf()
    private var storeAddress: String? = ""
    private var dayOrMonth: Boolean = true


    override fun initView() {
        //获取门店id
        storeId = intent.getStringExtra("store_id")
        dayOrMonth = intent.getBooleanExtra("day_or_month", true)
        dateSelectBean =
            intent.getSerializableExtra("date_time_bean") as DateSelectBean?
        startTime = dateSelectBean?.startTimeSelect
        endTime = dateSelectBean?.endTimeSelect
        address = intent.getStringExtra("address")
        addressDetail = intent.getStringExtra("address_detail")
        latLngPoint = intent.getStringExtra("latlng_point")

        storeAddress = intent.getStringExtra("store_address")
        cityBean = intent.getSerializableExtra("citybean") as CityBean?

        deliveryDoorToDoor = intent.getBooleanExtra("delivery_door_to_door", false)
        // The service circle value is read only for door-to-door delivery; otherwise it stays null
        // and every fragment receives null.
        if (deliveryDoorToDoor) {
            serviceCircleBean = intent.getSerializableExtra("service_circle_bean")
                    as ServiceCircleBean?
        }
        mBinding.tvFirst.text = "" + address
        // For example, start "10:00" and end "18:00" gives "10:00---18:00".
        val day = "${startTime}---${endTime}"
        mBinding.tvSecond.text = "" + day

        fragments = arrayListOf()
        tabAdapter = RlTabAdapter(carTagItems)
        mBinding.rvList.layoutManager = LinearLayoutManager(getAppContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.rvList.adapter = tabAdapter

    }

    override fun initData() {
        showDialog()
        // Only getCarTagSuccessed or getCarTagFailed hides the dialog shown above.
        if (getPresenter() != null) {
            getPresenter()!!.loadCarTags(pageNum, pageSize)
        }
    }

    /**
     * Property initializers run at construction, before onCreate, so these hold 1 and 20 when
     * initData uses them.
     */
    private var pageNum: Int?=1
    private var pageSize: Int?=20

    override fun initEvent() {
        mBinding.ivIcon.setOnClickListener {
            onBackClick(it)
        }
        // tabAdapter is created in initView, which runs before initEvent, so the listener is
        // registered.
        tabAdapter?.setOnItemClickListener { adapter, view, position ->
            onTabItemClick(adapter, view, position)
        }
    }

    override fun initPresenter(): CarTagPresenter {
        return CarTagPresenter()
    }

    override fun attachLayoutRes(): Int {
        return 2131492925
    }


    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Only the tapped tab is marked selected. For example, tapping position 2 of 4 gives flags
     * false, false, true, false, and then fragment 2 is shown. The position must be valid in both
     * carTagItems and fragments.
     */
    private fun onTabItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        for (i in 0 until carTagItems.size) {
            if (i == position) {
                carTagItems[position].isSelected = true
            } else {
                carTagItems[i].isSelected = false
            }
        }
        tabAdapter?.notifyDataSetChanged()
        showFragment(position)
    }

    /**
     * The chosen fragment is shown and may reach RESUMED. All others are hidden and capped at
     * STARTED, so only the visible tab's fragment resumes.
     */
    private fun showFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (index in 0 until fragments!!.size) {
            val fragment = fragments!![index]
            if (index == position) {
                transaction.show(fragment)
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                transaction.hide(fragment)
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
        transaction.commit()
    }


    override fun getCarTagFailed(msg: String?) {
        hideDialog()
        toast.ToastUtils.show("" + msg)
    }

    /**
     * A null or empty result leaves the tabs and fragments unchanged; only the dialog is hidden.
     */
    override fun getCarTagSuccessed(carTagBeans: MutableList<CarTagItemBean>?) {
        hideDialog()
        if (null != carTagBeans && carTagBeans.isNotEmpty()) {
            carTagItems!!.clear()
            // The added "all" entry takes index 0, so 3 tags from the presenter give 4 tabs and,
            // below, 4 fragments.
            carTagItems!!.add(CarTagItemBean("all", "全部", 0, false))
            carTagItems!!.addAll(carTagBeans)
            // Tab 0 is marked selected to match fragment 0, which is the one left visible below.
            carTagItems!![0].isSelected = true
            tabAdapter?.notifyDataSetChanged()


            // Fragment填充
            for (carTagBean in carTagItems!!) {
               // Every fragment receives the same screen values and differs only by its tag name.
               val fragment=ChoseCarFragment.Factory.newInstance(dayOrMonth, storeId, dateSelectBean, carTagBean.tagName, deliveryDoorToDoor, address,  storeAddress, serviceCircleBean, cityBean, addressDetail, latLngPoint)
                fragments!!.add(fragment)
            }
            fragmentTransaction = supportFragmentManager.beginTransaction()
            // Fragments already attached to fl are removed in the same transaction, so the
            // container holds only the set added below.
            for (oldFragment in supportFragmentManager.fragments) {
                if (oldFragment.id == R.id.fl) {
                    fragmentTransaction!!.remove(oldFragment)
                }
            }
            for (i in 0 until fragments!!.size) {
                val fragment = fragments!![i]
                fragmentTransaction!!.add(
                    R.id.fl,
                    fragment,
                    fragment.javaClass.simpleName
                )
                // The first fragment stays visible and may resume; the rest are hidden and capped
                // at STARTED. This matches the state showFragment(0) would produce.
                if (i == 0) {
                    fragmentTransaction!!.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                } else {
                    fragmentTransaction!!.hide(fragment)
                    fragmentTransaction!!.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
            fragmentTransaction!!.commit()
        }

    }
}
