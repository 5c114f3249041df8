/*
 * Shows a paged list of cars for one store and date range, and hands a chosen car to a day or
 * month order confirmation screen. newInstance packs the caller's selection into the fragment
 * arguments, and initView unpacks them into fields and builds the adapter over the shared carItems
 * list. requestCarList asks CarListPresenter for one page of 20 using the current page counter.
 * The presenter answers through the CarListView callbacks, which reset or extend carItems, switch
 * between the list and the header empty view, and close the refresh or load-more indicator.
 * Tapping a car opens a detail popup whose order button starts the confirmation activity with that
 * car and the stored selection.
 */
package com.sytetec.llp.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.contract.CarListView
import app.databinding.RefreshListBinding
import dialog.DialogFactory
import app.presenter.CarListPresenter
import toast.ToastUtils
import com.sytetec.llp.R
import com.sytetec.llp.home.activity.DayOrderConfirmActivity
import com.sytetec.llp.home.activity.MonthOrderConfirmActivity
import com.sytetec.llp.home.adapter.RvCarListAdapter
import com.sytetec.llp.home.bean.CarItemBean
import com.sytetec.llp.home.bean.CityBean
import com.sytetec.llp.home.bean.DateSelectBean
import com.sytetec.llp.home.bean.ServiceCircleBean
import com.sytetec.llp.wigdet.CarDetailPopupView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class ChoseCarFragment : BaseFragment<CarListPresenter?, RefreshListBinding>(), CarListView {


    /**
     * Created in initView; the item click listener in setListeners is attached only if this
     * already exists when that method runs.
     */
    private var carListAdapter: RvCarListAdapter? = null

    private var carDetailPopup: CarDetailPopupView? = null
    private var dateSelect: DateSelectBean? = null
    private var deliveryCar: Boolean = false
    private var serviceCircle: ServiceCircleBean? = null
    private var city: CityBean? = null
    /**
     * Backing list handed to the adapter; the callbacks clear and append to it in place and then
     * call notifyDataSetChanged, and never assign a new list.
     */
    private var carItems: MutableList<CarItemBean> = ArrayList<CarItemBean>()
    /**
     * One-based page number: reset to 1 on refresh, raised on load more, stepped back when a later
     * page fails.
     */
    private var page = 1
    /**
     * Chooses both the presenter query and the confirmation screen; it is dereferenced with !!, so
     * it must hold a value by the time it is used.
     */
    private var dayMode: Boolean? = true
    /**
     * These strings start empty but become null when the argument is absent, because
     * Bundle.getString returns null for a missing key.
     */
    private var storeId: String? = ""
    private var tagName: String? = ""
    private var address: String? = ""
    private var storeAddress: String? = ""
    private var addressDetail: String? = ""
    private var latlngPoint: String? = ""



    override fun setListeners() {
        // A refresh restarts from page 1, so the success handler clears the list before filling
        // it.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            requestCarList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the check; with an empty list no request is sent and the
            // load-more indicator is simply closed.
            page++
            if (carItems.size != 0) {
                requestCarList()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        carListAdapter?.setOnItemClickListener { adapter, view, position ->
            carDetailPopup = CarDetailPopupView(activity, carItems!!.get(position))
            DialogFactory.PopupBuilder(activity).popupView(carDetailPopup).show()
            carDetailPopup?.setOnOrderCarClickListener {
                if (dayMode!!) {
                    val intent: Intent =
                        Intent(activity, DayOrderConfirmActivity::class.java)
                    intent.putExtra("carItemBean", carItems.get(position))
                    // These extra keys differ from the argument keys used in newInstance
                    // ("dateSeletBean" against "dateSelectBean", "store_id" against "storeId"), so
                    // each set of keys has to stay matched to its own reader.
                    intent.putExtra("dateSeletBean", dateSelect)
                    intent.putExtra("isDeliveryCar", deliveryCar)
                    intent.putExtra("address", address)
                    intent.putExtra("address_detail", addressDetail)
                    intent.putExtra("latlng_point", latlngPoint)
                    intent.putExtra("store_address", storeAddress)

                    intent.putExtra("store_id", storeId)
                    intent.putExtra("citybean", city)
                    intent.putExtra("service_circle_bean", serviceCircle)
                    startActivity(intent)
                } else {
                    // Sends the same extras as the day branch; only the target activity differs.
                    val intent: Intent =
                        Intent(activity, MonthOrderConfirmActivity::class.java)

                    intent.putExtra("carItemBean", carItems.get(position))
                    intent.putExtra("dateSeletBean", dateSelect)
                    intent.putExtra("isDeliveryCar", deliveryCar)
                    intent.putExtra("address", address)
                    intent.putExtra("address_detail", addressDetail)
                    intent.putExtra("latlng_point", latlngPoint)
                    intent.putExtra("store_address", storeAddress)

                    intent.putExtra("store_id", storeId)
                    intent.putExtra("citybean", city)
                    intent.putExtra("service_circle_bean", serviceCircle)
                    startActivity(intent)
                }
            }

        }
    }

    override fun initView() {
        // Falls back to day mode when the flag is absent.
        dayMode = arguments?.getBoolean("isDay", true)
        storeId = arguments?.getString("storeId")
        dateSelect = arguments?.getSerializable("dateSelectBean") as DateSelectBean?
        tagName = arguments?.getString("tagName")
        // The !! throws if the fragment has no arguments, so the fragment has to be created
        // through newInstance.
        deliveryCar = arguments?.getBoolean("isDeliveryCar", false)!!
        address = arguments?.getString("address")
        storeAddress = arguments?.getString("storeAddress")
        serviceCircle = arguments?.getSerializable("serviceCircleBean") as ServiceCircleBean?
        city = arguments?.getSerializable("cityBean") as CityBean?
        addressDetail = arguments?.getString("address_detail")
        latlngPoint = arguments?.getString("latlng_point")

        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))

        // The adapter also receives the mode.
        carListAdapter = RvCarListAdapter(carItems, dayMode!!)

        // The list never scrolls vertically on its own.
        var layoutManager: LinearLayoutManager =
            object : LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(carListAdapter)
    }

    override fun loadData() {
        showLoading()
        requestCarList()
    }

    public override fun createPresenter(): CarListPresenter? {
        return CarListPresenter()
    }

    private fun requestCarList() {
        // The field itself is overwritten, so "全部" is sent as "all" for this page and for every
        // later page.
        if (tagName.equals("全部")) {
            tagName = "all"
        }
        if (dayMode!!) {
            // Page size is fixed at 20; both branches pass the same arguments and differ only in
            // which presenter method they call.
            presenter?.queryCarList(
                page,
                20,
                dateSelect?.startTimeSelect,
                dateSelect?.endTimeSelect,
                storeId,
                tagName
            )
        } else {
            presenter?.queryCarListByType(
                page,
                20,
                dateSelect?.startTimeSelect,
                dateSelect?.endTimeSelect,
                storeId,
                tagName
            )
        }
    }

    override fun getCarListFailed(msg: String?) {
        hideLoading()
        // A failed first page empties the list and shows the header view in place of the recycler.
        if (page == 1) {
            carItems?.clear()
            binding.recyclerView.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
            carListAdapter?.notifyDataSetChanged()
            binding.refreshLayout.finishRefresh()
        } else {
            // A failed later page steps the counter back so the next load more retries the same
            // page; for example, page 3 fails, page returns to 2, and the next load more asks for
            // page 3 again.
            page--
            binding.refreshLayout.finishLoadMore()
            ToastUtils.show("" + msg)
        }

    }

    override fun getCarListSuccessed(carList: MutableList<CarItemBean>?) {
        // The first page replaces the list; an empty or null result shows the header view in place
        // of the list.
        if (page == 1) {
            carItems?.clear()
            if (null != carList && carList!!.isNotEmpty()) {
                carItems?.addAll(carList)
                binding.refreshLayout.finishRefresh()
                binding.recyclerView.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.GONE
            } else {
                // Marks no more data, so load more stays closed until the next refresh.
                binding.refreshLayout.finishRefreshWithNoMoreData()
                binding.recyclerView.visibility = View.GONE
                binding.headerLayout.visibility = View.VISIBLE
            }
        } else {
            // Later pages append; an empty or null page ends paging.
            if (null != carList && carList!!.isNotEmpty()) {
                carItems?.addAll(carList)
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        carListAdapter?.notifyDataSetChanged()
        hideLoading()
    }

    override fun getLayoutId() = R.layout.fragment_chose_car

    override fun onLazyLoad() {
    }

    /**
     * Handles failure exactly as getCarListFailed does.
     */
    override fun getCarInfoFailed(msg: String?) {
        hideLoading()
        if (page == 1) {
            carItems?.clear()
            binding.recyclerView.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
            carListAdapter?.notifyDataSetChanged()
            binding.refreshLayout.finishRefresh()
        } else {
            page--
            binding.refreshLayout.finishLoadMore()
            ToastUtils.show("" + msg)
        }
    }

    /**
     * Handles the result exactly as getCarListSuccessed does.
     */
    override fun getCarInfoSuccessed(carList: MutableList<CarItemBean>?) {
        if (page == 1) {
            carItems?.clear()
            if (null != carList && carList!!.isNotEmpty()) {
                carItems?.addAll(carList)
                binding.refreshLayout.finishRefresh()
                binding.recyclerView.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.GONE
            } else {
                binding.refreshLayout.finishRefreshWithNoMoreData()
                binding.recyclerView.visibility = View.GONE
                binding.headerLayout.visibility = View.VISIBLE
            }
        } else {
            if (null != carList && carList!!.isNotEmpty()) {
                carItems?.addAll(carList)
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        carListAdapter?.notifyDataSetChanged()
        hideLoading()
    }


    companion object Factory {
        fun newInstance(
            dayMode: Boolean,
            storeId: String?,
            dateSelects: DateSelectBean?,
            tagName: String?,
            deliveryCar: Boolean,
            address: String?,
            storeAddress: String?,
            serviceCircle: ServiceCircleBean?,
            city: CityBean?,
            addressDetail: String?,
            latlngPoint: String?
        ): ChoseCarFragment {
            // These keys are the ones initView reads; renaming one side breaks the other.
            val args = Bundle()
            val fragment = ChoseCarFragment()
            args.putBoolean("isDay", dayMode)
            args.putString("storeId", storeId)
            args.putSerializable("dateSelectBean", dateSelects)
            args.putString("tagName", tagName)
            args.putBoolean("isDeliveryCar", deliveryCar)
            args.putString("address", address)
            args.putString("storeAddress", storeAddress)
            args.putSerializable("serviceCircleBean", serviceCircle)
            args.putSerializable("cityBean", city)
            args.putString("address_detail", addressDetail)
            args.putString("latlng_point", latlngPoint)
            fragment.arguments = args
            return fragment
        }
    }


}
