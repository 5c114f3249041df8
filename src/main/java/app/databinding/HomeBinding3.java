package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of HomeDetailBindingImpl: the month order confirm screen (layout activity_month_order_confirm,
 * home/activity/MonthOrderConfirmActivity). The fields keep the short names its caller reads; the comment
 * of each names the view id it holds. The views arrive in binding slot order (slot 0 is the root).
 */
public abstract class HomeBinding3 extends ViewDataBinding {

    @NonNull public final android.widget.ImageView Q; // iv_back
    @NonNull public final android.widget.ImageView U; // iv_car
    @NonNull public final android.widget.TextView D0; // tv_car_name
    @NonNull public final android.widget.TextView C0; // tv_car_config
    @NonNull public final com.sytetec.llp.view.customview.FlowLayout M; // fl_car_tags
    @NonNull public final android.widget.TextView g1; // tv_start_time
    @NonNull public final android.widget.TextView j1; // tv_rent_time
    @NonNull public final android.widget.TextView K0; // tv_end_time
    @NonNull public final android.widget.TextView X0; // tv_pick_address
    @NonNull public final android.widget.TextView b1; // tv_return_address
    @NonNull public final android.widget.LinearLayout Y; // ll_single_rent
    @NonNull public final android.widget.TextView U0; // tv_single_rent_price
    @NonNull public final android.widget.ImageView q0; // iv_single_rent_check
    @NonNull public final android.widget.LinearLayout r0; // ll_divide_rent
    @NonNull public final android.widget.LinearLayout X; // ll_divide_rent_card
    @NonNull public final android.widget.TextView l1; // tv_divide_total_price
    @NonNull public final android.widget.TextView W0; // tv_first_month_price
    @NonNull public final android.widget.TextView R0; // tv_divide_month_num
    @NonNull public final android.widget.ImageView p0; // iv_divide_rent_check
    @NonNull public final android.widget.LinearLayout c0; // ll_worry_treasure
    @NonNull public final android.widget.ImageView H; // iv_worry_treasure_check
    @NonNull public final android.widget.LinearLayout e0; // ll_supreme_treasure
    @NonNull public final android.widget.ImageView I; // iv_supreme_treasure_check
    @NonNull public final android.widget.TextView m1; // tv_travel_guarantee_fee
    @NonNull public final android.widget.ImageView d0; // iv_guarantee
    @NonNull public final android.widget.TextView L0; // tv_fee_detail
    @NonNull public final android.widget.TextView O0; // tv_service_fee_label
    @NonNull public final android.widget.TextView e1; // tv_service_fee
    @NonNull public final android.widget.TextView B0; // tv_send_car_fee_label
    @NonNull public final android.widget.TextView d1; // tv_send_car_fee
    @NonNull public final android.widget.TextView z0; // tv_pick_car_fee_label
    @NonNull public final android.widget.TextView c1; // tv_pick_car_fee
    @NonNull public final android.widget.TextView u0; // tv_night_pickup_label
    @NonNull public final android.widget.TextView T0; // tv_night_pickup_fee
    @NonNull public final android.widget.TextView t0; // tv_night_return_label
    @NonNull public final android.widget.TextView S0; // tv_night_return_fee
    @NonNull public final android.widget.TextView N; // tv_favorable_label
    @NonNull public final android.widget.TextView N0; // tv_favorable_fee
    @NonNull public final android.widget.LinearLayout o0; // ll_activity_discount
    @NonNull public final android.widget.TextView I0; // tv_discount_name
    @NonNull public final android.widget.TextView J0; // tv_discount_value
    @NonNull public final android.widget.LinearLayout n0; // ll_coupon
    @NonNull public final android.widget.TextView F0; // tv_coupon_value
    @NonNull public final android.widget.LinearLayout G; // ll_full_pay
    @NonNull public final android.widget.ImageView k0; // iv_full_pay_check
    @NonNull public final android.widget.LinearLayout B; // ll_sesame_pay
    @NonNull public final android.widget.ImageView g0; // iv_sesame_pay_check
    @NonNull public final android.widget.TextView f1; // tv_sesame_text
    @NonNull public final android.widget.TextView H0; // tv_deposit_fee
    @NonNull public final android.widget.LinearLayout E; // ll_pickup_materials
    @NonNull public final android.widget.ImageView W; // iv_pickup_materials
    @NonNull public final android.widget.LinearLayout F; // ll_rent_process
    @NonNull public final android.widget.ImageView a0; // iv_rent_process
    @NonNull public final android.widget.LinearLayout A; // ll_cancel_policy
    @NonNull public final androidx.recyclerview.widget.RecyclerView A0; // rv_cancel_policy
    @NonNull public final android.widget.TextView Y0; // tv_total_price
    @NonNull public final android.widget.TextView L; // tv_deposit_label
    @NonNull public final android.widget.TextView G0; // tv_deposit_price
    @NonNull public final android.widget.TextView V0; // tv_submit

    protected HomeBinding3(Object _bindingComponent, View _root, int _localFieldCount, Object[] views) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Q = (android.widget.ImageView) views[1];
        this.U = (android.widget.ImageView) views[2];
        this.D0 = (android.widget.TextView) views[3];
        this.C0 = (android.widget.TextView) views[4];
        this.M = (com.sytetec.llp.view.customview.FlowLayout) views[5];
        this.g1 = (android.widget.TextView) views[6];
        this.j1 = (android.widget.TextView) views[7];
        this.K0 = (android.widget.TextView) views[8];
        this.X0 = (android.widget.TextView) views[9];
        this.b1 = (android.widget.TextView) views[10];
        this.Y = (android.widget.LinearLayout) views[11];
        this.U0 = (android.widget.TextView) views[12];
        this.q0 = (android.widget.ImageView) views[13];
        this.r0 = (android.widget.LinearLayout) views[14];
        this.X = (android.widget.LinearLayout) views[15];
        this.l1 = (android.widget.TextView) views[16];
        this.W0 = (android.widget.TextView) views[17];
        this.R0 = (android.widget.TextView) views[18];
        this.p0 = (android.widget.ImageView) views[19];
        this.c0 = (android.widget.LinearLayout) views[20];
        this.H = (android.widget.ImageView) views[21];
        this.e0 = (android.widget.LinearLayout) views[22];
        this.I = (android.widget.ImageView) views[23];
        this.m1 = (android.widget.TextView) views[24];
        this.d0 = (android.widget.ImageView) views[25];
        this.L0 = (android.widget.TextView) views[26];
        this.O0 = (android.widget.TextView) views[27];
        this.e1 = (android.widget.TextView) views[28];
        this.B0 = (android.widget.TextView) views[29];
        this.d1 = (android.widget.TextView) views[30];
        this.z0 = (android.widget.TextView) views[31];
        this.c1 = (android.widget.TextView) views[32];
        this.u0 = (android.widget.TextView) views[33];
        this.T0 = (android.widget.TextView) views[34];
        this.t0 = (android.widget.TextView) views[35];
        this.S0 = (android.widget.TextView) views[36];
        this.N = (android.widget.TextView) views[37];
        this.N0 = (android.widget.TextView) views[38];
        this.o0 = (android.widget.LinearLayout) views[39];
        this.I0 = (android.widget.TextView) views[40];
        this.J0 = (android.widget.TextView) views[41];
        this.n0 = (android.widget.LinearLayout) views[42];
        this.F0 = (android.widget.TextView) views[43];
        this.G = (android.widget.LinearLayout) views[44];
        this.k0 = (android.widget.ImageView) views[45];
        this.B = (android.widget.LinearLayout) views[46];
        this.g0 = (android.widget.ImageView) views[47];
        this.f1 = (android.widget.TextView) views[48];
        this.H0 = (android.widget.TextView) views[49];
        this.E = (android.widget.LinearLayout) views[50];
        this.W = (android.widget.ImageView) views[51];
        this.F = (android.widget.LinearLayout) views[52];
        this.a0 = (android.widget.ImageView) views[53];
        this.A = (android.widget.LinearLayout) views[54];
        this.A0 = (androidx.recyclerview.widget.RecyclerView) views[55];
        this.Y0 = (android.widget.TextView) views[56];
        this.L = (android.widget.TextView) views[57];
        this.G0 = (android.widget.TextView) views[58];
        this.V0 = (android.widget.TextView) views[59];
    }
}
