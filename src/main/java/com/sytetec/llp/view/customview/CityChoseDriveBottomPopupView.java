/*
 * A bottom sheet listing DriveCityBean entries in a five-column grid that reports a choice the
 * moment a city is tapped, with no confirm step. Each tap goes to
 * CityChoseDriveStokeAdapter.clickCity with the city's name and position. Only when that returns
 * true does the listener get the adapter's chosen bean as a name and an id. Selection does not
 * dismiss the popup; only the close image does, and height is capped at three quarters of the
 * screen.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.citychoiceapter.CityChoseDriveStokeAdapter;
import com.sytetec.llp.model.beanSpecial.DriveCityBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class CityChoseDriveBottomPopupView extends BottomPopupView {

    private List<DriveCityBean> cityList;
    private String selectedCity;
    private Context context;
    /**
     * Kept as a field after onCreate, though the click handler works through its own lambda
     * parameter.
     */
    private CityChoseDriveStokeAdapter adapter;

    private ChoseDriveCityListener listener;

    public CityChoseDriveBottomPopupView(@NonNull Context context, List<DriveCityBean> cityList, String selectedCity) {
        super(context);
        this.cityList = cityList;
        this.selectedCity = selectedCity;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ImageView imageView = findViewById(R.id.imageView2);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.cityRecyclerView);
        //GridLayoutManager一行有多少列
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        // The adapter is given this popup as well as the list and the initial selection name.
        adapter = new CityChoseDriveStokeAdapter(this, 2131493052, cityList, selectedCity);
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, so the casts act on the adapter passed
        // by the callback, which is the one set just above.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            String chosedCity = ((DriveCityBean) adapter.getData().get(position)).getCityName();
            // clickCity decides whether the tap counts; when it returns false nothing is reported.
            boolean isCanClick = ((CityChoseDriveStokeAdapter) adapter).clickCity(chosedCity, position);
            if (isCanClick && listener != null) {
                // The name and id sent come from the adapter's getChosedCity, not from the tapped
                // row read above, so they follow whatever clickCity stored.
                DriveCityBean bean = ((CityChoseDriveStokeAdapter) adapter).getChosedCity();
                listener.onCitySelected(bean.getCityName(), bean.getId());
            }
        });

        imageView.setOnClickListener(this::onCloseClick);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getMaxHeight() {
        // The height cap is three quarters of ScreenUtils.getScreenHeight(), truncated. For example, 2000 gives 1500.
        return (int) (ScreenUtils.getScreenHeight() * 0.75);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public interface ChoseDriveCityListener {
        /**
         * cityId is the getId() value of the adapter's chosen DriveCityBean.
         */
        void onCitySelected(String chosedCity, int cityId);
    }

    /**
     * Replaces any earlier listener; without one, taps still reach clickCity but nothing is
     * reported.
     */
    public void setOnChoseCityListener(ChoseDriveCityListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493275;
    }
}
