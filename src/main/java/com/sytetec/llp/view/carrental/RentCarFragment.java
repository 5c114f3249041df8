package com.sytetec.llp.view.carrental;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.beanSpecial.RentCityBean;
import com.sytetec.llp.net.netOld.bean.RentDayLimitTime;
import com.sytetec.llp.net.netOld.bean.RentTotalTimeBean;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import lib.toast.util.ToastUtils2;

/**
 * Written from its caller (CarRentalActivity's rent tab) and the screens beside it: a day rent is set up here, the
 * pick-up store (the rent stores of the user's city), the rent span (ChoseRentTimeActivity, within the stores'
 * booking limits), then ChoseRentCarActivity lists that store's cars for the span.
 */
public class RentCarFragment extends Fragment {
    private static final int REQUEST_TIME = 1;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private TextView storeText, timeText;
    private RentDayLimitTime limitTime;
    private RentCityBean store;
    private RentTotalTimeBean rentTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        storeText = row(root, "取车门店：请选择", v -> choseStore());
        timeText = row(root, "取还车时间：请选择", v -> choseTime());
        Button go = new Button(inflater.getContext());
        go.setText("去选车");
        go.setOnClickListener(v -> choseCar());
        root.addView(go);
        disposables.add(ApiManager.getInstence().getDataService().getRentLimitTime().compose(RxSchedulers.schedulersTransformer())
                .subscribe(r -> { if (r.getStatus() == 1) limitTime = r.getData(); }, e -> { }));
        return root;
    }

    private TextView row(LinearLayout root, String text, View.OnClickListener click) {
        TextView view = new TextView(root.getContext());
        view.setText(text);
        view.setTextSize(15);
        view.setPadding(0, 32, 0, 32);
        view.setOnClickListener(click);
        root.addView(view);
        return view;
    }

    private void choseStore() {
        String city = UserManager.getInstance().getCity();
        disposables.add(ApiManager.getInstence().getDataService().queryRentCitys(city == null ? "" : city).compose(RxSchedulers.schedulersTransformer()).subscribe(r -> {
            List<RentCityBean> stores = r.getData();
            if (r.getStatus() != 1 || stores == null || stores.isEmpty()) {
                ToastUtils2.show("当前城市暂无租车门店");
                return;
            }
            String[] names = new String[stores.size()];
            for (int i = 0; i < names.length; i++) names[i] = stores.get(i).getStoreName();
            new AlertDialog.Builder(requireContext()).setTitle("选择取车门店").setItems(names, (d, which) -> {
                store = stores.get(which);
                storeText.setText("取车门店：" + store.getStoreName());
            }).show();
        }, e -> ToastUtils2.show("门店获取失败")));
    }

    private void choseTime() {
        Intent intent = new Intent(getActivity(), ChoseRentTimeActivity.class);
        if (limitTime != null) {
            intent.putExtra("rent_limit_start_time", limitTime.getRentStartLimitDate());
            intent.putExtra("rent_limit_max_time", limitTime.getRentMaxDate());
        }
        if (rentTime != null) intent.putExtra("rent_data", rentTime);
        startActivityForResult(intent, REQUEST_TIME);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TIME && resultCode == Activity.RESULT_OK && data != null) {
            rentTime = (RentTotalTimeBean) data.getSerializableExtra("rent_chose_data");
            if (rentTime != null) timeText.setText("取还车时间：" + rentTime.getStartCalender().getFormatTime()
                    + " - " + rentTime.getEndCalender().getFormatTime() + "（" + rentTime.getTotalTime() + "）");
        }
    }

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }
}
