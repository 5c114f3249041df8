/*
 * Stand-in for indexablerv's SimpleHeaderAdapter (YoKeyword, not served; minified f_2): header rows above the
 * letter groups, under index letter `index` and an optional title. h = onCreateContentViewHolder,
 * g = onBindContentViewHolder, c = getItemViewType, f = notifyDataSetChanged.
 */
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class f_2<T> {
    final String index, indexTitle;
    final List<T> datas;
    IndexableLayout layout;

    public f_2(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract RecyclerView.ViewHolder h(ViewGroup parent);

    public abstract void g(RecyclerView.ViewHolder holder, T entity);

    public abstract int c();

    public void f() { if (layout != null) layout.refresh(); }
}
