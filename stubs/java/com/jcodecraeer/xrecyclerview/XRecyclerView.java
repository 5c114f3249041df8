/* Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview, not served): a RecyclerView that shows header views above
 * its adapter's rows (both joined in a ConcatAdapter). Pull-to-refresh and load-more are only
 * switches here: the callers turn both off. */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private final List<View> headers = new ArrayList<>();
    private final HeaderAdapter headerAdapter = new HeaderAdapter();
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;

    public XRecyclerView(Context context) { super(context); }

    public XRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void addHeaderView(View view) {
        headers.add(view);
        headerAdapter.notifyItemInserted(headers.size() - 1);
    }

    public void setPullRefreshEnabled(boolean enabled) { pullRefreshEnabled = enabled; }

    /**
     * Stored only and never read in this stub; XRecyclerView itself shows or hides its load-more
     * footer by this flag.
     */
    public void setLoadingMoreEnabled(boolean enabled) { loadingMoreEnabled = enabled; }

    /** refresh(): a pull-to-refresh shows the list's top; with pull-to-refresh off (CarLifeChoiceActivity) nothing happens. */
    public void refresh() { if (pullRefreshEnabled) scrollToPosition(0); }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new ConcatAdapter(headerAdapter, adapter));
    }

    /** One row per header view; the view type is the header's index. */
    private class HeaderAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemViewType(int position) { return position; }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = headers.get(viewType);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) { }

        @Override
        public int getItemCount() { return headers.size(); }
    }
}
