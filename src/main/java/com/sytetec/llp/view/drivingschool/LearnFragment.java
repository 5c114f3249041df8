package com.sytetec.llp.view.drivingschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.DrivingSchoolListAdapter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.RetrofitService;
import com.sytetec.llp.model.beanSpecial.DriveCityBean;
import com.sytetec.llp.net.netOld.bean.DriveSchoolBean;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.customview.CityChoseDriveBottomPopupView;
import com.sytetec.llp.view.customview.RecommandDrivingSchoolBottomPopupView;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import lib.toast.util.ToastUtils2;

/**
 * Written from its caller (DrivingSchoolActivity's learning tab) and the classes beside it: the driving schools of
 * the chosen city (DrivingSchoolListAdapter rows, page by page from api/driver/home/driverInfoList; a row opens
 * DrivingSchoolDetailActivity), the city chosen in CityChoseDriveBottomPopupView from the driving-school cities, and
 * a school recommended through RecommandDrivingSchoolBottomPopupView.
 */
public class LearnFragment extends Fragment {
    private static final int PAGE_SIZE = 10;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private DrivingSchoolListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView cityText, emptyView;
    private String cityName;
    private int cityId = -1;
    private int page = 1;

    private static RetrofitService api() { return ApiManager.getInstence().getDataService(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(inflater.getContext());
        cityText = new TextView(inflater.getContext());
        cityText.setPadding(32, 24, 32, 24);
        cityText.setOnClickListener(v -> choseCity());
        TextView recommend = new TextView(inflater.getContext());
        recommend.setText("推荐驾校");
        recommend.setGravity(Gravity.END);
        recommend.setPadding(32, 24, 32, 24);
        recommend.setOnClickListener(v -> recommend());
        bar.addView(cityText);
        bar.addView(recommend, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        FrameLayout body = new FrameLayout(inflater.getContext());
        refreshLayout = new SmartRefreshLayout(inflater.getContext());
        RecyclerView listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new DrivingSchoolListAdapter(R.layout.driving_school_item, getViewLifecycleOwner());
        adapter.setOnItemClickListener((a, v, position) -> {
            Intent intent = new Intent(getActivity(), DrivingSchoolDetailActivity.class);
            intent.putExtra("drive_school_id", adapter.getItem(position).getId());
            startActivity(intent);
        });
        listView.setAdapter(adapter);
        refreshLayout.addView(listView);
        refreshLayout.setOnRefreshListener(l -> load(1));
        refreshLayout.setOnLoadMoreListener(l -> load(page + 1));
        emptyView = new TextView(inflater.getContext());
        emptyView.setText("该城市暂无驾校");
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        body.addView(refreshLayout);
        body.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The user's city when it is a driving-school city, else the first of them.
        cities(list -> {
            DriveCityBean chosen = list.get(0);
            for (DriveCityBean c : list) if (c.getCityName().equals(UserManager.getInstance().getCity())) chosen = c;
            setCity(chosen.getCityName(), chosen.getId());
        });
        return root;
    }

    private interface CitiesAnswer { void accept(List<DriveCityBean> list); }

    private void cities(CitiesAnswer answer) {
        disposables.add(api().queryDriveCitys("").compose(RxSchedulers.schedulersTransformer()).subscribe(r -> {
            if (r.getStatus() == 1 && r.getData() != null && !r.getData().isEmpty()) answer.accept(r.getData());
            else cityText.setText("暂无开通城市");
        }, e -> ToastUtils2.show("城市获取失败")));
    }

    private void choseCity() {
        cities(list -> {
            CityChoseDriveBottomPopupView popup = new CityChoseDriveBottomPopupView(requireContext(), list, cityName);
            popup.setOnChoseCityListener((name, id) -> {
                popup.dismiss();
                setCity(name, id);
            });
            new XPopup.Builder(requireContext()).asCustom(popup).show();
        });
    }

    private void setCity(String name, int id) {
        cityName = name;
        cityId = id;
        cityText.setText(name);
        load(1);
    }

    private void load(int pageIndex) {
        if (cityId < 0) {
            refreshLayout.finishRefresh();
            return;
        }
        final int city = cityId;
        disposables.add(api().queryDriveSchoolList(city, pageIndex, PAGE_SIZE).compose(RxSchedulers.schedulersTransformer()).subscribe(r -> {
            if (city != cityId) return;
            List<DriveSchoolBean> list = r.getStatus() == 1 && r.getData() != null ? r.getData().getList() : null;
            show(pageIndex, list, r.getData() == null ? 0 : r.getData().getTotalCount());
        }, e -> show(pageIndex, null, 0)));
    }

    private void show(int pageIndex, List<DriveSchoolBean> list, int total) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (list == null) return;
        page = pageIndex;
        if (pageIndex == 1) adapter.setList(list); else adapter.addData(list);
        refreshLayout.setEnableLoadMore(adapter.getData().size() < total);
        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void recommend() {
        RecommandDrivingSchoolBottomPopupView popup = new RecommandDrivingSchoolBottomPopupView(requireContext());
        popup.setOnChoseCityListener((city, name, phone) ->
                disposables.add(api().recommendSchool(city, name, phone).compose(RxSchedulers.schedulersTransformer()).subscribe(r -> {
                    ToastUtils2.show(r.getStatus() == 1 ? "推荐成功" : r.getValidMsg());
                    if (r.getStatus() == 1) popup.dismiss();
                }, e -> ToastUtils2.show("提交失败，请稍后再试"))));
        new XPopup.Builder(requireContext()).asCustom(popup).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }
}
