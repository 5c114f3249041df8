/*
 * Lets the user pick an address either from the device location or from a keyword search within a
 * chosen city, and hands the choice to other screens over EventBus. initData fills the header from
 * intent extras and starts AMap location, whose listener keeps the location fields current; the
 * search box and the load-more footer drive searchPoi, whose results arrive in onPoiSearched and
 * are appended to the list the adapter shows. Picking a result or the located address posts a
 * CityBean of type "2" when the city changed, then a SelectAddressBean, and finishes. City choices
 * posted with type "1" arrive in GetCity.
 */
package com.sytetec.llp.home.activity;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.base.BaseMvpActivity;
import com.sytetec.llp.home.adapter.SearchAddressAdapter;
import com.sytetec.llp.home.bean.CityBean;
import com.sytetec.llp.home.bean.SelectAddressBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.databinding.SearchBinding;
import presenter.SearchAddressPresenter;
import app.util.KeyboardUtils;
import app.util.LocationManager2;

import java.util.ArrayList;
import java.util.List;

import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtils;

public class SearchAddressActivity extends BaseMvpActivity<SearchAddressPresenter, SearchBinding> implements PoiSearch.OnPoiSearchListener {
    private SearchAddressAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and appended in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    private List<CityBean> cityList;
    /**
     * Page of the current search, starting at 1; load-more raises it and a failed search lowers it
     * back.
     */
    private int pageIndex = 1;

    private String locationCity = "",
            locationAddress = "",
            locationAddressDetail = "",
            selectCityName = "";
    /**
     * Set only by a successful fix, so they stay 0.0 until one arrives, even when the address came
     * in through the extras.
     */
    private double latitude, longitude;
    /**
     * Filled by GetCity or onConfirmCityClick; while it is null, onPoiItemClick skips the
     * city-change post.
     */
    private CityBean selectedCity;

    //申请所需要的权限
    private RxPermissions permissions;
    /**
     * initData passes this array to permissions.request, so permissions must already have been
     * created in initView.
     */
    private String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private PoiResult poiResult; // poi返回的结果
    private PoiSearch poiSearch;
    /**
     * onPoiSearched compares each response against this latest query and only appends results on a
     * match.
     */
    private PoiSearch.Query searchQuery;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search_address;
    }

    @Override
    protected SearchAddressPresenter createPresenter() {
        return new SearchAddressPresenter();
    }

    @Override
    protected void initData() {
        locationCity = getIntent().getStringExtra("locationCity");
        locationAddress = getIntent().getStringExtra("locationAddress");
        locationAddressDetail = getIntent().getStringExtra("locationAddressDetail");
        selectCityName = getIntent().getStringExtra("selectCityName");

        //获取城市列表
        cityList = MyApplication.instance.getCityBeanList();
        //        点我出发默认城市
        binding.firstText.setText("" + selectCityName);

        //初始化定位
        LocationManager2.getInstance().initLocation();
        // With no city passed in, location waits for the permission request; with one, the passed
        // address is shown and location starts at once without asking.
        if (TextUtils.isEmpty(locationCity)) {
            binding.thirdText.setText("定位中...");
            binding.fourthText.setText("");
            permissions.request(locationPermissions)
                    .subscribe(SearchAddressActivity::onLocateResult);
        } else {
            binding.thirdText.setText("" + locationAddress);
            binding.fourthText.setText("" + locationAddressDetail);
            LocationManager2.getInstance().startLocation();
        }
        // The listener is added in both cases, so a later fix replaces the address that came from
        // the extras.
        LocationManager2.getInstance().addLocationListener(this::onLocationReceived);

        //上拉加载
        binding.refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(appContext));
    }

    @Override
    protected void initEvent() {
        binding.secondIcon.setOnClickListener(this::onBackClick);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the box has text.
                if (!TextUtils.isEmpty(binding.searchInput.getText().toString())) {
                    binding.thirdIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.thirdIcon.setVisibility(View.GONE);
                }
            }
        });
        //软键盘的搜索按钮的监听
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A city is required before a keyword; a valid search resets the list and page
                    // to 1 so results start fresh, and the search action is consumed even when a
                    // toast is shown instead.
                    if (!TextUtils.isEmpty(binding.firstText.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())) {
                            showDialog();
//                    清空集合
                            poiItems.clear();
                            pageIndex = 1;
                            searchPoi(binding.searchInput.getText().toString().trim(), binding.firstText.getText().toString().trim());
                            KeyboardUtils.hideSoftInput(binding.searchInput, SearchAddressActivity.this);
                        } else {
                            ToastUtils.show("请输入搜索关键字");
                        }
                    } else {
                        ToastUtils.show("请先选择城市！");
                    }
                    return true;
                }
                return false;
            }
        });

        binding.thirdIcon.setOnClickListener(this::onClearClick);

        binding.fifthText.setOnClickListener(this::onRelocateClick);

        adapter.setOnItemClickListener(this::onPoiItemClick);

        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);


        //点击：重新选择城市
        binding.firstText.setOnClickListener(this::onChooseCityClick);

        //点击：确认当前城市
        binding.topLayout.setOnClickListener(this::onConfirmCityClick);
    }

    @Override
    protected void initView() {
        permissions = new RxPermissions(this);
        //        组件间的数据传递，事件订阅、注册、发布
        EventBus.getDefault().register(this);
        // The adapter gets the shared poiItems list and the city text at this point; its keyword
        // is updated after every search.
        adapter = new SearchAddressAdapter(poiItems, binding.firstText.getText().toString());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 接收选择的城市，在主线程处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetCity(CityBean cityBean) {
        // Only type "1" is handled, so the type "2" CityBean this class posts itself is ignored
        // when it arrives here. Picking a different city clears the typed keyword, which belonged
        // to the old city.
        if (cityBean != null && cityBean.getType().equals("1")) {
            if (!cityBean.getCityName().equals(binding.firstText.getText().toString())) {
                binding.searchInput.setText("");
            }
            binding.firstText.setText("" + cityBean.getCityName());
            selectedCity = cityBean;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While results are shown, back only hides them and skips the superclass handling, so
            // a second press is needed to leave.
            if (binding.refreshLayout.getVisibility() == View.VISIBLE) {
                binding.refreshLayout.setVisibility(View.GONE);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onLocationReceived(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is success; either way location is stopped, giving one result per
            // start, while a null location is ignored and leaves it running.
            if (aMapLocation.getErrorCode() == 0) {

                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                binding.thirdText.setText("" + aMapLocation.getPoiName());
                binding.fourthText.setText("" + aMapLocation.getAddress());

                locationCity = aMapLocation.getCity();
                locationAddress = aMapLocation.getPoiName();
                locationAddressDetail = aMapLocation.getAddress();

                LocationManager2.getInstance().stopLocation();
            } else {
                LocationManager2.getInstance().stopLocation();
                binding.thirdText.setText("定位失败");
                binding.fourthText.setText("");
            }
        }
    }

    /**
     * Location starts only once permission is granted; a refusal just shows a toast and leaves the
     * locating text in place.
     */
    private static void onLocateResult(Boolean result) {
        if (result) {
            LocationManager2.getInstance().startLocation();
        } else {
            ToastUtils.show("请先获取位置信息权限");
        }
    }


    //    点击返回按钮
    private void onBackClick(View view) {
        // Mirrors the back key: the first press hides an open result list, the next finishes.
        if (binding.refreshLayout.getVisibility() == View.VISIBLE) {
            binding.refreshLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    //    搜索框清空
    private void onClearClick(View view) {
        // Resets the search state so the next search starts at page 1 with an empty list.
        binding.searchInput.setText("");
        binding.thirdIcon.setVisibility(View.GONE);
        pageIndex = 1;
        poiItems.clear();
        binding.refreshLayout.setVisibility(View.GONE);
    }

    private static void onLocatePermissionResult(Boolean result) {
        if (result) {
            LocationManager2.getInstance().startLocation();
        } else {
            ToastUtils.show("请先允许获取位置权限(选择始终允许)");
        }
    }

    //    重新定位
    private void onRelocateClick(View view) {
        // The locating placeholder stays until onLocationReceived replaces it with an address or a
        // failure text.
        binding.thirdText.setText("定位中...");
        binding.fourthText.setText("");
        permissions.request(locationPermissions)
                .subscribe(SearchAddressActivity::onLocatePermissionResult);

    }

    //    poi搜索条目
    private void onPoiItemClick(BaseQuickAdapter adapter, View v, int position) {
        //        修改当前城市选择
        if (selectedCity != null) {
            // selectCityName is the city the screen opened with, so the type "2" CityBean is
            // posted only when the user switched to another city.
            if (!selectCityName.equals(selectedCity.getCityName())) {
                //通知切换城市
                selectedCity.setType("2");
                EventBus.getDefault().post(selectedCity);
            }
        }
        //        发送选中的地址
        EventBus.getDefault().post(new SelectAddressBean(poiItems.get(position).toString(), poiItems.get(position).e().b(), poiItems.get(position).e().e(),
                poiItems.get(position).b() + poiItems.get(position).l()));
        finish();
    }

    //    加载更多
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page with the current box and city text; if that page fails,
        // onPoiSearched lowers pageIndex again.
        pageIndex++;
        showDialog();
        searchPoi(binding.searchInput.getText().toString(), binding.firstText.getText().toString());
    }

    //    重新选择城市
    private void onChooseCityClick(View view) {
        Intent intent = new Intent(this, ChoseCityActivity.class);
        intent.putExtra("fromWay", "SearchAddressActivity");
        startActivity(intent);
    }

    //    使用定位到的城市和地址
    private void onConfirmCityClick(View view) {
//        确认当前城市
        if (MyApplication.instance.getCityBeanList() == null) {
            return;
        }
        boolean flag = false;
        // The loop does not break, so if a city name appears twice the last match becomes
        // selectedCity; with no match nothing is posted and a toast says the city is not served.
        for (int i = 0; i < cityList.size(); i++) {
            if (locationCity != null && locationCity.equals(cityList.get(i).getCityName())) {
                flag = true;
                selectedCity = cityList.get(i);
            }
        }

        if (flag) {
            //通知切换城市
            selectedCity.setType("2");
            EventBus.getDefault().post(selectedCity);
            // The located address is sent with latitude and longitude, which are 0.0 if no fix has
            // arrived yet.
            EventBus.getDefault().post(new SelectAddressBean(locationAddress, latitude, longitude, locationAddressDetail));
            finish();
        } else {
            ToastUtils.show("抱歉，该城市暂未开通相关业务！");
        }
    }

    protected void searchPoi(String searchName, String searchCity) {
        // Each call builds a new query and PoiSearch for the current page with an empty second
        // argument, registers this activity as listener so results come back through
        // onPoiSearched, and only prints an AMapException.
        searchQuery = new PoiSearch.Query(searchName, "", searchCity);
        searchQuery.x(10);//设置每页返回多少条数据
        searchQuery.w(pageIndex);//设置查询页码

        try {
            poiSearch = new PoiSearch(this, searchQuery);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.c();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        hideDialog();
        // 1000 is the success code checked; for example, a first search returning 10 items fills
        // the list, shows it and hides the location header, an empty later page ends loading with
        // no more data, and a failed page 3 drops pageIndex back to 2.
        if (rCode == 1000) {
            if (result != null && result.d() != null) {// 搜索poi的结果
                // A response whose d() differs from the current searchQuery leaves the list
                // unchanged but still runs the visibility update below.
                if (result.d().equals(searchQuery)) { // 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItemList = poiResult.c();
                    if (poiItemList != null && poiItemList.size() > 0) {
                        poiItems.addAll(poiItemList);
                        if (pageIndex > 1) {
                            binding.refreshLayout.finishLoadMore();
                        }
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                ToastUtils.show("未搜索到数据");
            }
        } else {
            if (pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.show("未搜索到数据");
        }
        // Runs on every response so the footer stops loading whichever branch was taken.
        binding.refreshLayout.finishLoadMore();
        // Visibility follows the whole list rather than this page, so an empty later page keeps
        // earlier results on screen.
        if (poiItems.size() > 0) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.topLayout.setVisibility(View.GONE);
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.topLayout.setVisibility(View.VISIBLE);
        }
        // The adapter gets the current box text before the whole list is redrawn.
        adapter.updateKeyword(binding.searchInput.getText().toString());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // Only hides the loading dialog.
        hideDialog();

    }
}
