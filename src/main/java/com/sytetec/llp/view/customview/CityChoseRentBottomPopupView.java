/*
 * A bottom sheet listing RentCityBean entries in a five-column grid that reports a city as soon as
 * it is tapped. Each tap passes the row's name and position to
 * CityChoseRentStokeAdapter.clickCity. If that returns true and a listener is set, the tapped bean
 * itself is handed over. The popup stays open after a selection; only the close image dismisses
 * it, and height is capped at three quarters of the screen.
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
import com.sytetec.llp.adapterSpecial.citychoiceapter.CityChoseRentStokeAdapter;
import com.sytetec.llp.model.beanSpecial.RentCityBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class CityChoseRentBottomPopupView extends BottomPopupView {

    private List<RentCityBean> cityList;
    private String selectedCity;
    private Context context;
    private CityChoseRentStokeAdapter adapter;

    private ChoseRentCityListener listener;

    public CityChoseRentBottomPopupView(@NonNull Context context, List<RentCityBean> cityList, String selectedCity) {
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
        // The adapter receives this popup, the list and the initial selection name, and does its
        // own selection bookkeeping.
        adapter = new CityChoseRentStokeAdapter(this, 2131493052, cityList, selectedCity);
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field; the casts apply to the adapter the
        // callback passes in.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            String chosedCity = ((RentCityBean) adapter.getData().get(position)).getCityName();
            // A false result from clickCity means the tap is ignored and no callback is made.
            boolean isCanClick = ((CityChoseRentStokeAdapter) adapter).clickCity(chosedCity, position);
            if (isCanClick && listener != null) {
                // The whole RentCityBean at the tapped position is sent, read again from the
                // adapter's data rather than from any stored choice.
                listener.onCitySelected((RentCityBean) adapter.getData().get(position));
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

    public interface ChoseRentCityListener {
        void onCitySelected(RentCityBean cityBean);
    }

    /**
     * Replaces any earlier listener; with none set, taps still go through clickCity without a
     * report.
     */
    public void setOnChoseCityListener(ChoseRentCityListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493275;
    }
}
