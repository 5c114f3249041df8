/*
 * Subclasses supply the holders, and this base owns the item list. It binds the item at each
 * position and wires the row's tap to whichever listener is set at tap time. setItems, or its
 * alias setData, replaces the list and redraws every row, and the count always follows the list's
 * size.
 */
package com.sytetec.llp.view.carrental.calender;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The old calendars' list adapter: holds the items, binds each to its holder and reports a tap on a row
 * (holder and item) to the listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ItemHolder<T>> {
    /**
     * setItems copies into this list rather than keeping the caller's, so later changes to that
     * list don't show until setItems is called again; getItems hands out this live list.
     */
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener<T> listener;

    public abstract static class ItemHolder<T> extends RecyclerView.ViewHolder {
        public ItemHolder(@NonNull View itemView) { super(itemView); }

        protected abstract void bind(T item);
    }

    public abstract static class OnItemClickListener<T> {
        public void onItemClick(ItemHolder<T> itemHolder, T item) {
        }
    }

    public List<T> getItems() { return items; }

    /**
     * A null list empties the adapter; the full notify is used because nothing tracks which rows
     * changed.
     */
    public void setItems(List<T> list) {
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<T> list) { setItems(list); }

    public void setOnItemClickListener(OnItemClickListener<T> listener) { this.listener = listener; }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<T> holder, int position) {
        T item = items.get(position);
        holder.bind(item);
        // The listener is read when tapped, not when bound, so a listener set later still reaches
        // rows already shown; the item passed is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(holder, item);
        });
    }

    @Override
    public int getItemCount() { return items.size(); }
}
