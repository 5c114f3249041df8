/*
 * A centered dialog that shows a title and two texts passed to the constructor. Tapping the
 * start-date text acts as cancel and tapping the end-date text acts as confirm. Each tap dismisses
 * the dialog first and then calls the matching listener if one is set. The one-argument
 * constructor leaves all three strings null.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class OrderRenewalPopupView extends CenterPopupView{
    private String title;
    private String startDate;
    private String endDate;
    private TextView startDateView;
    private TextView endDateView;
    private TextView titleView;
    private CancelClickListener cancelListener;
    private ConfirmClickListener confirmListener;

    public interface CancelClickListener{
        void onClick();
    }
    public interface ConfirmClickListener{
        void onClick();
    }
    public OrderRenewalPopupView(Context context) {
        super(context);
    }
    public OrderRenewalPopupView( Context context,String title, String startDate, String endDate) {
        super(context);
        this.title=title;
        this.startDate=startDate;
        this.endDate=endDate;

    }

    @Override
    protected int  getImplLayoutId() {
        return  2131493287;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        startDateView=findViewById(2131298224);
        endDateView=findViewById(2131298227);
        titleView=findViewById(2131298328);

        // Concatenating with "" turns a null field into the visible text "null" instead of passing
        // null to setText.
        titleView.setText(""+title);
        startDateView.setText(""+startDate);
        endDateView.setText(""+endDate);

        // The two date views double as the cancel and confirm buttons; no other view in this
        // dialog gets a click listener.
        startDateView.setOnClickListener(this::onCancelClick);
        endDateView.setOnClickListener(this::onConfirmClick);

    }

    private void onConfirmClick(View view) {
        // The listener is called right after dismiss() returns, not from a dismissWith callback as
        // in the payment sheets.
        dismiss();
        if(confirmListener!=null){
            confirmListener.onClick();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
        if(cancelListener!=null){
            cancelListener.onClick();
        }
    }

    @Override
    protected int getMaxWidth() {
        // The width cap is taken as is from ScreenUtils.getScreenWidth().
        return  ScreenUtils.getScreenWidth();
    }

    /**
     * Each setter replaces any earlier listener, and null clears it.
     */
    public void setOnCancelClickListener(CancelClickListener listener){
        this.cancelListener=listener;
    }
    public void setOnConfirmClickListener(ConfirmClickListener listener){
        this.confirmListener=listener;
    }
}
