/*
 * The per-item view type is a layout resource id, which onCreateViewHolder inflates into the
 * parent before handing the view to the subclass's createViewHolder. A subclass's getItemViewType
 * must therefore return a valid layout id, or inflation throws.
 */
package com.sytetec.llp.view.carrental.calender;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * The old calendars' day adapter: each item names its row layout (the layout id is the view type) and the
 * calendar makes the holder for it.
 */
public abstract class DayAdapter<T> extends BaseRecyclerAdapter<T> {

    public abstract static class DayViewHolder<T> extends BaseRecyclerAdapter.ItemHolder<T> {
        public DayViewHolder(@NonNull View itemView) { super(itemView); }
    }

    public abstract int getItemViewType(T item, int position);

    public abstract DayViewHolder<T> createViewHolder(View view, int viewType);

    @Override
    public int getItemViewType(int position) { return getItemViewType(getItems().get(position), position); }

    @NonNull
    @Override
    public ItemHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), viewType);
    }
}
