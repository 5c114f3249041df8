/*
 * Adapter for String rows whose convert binds nothing, so every row shows its inflated layout
 * unchanged. Items can be passed in the constructor or supplied later.
 */
package com.sytetec.llp.adapterSpecial.homeadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeTopRecyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HomeTopRecyclerAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    public HomeTopRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
