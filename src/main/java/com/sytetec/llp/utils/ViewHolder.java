/*
 * Wraps a row view for a RecyclerView adapter and looks up the row's children by id on demand.
 */
package com.sytetec.llp.utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the app's list adapters: finds the row's views by id. */
public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        // Looked up anew on every call; an id not in the row gives null, which makes the setters
        // below fail.
        return itemView.findViewById(id);
    }

    public View getConvertView() {
        return itemView;
    }

    public ViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        // Returns itself so several setters can be chained.
        return this;
    }

    public ViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }
}
