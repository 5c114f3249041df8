/*
 * Exposes the fourteen views of a contract inquiry list item as final fields for code holding the
 * binding to fill. A subclass passes the views positionally. The constructor hands the component,
 * root and observable-field count to ViewDataBinding and stores each view once, so the fields
 * never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

/**
 * Contract inquiry item (adapter_contract_inquiry). detailView is the button row, hidden for a
 * cancelled contract; leasingView the pay button, shown while the car is leased.
 */
public abstract class ContractInquiryItemBinding extends ViewDataBinding {

    public final RelativeLayout detailView;
    public final SuperTextView tvMonthRent;
    public final SuperTextView leasingView;
    public final SuperTextView stvRepaymentPlan;
    public final SuperTextView tvTerm;
    public final RelativeLayout tlTop;
    public final TextView tvContractNo;
    public final TextView tvCarModel;
    public final TextView tvCarName;
    public final TextView tvCarNo;
    public final TextView tvStatus;
    public final TextView tvTitleName;
    public final View viewLineBottom;
    public final View viewLineTop;

    /**
     * Several parameter names differ from the fields they fill: rlBtn becomes detailView, stvMoney
     * becomes tvMonthRent, stvPay becomes leasingView, tvApplyNum becomes tvContractNo, tvBrand
     * becomes tvCarModel and tvPlate becomes tvCarNo. A subclass must keep this parameter order,
     * because only position decides which view lands in which field.
     */
    protected ContractInquiryItemBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rlBtn, SuperTextView stvMoney, SuperTextView stvPay, SuperTextView stvRepaymentPlan,
            SuperTextView stvTerm, RelativeLayout tlTop, TextView tvApplyNum, TextView tvBrand, TextView tvCarName,
            TextView tvPlate, TextView tvStatus, TextView tvTitleName, View viewLineBottom, View viewLineTop) {
        super(bindingComponent, root, localFieldCount);
        this.detailView = rlBtn;
        this.tvMonthRent = stvMoney;
        this.leasingView = stvPay;
        this.stvRepaymentPlan = stvRepaymentPlan;
        this.tvTerm = stvTerm;
        this.tlTop = tlTop;
        this.tvContractNo = tvApplyNum;
        this.tvCarModel = tvBrand;
        this.tvCarName = tvCarName;
        this.tvCarNo = tvPlate;
        this.tvStatus = tvStatus;
        this.tvTitleName = tvTitleName;
        this.viewLineBottom = viewLineBottom;
        this.viewLineTop = viewLineTop;
    }
}
