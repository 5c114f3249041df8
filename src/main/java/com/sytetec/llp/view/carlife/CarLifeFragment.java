/*
 * Inflates a fixed layout and wires two tiles to one coupon screen, each click passing only its
 * own type string; the fragment loads and keeps nothing itself.
 */
package com.sytetec.llp.view.carlife;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sytetec.llp.R;
import com.sytetec.llp.view.personalcenter.carlifedemand.carcoupon.CarMaintainCouponActivity;

/**
 * Car-life tab. What the code keeps of it: the car-wash and fuel cards (ids rl_wash / rl_oil with
 * their picture and name in the app's id list), and the coupon screen they lead to, which lists the
 * coupons of the "type" it is given ("CAR_WASH" or "OIL_BAG").
 */
public class CarLifeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_car_life, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Both tiles go through openCoupons, so they differ only in the type string they pass.
        view.findViewById(R.id.rl_wash).setOnClickListener(v -> openCoupons("CAR_WASH"));
        view.findViewById(R.id.rl_oil).setOnClickListener(v -> openCoupons("OIL_BAG"));
    }

    private void openCoupons(String type) {
        // Each click starts a new coupon screen, and the type extra is its only input from here.
        Intent intent = new Intent(requireContext(), CarMaintainCouponActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
