/*
 * Holds direct references to the 59 views of the month order confirm layout, so screen code can
 * reach them without findViewById. A concrete subclass maps the layout with mapBindings and hands
 * the resulting array to the protected constructor. The constructor casts each slot from 1 to 59
 * into its field and leaves slot 0, the root, to the subclass. The fields are final and set only
 * there, so the references stay fixed for the binding's life. The class declares no bound
 * variables or expressions, which leaves its subclass nothing to compute when bindings run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of HomeDetailBindingImpl: the month order confirm screen (layout activity_month_order_confirm,
 * home/activity/MonthOrderConfirmActivity). Each field is named after the view id it holds. The views arrive
 * in binding slot order (slot 0 is the root).
 */
public abstract class HomeBinding3 extends ViewDataBinding {

    /**
     * Fields are declared in the same order as the slots they are read from, ivBack from slot 1
     * through tvSubmit from slot 59, which makes each field easy to check against its entry in the
     * subclass's id table.
     */
    @NonNull public final android.widget.ImageView ivBack;
    @NonNull public final android.widget.ImageView ivCar;
    @NonNull public final android.widget.TextView tvCarName;
    @NonNull public final android.widget.TextView tvCarConfig;
    /**
     * Unlike its neighbours, this field is a custom layout class, so the view with this id in the
     * layout must be that class or a subclass of it, or the cast in the constructor fails.
     */
    @NonNull public final com.sytetec.llp.view.customview.FlowLayout flCarTags;
    @NonNull public final android.widget.TextView tvStartTime;
    @NonNull public final android.widget.TextView tvRentTime;
    @NonNull public final android.widget.TextView tvEndTime;
    @NonNull public final android.widget.TextView tvPickAddress;
    @NonNull public final android.widget.TextView tvReturnAddress;
    /**
     * Each option row below is a LinearLayout paired with an ImageView whose name ends in Check;
     * this class only exposes them and sets no state on either.
     */
    @NonNull public final android.widget.LinearLayout llSingleRent;
    @NonNull public final android.widget.TextView tvSingleRentPrice;
    @NonNull public final android.widget.ImageView ivSingleRentCheck;
    @NonNull public final android.widget.LinearLayout llDivideRent;
    @NonNull public final android.widget.LinearLayout llDivideRentCard;
    @NonNull public final android.widget.TextView tvDivideTotalPrice;
    @NonNull public final android.widget.TextView tvFirstMonthPrice;
    @NonNull public final android.widget.TextView tvDivideMonthNum;
    @NonNull public final android.widget.ImageView ivDivideRentCheck;
    @NonNull public final android.widget.LinearLayout llWorryTreasure;
    @NonNull public final android.widget.ImageView ivWorryTreasureCheck;
    @NonNull public final android.widget.LinearLayout llSupremeTreasure;
    @NonNull public final android.widget.ImageView ivSupremeTreasureCheck;
    @NonNull public final android.widget.TextView tvTravelGuaranteeFee;
    @NonNull public final android.widget.ImageView ivGuarantee;
    @NonNull public final android.widget.TextView tvFeeDetail;
    @NonNull public final android.widget.TextView tvServiceFeeLabel;
    @NonNull public final android.widget.TextView tvServiceFee;
    @NonNull public final android.widget.TextView tvSendCarFeeLabel;
    @NonNull public final android.widget.TextView tvSendCarFee;
    @NonNull public final android.widget.TextView tvPickCarFeeLabel;
    @NonNull public final android.widget.TextView tvPickCarFee;
    @NonNull public final android.widget.TextView tvNightPickupLabel;
    @NonNull public final android.widget.TextView tvNightPickupFee;
    @NonNull public final android.widget.TextView tvNightReturnLabel;
    @NonNull public final android.widget.TextView tvNightReturnFee;
    @NonNull public final android.widget.TextView tvFavorableLabel;
    @NonNull public final android.widget.TextView tvFavorableFee;
    @NonNull public final android.widget.LinearLayout llActivityDiscount;
    @NonNull public final android.widget.TextView tvDiscountName;
    @NonNull public final android.widget.TextView tvDiscountValue;
    @NonNull public final android.widget.LinearLayout llCoupon;
    @NonNull public final android.widget.TextView tvCouponValue;
    @NonNull public final android.widget.LinearLayout llFullPay;
    @NonNull public final android.widget.ImageView ivFullPayCheck;
    @NonNull public final android.widget.LinearLayout llSesamePay;
    @NonNull public final android.widget.ImageView ivSesamePayCheck;
    @NonNull public final android.widget.TextView tvSesameText;
    @NonNull public final android.widget.TextView tvDepositFee;
    @NonNull public final android.widget.LinearLayout llPickupMaterials;
    @NonNull public final android.widget.ImageView ivPickupMaterials;
    @NonNull public final android.widget.LinearLayout llRentProcess;
    @NonNull public final android.widget.ImageView ivRentProcess;
    @NonNull public final android.widget.LinearLayout llCancelPolicy;
    /**
     * A RecyclerView shows no rows until it has a layout manager and an adapter, and this binding
     * sets neither, so that work falls to whoever holds the binding.
     */
    @NonNull public final androidx.recyclerview.widget.RecyclerView rvCancelPolicy;
    @NonNull public final android.widget.TextView tvTotalPrice;
    @NonNull public final android.widget.TextView tvDepositLabel;
    @NonNull public final android.widget.TextView tvDepositPrice;
    @NonNull public final android.widget.TextView tvSubmit;

    /**
     * views must hold at least 60 entries, as produced by mapBindings with a count of 60; a
     * shorter array throws ArrayIndexOutOfBoundsException by slot 59, and a null slot passes its
     * cast, so a field is only as non-null as the layout makes it.
     */
    protected HomeBinding3(Object _bindingComponent, View _root, int _localFieldCount, Object[] views) {
        // _localFieldCount tells ViewDataBinding how many observable local fields to track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line casts one slot to its declared type; if the layout's view at that slot is of
        // another class, construction stops with a ClassCastException, so changing a view type in
        // the layout needs the matching field type changed here.
        this.ivBack = (android.widget.ImageView) views[1];
        this.ivCar = (android.widget.ImageView) views[2];
        this.tvCarName = (android.widget.TextView) views[3];
        this.tvCarConfig = (android.widget.TextView) views[4];
        this.flCarTags = (com.sytetec.llp.view.customview.FlowLayout) views[5];
        this.tvStartTime = (android.widget.TextView) views[6];
        this.tvRentTime = (android.widget.TextView) views[7];
        this.tvEndTime = (android.widget.TextView) views[8];
        this.tvPickAddress = (android.widget.TextView) views[9];
        this.tvReturnAddress = (android.widget.TextView) views[10];
        this.llSingleRent = (android.widget.LinearLayout) views[11];
        this.tvSingleRentPrice = (android.widget.TextView) views[12];
        this.ivSingleRentCheck = (android.widget.ImageView) views[13];
        this.llDivideRent = (android.widget.LinearLayout) views[14];
        this.llDivideRentCard = (android.widget.LinearLayout) views[15];
        this.tvDivideTotalPrice = (android.widget.TextView) views[16];
        this.tvFirstMonthPrice = (android.widget.TextView) views[17];
        this.tvDivideMonthNum = (android.widget.TextView) views[18];
        this.ivDivideRentCheck = (android.widget.ImageView) views[19];
        this.llWorryTreasure = (android.widget.LinearLayout) views[20];
        this.ivWorryTreasureCheck = (android.widget.ImageView) views[21];
        this.llSupremeTreasure = (android.widget.LinearLayout) views[22];
        this.ivSupremeTreasureCheck = (android.widget.ImageView) views[23];
        this.tvTravelGuaranteeFee = (android.widget.TextView) views[24];
        this.ivGuarantee = (android.widget.ImageView) views[25];
        this.tvFeeDetail = (android.widget.TextView) views[26];
        this.tvServiceFeeLabel = (android.widget.TextView) views[27];
        this.tvServiceFee = (android.widget.TextView) views[28];
        this.tvSendCarFeeLabel = (android.widget.TextView) views[29];
        this.tvSendCarFee = (android.widget.TextView) views[30];
        this.tvPickCarFeeLabel = (android.widget.TextView) views[31];
        this.tvPickCarFee = (android.widget.TextView) views[32];
        this.tvNightPickupLabel = (android.widget.TextView) views[33];
        this.tvNightPickupFee = (android.widget.TextView) views[34];
        this.tvNightReturnLabel = (android.widget.TextView) views[35];
        this.tvNightReturnFee = (android.widget.TextView) views[36];
        this.tvFavorableLabel = (android.widget.TextView) views[37];
        this.tvFavorableFee = (android.widget.TextView) views[38];
        this.llActivityDiscount = (android.widget.LinearLayout) views[39];
        this.tvDiscountName = (android.widget.TextView) views[40];
        this.tvDiscountValue = (android.widget.TextView) views[41];
        this.llCoupon = (android.widget.LinearLayout) views[42];
        this.tvCouponValue = (android.widget.TextView) views[43];
        this.llFullPay = (android.widget.LinearLayout) views[44];
        this.ivFullPayCheck = (android.widget.ImageView) views[45];
        this.llSesamePay = (android.widget.LinearLayout) views[46];
        this.ivSesamePayCheck = (android.widget.ImageView) views[47];
        this.tvSesameText = (android.widget.TextView) views[48];
        this.tvDepositFee = (android.widget.TextView) views[49];
        this.llPickupMaterials = (android.widget.LinearLayout) views[50];
        this.ivPickupMaterials = (android.widget.ImageView) views[51];
        this.llRentProcess = (android.widget.LinearLayout) views[52];
        this.ivRentProcess = (android.widget.ImageView) views[53];
        this.llCancelPolicy = (android.widget.LinearLayout) views[54];
        this.rvCancelPolicy = (androidx.recyclerview.widget.RecyclerView) views[55];
        this.tvTotalPrice = (android.widget.TextView) views[56];
        this.tvDepositLabel = (android.widget.TextView) views[57];
        this.tvDepositPrice = (android.widget.TextView) views[58];
        // Slot 59 is the highest index read, which is why the subclass asks mapBindings for 60
        // slots.
        this.tvSubmit = (android.widget.TextView) views[59];
    }
}
