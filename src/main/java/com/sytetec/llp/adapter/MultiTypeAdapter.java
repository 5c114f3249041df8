/*
 * Puts header rows before an inner adapter's rows. Positions below the header count are headers,
 * inflated from their layout id and bound through convert; every later position is shifted down by
 * that count and delegated to the inner adapter. A whole-list change in the inner adapter
 * refreshes this list too.
 */
package com.sytetec.llp.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.utils.ViewHolder;

/**
 * A list whose first rows are header views (each a layout and its data, bound by the caller's
 * convert), followed by the rows of an inner adapter. The view type of a header is its layout id.
 */
public abstract class MultiTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final RecyclerView.Adapter<ViewHolder> inner;
    /**
     * Keyed by header position; headers must sit at positions 0, 1 and so on without gaps, since
     * every position below the count is looked up here.
     */
    private final SparseIntArray headerLayouts = new SparseIntArray();
    private final SparseArray<Object> headerDatas = new SparseArray<>();

    public MultiTypeAdapter(RecyclerView.Adapter<ViewHolder> inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Called only for header positions, with the header's layout id as viewType and the data set
     * for that position.
     */
    protected abstract void convert(ViewHolder holder, int position, int viewType, Object listData);

    /**
     * Setting a position again replaces its layout and data without adding another header.
     */
    public void setHeaderView(int position, int layoutId, Object data) {
        headerLayouts.put(position, layoutId);
        headerDatas.put(position, data);
        notifyDataSetChanged();
    }

    public int getHeaderViewCount() {
        return headerLayouts.size();
    }

    private boolean isHeaderType(int viewType) {
        for (int i = 0; i < headerLayouts.size(); i++) if (headerLayouts.valueAt(i) == viewType) return true;
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderViewCount() ? headerLayouts.get(position) : inner.getItemViewType(position - getHeaderViewCount());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An inner view type equal to any header layout id would be inflated as that header, so
        // inner types must differ from the header ids.
        if (isHeaderType(viewType)) return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With 2 headers and 5 inner rows the count is 7, and position 3 binds inner row 1.
        if (position < getHeaderViewCount()) convert(holder, position, getItemViewType(position), headerDatas.get(position));
        else inner.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + inner.getItemCount();
    }
}
