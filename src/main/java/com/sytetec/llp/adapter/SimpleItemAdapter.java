/*
 * Adapts a list of items to a RecyclerView that uses one row layout. onCreateViewHolder inflates
 * layoutId into the project's ViewHolder, and onBindViewHolder passes each holder, with the item
 * at its position, to the subclass's convert, which fills the row.
 */
package com.sytetec.llp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.utils.ViewHolder;

import java.util.List;

/** A list of one row layout: each item is bound by the caller's convert. */
public abstract class SimpleItemAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context context;
    protected int layoutId;
    /**
     * The caller's list is held as given, not copied, so later changes to it show after a notify
     * call; a null list counts as empty.
     */
    protected List<T> datas;

    public SimpleItemAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    public abstract void convert(ViewHolder holder, T t);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, datas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached for it.
        return datas == null ? 0 : datas.size();
    }
}
