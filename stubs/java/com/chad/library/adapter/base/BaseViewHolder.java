package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for BRVAH 2.x's view holder (com.chad.library.adapter.base.BaseViewHolder, not served): the served 3.x
 * holder plus the 2.x members the old adapters call. setGone keeps its 2.x meaning (true = visible);
 * addOnClickListener reports a tap on the child to the adapter's OnItemChildClickListener, as 2.x did.
 */
public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    @Override
    public BaseViewHolder setText(int viewId, CharSequence value) {
        super.setText(viewId, value);
        return this;
    }

    @Override
    public BaseViewHolder setTextColor(int viewId, int color) {
        super.setTextColor(viewId, color);
        return this;
    }

    @Override
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        super.setBackgroundResource(viewId, backgroundRes);
        return this;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int id : viewIds) {
            getView(id).setOnClickListener(v -> {
                RecyclerView.Adapter<?> a = getBindingAdapter();
                if (a instanceof BaseQuickAdapter && ((BaseQuickAdapter) a).getOnItemChildClickListener() != null) {
                    BaseQuickAdapter adapter = (BaseQuickAdapter) a;
                    adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, getBindingAdapterPosition() - adapter.getHeaderLayoutCount());
                }
            });
        }
        return this;
    }
}
