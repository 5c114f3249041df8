/*
 * Adapter for sectioned lists with data binding. Each entity whose isHeader is true gets its own
 * view type and a holder inflated from the section head layout, and it is bound through
 * convertHead instead of mConvert. getDefItemViewType picks the type, onCreateDefViewHolder picks
 * the layout for that type, and onBindViewHolder routes header rows around the library's normal
 * bind path. Both layouts are inflated by getItemView, which tags the root with its binding so
 * that DataBindingViewHolder can pick it up.
 */
package com.sytetec.llp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.sytetec.llp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持DataBinding ,Section的Adapter  T--ItemT
 */
public abstract class BaseSectionDataBindingAdapter<T extends SectionEntity, ItemDataBinding extends ViewDataBinding, HeadDataBinding extends ViewDataBinding> extends BaseQuickAdapter<T, DataBindingViewHolder<ItemDataBinding>> {

    private LifecycleOwner lifecycleOwner;

    /**
     * View type returned for header entities; it must not clash with the item type 0 or with the
     * library's own fixed types.
     */
    protected static final int SECTION_HEADER_VIEW = 0x00000444;

    /**
     * Layout used for section headers; the item layout goes to the superclass.
     */
    protected int mSectionHeadResId;

    public BaseSectionDataBindingAdapter(int layoutResId, int sectionHeadResId, LifecycleOwner lifecycleOwner) {
        // Starts from an empty list; rows are added later through the adapter's data methods.
        this(layoutResId, sectionHeadResId, new ArrayList<T>());
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * This constructor leaves lifecycleOwner null, so rows built this way get no lifecycle owner
     * in convert.
     */
    public BaseSectionDataBindingAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        mSectionHeadResId = sectionHeadResId;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder helper, int positions) {
        switch (helper.getItemViewType()) {
            case SECTION_HEADER_VIEW:
                // Makes the header span the full width when the list is a staggered grid, so it is
                // not squeezed into one column.
                setFullSpan(helper);
                // Adapter positions count the library's header views, so they are subtracted to
                // index the data; e.g. with one header view, adapter position 3 is data item 2.
                T item = getItem(positions - this.getHeaderLayoutCount());
                convertHead(helper, item);
                break;
            default:
                super.onBindViewHolder(helper, positions);
                break;
        }
    }


    /**
     * 设置ItemType
     */
    @Override
    protected int getDefItemViewType(int position) {
        // Here the position indexes getData() directly.
        T sectionEntity = getData().get(position);
        if (sectionEntity.isHeader()) {
            return SECTION_HEADER_VIEW;
        }
        // All non-header rows share type 0, which onCreateDefViewHolder passes to the superclass
        // to inflate the item layout.
        return 0;
    }

    @Override
    protected DataBindingViewHolder<ItemDataBinding> createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // Sends the library's plain holder creation through getItemView so that item rows are
        // tagged with their binding too.
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        if (binding == null) {
            // Falls back to the library's plain inflation when the layout has no data binding
            // root; the tag is then never set.
            return AdapterUtilsKt.getItemView(parent, layoutResId);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected boolean isFixedViewType(int type) {
        // Lets the library treat section headers like its own fixed view types as well as the
        // types it already knows.
        return super.isFixedViewType(type) || type == SECTION_HEADER_VIEW;
    }


    @Override
    protected void convert(DataBindingViewHolder<ItemDataBinding> helper, T item) {
        helper.dataBinding.setLifecycleOwner(lifecycleOwner);
        mConvert(helper, item);
    }

    protected abstract void convertHead(DataBindingViewHolder<HeadDataBinding> helper, T item);

    protected abstract void mConvert(DataBindingViewHolder<ItemDataBinding> helper, T item);

    @Override
    protected DataBindingViewHolder<ItemDataBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        DataBindingViewHolder baseViewHolder;
        // Header rows use mSectionHeadResId. Every other type uses the layout given to the
        // constructor.
        if (viewType == SECTION_HEADER_VIEW) {
            baseViewHolder = createBaseViewHolder(getItemView(mSectionHeadResId, parent));
            return baseViewHolder;
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }
}
