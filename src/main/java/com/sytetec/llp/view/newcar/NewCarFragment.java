/*
 * Keeps one filter (brand id, brand name, keyword) that two sources write through setFilter: the
 * brand picker's result and a ChooseCarEvent. Every change redraws the brand label and reloads the
 * list with that filter. The fragment registers on EventBus in its constructor and unregisters in
 * onDestroy, so it hears events even while it has no view. In that case setFilter only stores the
 * filter, and onViewCreated later shows and loads it. The adapter and the click handler share the
 * cars list, so a position maps straight to an entry.
 */
package com.sytetec.llp.view.newcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.adapter.NewCarFragmentAdapter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.CarModelListItem;
import com.sytetec.llp.utils.BottomIndexEvent;
import com.sytetec.llp.utils.ChooseCarEvent;
import com.sytetec.llp.utils.IntentUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.view.home.SearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * New-car tab: the car models (api/carManage/queryCarModelList), narrowed to a brand picked on
 * CarModelChooseActivity or to a word searched on SearchActivity; a model opens its car detail.
 * A brand or word chosen elsewhere arrives as a ChooseCarEvent with the filter "品牌"; the tab
 * listens from its creation, so a choice that also switches to this tab is not missed.
 */
public class NewCarFragment extends Fragment {
    /**
     * Request code of the brand picker; onActivityResult acts only on a result that carries it.
     */
    private static final int REQUEST_BRAND = 101;

    /**
     * Filled in place and never replaced, because the adapter is built around this same list;
     * loadCars clears and refills it.
     */
    private final List<CarModelListItem> cars = new ArrayList<>();
    /**
     * Holds the list requests. It is cleared in onDestroyView, so no answer reaches the views or
     * the adapter after they are dropped.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null before onViewCreated and after onDestroyView; setFilter uses it as the sign that the
     * views exist.
     */
    private NewCarFragmentAdapter adapter;
    private TextView brandText;
    private TextView emptyText;
    /**
     * An empty string, never null, means no filter; setFilter maps null inputs to empty, so
     * loadCars always sends both keys.
     */
    private String brandId = "";
    private String brandName = "";
    private String keyword = "";

    public NewCarFragment() {
        // Registering here rather than in onViewCreated lets an event posted before the view
        // exists still set the filter.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_car, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        brandText = view.findViewById(R.id.txt_new_car_brand);
        emptyText = view.findViewById(R.id.txt_new_car_empty);
        // The picked brand comes back through onActivityResult with REQUEST_BRAND.
        brandText.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), CarModelChooseActivity.class), REQUEST_BRAND));
        view.findViewById(R.id.txt_new_car_search).setOnClickListener(v -> startActivity(new Intent(getContext(), SearchActivity.class)));
        RecyclerView list = view.findViewById(R.id.rv_new_car);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewCarFragmentAdapter(cars, getContext());
        adapter.setOnItemClickListener((a, v, position) -> {
            // position indexes cars directly because the adapter shows that list in order.
            CarModelListItem car = cars.get(position);
            IntentUtils.toCarDetail(getContext(), String.valueOf(car.cmId), String.valueOf(car.bpId), car.serviceProvider);
        });
        list.setAdapter(adapter);
        // Shows and loads whatever filter is stored, including one set by an event before the view
        // existed or kept across a view rebuild.
        showFilter();
        loadCars();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Intent leaves the filter as it was.
        if (requestCode == REQUEST_BRAND && resultCode == Activity.RESULT_OK && data != null) {
            // The keyword is cleared, so picking a brand drops an earlier search; e.g. brandId "7"
            // and brandName "X" load with brandId "7" and keyword "".
            setFilter(data.getStringExtra("brandId"), data.getStringExtra("brandName"), "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseCar(ChooseCarEvent event) {
        BottomIndexEvent choice = event.getData();
        // Other filter names are ignored, as is a 品牌 event with no filterBean. Example: MaxValue
        // "7" and remark "X" give brandId "7", label "X" and keyword ""; MaxValue "" and remark
        // "X" give brandId "", label "X" and keyword "X".
        if ("品牌".equals(choice.filterName) && choice.filterBean != null) {
            String id = choice.filterBean.MaxValue;
            String name = choice.filterBean.remark;
            // A brand picked in the list carries its id; a searched word carries none.
            setFilter(id, name, id == null || id.isEmpty() ? name : "");
        }
    }

    private void setFilter(String id, String name, String word) {
        brandId = id == null ? "" : id;
        brandName = name == null ? "" : name;
        keyword = word == null ? "" : word;
        // Without views the new filter is only stored; onViewCreated applies it later.
        if (adapter != null) {
            showFilter();
            loadCars();
        }
    }

    private void showFilter() {
        // An empty brand name shows the default new_car_brand label.
        brandText.setText(brandName.isEmpty() ? getString(R.string.new_car_brand) : brandName);
    }

    private void loadCars() {
        Map<String, String> params = new HashMap<>();
        // Both keys are always sent, as "" when unset; with no filter the request carries brandId
        // "" and keyword "".
        params.put("brandId", brandId);
        params.put("keyword", keyword);
        // A failed request leaves the list as it was, and only the empty text is updated to match
        // it.
        disposables.add(ApiManager.getInstence().getDataService().requestCarModelList(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    // The list is cleared before the status check, so a reply whose status is not
                    // 1, or that has no list, shows an empty list and the empty text.
                    cars.clear();
                    if (bean.getStatus() == 1 && bean.getData() != null && bean.getData().list != null) {
                        cars.addAll(bean.getData().list);
                    }
                    adapter.notifyDataSetChanged();
                    emptyText.setVisibility(cars.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> emptyText.setVisibility(cars.isEmpty() ? View.VISIBLE : View.GONE)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before adapter is set to null, so a pending reply is disposed and never calls
        // notifyDataSetChanged on a null adapter.
        disposables.clear();
        adapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only here, matching the constructor, so events keep setting the
        // filter while the view is destroyed and rebuilt.
        EventBus.getDefault().unregister(this);
    }
}
