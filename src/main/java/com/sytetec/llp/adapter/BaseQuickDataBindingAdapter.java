/*
 * Base adapter for lists whose row layouts use data binding. createBaseViewHolder inflates each
 * row through DataBindingUtil and stores the binding on the root view's tag. DataBindingViewHolder
 * then reads the binding back from that tag in its constructor. On every bind, convert gives the
 * row's binding the stored lifecycle owner and then calls the subclass's mConvert. The only public
 * constructor takes a lifecycle owner, so subclasses must pass one in.
 */
package com.sytetec.llp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;

import java.util.List;

/**
 * 支持DataBinding的Adapter
 */
public abstract class BaseQuickDataBindingAdapter<T, DataBinding extends ViewDataBinding> extends BaseQuickAdapter<T, DataBindingViewHolder<DataBinding>> {

    /**
     * Given to every row binding in convert; it is set once in the constructor and not changed
     * afterwards.
     */
    protected LifecycleOwner lifecycleOwner;

    private BaseQuickDataBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    private BaseQuickDataBindingAdapter(List<T> data) {
        super(0, data);
    }

    private BaseQuickDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseQuickDataBindingAdapter(int layoutResId,LifecycleOwner lifecycleOwner) {
        this(layoutResId);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected DataBindingViewHolder<DataBinding> createBaseViewHolder(ViewGroup parent, int layoutResId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        // A layout without a data binding root makes inflate return null, so the library's own
        // holder creation is used instead.
        if (binding == null) {
            return super.createBaseViewHolder(parent, layoutResId);
        }
        View view = binding.getRoot();
        // The tag must be set before the holder is built, because the DataBindingViewHolder
        // constructor reads it.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return new DataBindingViewHolder<>(view);
    }

    @Override
    protected void convert(DataBindingViewHolder<DataBinding> helper, T item) {
        // With an owner attached, LiveData used in the layout updates the row while the owner is
        // active.
        helper.dataBinding.setLifecycleOwner(lifecycleOwner);
        mConvert(helper, item);
    }

    protected abstract void mConvert(DataBindingViewHolder<DataBinding> helper, T item);

}
