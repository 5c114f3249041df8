/*
 * Draws tab cells for car tags and styles each one from its isSelected flag. A selected tab shows
 * the indicator, larger text, the accent colour and a white background; other tabs hide the
 * indicator with a grey background. Callers flip the flags on the beans and rebind.
 */
package com.sytetec.llp.home.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.home.bean.CarTagItemBean;

import app.databinding.CardBinding;

import java.util.List;

public class RlTabAdapter extends BaseQuickAdapter<CarTagItemBean , BaseDataBindingHolder<CardBinding>> {

    public RlTabAdapter(List<CarTagItemBean> data) {
        super(R.layout.layout_rl_tab_item, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<CardBinding> holder, CarTagItemBean item) {
        // INVISIBLE rather than GONE is used below, so the indicator keeps its space and the cell
        // height does not change between states.
        View indicator = holder.getView(R.id.line);
        holder.getDataBinding().secondText.setText(item.getTagName()+"");

        ConstraintLayout linearLayout =  holder.getView(R.id.item_layout);
        if(item.isSelected()){
            indicator.setVisibility(View.VISIBLE);
            // Plain numbers passed to setTextSize are in sp.
            holder.getDataBinding().secondText.setTextSize(16);
            holder.getDataBinding().secondText.setTextColor(Color.parseColor("#456AFF"));
            // firstText is given only a size here, never text or a colour.
            holder.getDataBinding().firstText.setTextSize(14f);
            linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }else {
            indicator.setVisibility(View.INVISIBLE);
            holder.getDataBinding().secondText.setTextSize(14);
            holder.getDataBinding().secondText.setTextColor(Color.parseColor("#3D3D3D"));
            holder.getDataBinding().firstText.setTextSize(12);
            linearLayout.setBackgroundColor(Color.parseColor("#F7F8FA"));
        }
    }
}
