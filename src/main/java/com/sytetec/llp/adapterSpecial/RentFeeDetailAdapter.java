/*
 * Lists the fee records of a rental bill and draws each one in one of three layouts, chosen by
 * balComptIdType. "DEPOSIT" gets a deposit block with memo and amount, "remarks" gets a single
 * remark line, and any other type gets a title-and-amount fee row. The constructor scans the
 * initial data once to note whether any remark record exists.
 */
package com.sytetec.llp.adapterSpecial;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.DailyRentFeeRecords;

import java.util.List;

public class RentFeeDetailAdapter extends BaseQuickAdapter<DailyRentFeeRecords, BaseViewHolder> {

    private int mDay;
    private int mType;

    //是否包含备注
    private boolean includeRemark;
    /**
     * includeRemark reflects only the list passed here. Data set later does not recompute it, and
     * an empty list gives false.
     */
    public RentFeeDetailAdapter(int layoutResId, List<DailyRentFeeRecords> data,int day,int type) {
        super(layoutResId, data);
        mDay=day;
        mType=type;
        includeRemark=checkIfIncludeRemark(data);
    }

    /**
     * Linear scan that stops at the first "remarks" record. The constant is on the left of equals,
     * so records with a null type are simply not matched.
     */
    private boolean checkIfIncludeRemark(List<DailyRentFeeRecords>data)
    {
        boolean b=false;
        for (int i = 0; i < data.size(); i++) {
            if ("remarks".equals(data.get(i).getBalComptIdType())){
                b=true;
                break;
            }
        }
        return b;
    }


    @Override
    protected void convert(BaseViewHolder helper, DailyRentFeeRecords item) {

          // Each branch sets the visibility of all three containers, so a recycled row never keeps
          // the previous record's layout. The first two branches return early.
          String vvv=item.getBalComptIdType();
        //保证金
        if ("DEPOSIT".equals(vvv)){
            helper.setGone(R.id.rl_root_item,false);
            helper.setGone(R.id.tv_bz_item,false);
            helper.setGone(R.id.remarks_linearlayout,true);

            helper.setText(R.id.bz_desc,item.getBalComptMemo());
            try {
                helper.setText(R.id.bz_money, "¥" + item.getTxnAmt());
            } catch (Exception e) {
                helper.setText(R.id.bz_money,"¥" + item.getTxnAmt());
            }
            return;
        }

        //备注
        if ("remarks".equals(vvv)){
            helper.setGone(R.id.rl_root_item,false);
            helper.setGone(R.id.tv_bz_item,true);
            helper.setGone(R.id.remarks_linearlayout,false);

            helper.setText(R.id.tv_bz_item,item.getBalComptMemo());

            return;
        }



        //每天费用
        helper.setGone(R.id.rl_root_item,true);
        helper.setGone(R.id.tv_bz_item,false);
        helper.setGone(R.id.remarks_linearlayout,false);

        // Fee rows use the memo as the title and "¥" plus txnAmt as the amount.
        helper.setText(R.id.titlename_textview,item.getBalComptMemo());
        try {
            helper.setText(R.id.money_text_view, "¥" + item.getTxnAmt());
        } catch (Exception e) {
            helper.setText(R.id.money_text_view,"¥" + item.getTxnAmt());
        }


        if (item.getTxnAmt() != 0){
            boolean includeRemark = this.includeRemark;
            item.getBalComptIdType().equals("freeFee");
        }

    }
}
