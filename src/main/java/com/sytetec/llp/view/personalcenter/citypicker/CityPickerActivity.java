/*
 * Lets the user pick a city from an indexed list read from resources, or from a header that holds
 * a fixed hot-city grid and the last located city. Every pick posts a sticky
 * "drive_event_chose_city" EventMessage, puts the city under "city" in the launching intent, sets
 * RESULT_OK and finishes. Tapping the refresh icon spins it and starts the location path: a
 * permission check, a Baidu LocationClient, then a delayed handler message that rebinds the
 * header. The header rereads the stored location city and the locationFailed flag on each bind,
 * which is how location results and failures reach the screen.
 */
package com.sytetec.llp.view.personalcenter.citypicker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.e.a.i_2;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.citychoiceapter.CityAdapter;
import com.sytetec.llp.adapterSpecial.citychoiceapter.CityGridAdapter;
import com.sytetec.llp.helper.PermissionUtils;
import com.sytetec.llp.model.beanSpecial.UserEntity;
import com.sytetec.llp.utils.EventData;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.QGridView;
import com.sytetec.llp.utils.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class CityPickerActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    private IndexableLayout indexableLayout;
    private CityAdapter cityAdapter;       //全部城市
    private Intent intent;
    private ImageView backButton;          //返回按钮
    private CityGridAdapter cityGridAdapter;  //网格城市适配器
    private boolean locationFailed;

    private String[] cities = new String[]{"北京", "上海", "广州", "深圳", "武汉", "天津", "成都", "西安", "南京", "杭州", "长沙", "重庆"};
    private ArrayList<String> cityList;

    private CityIndexAdapter hotCityAdapter;    //热门城市

    private String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};


    //初始化所有城市列表
    private List<UserEntity> loadCityEntities() {
        // Builds one UserEntity per string of the R.array.city resource, keeping the resource
        // order.
        List<UserEntity> list = new ArrayList<>();
        List<String> strings = Arrays.asList(this.getResources().getStringArray(R.array.city));
        for (int i = 0; i < strings.size(); i++) {
            list.add(new UserEntity(strings.get(i)));
        }
        return list;
    }

    public void initAdapter() {
        //加载所有城市列表
        cityAdapter = new CityAdapter(this);
        indexableLayout.setAdapter(cityAdapter);
        indexableLayout.setOverlayStyle_Center();
        cityAdapter.setDatas(loadCityEntities());
        indexableLayout.setCompareMode(0);
        //热门城市列表
        List<String> hotCityList = new ArrayList<>();
        // One entry only; onBindContentViewHolder never reads the entity it is given.
        hotCityList.add("");
        // The header is indexed under "热" with no index title. Its single placeholder entry gives
        // one content row, so the hot-city block appears once.
        hotCityAdapter = new CityIndexAdapter("热", null, hotCityList);
        indexableLayout.addHeaderAdapter(hotCityAdapter);
    }

    //网格城市（热点城市列表）+当前定位城市
    class CityIndexAdapter extends IndexableHeaderAdapter {

        public CityIndexAdapter(String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            // The header_hotcity layout holds the hot-city grid, the located-city text and the
            // refresh icon that HeaderViewHolder looks up.
            View view = LayoutInflater.from(CityPickerActivity.this).inflate(R.layout.header_hotcity, parent, false);
            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;


            //添加数据
            cityList = new ArrayList<>();
            // cityList is rebuilt from cities on every bind and kept in a field because the grid
            // click listener looks up the tapped position in it. Position n maps to cities[n], so
            // position 1 gives "上海".
            for (int i = 0; i < cities.length; i++) {
                cityList.add(cities[i]);  //添加热点城市城市
            }

            System.out.println("------------city" + cityList);
            cityGridAdapter = new CityGridAdapter(CityPickerActivity.this, cityList);
            viewHolder.cityGrid.setAdapter(cityGridAdapter);

            viewHolder.cityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {//热门城市的点击事件
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The chosen city leaves the screen in two ways: a sticky event for EventBus
                    // subscribers, and the result intent, which is the activity's own launching
                    // intent reused.
                    EventBus.getDefault().postSticky(new EventMessage<>("drive_event_chose_city",cityList.get(position)));
                    intent.putExtra("city", cityList.get(position));
                    CityPickerActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            });

            // Reads the city stored by initDataLocation; a failed location leaves the earlier
            // stored value in place.
            String location = UserManager.getInstance().getLocationCity();
            viewHolder.locationText.setText(location); //加载当前城市（定位城市）

            //点击当前城市（定位城市）
            viewHolder.locationText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String location = viewHolder.locationText.getText().toString();
                    // The text "定位失败" is treated as no location, so tapping it does nothing.
                    if (!"定位失败".equals(location)) {
                        EventBus.getDefault().postSticky(new EventMessage<>("drive_event_chose_city",location));
                        intent.putExtra("city", location);
                        CityPickerActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });

            // The spin is stopped only when the last attempt failed, through an empty location or
            // a denied permission; the delayed handler rebind is what runs this check.
            if (locationFailed) {
                viewHolder.refreshIcon.clearAnimation();
            }

            //刷新城市定位
            viewHolder.refreshIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A running animation marks an attempt in progress, so further taps are
                    // ignored until it is cleared. The flag is reset first so that the next rebind
                    // does not stop the new spin at once.
                    if (viewHolder.refreshIcon.getAnimation() == null) {
                        locationFailed = false;
                        Animation animation = AnimationUtils.loadAnimation(CityPickerActivity.this, R.anim.rotate_one_round);
                        // fillAfter keeps the icon in its end state once the rotate_one_round
                        // animation finishes.
                        animation.setFillAfter(true);
                        viewHolder.refreshIcon.startAnimation(animation);   //开启一个动画再去刷新重新定位
                        requestLocationPermission();
                    }
                }
            });

        }

        private class HeaderViewHolder extends RecyclerView.ViewHolder {
            GridView cityGrid;
            TextView locationText;
            ImageView refreshIcon;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                cityGrid = (QGridView) itemView.findViewById(R.id.city_gridview);
                locationText = itemView.findViewById(R.id.tv_my_city);
                refreshIcon = itemView.findViewById(R.id.city_location_refresh);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }

    //初始化
    public void initview() {
        // The launching intent is kept and later filled with the chosen city as the result data.
        intent = getIntent();              //获取Intent对象
        backButton = findViewById(R.id.iv_back);   //返回按钮
        indexableLayout = findViewById(R.id.indexableLayout);//加载索引器布局
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));//线性布局
    }

    //////////////////////////////////////主线程////////////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_activity);
        PermissionUtils.init(this);

        // Order matters here. initview finds indexableLayout and backButton, initAdapter needs
        // indexableLayout and creates cityAdapter, and onlisten attaches listeners to backButton
        // and cityAdapter.
        initview();
        initAdapter();
        onlisten();
    }

    public void requestLocationPermission() {
        // Both coarse and fine location must already be granted to locate at once. Otherwise a
        // request with code 101 goes out, and the answer comes back through onPermissionsGranted
        // or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(this, locationPermissions)) {
            initDataLocation();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.string_need_permission_location), 101, locationPermissions);
        }
    }

    //Activity点击事件和动作事件
    public void onlisten() {
        //返回按钮监听点击事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //全部城市列表点击事件
        cityAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<UserEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, UserEntity entity) {
                // Only clicks with a non-negative originalPosition pick a city; the entity's nick
                // is the city name set in loadCityEntities.
                if (originalPosition >= 0) {
                    EventBus.getDefault().postSticky(new EventMessage<>("drive_event_chose_city",entity.getNick()));
                    intent.putExtra("city", entity.getNick());
                    CityPickerActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * A message with what 0 reruns the header bind through notifyDataSetChanged, which updates the
     * located-city text and stops the spin when locationFailed is set; other values are ignored.
     * The location and permission callbacks send it with a 1000 ms delay.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                hotCityAdapter.notifyDataSetChanged();
            }
        }
    };

    //定位工具（城定位城市）
    public void initDataLocation() {

        // A new client and a new listener are created on each call, that is, on each refresh tap
        // that reaches locating.
        LocationClient mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setScanSpan(0);
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Address output is switched on because the listener relies on getCity to decide between
        // success and failure.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);

        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {

                // On failure the flag is set and the header is rebound. The city kept in
                // UserManager stays as it was.
                if (ObjectUtils.isEmpty(location) || ObjectUtils.isEmpty(location.getCity())) {
                    locationFailed = true;
                    handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    String city = location.getCity();
                    UserManager.getInstance().setLocationCity(city);

                    // On success the city is stored before the delayed rebind, so the header shows
                    // it. A sticky EventData keyed "cityRefresh" also carries the new city to
                    // other subscribers.
                    handler.sendEmptyMessageDelayed(0, 1000);
                    EventData<String> eventData = new EventData();
                    eventData.setKey("cityRefresh");
                    eventData.setData(city);
                    EventBus.getDefault().postSticky(eventData);
                }

            }
        });
        mLocationClient.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //权限获取回调
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 101) {
            // The message changes when some permission is permanently denied, pointing the user to
            // the system settings instead.
            if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                i_2.e("您未开启定位权限，无法获取当前位置");
            } else {
                i_2.e("您未开启定位权限，请前往设置打开定位权限");
            }
            // Marks the attempt as failed and rebinds the header after one second, so the refresh
            // icon stops spinning.
            locationFailed = true;
            handler.sendEmptyMessageDelayed(0,1000);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request code 101, the one used by requestLocationPermission, starts locating.
        if (requestCode == 101) {
           initDataLocation();
        }
    }
}
