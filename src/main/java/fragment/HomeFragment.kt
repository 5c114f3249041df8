/*
 * Drives the rental home screen: the user picks a city, may turn on door-to-door delivery with a
 * pickup address, and chooses either a day-rent period or a month-rent start and length, then goes
 * on to car choice or order confirmation. Selections arrive by three routes: event-bus subscribers
 * (address, city, day range), the location listener, which auto-selects the located city when it
 * is in the loaded city list, and presenter callbacks (cities, banners, cars, service circle).
 * Default start times come from the city's slot list and advance-booking hours;
 * applyCityRentTimes, applyCityRentWindow and recalculateRentTimes each compute them the same way.
 * Door-to-door orders first request a service circle, so their navigation happens in
 * getServiceCircleSuccessed, while other orders navigate straight from goToCarSelection. The
 * subscribers are registered in initData and unregistered in onDestroy.
 */
package fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.sytetec.llp.R
import com.sytetec.llp.application.MyApplication
import com.sytetec.llp.home.activity.ChoseCarActivity
import com.sytetec.llp.home.activity.ChoseCityActivity
import com.sytetec.llp.home.activity.ChoseDayRentTimeActivity
import com.sytetec.llp.home.activity.DayOrderConfirmActivity
import com.sytetec.llp.home.activity.SearchAddressActivity
import com.sytetec.llp.home.adapter.BannerItemAdapter
import com.sytetec.llp.home.adapter.HomeNavigationAdapter
import com.sytetec.llp.home.adapter.RoundedBannerItemAdapter
import com.sytetec.llp.home.bean.BannerItemBean
import com.sytetec.llp.home.bean.CarItemBean
import com.sytetec.llp.home.bean.CityBean
import com.sytetec.llp.home.bean.DateSelectBean
import com.sytetec.llp.home.bean.HomeNavigationBean
import com.sytetec.llp.home.bean.SelectAddressBean
import com.sytetec.llp.home.bean.ServiceCircleBean
import com.sytetec.llp.wigdet.IndexActiveDialog
import com.sytetec.llp.wigdet.MonthChoseBottomPopupView
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.header.ClassicsHeader
import com.sytetec.llp.config.AppConfig as AppUrls
import app.contract.HomeView
import app.databinding.HomeBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.HomePresenter
import toast.ToastUtils
import app.util.ActivityNavigator
import app.util.AppUtils
import app.util.FormatUtils
import app.util.LocationManager2
import app.util.PermissionUtils
import app.util.TimeDiffUtils
import app.util.UserSession

class HomeFragment : BaseFragment<HomePresenter, HomeBinding>(), HomeView {
    /**
     * First car of a loadCars result, stored by getCarSuccessed and passed as "carItemBean" to
     * DayOrderConfirmActivity on the "active" path.
     */
    private var selectedCar: CarItemBean? = null

    companion object Factory {
        /**
         * Builds the fragment with content stored in its arguments Bundle under the "title" key; a
         * null content is stored as a null string.
         */
        fun newInstance(content: String?): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putString("title", content)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 是否是日租天租车，true为日租
     */
    private var isDayRent = true

    /**
     * 城市
     */
    private var cityName: String? = null

    /**
     * 上门送车，true为是
     */
    private var doorToDoor = false

    /**
     * 当前选择的城市
     */
    private var selectedCity: CityBean? = null

    /**
     * 当前定位的城市
     */
    private var locationCity: String? = ""

    /**
     * 定位的取车地址
     */
    private var locationAddress: String? = ""

    /**
     * 定位的取车地址详细地址
     */
    private var locationAddressDetail: String? = ""

    /**
     * 城市列表
     */
    private var cityList: MutableList<CityBean> = ArrayList()

    /**
     * 定位状态
     * 1：gps未开启
     * 2：权限未给
     * 0：正常
     */
    private var locationPermissionState = 1

    /**
     * The permission pair checked in getCitySuccessed and onResume; when the check passes,
     * locationPermissionState becomes 0, the location tip is hidden and positioning may start.
     */
    private var locationPermissions = arrayOf<String>(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * 上半部分的banner集合
     */
    private var topBanners: MutableList<BannerItemBean> = ArrayList()

    /**
     * 下半部分的banner集合
     */
    private var bottomBanners: MutableList<BannerItemBean> = ArrayList()

    /**
     * 导航集合
     */
    private val navigationItems: MutableList<HomeNavigationBean> = ArrayList()

    /**
     * 记录选择的取车地址
     */
    private var pickupAddress: String? = ""

    /**
     * 记录选择的取车地址详情
     */
    private var pickupAddressDetail: String? = ""

    /**
     * 纬度
     */
    private var latitude: Double? = 0.0

    /**
     * 经度
     */
    private var longitude: Double? = 0.0

    /**
     * 时间选择
     */
    private var startTime: String? = ""
    /**
     * Display texts in "MM月dd日 HH:mm" form as set by applyCityRentTimes; by default endTime is two
     * days after startTime. On a reset with no city they hold placeholder words instead.
     */
    private var endTime: String? = ""
    /**
     * Weekday labels built by AppUtils.formatChineseDate from the start and end dates; "请选择" when
     * no city is chosen.
     */
    private var startWeek: String? = ""
    private var endWeek: String? = ""
    /**
     * The same moments as "yyyy-MM-dd HH:mm" strings, used in requests and compared as text in
     * recalculateRentTimes. That text comparison follows time order only because every field is
     * zero-padded and fixed width. Empty when no city is chosen.
     */
    private var startTimeSelect: String? = ""
    private var endTimeSelect: String? = ""
    /**
     * Duration label: "2天" after a default is applied, or whatever a DateSelectBean delivers
     * through GetDateSelectBean; empty with no city.
     */
    private var rentDurationText: String? = ""

    /**
     * 提前预定时间
     */
    private var advancedBookingHours: Double? = 2.0

    /**
     * 最小时间
     */
    private var minDate: Date? = null

    /**
     * 下单开始时间
     */
    private var rentStartDate: Date? = null

    /**
     * 选择的月租有效时间
     */
    private var pickDate: Date? = null
    /**
     * Months added to rentStartDate by computeReturnTime: 1 to 5 from the preset buttons, 1 to 80
     * from the custom input, or 0 when the custom label is empty at the moment it is tapped.
     */
    private var rentMonths: Int = 1
    /**
     * Month-rent start as "yyyy-MM-dd HH:mm"; returnTime is that start plus rentMonths in the same
     * format, or "" while rentStartDate is null. monthDateSelectBean sends both.
     */
    private var pickTime: String? = ""
    private var returnTime: String? = ""

    /**
     * 记录选择的服务类型
     */
    private var serviceType = "normal"

    /**
     * Built in initViews over navigationItems, so its click positions 0 to 3 follow the order in
     * which the items were added.
     */
    private var navigationAdapter: HomeNavigationAdapter? = null

    /**
     * Kept so onPause can dismiss the month picker popup before the fragment leaves the
     * foreground.
     */
    private var monthPicker: MonthChoseBottomPopupView? = null
    /**
     * Created in initData with this fragment as host.
     */
    private var refreshHelper: RxPermissions? = null

    /**
     * Set once the active popup has been shown from getBannerSuccessed; later loadData calls then
     * skip loadBanners(3), so the popup appears at most once per fragment instance.
     */
    private var activeDialogShown = false

    /**
     * 1 after a top banner click, 2 after a bottom banner click. The "active" navigation builds
     * its DateSelectBean only for these two values.
     */
    private var bannerSource = 1

    /**
     * Position of the last clicked banner whose activeType is 0; set before the city check, so it
     * changes even when that click is rejected.
     */
    private var activeBannerIndex = 0

    /**
     * EventBus delivers on the main thread, so views can be touched directly. A null or empty bean
     * is skipped; otherwise the address text and the coordinates are stored, and later sent as the
     * "lng,lat" string in "latlng_point".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun GetAddress(bean: SelectAddressBean?) {
        if (ObjectUtils.isNotEmpty(bean)) {
            binding!!.hintTextA.setText(bean?.addressName)
            pickupAddress = bean?.addressName
            pickupAddressDetail = bean?.addressDetail
            latitude = bean?.lat
            longitude = bean?.lng
        }
    }

    /**
     * Only beans with type "2" are handled. A new city clears hintTextA, because a pickup address
     * from the previous city no longer applies, and recomputes both the day and the month
     * defaults. If the city has no door service, delivery is forced off; if it has, the current
     * toggle is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun GetCity(bean: CityBean) {
        if (bean.type == "2") {
            binding!!.hintTextB.setText("${bean.cityName}")
            selectedCity = bean
            UserSession.getInstance().setCurrentCity(bean.cityName)
            applyCityRentTimes(selectedCity)
            applyCityRentWindow(selectedCity)
            binding!!.hintTextA.setText("")
            cityName = bean.cityName
            if (bean.hasOndoorService == 0) {
                binding!!.iconG.setBackgroundResource(R.mipmap.icon_door_to_door)
                doorToDoor = false
                binding!!.addressLayout.visibility = View.GONE
                binding!!.hintTextA.visibility = View.GONE
            }
        }
    }

    /**
     * Copies a chosen day-rent range into the fields and the five labels; the fields are what
     * goToCarSelection and the banner car request read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun GetDateSelectBean(dateSelectBean: DateSelectBean) {
        if (ObjectUtils.isNotEmpty(dateSelectBean)) {
            startTime = dateSelectBean.startTime
            endTime = dateSelectBean.endTime
            startTimeSelect = dateSelectBean.startTimeSelect
            endTimeSelect = dateSelectBean.endTimeSelect
            startWeek = dateSelectBean.startWeek
            endWeek = dateSelectBean.endWeek
            rentDurationText = dateSelectBean.time
            binding!!.dayStartTimeText.text = startTime
            binding!!.dayEndTimeText.text = endTime
            binding!!.dayStartWeekText.text = startWeek
            binding!!.dayEndWeekText.text = endWeek
            binding!!.dayDurationText.text = rentDurationText
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home
    }

    /**
     * Both banners are first built while their lists are empty, so the placeholder images show
     * until the presenter callbacks refill the lists and rebuild the banners.
     */
    override fun initViews() {
        setupTopBanner()
        setupBottomBanner()
        navigationItems.add(HomeNavigationBean("租车指南", 1))
        navigationItems.add(HomeNavigationBean("服务特色", 2))
        navigationItems.add(HomeNavigationBean("关注公众号", 3))
        navigationItems.add(HomeNavigationBean("关于星途", 4))
        navigationAdapter = HomeNavigationAdapter(navigationItems)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerView.adapter = navigationAdapter
        // On first creation doorToDoor is false, so the address row starts hidden; it is shown
        // only by the iconG toggle.
        if (!doorToDoor) {
            binding!!.addressLayout.visibility = View.GONE
            binding!!.hintTextA.visibility = View.GONE
        } else {
            binding!!.addressLayout.visibility = View.VISIBLE
            binding!!.hintTextA.visibility = View.VISIBLE
        }
    }

    override fun setListeners() {
        // Opens the city list with fromWay "HomeFragment"; a chosen city comes back through
        // GetCity when a CityBean with type "2" is posted.
        binding!!.chooseCityLayout.setOnClickListener {
            val intent = Intent(activity, ChoseCityActivity::class.java)
            intent.putExtra("fromWay", "HomeFragment")
            startActivity(intent)
        }
        // Only afterTextChanged does anything: the city icon turns red while hintTextB holds
        // non-blank text and goes back to the plain icon when it is cleared.
        binding!!.hintTextB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (TextUtils.isEmpty(binding!!.hintTextB.text.toString().trim())) {
                    binding!!.iconA.setBackgroundResource(R.mipmap.icon_select)
                } else {
                    binding!!.iconA.setBackgroundResource(R.mipmap.icon_select_red)
                }
            }

        })
        // Address search needs a chosen city. It receives both the located place and the chosen
        // city name; a chosen address is applied by GetAddress when a SelectAddressBean is posted.
        binding!!.addressLayout.setOnClickListener {
            //搜索地址
            if (TextUtils.isEmpty(binding!!.hintTextB.text.toString())) {
                ToastUtils.show("请选择租赁城市")
                return@setOnClickListener
            }
            val intent = Intent(activity, SearchAddressActivity::class.java)
            intent.putExtra("locationCity", locationCity)
            intent.putExtra("locationAddress", locationAddress)
            intent.putExtra("locationAddressDetail", locationAddressDetail)
            intent.putExtra("selectCityName", cityName)
            startActivity(intent)
        }
        // Same guard and extras as the address row, so tapping either view opens the same search.
        binding!!.hintTextA.setOnClickListener {
            //搜索地址
            if (TextUtils.isEmpty(binding!!.hintTextB.text.toString())) {
                ToastUtils.show("请选择租赁城市")
                return@setOnClickListener
            }
            val intent = Intent(activity, SearchAddressActivity::class.java)
            intent.putExtra("locationCity", locationCity)
            intent.putExtra("locationAddress", locationAddress)
            intent.putExtra("locationAddressDetail", locationAddressDetail)
            intent.putExtra("selectCityName", cityName)
            startActivity(intent)
        }
        //日租天租
        binding!!.iconB.setOnClickListener {
            // Returns early when day rent is already active, so repeated taps do not recompute
            // anything. After the views are switched, recalculateRentTimes replaces the day
            // defaults if the clock has passed them.
            if (isDayRent) {
                return@setOnClickListener
            }
            binding!!.iconB.setBackgroundResource(R.mipmap.icon_day_rent_select)
            binding!!.iconD.setBackgroundResource(R.mipmap.icon_month_rent_normal)
            isDayRent = true
            binding!!.dayRentText.setTextColor(Color.parseColor("#3D3D3D"))
            binding!!.monthRentText.setTextColor(Color.parseColor("#ffffff"))
            binding!!.dayTimeLayout.visibility = View.VISIBLE
            binding!!.monthTimeLayout.visibility = View.GONE
            binding!!.iconC.visibility = View.VISIBLE
            binding!!.iconE.visibility = View.GONE
            recalculateRentTimes()
        }
        //月租
        binding!!.iconD.setOnClickListener {
            // Switching to month rent calls applyCityRentWindow every time, so the month start
            // goes back to the earliest allowed slot and returnTime is recomputed;
            // recalculateRentTimes then checks the day range as well.
            if (!isDayRent) {
                return@setOnClickListener
            }
            binding!!.iconB.setBackgroundResource(R.mipmap.icon_day_rent_normal)
            binding!!.iconD.setBackgroundResource(R.mipmap.icon_month_rent_select)
            isDayRent = false
            binding!!.dayRentText.setTextColor(Color.parseColor("#ffffff"))
            binding!!.monthRentText.setTextColor(Color.parseColor("#3D3D3D"))
            binding!!.dayTimeLayout.visibility = View.GONE
            binding!!.monthTimeLayout.visibility = View.VISIBLE
            binding!!.iconC.visibility = View.GONE
            binding!!.iconE.visibility = View.VISIBLE
            applyCityRentWindow(selectedCity)
            recalculateRentTimes()
        }
        //上门送车
        binding!!.iconG.setOnClickListener {
            // The toggle needs a chosen city. Turning it on is refused when the city's
            // hasOndoorService is 0. Turning it off also clears the address text, so the
            // empty-address check in goToCarSelection applies again after it is re-enabled.
            if (TextUtils.isEmpty(binding!!.hintTextB.text.toString())) {
                ToastUtils.show("请选择租赁城市")
                return@setOnClickListener
            }
            if (!doorToDoor) {
                if (selectedCity?.hasOndoorService == 0) {
                    ToastUtils.show("当前城市未开通上门送车服务")
                } else {
                    binding!!.iconG.setBackgroundResource(R.mipmap.icon_door_to_door_select)
                    doorToDoor = true
                    binding!!.addressLayout.visibility = View.VISIBLE
                    binding!!.hintTextA.visibility = View.VISIBLE
                    // The address is prefilled only when the chosen city is the located one;
                    // pickupAddress then holds the located place or the last GetAddress result.
                    if (cityName == locationCity) {
                        binding!!.hintTextA.setText(pickupAddress)
                    }
                }
            } else {
                binding!!.iconG.setBackgroundResource(R.mipmap.icon_door_to_door)
                doorToDoor = false
                binding!!.addressLayout.visibility = View.GONE
                binding!!.hintTextA.visibility = View.GONE
                binding!!.hintTextA.setText("")
            }
        }
        // Pull-to-refresh reloads banners and services; the spinner stops only in
        // getBannerListSuccessed or getBannerListFailed.
        binding!!.refreshLayout.setOnRefreshListener { refreshLayout ->
            getPresenter()?.loadSecondBanners(0)
            getPresenter()?.loadThirdBanners(1)
            getPresenter()?.loadServiceList()
        }
        binding!!.monthStartDateText.setOnClickListener {
            // recalculateRentTimes runs first so the picker never opens on a start already in the
            // past. pickDate is set by applyCityRentWindow when the city has a non-empty dateList.
            if (ObjectUtils.isNotEmpty(selectedCity)) {
                recalculateRentTimes()
                showMonthPicker(pickDate!!, true)
            } else {
                ToastUtils.show("请选择租赁城市")
            }
        }
        binding!!.dayTimeLayout.setOnClickListener {
            if (TextUtils.isEmpty(binding!!.hintTextB.text.toString())) {
                ToastUtils.show("请选择租赁城市")
                return@setOnClickListener
            }
            // The current day range, minDate and the city are sent to the time picker; minDate was
            // just refreshed, so earlier slots can be blocked.
            recalculateRentTimes()
            val intent = Intent(activity, ChoseDayRentTimeActivity::class.java)
            intent.putExtra("date_select_bean", DateSelectBean(startTime, endTime, startWeek, endWeek, startTimeSelect, endTimeSelect, rentDurationText, 0))
            intent.putExtra("minDate", minDate)
            intent.putExtra("citybean", selectedCity)
            startActivity(intent)
        }
        // A plain button press always uses the "normal" flow; only banner-driven car loads switch
        // serviceType to "active".
        binding!!.chooseCarButton.setOnClickListener {
            serviceType = "normal"
            goToCarSelection()
        }
        navigationAdapter!!.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    ActivityNavigator.openWebUrlWithHeader(appContext, AppUrls.RENT_GUIDE_URL, true)
                }
                1 -> {
                    ActivityNavigator.openWebUrlWithHeader(appContext, AppUrls.SERVICE_FEATURE_URL, true)
                }
                2 -> {
                    ActivityNavigator.openWebUrlWithHeader(appContext, AppUrls.OFFICIAL_ACCOUNT_URL, true)
                }
                3 -> {
                    ActivityNavigator.openWebUrlWithHeader(appContext, AppUrls.ABOUT_URL, true)
                }
            }
        }
        binding!!.webEntryView.setOnClickListener {
            ActivityNavigator.openWebUrlWithHeader(appContext, AppUrls.WEB_ENTRY_URL, true)
        }
        binding!!.moreWebEntryView.setOnClickListener {
            ActivityNavigator.openWebUrlWithHeader(appContext, AppUrls.MORE_WEB_ENTRY_URL, true)
        }
        binding!!.openLocationButton.setOnClickListener {
            // State 1 (GPS off) opens the system location settings as a new task; state 2
            // (permission missing) opens this app's details page in system settings.
            if (locationPermissionState == 1) {
                val gpsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                gpsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                appContext!!.startActivity(gpsIntent)
            } else {
                com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings()
            }

        }
        //地址信息更新
        LocationManager2.getInstance().addLocationListener { location ->
            if (location.errorCode == 0) {
                // errorCode 0 is the success case. Located fields are always refreshed and
                // positioning stops after the first good fix. A city is picked automatically only
                // when none is chosen yet; the located name is matched against cityList, and if
                // several beans match, the last one wins.
                locationCity = location.city
                locationAddress = location.poiName
                locationAddressDetail = location.address
                LocationManager2.getInstance().stopLocation()
                if (TextUtils.isEmpty(cityName)) {
                    cityName = location.city
                    pickupAddress = location.poiName
                    pickupAddressDetail = location.address
                    latitude = location.getLatitude()
                    longitude = location.getLongitude()
                    var have = false
                    for (cityBean in cityList) {
                        if (cityBean.cityName == cityName) {
                            have = true
                            selectedCity = cityBean
                        }
                    }
                    if (have) {
                        //在城市列表中匹配到定位的城市，则选中定位城市
                        binding!!.hintTextB.setText(cityName)
                        UserSession.getInstance().setCurrentCity(cityName)
                        applyCityRentTimes(selectedCity)
                        applyCityRentWindow(selectedCity)
                    } else {
                        //未匹配到定位城市，则取消选定固定消息
                        cityName = ""
                        binding!!.hintTextB.setText("")
                        if (doorToDoor) {
                            binding!!.hintTextA.setText("")
                            binding!!.iconG.setBackgroundResource(R.mipmap.icon_door_to_door)
                            doorToDoor = false
                            binding!!.addressLayout.visibility = View.GONE
                            binding!!.hintTextA.visibility = View.GONE
                        }
                        selectedCity = null
                        applyCityRentTimes(null)
                        applyCityRentWindow(null)
                        ToastUtils.show("请选择租赁城市")
                    }
                }
            }
        }
        //点击选择一个月
        binding!!.monthHeader.oneMonth.setOnClickListener {
            // The six month options act as a radio group through isSelected. The keyboard from a
            // custom input is hidden, and returnTime is recomputed from rentStartDate.
            rentMonths = 1
            binding!!.monthHeader.oneMonth.isSelected = true
            binding!!.monthHeader.twoMonths.isSelected = false
            binding!!.monthHeader.threeMonths.isSelected = false
            binding!!.monthHeader.fourMonths.isSelected = false
            binding!!.monthHeader.fiveMonths.isSelected = false
            binding!!.monthHeader.customMonths.isSelected = false
            dismissKeyboard()
            returnTime = computeReturnTime()
        }
        //点击选择两个月
        binding!!.monthHeader.twoMonths.setOnClickListener {
            rentMonths = 2
            binding!!.monthHeader.oneMonth.isSelected = false
            binding!!.monthHeader.twoMonths.isSelected = true
            binding!!.monthHeader.threeMonths.isSelected = false
            binding!!.monthHeader.fourMonths.isSelected = false
            binding!!.monthHeader.fiveMonths.isSelected = false
            binding!!.monthHeader.customMonths.isSelected = false
            dismissKeyboard()
            returnTime = computeReturnTime()
        }
        //点击选择三个月
        binding!!.monthHeader.threeMonths.setOnClickListener {
            rentMonths = 3
            binding!!.monthHeader.oneMonth.isSelected = false
            binding!!.monthHeader.twoMonths.isSelected = false
            binding!!.monthHeader.threeMonths.isSelected = true
            binding!!.monthHeader.fourMonths.isSelected = false
            binding!!.monthHeader.fiveMonths.isSelected = false
            binding!!.monthHeader.customMonths.isSelected = false
            dismissKeyboard()
            returnTime = computeReturnTime()
        }
        //点击选择四个月
        binding!!.monthHeader.fourMonths.setOnClickListener {
            rentMonths = 4
            binding!!.monthHeader.oneMonth.isSelected = false
            binding!!.monthHeader.twoMonths.isSelected = false
            binding!!.monthHeader.threeMonths.isSelected = false
            binding!!.monthHeader.fourMonths.isSelected = true
            binding!!.monthHeader.fiveMonths.isSelected = false
            binding!!.monthHeader.customMonths.isSelected = false
            dismissKeyboard()
            returnTime = computeReturnTime()
        }
        //点击选择五个月
        binding!!.monthHeader.fiveMonths.setOnClickListener {
            rentMonths = 5
            binding!!.monthHeader.oneMonth.isSelected = false
            binding!!.monthHeader.twoMonths.isSelected = false
            binding!!.monthHeader.threeMonths.isSelected = false
            binding!!.monthHeader.fourMonths.isSelected = false
            binding!!.monthHeader.fiveMonths.isSelected = true
            binding!!.monthHeader.customMonths.isSelected = false
            dismissKeyboard()
            returnTime = computeReturnTime()
        }
        //自定义选择
        binding!!.monthHeader.customMonths.setOnClickListener {
            // Before the dialog opens, the month count is read back from the label: for example
            // "12个月" gives indexOf("个") = 2, so substring(0, 2) = "12" and rentMonths = 12. An
            // empty label gives 0. returnTime is recomputed only after a confirmed input.
            binding!!.monthHeader.oneMonth.isSelected = false
            binding!!.monthHeader.twoMonths.isSelected = false
            binding!!.monthHeader.threeMonths.isSelected = false
            binding!!.monthHeader.fourMonths.isSelected = false
            binding!!.monthHeader.fiveMonths.isSelected = false
            binding!!.monthHeader.customMonths.isSelected = true
            var _rentMonths: String
            val have = binding!!.monthHeader.customMonths.text.toString().trim()
            if (!TextUtils.isEmpty(have)) {
                rentMonths = have.substring(0, have.indexOf("个")).toInt()
                _rentMonths = have.substring(0, have.indexOf("个"))
            } else {
                rentMonths = 0
                _rentMonths = ""
            }
            XPopup.Builder(activity)
                    .autoOpenSoftInput(true)
                    .moveUpToKeyboard(true)
                    .asInputConfirm("", "请输入租赁期限", _rentMonths, "", { rentMonth ->
                        if (!TextUtils.isEmpty(rentMonth)) {
                            // Input is checked as a whole number: 81 is refused, 0 is refused, and
                            // 1 to 80 is accepted. The label is rewritten through toInt, so "007"
                            // becomes "7个月".
                            val months = rentMonth.toInt()
                            if (months > 80) {
                                ToastUtils.show("租赁期限不能超过80个月")
                            } else if (months == 0) {
                                ToastUtils.show("租赁期限不能为0个月")
                            } else {
                                binding!!.monthHeader.customMonths.setText("" + rentMonth.toInt() + "个月")
                                rentMonths = Integer.valueOf(rentMonth)
                                returnTime = computeReturnTime()
                            }
                        }
                    }, null, R.layout.dialog_xinput)
                    .show()
        }
    }

    override fun initData() {
        // Subscribers must be registered here, before any city, address or date event can reach
        // this fragment; onDestroy removes them.
        EventBus.getDefault().register(this)
        refreshHelper = RxPermissions(this)
        binding!!.refreshLayout.setEnableRefresh(true)
        binding!!.refreshLayout.setEnableLoadMore(false)
        binding!!.refreshLayout.setRefreshHeader(ClassicsHeader(appContext))
        // The one-month option starts selected, matching the default rentMonths of 1.
        binding!!.monthHeader.oneMonth.isSelected = true
        // On first creation selectedCity is null, so both calls show the placeholder texts until a
        // city arrives.
        applyCityRentWindow(selectedCity)
        applyCityRentTimes(selectedCity)
        // Only initialises positioning. startLocation is called from getCitySuccessed or onResume
        // once a city list exists to match the located city against.
        LocationManager2.getInstance().initLocation()
    }

    override fun loadData() {
        // Runs the same three loads as pull-to-refresh. The active popup banners are requested
        // only until the popup has been shown once.
        getPresenter()?.loadSecondBanners(0)
        getPresenter()?.loadThirdBanners(1)
        getPresenter()?.loadServiceList()
        if (!activeDialogShown) {
            getPresenter()?.loadBanners(3)
        }
    }

    override fun createPresenter(): HomePresenter {
        return HomePresenter()
    }

    /**
     * Clears the loading state shown by the banner click and shows the presenter's message.
     */
    override fun getCarFailed(message: String?) {
        hideLoading()
        ToastUtils.show("$message")
    }

    override fun getCarSuccessed(list: MutableList<CarItemBean>?) {
        hideLoading()
        // An empty or null list is reported as a failed car fetch. Otherwise the first car is used
        // and serviceType becomes "active", so goToCarSelection heads for the order-confirm
        // screen, or for the service circle request when door-to-door is on.
        if (list.isNullOrEmpty()) {
            ToastUtils.show("车型数据获取失败")
        } else {
            selectedCar = list.first()
            serviceType = "active"
            goToCarSelection()
        }
    }

    override fun getBannerSuccessed(list: MutableList<BannerItemBean>?) {
        // The popup opens only for a non-empty list, and only then is activeDialogShown set.
        if (list!!.size > 0) {
            val dialog = IndexActiveDialog(appContext!!, list)
            XPopup.Builder(activity)
                    .asCustom(dialog)
                    .show()
            activeDialogShown = true
        }
    }

    /**
     * The fresh list replaces the old one and is also stored on MyApplication. A previously chosen
     * city is looked up again by name so that later reads use the new bean's storeId, dateList and
     * booking hours. When the name is gone, the city and door-to-door state are cleared.
     */
    override fun getCitySuccessed(list: MutableList<CityBean>) {
        cityList.clear()
        cityList.addAll(list)
        MyApplication.getInstance().setCityBeanList(list)
        if (ObjectUtils.isNotEmpty(selectedCity)) {
            var have = false
            for (cityBean in cityList) {
                if (cityBean.cityName == selectedCity?.cityName) {
                    selectedCity = cityBean
                    have = true
                }
            }
            if (have) {
                recalculateRentTimes()
            } else {
                //未匹配到原先定位城市，则取消选定固定消息
                cityName = ""
                binding!!.hintTextB.setText("")
                if (doorToDoor) {
                    binding!!.hintTextA.setText("")
                    binding!!.iconG.setBackgroundResource(R.mipmap.icon_door_to_door)
                    doorToDoor = false
                    binding!!.addressLayout.visibility = View.GONE
                    binding!!.hintTextA.visibility = View.GONE
                }
                selectedCity = null
                applyCityRentTimes(null)
            }
        } else {
            if (doorToDoor) {
                binding!!.hintTextA.setText("")
                binding!!.iconG.setBackgroundResource(R.mipmap.icon_door_to_door)
                doorToDoor = false
                binding!!.addressLayout.visibility = View.GONE
                binding!!.hintTextA.visibility = View.GONE
            }
        }
        // Same three-state check as onResume. Positioning starts here only when both GPS and
        // permissions are available; because the city list is loaded by now, the first fix can be
        // matched.
        if (!PermissionUtils.isGpsEnabled(appContext)) {
            binding!!.locationTipLayout.visibility = View.VISIBLE
            locationPermissionState = 1
        } else {
            if (PermissionUtils.checkPermissions(appContext, locationPermissions)) {
                binding!!.locationTipLayout.visibility = View.GONE
                locationPermissionState = 0
                LocationManager2.getInstance().initLocation()
                LocationManager2.getInstance().startLocation()
            } else {
                binding!!.locationTipLayout.visibility = View.VISIBLE
                locationPermissionState = 2
            }
        }
    }

    override fun getCityFailed(message: String?) {
        ToastUtils.show("$message")
    }

    /**
     * Reached only after a door-to-door request from goToCarSelection. It mirrors that method's
     * two branches, but also sends the pickup address detail, the "lng,lat" point and the service
     * circle bean. serviceType decides between car choice and order confirmation.
     */
    override fun getServiceCircleSuccessed(bean: ServiceCircleBean?) {
        hideLoading()
         if(ObjectUtils.isNotEmpty(selectedCity)){
             if (serviceType == "normal") {
                 val intent = Intent(activity, ChoseCarActivity::class.java)
                 intent.putExtra("day_or_month", isDayRent)
                 intent.putExtra("store_id", selectedCity?.storeId)
                 if (isDayRent) {
                     intent.putExtra("date_time_bean", DateSelectBean(startTime, endTime, startWeek, endWeek, startTimeSelect, endTimeSelect, rentDurationText, 0))
                 } else {
                     intent.putExtra("date_time_bean", monthDateSelectBean())
                 }
                 intent.putExtra("address", pickupAddress)
                 intent.putExtra("address_detail", pickupAddressDetail)
                 intent.putExtra("store_address", selectedCity?.address)
                 intent.putExtra("latlng_point", "$longitude,$latitude")
                 intent.putExtra("delivery_door_to_door", doorToDoor)
                 intent.putExtra("service_circle_bean",bean)
                 intent.putExtra("citybean", selectedCity)
                 startActivity(intent)
             } else if (serviceType == "active") {
                 val intent = Intent(activity, DayOrderConfirmActivity::class.java)
                 intent.putExtra("carItemBean", selectedCar)
                 // Rebuilds the display and weekday texts from startTimeSelect and endTimeSelect,
                 // the same range the banner's loadCars used.
                 if (bannerSource == 1 || bannerSource == 2) {
                     val start_time = TimeUtils.millis2String(TimeUtils.string2Millis(startTimeSelect, "yyyy-MM-dd HH:mm"), "MM月dd日 HH:mm")
                     val end_time = TimeUtils.millis2String(TimeUtils.string2Millis(endTimeSelect, "yyyy-MM-dd HH:mm"), "MM月dd日 HH:mm")
                     val start_week = AppUtils.formatChineseDate(TimeUtils.string2Date(startTimeSelect, "yyyy-MM-dd HH:mm"))
                     val end_week = AppUtils.formatChineseDate(TimeUtils.string2Date(endTimeSelect, "yyyy-MM-dd HH:mm"))
                     // substring(0, 16) keeps exactly "yyyy-MM-dd HH:mm", which is 16 characters
                     // long.
                     val start: String? = startTimeSelect?.substring(0, 16)
                     val end: String? = endTimeSelect?.substring(0, 16)
                     val time = TimeDiffUtils.formatDuration(start, end)
                     val dateSeletBean = DateSelectBean(start_time, end_time, start_week, end_week, start, end, time, 0)
                     intent.putExtra("dateSeletBean", dateSeletBean)
                 }
                 intent.putExtra("isDeliveryCar", doorToDoor)
                 intent.putExtra("address", pickupAddress)
                 intent.putExtra("address_detail", pickupAddressDetail)
                 intent.putExtra("latlng_point", "$longitude,$latitude")
                 intent.putExtra("store_address", selectedCity?.address)
                 intent.putExtra("store_id", selectedCity?.storeId)
                 intent.putExtra("service_circle_bean",bean)
                 intent.putExtra("citybean", selectedCity)
                 startActivity(intent)
             }
        }else{
            ToastUtils.show("请选择租赁城市")
        }
    }

    override fun getServiceCircleFailed(message: String?) {
        hideLoading()
        ToastUtils.show("$message")
    }

    /**
     * These failures give no feedback; the banners keep whatever they last showed.
     */
    override fun getBannerFailed(message: String?) {}

    override fun getPromotionFailed(message: String?) {}

    /**
     * Replaces the bottom banner data and rebuilds the bottom banner with it.
     */
    override fun getPromotionSuccessed(list: MutableList<BannerItemBean>?) {
        bottomBanners.clear()
        bottomBanners.addAll(list!!)
        setupBottomBanner()
    }

    /**
     * Replaces the top banner data, rebuilds the top banner and ends any pull-to-refresh in
     * progress.
     */
    override fun getBannerListSuccessed(list: MutableList<BannerItemBean>?) {
        topBanners.clear()
        topBanners.addAll(list!!)
        setupTopBanner()
        binding!!.refreshLayout.finishRefresh()
    }

    override fun getBannerListFailed(message: String?) {
        // Ends the refresh even on failure, so the header does not keep spinning.
        binding!!.refreshLayout.finishRefresh()
    }

    override fun onPause() {
        super.onPause()
        // Closes an open month picker so it does not outlive the visible fragment.
        if (monthPicker != null) {
            monthPicker!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
            // Re-checks GPS and permissions on every return, for example after coming back from
            // the settings pages opened by openLocationButton.
            if (!PermissionUtils.isGpsEnabled(appContext)) {
                binding!!.locationTipLayout.visibility = View.VISIBLE
                locationPermissionState = 1
            } else {
                if (PermissionUtils.checkPermissions(appContext, locationPermissions)) {
                    binding!!.locationTipLayout.visibility = View.GONE
                    locationPermissionState = 0
                    // Positioning restarts only when cities are loaded and no location has been
                    // obtained yet, so a city already located is not looked up again.
                    if (!cityList.isNullOrEmpty() && TextUtils.isEmpty(locationCity)) {
                        LocationManager2.getInstance().initLocation()
                        LocationManager2.getInstance().startLocation()
                    }
                } else {
                    binding!!.locationTipLayout.visibility = View.VISIBLE
                    locationPermissionState = 2
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData; without it, posted events would keep reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
    }


    /**
     * 设置上半部分banner
     *
     */
    private fun setupTopBanner() {
        // Placeholder item pointing at the banner_default resource. It is shown when topBanners is
        // empty, and clicks on it are ignored because the listener checks topBanners.
        val activeBannerBean = BannerItemBean(0, "", "", "", 0, "", 0, "", "", "", AppUtils.getResourceUri(appContext, R.mipmap.banner_default).toString(), "", 0.0)
        val activeBannerBeans: MutableList<BannerItemBean> = ArrayList()
        activeBannerBeans.add(activeBannerBean)
        if (ObjectUtils.isNotEmpty(topBanners)) {
            binding!!.topBanner.setAdapter(BannerItemAdapter(topBanners))
        } else {
            binding!!.topBanner.setAdapter(BannerItemAdapter(activeBannerBeans))
        }
        // Runs on every rebuild from initViews and getBannerListSuccessed, adding the lifecycle
        // observer and replacing the click listener each time.
        binding!!.topBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setOnBannerListener { data: Any?, position: Int ->
                        if (topBanners.isNullOrEmpty()) return@setOnBannerListener
                        bannerSource = 1
                        // These locals shadow the rental-time fields: they are the banner's own
                        // start and end in epoch milliseconds, parsed with seconds, and are only
                        // appended to links.
                        var startTime = TimeUtils.string2Millis(topBanners.get(position).startTime, "yyyy-MM-dd HH:mm:ss")
                        var endTime = TimeUtils.string2Millis(topBanners.get(position).endTime, "yyyy-MM-dd HH:mm:ss")
                        when (topBanners.get(position).activeType) {
                            0 -> {
                                // activeType 0 requests cars for the chosen store over the current
                                // day range, with a loading state; the result goes through
                                // getCarSuccessed into the "active" flow.
                                activeBannerIndex = position
                                if (TextUtils.isEmpty(binding!!.hintTextB.text.toString())) {
                                    ToastUtils.show("请选择租赁城市")
                                    return@setOnBannerListener
                                }
                                showLoading()
                                getPresenter()?.loadCars(1, 1, startTimeSelect, endTimeSelect, selectedCity?.storeId, "all")
                            }
                            1 -> {
                                var link = topBanners.get(position).activeLink.toString()
                                var urlLink: String? = null
                                if (TextUtils.isEmpty(link)) return@setOnBannerListener
                                // Anything from the first "@" on is dropped before query
                                // parameters are added.
                                if (link.contains("@")) {
                                    link = link.substringBefore("@")
                                }
                                // A link that already holds "?" or "&" gets
                                // "&startTime=…&endTime=…"; a bare link gets "?startTime=…" first,
                                // so the query starts correctly.
                                if (link.contains("&") || link.contains("?")) {
                                    urlLink = link + "&startTime=" + startTime + "&endTime=" + endTime
                                } else {
                                    urlLink = link + "?startTime=" + startTime + "&endTime=" + endTime
                                }
                                ActivityNavigator.openWebUrl(appContext, urlLink)
                            }
                            2 -> {
                                var link = topBanners.get(position).activeLink.toString()
                                var urlLink: String? = null
                                if (TextUtils.isEmpty(link)) return@setOnBannerListener
                                if (link.contains("@")) {
                                    link = link.substringBefore("@")
                                }
                                // activeType 2 appends amount, activeCode as id, activeName as
                                // title, the session's mobile number and the banner period, always
                                // starting with "&".
                                urlLink = link + "&amt=" + topBanners.get(position).amt + "&id=" + topBanners.get(position).activeCode + "&title=" + topBanners.get(position).activeName + "&phone=" + UserSession.getInstance().getMobile() + "&startTime=" + startTime + "&endTime=" + endTime
                                ActivityNavigator.openWebUrl(appContext, urlLink)
                            }
                        }
                }
    }

    /**
     * 设置下半部分banner
     */
    private fun setupBottomBanner() {
        // Same placeholder and click rules as the top banner, using bottomBanners, a rounded
        // adapter and bannerSource 2.
        val activeBannerBean = BannerItemBean(0, "", "", "", 0, "", 0, "", "", "", AppUtils.getResourceUri(appContext, R.mipmap.banner_default_bottom).toString(), "", 0.0)
        val activeBannerBeans: MutableList<BannerItemBean> = ArrayList()
        activeBannerBeans.add(activeBannerBean)
        if (ObjectUtils.isNotEmpty(bottomBanners)) {
            binding!!.bottomBanner.setAdapter(RoundedBannerItemAdapter(bottomBanners))
        } else {
            binding!!.bottomBanner.setAdapter(RoundedBannerItemAdapter(activeBannerBeans))
        }
        binding!!.bottomBanner.addBannerLifecycleObserver(this)
                .setOnBannerListener { data: Any?, position: Int ->
                    if (bottomBanners.isNullOrEmpty()) return@setOnBannerListener
                    bannerSource = 2
                    var startTime = TimeUtils.string2Millis(bottomBanners.get(position).startTime, "yyyy-MM-dd HH:mm:ss")
                    var endTime = TimeUtils.string2Millis(bottomBanners.get(position).endTime, "yyyy-MM-dd HH:mm:ss")
                    when (bottomBanners.get(position).activeType) {
                        0 -> {
                            activeBannerIndex = position
                            if (TextUtils.isEmpty(binding!!.hintTextB.text.toString())) {
                                ToastUtils.show("请选择租赁城市")
                                return@setOnBannerListener
                            }
                            showLoading()
                            getPresenter()?.loadCars(1, 1, startTimeSelect, endTimeSelect, selectedCity?.storeId, "all")
                        }
                        1 -> {
                            var link = bottomBanners.get(position).activeLink.toString()
                            var urlLink: String? = null
                            if (TextUtils.isEmpty(link)) return@setOnBannerListener
                            if (link.contains("@")) {
                                link = link.substringBefore("@")
                            }
                            if (link.contains("&") || link.contains("?")) {
                                urlLink = link + "&startTime=" + startTime + "&endTime=" + endTime
                            } else {
                                urlLink = link + "?startTime=" + startTime + "&endTime=" + endTime
                            }
                            ActivityNavigator.openWebUrl(appContext, urlLink)
                        }
                        2 -> {
                            var link = bottomBanners.get(position).activeLink.toString()
                            var urlLink: String? = null
                            if (TextUtils.isEmpty(link)) return@setOnBannerListener
                            if (link.contains("@")) {
                                link = link.substringBefore("@")
                            }
                            urlLink = link + "&amt=" + bottomBanners.get(position).amt + "&id=" + bottomBanners.get(position).activeCode + "&title=" + bottomBanners.get(position).activeName + "&phone=" + UserSession.getInstance().getMobile() + "&startTime=" + startTime + "&endTime=" + endTime
                            ActivityNavigator.openWebUrl(appContext, urlLink)
                        }
                    }
                }
    }


    /**
     * 设置日租默认租期
     */
    private fun applyCityRentTimes(citybean: CityBean?) {
        // A null or empty city resets everything to placeholders. Otherwise the city's
        // advance-booking hours replace the stored value, 2.0 by default, and are kept for later
        // calls.
        if (ObjectUtils.isNotEmpty(citybean)) {
            if (ObjectUtils.isNotEmpty(citybean?.advancedBookingTime)) {
                advancedBookingHours = citybean?.advancedBookingTime
            }
            // dateList holds "HH:mm" slots in rising order: first is the earliest bookable slot of
            // the day, last the latest. Both are joined to today's date to get the day's window in
            // milliseconds.
            if (ObjectUtils.isNotEmpty(citybean?.dateList) && citybean?.dateList?.isNotEmpty() == true) {
                val nowTime = System.currentTimeMillis().toDouble()
                val allowTime = nowTime + advancedBookingHours!! * 60 * 60 * 1000
                val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val nowStr = dateFormat.format(Date())
                var beginDate = nowStr + " " + citybean?.dateList?.first()
                var endDate = nowStr + " " + citybean?.dateList?.last()
                var beginDateLong = TimeUtils.string2Millis(beginDate, "yyyy-MM-dd HH:mm")
                var endDateLong = TimeUtils.string2Millis(endDate, "yyyy-MM-dd HH:mm")
                //处理开始时间
                if (System.currentTimeMillis() < beginDateLong) {
                    // Before today's window opens: the start is the opening time plus the advance
                    // hours. With slots 09:00 to 21:00 and 2 hours, it is 11:00 today, since 11:00
                    // is not after 21:00.
                    val allowTime = (beginDateLong + advancedBookingHours!! * 60 * 60 * 1000).toLong()
                    if (allowTime <= endDateLong) {
                        //允许最小下单时间小于期待下单时间
                        beginDate = TimeUtils.millis2String(allowTime, "yyyy-MM-dd HH:mm")
                    } else {
                        //已经超过当天可下单时间
                        val tommorawTime = (24 * 60 * 60 * 1000 + advancedBookingHours!! * 60 * 60 * 1000).toLong() + beginDateLong
                        // If the advance hours push the start past closing, tomorrow's opening
                        // plus the advance hours is tried; if that is also past tomorrow's
                        // closing, the start becomes the opening time two days ahead.
                        if (tommorawTime <= endDateLong + 24 * 60 * 60 * 1000) {
                            beginDate = TimeUtils.millis2String(tommorawTime, "yyyy-MM-dd HH:mm")
                        } else {
                            beginDate = TimeUtils.millis2String(beginDateLong + 24 * 60 * 60 * 1000 * 2, "yyyy-MM-dd HH:mm")
                        }
                    }
                } else if (System.currentTimeMillis() in beginDateLong..endDateLong) {
                    // Inside today's window: allowTime is now plus the advance hours, and the
                    // first slot at or after it is chosen. For example, at 14:10 with 2 hours and
                    // half-hour slots, 16:10 leads to "16:30".
                    if (allowTime <= endDateLong) {
                        for (item in citybean?.dateList!!) {
                            val testTime = nowStr + " " + item
                            if (TimeUtils.string2Millis(testTime, "yyyy-MM-dd HH:mm") >= allowTime) {
                                beginDate = testTime
                                break
                            }
                        }
                    } else {
                        // The earliest allowed time falls after today's last slot, so the start
                        // becomes tomorrow's first slot, with no advance hours added.
                        beginDate = TimeUtils.millis2String(beginDateLong + 24 * 60 * 60 * 1000, "yyyy-MM-dd HH:mm")
                    }
                } else {
                    //已经超过当天可下单时间
                    val tommorawTime = (24 * 60 * 60 * 1000 + advancedBookingHours!! * 60 * 60 * 1000).toLong() + beginDateLong
                    // After today's window has closed: as in the earlier fallback, tomorrow's
                    // opening plus the advance hours (11:00 in the example), or two days ahead
                    // when that passes closing.
                    if (tommorawTime <= endDateLong + 24 * 60 * 60 * 1000) {
                        beginDate = TimeUtils.millis2String(tommorawTime, "yyyy-MM-dd HH:mm")
                    } else {
                        beginDate = TimeUtils.millis2String(beginDateLong + 24 * 60 * 60 * 1000 * 2, "yyyy-MM-dd HH:mm")
                    }
                }
                // minDate is the earliest start the day picker may offer. The default range runs
                // two days from that start, in both display and request formats.
                minDate = TimeUtils.string2Date(beginDate, "yyyy-MM-dd HH:mm")
                startTime = FormatUtils.formatDate(beginDate, "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm")
                endTime = AppUtils.addDaysFormatted(beginDate, 2, "MM月dd日 HH:mm")
                startTimeSelect = beginDate
                endTimeSelect = AppUtils.addDaysFormatted(beginDate, 2, "yyyy-MM-dd HH:mm")
                startWeek = AppUtils.formatChineseDate(minDate)
                endWeek = AppUtils.formatChineseDate(TimeUtils.string2Date(endTimeSelect, "yyyy-MM-dd HH:mm"))
            }
            // Set whenever a city is given, even if its dateList is empty and the times stay
            // unchanged.
            rentDurationText = "2天"
        } else {
            // Placeholder texts; the empty startTimeSelect is what makes recalculateRentTimes
            // leave this state alone.
            startTime = "开始时间"
            endTime = "结束时间"
            startWeek = "请选择"
            endWeek = "请选择"
            startTimeSelect = ""
            endTimeSelect = ""
            minDate = null
            rentDurationText = ""
        }
        binding!!.dayStartTimeText.text = startTime
        binding!!.dayEndTimeText.text = endTime
        binding!!.dayStartWeekText.text = startWeek
        binding!!.dayEndWeekText.text = endWeek
        binding!!.dayDurationText.text = rentDurationText
    }

    /**
     * 设置月租默认租期
     */
    private fun applyCityRentWindow(citybean: CityBean?) {
        Calendar.getInstance()
        // Same earliest-start calculation as applyCityRentTimes; the result becomes the month-rent
        // start instead of a two-day range.
        if (ObjectUtils.isNotEmpty(citybean)) {
            if (ObjectUtils.isNotEmpty(citybean?.advancedBookingTime)) {
                advancedBookingHours = citybean?.advancedBookingTime
            }
            if (ObjectUtils.isNotEmpty(citybean?.dateList) && citybean?.dateList?.isNotEmpty() == true) {
                val nowTime = System.currentTimeMillis().toDouble()
                val allowTime = nowTime + advancedBookingHours!! * 60 * 60 * 1000
                val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val nowStr = dateFormat.format(Date())
                var beginDate = nowStr + " " + citybean.dateList?.first()
                var endDate = nowStr + " " + citybean.dateList?.last()
                var beginDateLong = TimeUtils.string2Millis(beginDate, "yyyy-MM-dd HH:mm")
                var endDateLong = TimeUtils.string2Millis(endDate, "yyyy-MM-dd HH:mm")
                //处理开始时间
                if (System.currentTimeMillis() < beginDateLong) {
                    val allowTime = (beginDateLong + advancedBookingHours!! * 60 * 60 * 1000).toLong()
                    if (allowTime <= endDateLong) {
                        //允许最小下单时间小于期待下单时间
                        beginDate = TimeUtils.millis2String(allowTime, "yyyy-MM-dd HH:mm")
                    } else {
                        //已经超过当天可下单时间
                        val tommorawTime = (24 * 60 * 60 * 1000 + advancedBookingHours!! * 60 * 60 * 1000).toLong() + beginDateLong
                        if (tommorawTime <= endDateLong + 24 * 60 * 60 * 1000) {
                            beginDate = TimeUtils.millis2String(tommorawTime, "yyyy-MM-dd HH:mm")
                        } else {
                            beginDate = TimeUtils.millis2String(beginDateLong + 24 * 60 * 60 * 1000 * 2, "yyyy-MM-dd HH:mm")
                        }
                    }
                } else if (System.currentTimeMillis() in beginDateLong..endDateLong) {
                    if (allowTime <= endDateLong) {
                        for (item in citybean.dateList!!) {
                            val testTime = nowStr + " " + item
                            if (TimeUtils.string2Millis(testTime, "yyyy-MM-dd HH:mm") >= allowTime) {
                                beginDate = testTime
                                break
                            }
                        }
                    } else {
                        beginDate = TimeUtils.millis2String(beginDateLong + 24 * 60 * 60 * 1000, "yyyy-MM-dd HH:mm")
                    }
                } else {
                    //已经超过当天可下单时间
                    val tommorawTime = (24 * 60 * 60 * 1000 + advancedBookingHours!! * 60 * 60 * 1000).toLong() + beginDateLong
                    if (tommorawTime <= endDateLong + 24 * 60 * 60 * 1000) {
                        beginDate = TimeUtils.millis2String(tommorawTime, "yyyy-MM-dd HH:mm")
                    } else {
                        beginDate = TimeUtils.millis2String(beginDateLong + 24 * 60 * 60 * 1000 * 2, "yyyy-MM-dd HH:mm")
                    }
                }
                // "yyyy年MM月dd日 HH:mm" is split by position: substring(0, 11) is the date part
                // "yyyy年MM月dd日", index 11 is the space, and substring(12, 17) is "HH:mm".
                pickTime = beginDate
                val time: String = TimeUtils.millis2String(TimeUtils.string2Millis(pickTime, "yyyy-MM-dd HH:mm"), "yyyy年MM月dd日 HH:mm")
                binding!!.monthStartDateText.setText(time.substring(0, 11))
                binding!!.monthStartWeekText.setText(AppUtils.formatChineseDate(TimeUtils.string2Date(pickTime, "yyyy-MM-dd HH:mm")))
                binding!!.monthStartTimeText.setText(time.substring(12, 17))
                // rentStartDate is what computeReturnTime adds months to, and pickDate is what
                // showMonthPicker opens on. Only this method sets pickDate; the picker's listener
                // updates rentStartDate alone.
                rentStartDate = TimeUtils.string2Date(pickTime, "yyyy-MM-dd HH:mm")
                pickDate = TimeUtils.string2Date(pickTime, "yyyy-MM-dd HH:mm")
                returnTime = computeReturnTime()
                binding!!.monthStartTimeText.visibility = View.VISIBLE
                binding!!.monthStartWeekText.visibility = View.VISIBLE
            }
        } else {
            // With no city, rentStartDate becomes null, so computeReturnTime yields "" until a
            // city is chosen.
            rentStartDate = null
            binding!!.monthStartDateText.setText("请选择开始时间")
            binding!!.monthStartWeekText.setText("")
            binding!!.monthStartTimeText.setText("")
            binding!!.monthStartTimeText.visibility = View.GONE
            binding!!.monthStartWeekText.visibility = View.GONE
        }
    }

    /**
     * 按当前时间重新计算最早可选时间，已选时间早于它时重置默认租期
     */
    private fun recalculateRentTimes() {
        // Computes the earliest allowed start from the current clock, as the two apply methods do,
        // but keeps the result only in minStart. With no city, minStart stays "".
        var minStart: String? = ""
        if (ObjectUtils.isNotEmpty(selectedCity)) {
            if (ObjectUtils.isNotEmpty(selectedCity?.advancedBookingTime)) {
                advancedBookingHours = selectedCity?.advancedBookingTime
            }
            if (ObjectUtils.isNotEmpty(selectedCity?.dateList) && selectedCity?.dateList?.isNotEmpty() == true) {
                val nowTime = System.currentTimeMillis().toDouble()
                val allowTime = nowTime + advancedBookingHours!! * 60 * 60 * 1000
                val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val nowStr = dateFormat.format(Date())
                var beginDate = nowStr + " " + selectedCity?.dateList?.first()
                var endDate = nowStr + " " + selectedCity?.dateList?.last()
                var beginDateLong = TimeUtils.string2Millis(beginDate, "yyyy-MM-dd HH:mm")
                var endDateLong = TimeUtils.string2Millis(endDate, "yyyy-MM-dd HH:mm")
                //处理开始时间
                if (System.currentTimeMillis() < beginDateLong) {
                    val allowTime = (beginDateLong + advancedBookingHours!! * 60 * 60 * 1000).toLong()
                    if (allowTime <= endDateLong) {
                        //允许最小下单时间小于期待下单时间
                        beginDate = TimeUtils.millis2String(allowTime, "yyyy-MM-dd HH:mm")
                    } else {
                        //已经超过当天可下单时间
                        val tommorawTime = (24 * 60 * 60 * 1000 + advancedBookingHours!! * 60 * 60 * 1000).toLong() + beginDateLong
                        if (tommorawTime <= endDateLong + 24 * 60 * 60 * 1000) {
                            beginDate = TimeUtils.millis2String(tommorawTime, "yyyy-MM-dd HH:mm")
                        } else {
                            beginDate = TimeUtils.millis2String(beginDateLong + 24 * 60 * 60 * 1000 * 2, "yyyy-MM-dd HH:mm")
                        }
                    }
                } else if (System.currentTimeMillis() in beginDateLong..endDateLong) {
                    if (allowTime <= endDateLong) {
                        for (item in selectedCity?.dateList!!) {
                            val testTime = nowStr + " " + item
                            if (TimeUtils.string2Millis(testTime, "yyyy-MM-dd HH:mm") >= allowTime) {
                                beginDate = testTime
                                break
                            }
                        }
                    } else {
                        beginDate = TimeUtils.millis2String(beginDateLong + 24 * 60 * 60 * 1000, "yyyy-MM-dd HH:mm")
                    }
                } else {
                    //已经超过当天可下单时间
                    val tommorawTime = (24 * 60 * 60 * 1000 + advancedBookingHours!! * 60 * 60 * 1000).toLong() + beginDateLong
                    if (tommorawTime <= endDateLong + 24 * 60 * 60 * 1000) {
                        beginDate = TimeUtils.millis2String(tommorawTime, "yyyy-MM-dd HH:mm")
                    } else {
                        beginDate = TimeUtils.millis2String(beginDateLong + 24 * 60 * 60 * 1000 * 2, "yyyy-MM-dd HH:mm")
                    }
                }
                minStart = beginDate
            }
        }
        // Compares as text: if minStart "…10:30" is later than startTimeSelect "…09:00", the day
        // range has expired and is rebuilt from the city. An empty minStart is never greater than
        // any string, so nothing is reset.
        if (minStart!!.compareTo(startTimeSelect!!) > 0) {
            applyCityRentTimes(selectedCity)
        } else {
            // The chosen range is still valid, so only minDate moves up to the current earliest
            // start, and the user's selection is kept.
            minDate = TimeUtils.string2Date(minStart, "yyyy-MM-dd HH:mm")
        }

        // The same expiry test for the month start: pickTime earlier than minStart makes
        // applyCityRentWindow reset the start and returnTime.
        if (minStart.compareTo(pickTime!!) > 0) {
            applyCityRentWindow(selectedCity)
        }
    }

    private fun goToCarSelection() {
        // Door-to-door needs both a city and a pickup address. It then asks for the service circle
        // at "lng,lat" over the selected range; navigation continues in getServiceCircleSuccessed.
        if (doorToDoor) {
            // 上门送车
            if (TextUtils.isEmpty(binding!!.hintTextB.text.toString())) {
                ToastUtils.show("请选择租赁城市")
                return
            }
            if (TextUtils.isEmpty(binding!!.hintTextA.text.toString())) {
                ToastUtils.show("请选择取车地址")
                return
            }
            showLoading()
            if (isDayRent) {
                getPresenter()?.loadServiceCircle("$longitude,$latitude", startTimeSelect, endTimeSelect, selectedCity?.storeId)
            } else {
                // Month rent sends the start and return times from monthDateSelectBean in
                // "yyyy-MM-dd HH:mm" form.
                getPresenter()?.loadServiceCircle("$longitude,$latitude", monthDateSelectBean().startTimeSelect, monthDateSelectBean().endTimeSelect, selectedCity?.storeId)
            }
        } else {
            // Without delivery, the fragment navigates directly. The "normal" flow opens car
            // choice with either the day range or the month bean; the "active" flow opens order
            // confirmation with the banner-selected car.
            if (ObjectUtils.isNotEmpty(selectedCity)) {
                if (serviceType == "normal") {
                    val intent = Intent(activity, ChoseCarActivity::class.java)
                    intent.putExtra("day_or_month", isDayRent)
                    intent.putExtra("store_id", selectedCity?.storeId)
                    if (isDayRent) {
                        intent.putExtra("date_time_bean", DateSelectBean(startTime, endTime, startWeek, endWeek, startTimeSelect, endTimeSelect, rentDurationText, 0))
                    } else {
                        intent.putExtra("date_time_bean", monthDateSelectBean())
                    }
                    intent.putExtra("address", pickupAddress)
                    // Without delivery, no address detail or coordinates are sent; only
                    // pickupAddress and the store address go along.
                    intent.putExtra("address_detail", "")
                    intent.putExtra("latlng_point", "")
                    intent.putExtra("store_address", selectedCity?.address)
                    intent.putExtra("delivery_door_to_door", doorToDoor)
                    intent.putExtra("citybean", selectedCity)
                    startActivity(intent)
                } else if (serviceType == "active") {
                    val intent = Intent(activity, DayOrderConfirmActivity::class.java)
                    intent.putExtra("carItemBean", selectedCar)
                    if (bannerSource == 1 || bannerSource == 2) {
                        val start_time = TimeUtils.millis2String(TimeUtils.string2Millis(startTimeSelect, "yyyy-MM-dd HH:mm"), "MM月dd日 HH:mm")
                        val end_time = TimeUtils.millis2String(TimeUtils.string2Millis(endTimeSelect, "yyyy-MM-dd HH:mm"), "MM月dd日 HH:mm")
                        val start_week = AppUtils.formatChineseDate(TimeUtils.string2Date(startTimeSelect, "yyyy-MM-dd HH:mm"))
                        val end_week = AppUtils.formatChineseDate(TimeUtils.string2Date(endTimeSelect, "yyyy-MM-dd HH:mm"))
                        val start: String? = startTimeSelect?.substring(0, 16)
                        val end: String? = endTimeSelect?.substring(0, 16)
                        val time = TimeDiffUtils.formatDuration(start, end)
                        val dateSeletBean = DateSelectBean(start_time, end_time, start_week, end_week, start, end, time, 0)
                        intent.putExtra("dateSeletBean", dateSeletBean)
                    }
                    intent.putExtra("isDeliveryCar", doorToDoor)
                    intent.putExtra("address", pickupAddress)
                    intent.putExtra("address_detail", "")
                    intent.putExtra("latlng_point", "")
                    intent.putExtra("store_address", selectedCity?.address)
                    intent.putExtra("store_id", selectedCity?.storeId)
                    intent.putExtra("citybean", selectedCity)
                    startActivity(intent)
                }
            } else {
                ToastUtils.show("请选择租赁城市")
            }
        }
    }

    /**
     * 显示月租选取日期的弹窗
     */
    private fun showMonthPicker(date: Date, day_or_month: Boolean) {
        // The picker opens on pickDate, the earliest allowed start, with rentStartDate as the
        // current choice and the city for its slots.
        dismissKeyboard()
        monthPicker = MonthChoseBottomPopupView(requireContext(), date, rentStartDate, day_or_month, selectedCity)
        // A chosen "yyyy-MM-dd HH:mm" string updates rentStartDate, the three labels (split by
        // position as in applyCityRentWindow), pickTime and returnTime.
        monthPicker!!.setDateChangedListener { content ->
            rentStartDate = TimeUtils.string2Date(content, "yyyy-MM-dd HH:mm")
            var time = TimeUtils.millis2String(TimeUtils.string2Millis(content, "yyyy-MM-dd HH:mm"), "yyyy年MM月dd日 HH:mm")
            binding!!.monthStartDateText.text = time.substring(0, 11)
            binding!!.monthStartWeekText.text = AppUtils.formatChineseDate(rentStartDate)
            time = TimeUtils.millis2String(TimeUtils.string2Millis(content, "yyyy-MM-dd HH:mm"), "yyyy年MM月dd日 HH:mm")
            binding!!.monthStartTimeText.text = time.substring(12, 17)
            pickTime = content
            returnTime = computeReturnTime()
        }
        XPopup.Builder(requireActivity())
                .asCustom(monthPicker)
                .show()
    }

    /**
     * 月租的租期信息
     */
    private fun monthDateSelectBean(): DateSelectBean {
        // Display dates use "yyyy年 MM月dd日". The request fields carry pickTime and returnTime
        // unchanged, and the duration reads, for example, "3个月" with rentMonths 3.
        val start: String = TimeUtils.millis2String(TimeUtils.string2Millis(pickTime, "yyyy-MM-dd HH:mm"), "yyyy年 MM月dd日")
        val end: String = TimeUtils.millis2String(TimeUtils.string2Millis(returnTime, "yyyy-MM-dd HH:mm"), "yyyy年 MM月dd日")
        return DateSelectBean(start, end, "", "", pickTime, returnTime, "" + rentMonths + "个月", rentMonths)
    }

    /**
     * 计算到期时间
     */
    private fun computeReturnTime(): String? {
        // Adds rentMonths in calendar months to the start, keeping the time of day. Calendar
        // clamps the day, so a start on the 31st plus one month lands on the last day of a shorter
        // month.
        if (ObjectUtils.isNotEmpty(rentStartDate)) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(rentStartDate)
            calendar.add(Calendar.MONTH, rentMonths)
            return TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd HH:mm")
        }
        return ""
    }

    private fun dismissKeyboard() {
        // Hides the soft keyboard only when it is showing; called before popups and after month
        // presets so a custom input's keyboard does not stay open.
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity())
        }
    }
}
