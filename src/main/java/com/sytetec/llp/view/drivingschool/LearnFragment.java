/*
 * At start-up the presenter is asked for the cities without a popup, and the answer picks a city,
 * which stores cityName and cityId and loads page 1. Refresh reloads page 1 and load-more asks for
 * page + 1. getSchools drops answers for a city no longer chosen, replaces or appends rows, and
 * turns load-more off once all total rows are held. The same presenter carries the recommend
 * request, whose result closes the popup only on success.
 */
package com.sytetec.llp.view.drivingschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.DrivingSchoolListAdapter;
import com.sytetec.llp.databinding.FragmentDriveLearnBinding;
import com.sytetec.llp.model.beanSpecial.DriveCityBean;
import com.sytetec.llp.net.netOld.bean.DriveSchoolBean;
import com.sytetec.llp.presenter.DriveOrderDetailPresenter;
import lib.toast.util.ToastUtils2;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.DrivingLearnView;
import com.sytetec.llp.view.customview.CityChoseDriveBottomPopupView;
import com.sytetec.llp.view.customview.RecommandDrivingSchoolBottomPopupView;

import java.util.List;

/**
 * DrivingSchoolActivity's learning tab: the driving schools of the chosen city (DrivingSchoolListAdapter rows, page
 * by page; a row opens DrivingSchoolDetailActivity), the city chosen in CityChoseDriveBottomPopupView from the
 * driving-school cities, and a school recommended through RecommandDrivingSchoolBottomPopupView.
 */
public class LearnFragment extends Fragment implements DrivingLearnView {
    private static final int PAGE_SIZE = 10;
    private FragmentDriveLearnBinding binding;
    private DriveOrderDetailPresenter presenter;
    private DrivingSchoolListAdapter adapter;
    private RecommandDrivingSchoolBottomPopupView recommendPopup;
    private String cityName;
    /**
     * -1 until a city is chosen; load sends no request while it is negative.
     */
    private int cityId = -1;
    /**
     * The last page actually received, not requested: load-more asks for page + 1, and page moves
     * only when that page arrives.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drive_learn, container, false);
        presenter = new DriveOrderDetailPresenter(getContext(), this);
        // true asks getCities to open the chooser instead of picking a city itself.
        binding.cityText.setOnClickListener(v -> presenter.loadCities(true));
        binding.recommendText.setOnClickListener(v -> recommend());
        binding.schoolList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DrivingSchoolListAdapter(R.layout.driving_school_item, getViewLifecycleOwner());
        adapter.setOnItemClickListener((a, v, position) -> {
            Intent intent = new Intent(getActivity(), DrivingSchoolDetailActivity.class);
            intent.putExtra("drive_school_id", adapter.getItem(position).getId());
            startActivity(intent);
        });
        binding.schoolList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(l -> load(1));
        binding.refreshLayout.setOnLoadMoreListener(l -> load(page + 1));
        // false: pick a city without showing the popup.
        presenter.loadCities(false);
        return binding.getRoot();
    }

    /** For the tab: the user's city when it is a driving-school city, else the first of them; else the city popup. */
    @Override
    public void getCities(List<DriveCityBean> cities, boolean choose) {
        if (!choose) {
            // Starts from the first city; the loop replaces it with any city named like the
            // user's, and the last match wins.
            DriveCityBean chosen = cities.get(0);
            for (DriveCityBean c : cities) if (c.getCityName().equals(UserManager.getInstance().getCity())) chosen = c;
            setCity(chosen.getCityName(), chosen.getId());
            return;
        }
        // The current cityName is handed to the popup along with the list.
        CityChoseDriveBottomPopupView popup = new CityChoseDriveBottomPopupView(requireContext(), cities, cityName);
        popup.setOnChoseCityListener((name, id) -> {
            // The popup closes before setCity; choosing the same city again still reloads page 1.
            popup.dismiss();
            setCity(name, id);
        });
        new XPopup.Builder(requireContext()).asCustom(popup).show();
    }

    @Override
    public void noCities() {
        binding.cityText.setText("暂无开通城市");
    }

    private void setCity(String name, int id) {
        cityName = name;
        cityId = id;
        binding.cityText.setText(name);
        // Changing city always restarts at page 1, which replaces the rows.
        load(1);
    }

    private void load(int pageIndex) {
        if (cityId < 0) {
            // Without a city nothing is requested, but the refresh spinner that a pull may have
            // started is still stopped.
            binding.refreshLayout.finishRefresh();
            return;
        }
        presenter.loadSchools(cityId, pageIndex, PAGE_SIZE);
    }

    @Override
    public void getSchools(int city, int pageIndex, List<DriveSchoolBean> list, int total) {
        // An answer for an earlier city, arriving after the user switched, is dropped whole,
        // spinners included; the newer request's answer stops them.
        if (city != cityId) return;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // With a null list the spinners stop but page and rows stay, so the same page can be asked
        // for again.
        if (list == null) return;
        page = pageIndex;
        if (pageIndex == 1) adapter.setList(list); else adapter.addData(list);
        // E.g. total 25 at 10 per page: after pages 1 and 2 (20 rows) load-more stays on, and page
        // 3 brings 25 rows and turns it off.
        binding.refreshLayout.setEnableLoadMore(adapter.getData().size() < total);
        binding.emptyText.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void recommend() {
        // A new popup each time, kept in a field so recommendSchoolBack can close it.
        recommendPopup = new RecommandDrivingSchoolBottomPopupView(requireContext());
        recommendPopup.setOnChoseCityListener((city, name, phone) -> presenter.recommendSchool(city, name, phone));
        new XPopup.Builder(requireContext()).asCustom(recommendPopup).show();
    }

    @Override
    public void recommendSchoolBack(boolean success, String msg) {
        ToastUtils2.show(success ? "推荐成功" : msg);
        // On failure the popup stays open while the message shows, so the user can correct and
        // resend.
        if (success) recommendPopup.dismiss();
    }

    @Override
    public void onError(String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the presenter made in onCreateView; each new view makes a new presenter.
        presenter.detachView();
    }
}
