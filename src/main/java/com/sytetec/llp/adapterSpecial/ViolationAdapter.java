/*
 * Shows traffic violations with their reason, address and date, plus a fine line whose view and
 * wording depend on the type given at construction. Type 0 shows an unpaid fine with the points to
 * deduct. Any other value shows the paid amount with the points handled.
 */
package com.sytetec.llp.adapterSpecial;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.model.beanSpecial.ViolationListBean;
import com.sytetec.llp.utils.ClickUtils2;

public class ViolationAdapter extends BaseQuickAdapter<ViolationListBean.ViolationBean,BaseViewHolder> {

    private int mType;

    public ViolationAdapter(int layoutResId,int type) {
        super(layoutResId);

        mType=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ViolationListBean.ViolationBean item) {

        helper.setText(R.id.text_violationtype_item,item.getReason());
        helper.setText(R.id.text_violationaddress_item,item.getAddress());
        helper.setText(R.id.text_violationtype_date,item.getViolationDate());

        // mType is fixed for the adapter, so a list shows every row as either unpaid or paid. Only
        // the matching text view is made visible.
        if (mType==0){
            helper.setGone(R.id.text_violationkoufen_having_money,false);
            helper.setGone(R.id.text_violationkoufen_money,true);
            try {
                // The amount string is parsed as a double and formatted. If parsing or formatting
                // throws, the raw amount is used. For example, amount "200" with score "3" reads
                // 罚款, the formatted 200, then 元  扣3分.
                helper.setText(R.id.text_violationkoufen_money,"罚款"+ClickUtils2.formatAmount(Double.parseDouble(item.getAmount()))+"元  扣"+item.getScore()+"分");

            } catch (Exception e) {
                helper.setText(R.id.text_violationkoufen_money,"罚款"+item.getAmount()+"元  扣"+item.getScore()+"分");
            }


        }else{
            //已缴款
            helper.setGone(R.id.text_violationkoufen_having_money,true);
            helper.setGone(R.id.text_violationkoufen_money,false);
            try {
                // Same parse-then-fallback as the unpaid case, written into the paid text view
                // with 已缴款 and 处理 wording.
                helper.setText(R.id.text_violationkoufen_having_money,"已缴款"+ClickUtils2.formatAmount(Double.parseDouble(item.getAmount()))+"元  处理"+item.getScore()+"分");

            } catch (Exception e) {
                helper.setText(R.id.text_violationkoufen_having_money,"已缴款"+item.getAmount()+"元  处理"+item.getScore()+"分");
            }

        }




    }
}
