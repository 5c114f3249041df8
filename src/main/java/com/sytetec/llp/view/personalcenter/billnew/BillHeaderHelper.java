/*
 * Adds no state or behaviour of its own. Both create methods return getBillHeader's view for the
 * same title, tip flag and tip text. All three money setters pass the text to setHeaderMoney, so
 * the methods in each group can be used interchangeably.
 */
package com.sytetec.llp.view.personalcenter.billnew;

import android.content.Context;
import android.view.View;

import com.sytetec.llp.wigdet.BillHeaderViewTool;

/**
 * The old bill screens' name of wigdet.BillHeaderViewTool (the bill header: title, optional tip, amount), with the
 * member names those screens call.
 */
public class BillHeaderHelper extends BillHeaderViewTool {
    public BillHeaderHelper(Context context) {
        super(context);
    }

    public View createHeaderView(String title, boolean showTip, String tip) {
        return getBillHeader(title, showTip, tip);
    }

    public View createHeader(String title, boolean showTip, String tip) {
        return getBillHeader(title, showTip, tip);
    }

    public void setTotalAmount(String money) {
        setHeaderMoney(money);
    }

    public void setTotal(String money) {
        setHeaderMoney(money);
    }

    public void setHeaderData(String money) {
        setHeaderMoney(money);
    }
}
