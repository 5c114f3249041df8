/*
 * Shows a letter-indexed list of cities loaded by the presenter, with a current-location row at
 * the top, and returns the user's pick. initView binds the adapter to the shared cityList, and
 * initData shows a loading dialog and asks the presenter for cities. On success the cities are
 * given index letters, grouped and sorted, and then placed after a location group at index 0.
 * After that, location updates rewrite that first row. Tapping a city tags the chosen CityBean
 * according to the caller, posts it on EventBus and finishes the activity.
 */
package com.sytetec.llp.home.activity

import android.Manifest
import android.os.Handler
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.R
import com.sytetec.llp.base.BaseKtMvpActivity
import com.sytetec.llp.home.adapter.ChoseCityAdapter
import com.sytetec.llp.home.bean.CityBean
import com.sytetec.llp.home.bean.DefaultCityBean
import com.sytetec.llp.wigdet.PermissionTipDialog
import com.sytetec.llp.wigdet.SideIndexBar
import app.util.LocationManager2
import app.util.LoginUtils
import app.util.PermissionUtils
import app.util.PinyinHelper
import app.databinding.IndexListBinding
import dialog.DialogFactory
import app.contract.DayRentCityView
import com.tbruyelle.rxpermissions2.RxPermissions
import app.presenter.DayRentCityPresenter
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import java.util.Locale
import java.util.stream.Collectors

class ChoseCityActivity : BaseKtMvpActivity<DayRentCityPresenter, IndexListBinding>(),
    DayRentCityView,
    SideIndexBar.OnIndexTouchedChangedListener {

    private var layoutManager: LinearLayoutManager? = null
    private var adapter: ChoseCityAdapter? = null
    private var rxPermissions: RxPermissions? = null
    /**
     * The adapter holds this same list instance, so it is changed in place and then followed by
     * notify calls. Index 0 is the location group once data has loaded.
     */
    private val cityList = mutableListOf<DefaultCityBean>()
    /**
     * Set from the "fromWay" intent extra. The click handlers check whether it contains a caller
     * name to decide the type tag and the door-service check.
     */
    private var fromWay: String? = ""
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * The list and its adapter are wired up here, so this must run before initEvent, which
     * dereferences adapter with !!.
     */
    override fun initView() {
        rxPermissions = RxPermissions(this);
        fromWay = intent.getStringExtra("fromWay")
        adapter = ChoseCityAdapter(cityList)
        layoutManager = LinearLayoutManager(getAppContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.list.layoutManager = layoutManager
        mBinding.list.adapter = adapter
        // The adapter gets the layout manager so that scrollToSection can scroll the list to a
        // group.
        adapter!!.setLayoutManager(layoutManager!!)
        mBinding.sideIndexBar.setOverlayTextView(mBinding.emptyText)
            .setOnIndexChangedListener(this)
    }

    /**
     * Called by SideIndexBar when the touched letter changes. The letter is passed to the adapter
     * to jump to that group.
     */
    override fun onIndexChanged(s: String, position: Int) {
        adapter!!.scrollToSection(s)
    }

    override fun initData() {
        // Both presenter callbacks call hideDialog, so the dialog is dismissed whether loading
        // succeeds or fails.
        showDialog()
        getPresenter()?.loadDayRentCity()
    }

    override fun initEvent() {
        mBinding.tabTitleView.setOnBackClickListener {
            finish()
        }
        // Handles the relocate action on the location row. If permission is granted, the row shows
        // the locating text again while a new fix is requested.
        adapter!!.setOnRelocationClickListener {
            rxPermissions?.request(*locationPermissions)
                ?.subscribe { granted ->
                    if (granted) {
                        cityList[0].beanList[0].cityName = "定位中..."
                        // Only position 0 is refreshed, because only the location placeholder at
                        // cityList[0].beanList[0] changed.
                        adapter!!.notifyItemChanged(0)
                        LocationManager2.getInstance().initLocation()
                        LocationManager2.getInstance().startLocation()
                        LocationManager2.getInstance().addLocationListener { aMapLocation ->
                            if (aMapLocation.errorCode == 0) {
                                cityList[0].beanList[0].cityName = aMapLocation.city
                                adapter?.notifyItemChanged(0)
                            } else {
                                cityList[0].beanList[0].cityName = "定位失败"
                                adapter?.notifyItemChanged(0)
                            }
                            // Location stops after the first callback, so each request updates the
                            // row once.
                            LocationManager2.getInstance().stopLocation()
                        }


                    } else {
                        ToastUtils.show("为方便您获取当前城市，请打开定位权限")
                    }
                }
            // Start locating again after a short delay
            Handler().postDelayed(
                {
                    LocationManager2.getInstance().startLocation()
                }, 1500
            )

        }
        // Handles a tap on the location row. The located city name is matched against the loaded
        // cities, and the matching CityBean is returned.
        adapter!!.setOnLocationClickListener { city ->
            var isHaveSp: CityBean? = null
            var brand: Boolean? = false
            // The first group holds the current location, so the search starts at 1
            for (i in 1 until cityList.size) {
                // The break leaves only this inner loop, so the outer loop goes on to later
                // groups. If a name appears in two groups, the last match is the one kept.
                for (j in 0 until cityList[i].beanList.size) {
                    if (city == cityList[i].beanList[j].cityName) {
                        brand = true
                        isHaveSp = cityList[i].beanList[j]
                        break
                    }
                }
            }
            if (brand == true) {
                // A SearchAddressActivity caller tags the bean "1" and refuses cities whose
                // hasOndoorService is 0. A HomeFragment caller tags it "2". Any other caller
                // leaves the type unchanged.
                if (fromWay!!.contains("SearchAddressActivity")) {
                    isHaveSp?.type = "1"
                    if (isHaveSp?.hasOndoorService == 0) {
                        ToastUtils.show("抱歉，该城市暂未开通上门送车服务！")
                        return@setOnLocationClickListener
                    }
                } else if (fromWay!!.contains("HomeFragment")) {
                    isHaveSp?.type = "2"
                }
                // The selected CityBean is delivered to the caller through EventBus rather than as
                // an activity result.
                EventBus.getDefault().post(isHaveSp)
                finish()
            } else {
                // Reached when the located city is not among the loaded cities, or when location
                // has not yet produced a name.
                ToastUtils.show("抱歉，该城市暂未开通相关业务！")
            }
        }
        // Handles a tap on a city in the list. It uses the same caller tagging and door-service
        // rule as the location row, but the bean comes straight from the adapter.
        adapter!!.setOnTagClickListener { clickCity ->
            if (fromWay!!.contains("SearchAddressActivity")) {
                clickCity.type = "1"
                if (clickCity.hasOndoorService == 0) {
                    ToastUtils.show("抱歉，该城市暂未开通上门送车服务！")
                    return@setOnTagClickListener
                }
            } else if (fromWay!!.contains("HomeFragment")) {
                clickCity.type = "2"
            }
            EventBus.getDefault().post(clickCity)
            finish()
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.index_list
    }

    override fun initPresenter(): DayRentCityPresenter {
        return DayRentCityPresenter()
    }

    override fun getDayRentCityFailed(s: String?) {
        hideDialog()
        // The failure string "400" is treated as an expired session and logs the user out. Any
        // other message is shown as a toast.
        if (s == "400") {
            LoginUtils.logoutOnExpired(getAppContext())
        } else {
            ToastUtils.show(s)
        }
    }

    /**
     * Builds the grouped list. For example, cities 北京, 上海 and 重庆 get letters B, S and C. Grouping
     * then gives B, C and S, and these follow the location group.
     */
    override fun getDayRentCitySuccess(list: MutableList<CityBean>) {
        if (ObjectUtils.isNotEmpty(list)) {
            if (list.size > 0) {
                for (i in list) {
                    // 重庆 always gets the index letter "C"
                    if (i.cityName!!.startsWith("重庆")) {
                        i.letter = "C"
                    } else {
                        val first =
                            PinyinHelper.getInstance().toPinyin(i.cityName)
                        if (!TextUtils.isEmpty(first)) {
                            // Only the first character of the pinyin string is kept, uppercased,
                            // as the index letter.
                            i.letter = first!!.substring(0, 1).uppercase(Locale.CHINA)
                        }
                    }
                }
                var cityGroups =
                    list.stream().collect(Collectors.groupingBy { cityBean -> cityBean.letter })
                val letterDtoList = mutableListOf<DefaultCityBean>()
                letterDtoList.clear()
                for ((k, v) in cityGroups) {
                    // Each letter group is passed 2 as its second argument, while the location
                    // group below uses 0.
                    letterDtoList.add(DefaultCityBean(k, 2, v))
                }
                if (letterDtoList.size > 1) {
                    letterDtoList.sortWith(LetterComparator())
                }

                // Clearing and refilling the same list keeps the adapter's reference valid. The
                // location group is added first so that index 0 matches what the location
                // listeners write to.
                cityList.clear()
                // Placeholder entry for the current location, shown first
                var cityBean =
                    CityBean("", "", null, null, null, null, null, null, null, null, null,
                        null, null, null, "定位中...", "", "", null, null, "", "")
                var beanList = mutableListOf<CityBean>()
                beanList.clear()
                beanList.add(cityBean)
                cityList.add(DefaultCityBean("定", 0, beanList))
                cityList.addAll(letterDtoList)
                adapter?.notifyDataSetChanged()
                // If the location permissions are missing, a non-cancelable explanation dialog is
                // shown first. The system permission request is made only after the user taps OK
                // in it.
                if (!PermissionUtils.checkPermissions(
                        getAppContext(),
                        locationPermissions
                    )
                ) {
                    var dialog = PermissionTipDialog(this@ChoseCityActivity, 1)
                    DialogFactory.PopupBuilder(this@ChoseCityActivity)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setOutsideTouchable(true)
                        .setContentView(dialog).show()
                    // This block runs the same locate-and-update sequence as the relocate handler,
                    // but it starts only from the dialog's OK button.
                    dialog.setOnOnClickListener(object : PermissionTipDialog.OnOkClickListener {
                        override fun onOkClick() {
                            rxPermissions?.request(*locationPermissions)
                                ?.subscribe { granted ->
                                    if (granted) {
                                        LocationManager2.getInstance().initLocation()
                                        LocationManager2.getInstance().startLocation()
                                        LocationManager2.getInstance()
                                            .addLocationListener { aMapLocation ->
                                                if (aMapLocation.errorCode == 0) {
                                                    cityList[0].beanList[0].cityName = aMapLocation.city
                                                    adapter?.notifyItemChanged(0)
                                                } else {
                                                    cityList[0].beanList[0].cityName = "定位失败"
                                                    adapter?.notifyItemChanged(0)
                                                }
                                                LocationManager2.getInstance().stopLocation()
                                            }
                                    } else {
                                        ToastUtils.show("为方便您获取当前城市，请打开定位权限")
                                    }
                                }
                        }
                    })
                } else {
                    // When the permissions are already held, the request is made without the
                    // dialog and leads into the same location update on row 0.
                    rxPermissions?.request(*locationPermissions)
                        ?.subscribe { granted ->
                            if (granted) {
                                LocationManager2.getInstance().initLocation()
                                LocationManager2.getInstance().startLocation()
                                LocationManager2.getInstance()
                                    .addLocationListener { aMapLocation ->
                                        if (aMapLocation.errorCode == 0) {
                                            cityList[0].beanList[0].cityName =aMapLocation.city
                                            adapter?.notifyItemChanged(0)
                                        } else {
                                            cityList[0].beanList[0].cityName = "定位失败"
                                            adapter?.notifyItemChanged(0)
                                        }
                                        LocationManager2.getInstance().stopLocation()
                                    }
                            } else {
                                ToastUtils.show("为方便您获取当前城市，请打开定位权限")
                            }
                        }
                }
            }
        }
        // Runs after both the empty and non-empty paths, so the loading dialog never stays open
        // after a successful response.
        hideDialog()
    }

    /**
     * Orders groups by their letter string using compareValues, which puts a null letter before
     * any non-null one.
     */
    internal class LetterComparator : Comparator<DefaultCityBean> {
        override fun compare(o1: DefaultCityBean, o2: DefaultCityBean): Int {
            return compareValues(o1.letter, o2.letter)
        }
    }

}
