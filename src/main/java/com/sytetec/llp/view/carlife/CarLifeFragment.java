package com.sytetec.llp.view.carlife;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.model.bean.CarLifeBean;
import com.sytetec.llp.view.drivingschool.DrivingSchoolActivity;
import com.sytetec.llp.view.personalcenter.carlifedemand.carcoupon.CarMaintainCouponActivity;
import com.sytetec.llp.view.personalcenter.carlifedemand.quickfix.CarLifeChoiceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Car-life tab: the car services of the app (quick fix, maintenance, car wash, fuel, driving
 * school), each a CarLifeBean whose type says which screen it opens.
 */
public class CarLifeFragment extends Fragment {
    static final int QUICK_FIX = 0, MAINTAIN = 1, CAR_WASH = 2, OIL_BAG = 3, DRIVING_SCHOOL = 4;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_life, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        List<CarLifeBean> services = new ArrayList<>();
        services.add(service(QUICK_FIX, R.mipmap.ic_car_life_quick_fix, R.string.car_life_quick_fix));
        services.add(service(MAINTAIN, R.mipmap.ic_car_life_maintain, R.string.car_life_maintain));
        services.add(service(CAR_WASH, R.mipmap.ic_car_life_wash, R.string.car_life_wash));
        services.add(service(OIL_BAG, R.mipmap.ic_car_life_oil, R.string.car_life_oil));
        services.add(service(DRIVING_SCHOOL, R.mipmap.ic_car_life_driving_school, R.string.car_life_driving_school));
        BaseQuickAdapter<CarLifeBean, BaseViewHolder> adapter = new BaseQuickAdapter<CarLifeBean, BaseViewHolder>(R.layout.item_car_life, services) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, CarLifeBean item) {
                holder.setImageResource(R.id.img_car_life_icon, item.getIcon());
                holder.setText(R.id.txt_car_life_name, item.getFunctionone());
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> open(services.get(position)));
        RecyclerView list = view.findViewById(R.id.rv_car_life);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    private CarLifeBean service(int type, int icon, int name) {
        CarLifeBean bean = new CarLifeBean();
        bean.setType(type);
        bean.setIcon(icon);
        bean.setFunctionone(getString(name));
        return bean;
    }

    private void open(CarLifeBean bean) {
        Intent intent = new Intent();
        switch (bean.getType()) {
            case QUICK_FIX:
                intent.setClass(requireContext(), CarLifeChoiceActivity.class);
                break;
            case DRIVING_SCHOOL:
                intent.setClass(requireContext(), DrivingSchoolActivity.class);
                break;
            default:
                // The coupon screen lists the coupons of the service type it is given.
                intent.setClass(requireContext(), CarMaintainCouponActivity.class);
                intent.putExtra("type", bean.getType() == MAINTAIN ? "MAINTAIN" : bean.getType() == CAR_WASH ? "CAR_WASH" : "OIL_BAG");
                break;
        }
        startActivity(intent);
    }
}
