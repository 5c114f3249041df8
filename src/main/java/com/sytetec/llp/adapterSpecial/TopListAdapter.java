/*
 * Binds ranked car offers. Rows 1 to 3 get a ranking badge, the photo is loaded through Glide with
 * a placeholder, and the text shows brand, series and model, the formatted monthly rent and a
 * remark. Five child views are registered, so taps on them reach the base adapter's child-click
 * listener. addLabelView fills a FlowLayout with one inflated tag view per label string.
 */
package com.sytetec.llp.adapterSpecial;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.HomeTopBean;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.view.customview.FlowLayout;

import java.util.List;

public class TopListAdapter extends BaseQuickAdapter<HomeTopBean.TopList, BaseViewHolder> {

    public TopListAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * Old tags are removed first, so a reused FlowLayout does not pile up labels. A null or empty
     * list leaves it empty. Inflating with a null parent means the FlowLayout supplies layout
     * params when the view is added.
     */
    private void addLabelView(FlowLayout flowLayout, List<String> labels) {
        flowLayout.removeAllViews();

        if (ObjectUtils.isEmpty(labels)) return;

        for (int i = 0; i < labels.size(); i++) {

            View view = LayoutInflater.from(getContext()).inflate(2131493232,null);
            TextView textl=view.findViewById(R.id.text_tv);
            textl.setText(labels.get(i));
            flowLayout.addView(view);

        }

    }


    @Override
    protected void convert(BaseViewHolder helper, HomeTopBean.TopList item) {
        // The badge follows layout positions 1, 2 and 3, so position 0 and positions from 4 on
        // hide it. Every case sets visibility, so a recycled row never keeps an old badge.
        int position = helper.getLayoutPosition();
        ImageView v=(ImageView) helper.getView(R.id.item_ranking);

        switch (position) {
            case 1:
                v.setVisibility(View.VISIBLE);
                v.setImageResource(2131624225);
                break;
            case 2:
                v.setVisibility(View.VISIBLE);
                v.setImageResource(2131624226);
                break;
            case 3:
                v.setVisibility(View.VISIBLE);
                v.setImageResource(2131624227);
                break;
            default:
                v.setVisibility(View.GONE);
                break;
        }

        Glide.with(getContext()).load(item.getImg()).placeholder(2131624006).into((ImageView)helper.getView(R.id.iv_photo));
        helper.setText(R.id.item_caridentity, item.getCbName()+" "+item.getCsName()+" "+item.getCmName());
        // baseTermAmt is a string parsed as a double. If it is not numeric or formatting throws,
        // the raw string is shown. An empty value clears the text.
        if (ObjectUtils.isNotEmpty(item.getBaseTermAmt())) {
            try {
                helper.setText(R.id.item_rent, "月金 " + ClickUtils2.formatAmount(Double.parseDouble(item.getBaseTermAmt())) + "元");
            } catch (Exception e) {
                helper.setText(R.id.item_rent, "月金 " + item.getBaseTermAmt() + "元");
            }
        } else {
            helper.setText(R.id.item_rent, "");
        }

        // An empty remark clears the text, so a recycled row does not show the previous car's
        // remark.
        if (ObjectUtils.isNotEmpty(item.getRemark())) {
            helper.setText(R.id.item_carconfiguration, item.getRemark());
        } else {
            helper.setText(R.id.item_carconfiguration, "");
        }
        helper.addOnClickListener(R.id.iv_photo);
        helper.addOnClickListener(R.id.item_caridentity);
        helper.addOnClickListener(R.id.item_carconfiguration);
        helper.addOnClickListener(R.id.item_rent);
        helper.addOnClickListener(R.id.item_immediately_rent);
    }

}
