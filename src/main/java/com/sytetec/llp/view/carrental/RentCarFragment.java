/*
 * The chosen store and span live in the store and rentTime fields, and ChoseRentCarActivity opens
 * only once both are set. The store comes from the presenter's getCitys answer and the span from
 * the picker's activity result; the limits fetched when the view is created go on to the picker.
 */
package com.sytetec.llp.view.carrental;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sytetec.llp.R;
import com.sytetec.llp.databinding.FragmentRentCarBinding;
import com.sytetec.llp.model.beanSpecial.RentCityBean;
import com.sytetec.llp.net.netOld.bean.HomeBannerBean;
import com.sytetec.llp.net.netOld.bean.RentDayLimitTime;
import com.sytetec.llp.net.netOld.bean.RentTotalTimeBean;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.RentTimeView;

import java.util.List;

import lib.toast.util.ToastUtils2;

/**
 * CarRentalActivity's rent tab: a day rent is set up here, the pick-up store (the rent stores of the user's city), the
 * rent span (ChoseRentTimeActivity, within the stores' booking limits), then ChoseRentCarActivity lists that store's
 * cars for the span.
 */
public class RentCarFragment extends Fragment implements RentTimeView {
    /**
     * Request code of the time picker, checked in onActivityResult.
     */
    private static final int REQUEST_TIME = 1;
    private FragmentRentCarBinding binding;
    private DayRenewDateSelectPresenter presenter;
    /**
     * Null until the limit request answers; choseTime then opens the picker without the limits.
     */
    private RentDayLimitTime limitTime;
    private RentCityBean store;
    /**
     * Also handed back to the picker on later opens.
     */
    private RentTotalTimeBean rentTime;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rent_car, container, false);
        // The listeners may read presenter even though it is created below, because they only run
        // on clicks after onCreateView has returned.
        binding.txtRentStore.setOnClickListener(v -> presenter.queryRentCitys(UserManager.getInstance().getCity(), true));
        binding.txtRentTime.setOnClickListener(v -> choseTime());
        binding.btnRentChoseCar.setOnClickListener(v -> choseCar());
        // The cast selects the RentTimeView constructor; RentOrderFragment builds the same
        // presenter class with its RentOrderListView.
        presenter = new DayRenewDateSelectPresenter(getContext(), (RentTimeView) this);
        // Asked at once so that the limits are usually stored before the picker opens.
        presenter.queryRentLimitTime(false);
        return binding.getRoot();
    }

    @Override
    public void getCitys(List<RentCityBean> stores, boolean onlyOpen) {
        // Null means the request failed; an empty list means the user's city has no rent store.
        if (stores == null) {
            ToastUtils2.show("门店获取失败");
            return;
        }
        if (stores.isEmpty()) {
            ToastUtils2.show("当前城市暂无租车门店");
            return;
        }
        // Built in list order, so the dialog's which index maps straight back to stores.
        String[] names = new String[stores.size()];
        for (int i = 0; i < names.length; i++) names[i] = stores.get(i).getStoreName();
        new AlertDialog.Builder(requireContext()).setTitle("选择取车门店").setItems(names, (d, which) -> {
            store = stores.get(which);
            binding.txtRentStore.setText("取车门店：" + store.getStoreName());
        }).show();
    }

    @Override
    public void getRentLimitTime(RentDayLimitTime limitTime, boolean gotoSelectDate) {
        // gotoSelectDate is ignored; the limits are only stored.
        this.limitTime = limitTime;
    }

    private void choseTime() {
        Intent intent = new Intent(getActivity(), ChoseRentTimeActivity.class);
        if (limitTime != null) {
            intent.putExtra("rent_limit_start_time", limitTime.getRentStartLimitDate());
            intent.putExtra("rent_limit_max_time", limitTime.getRentMaxDate());
        }
        if (rentTime != null) intent.putExtra("rent_data", rentTime);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // under REQUEST_TIME.
        startActivityForResult(intent, REQUEST_TIME);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the previous span and its label
        // unchanged.
        if (requestCode == REQUEST_TIME && resultCode == Activity.RESULT_OK && data != null) {
            rentTime = (RentTotalTimeBean) data.getSerializableExtra("rent_chose_data");
            // The label shows the start and end in their formatted form, followed by the picker's
            // total in full-width brackets.
            if (rentTime != null) binding.txtRentTime.setText("取还车时间：" + rentTime.getStartCalender().getFormatTime()
                    + " - " + rentTime.getEndCalender().getFormatTime() + "（" + rentTime.getTotalTime() + "）");
        }
    }

    /**
     * The store is checked first, so with neither chosen only the store toast shows.
     */
    private void choseCar() {
        if (store == null) {
            ToastUtils2.show("请选择取车门店");
        } else if (rentTime == null) {
            ToastUtils2.show("请选择取还车时间");
        } else {
            Intent intent = new Intent(getActivity(), ChoseRentCarActivity.class);
            intent.putExtra("rent_type", 0);
            intent.putExtra("rent_store_id", store.getStoreId());
            intent.putExtra("rent_data", rentTime);
            startActivity(intent);
        }
    }

    /**
     * This tab only calls queryRentLimitTime and queryRentCitys, so these answers are left empty.
     */
    @Override
    public void getRentLimitTimeFailed(String msg) {
    }

    @Override
    public void getDayRentTime(RentCityBean city, boolean gotoSelectDate) {
    }

    @Override
    public void getDayRentTimeFailed(String msg) {
    }

    @Override
    public void getBannerData(List<HomeBannerBean> data) {
    }

    @Override
    public void getMonthRentCitys(List<RentCityBean> cityData, boolean onlyOpen) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new presenter is made in each onCreateView, so each one is detached together with its
        // own view.
        presenter.detachView();
    }
}
