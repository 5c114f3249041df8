/*
 * Builds a bill header view with a title and an optional tip row, and keeps its amount text view
 * so the amount can be set later.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytetec.llp.R;

public class BillHeaderViewTool {

    private Context mContext;

    public BillHeaderViewTool(Context context) {
        mContext = context;
    }

    /**
     * Set by getBillHeader. Calling setHeaderMoney before that throws, and after several calls it
     * updates only the latest header.
     */
    private TextView mTvMoney;

    public View getBillHeader(String title, boolean showTip, String tip) {
        View vHeader = View.inflate(mContext, R.layout.layout_header_bill, null);
        TextView titleView = vHeader.findViewById(com.youth.banner.R.id.title);
        mTvMoney = vHeader.findViewById(2131296980);
        titleView.setText(title);

        // When showTip is false, the tip row keeps the visibility given in its layout.
        if (showTip) {
            RelativeLayout star = vHeader.findViewById(R.id.re_header_tip);
            TextView tvTip = vHeader.findViewById(R.id.tv_tip);
            star.setVisibility(View.VISIBLE);
            tvTip.setText(tip);
        }
        return vHeader;
    }

    /**
     * 设置账单头的金额
     */
    public void setHeaderMoney(String money) {
        mTvMoney.setText(money);
    }
}
