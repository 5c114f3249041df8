/*
 * Auto-scrolling text ticker: a RecyclerView inside this frame moves down 10 pixels every 300 ms
 * and repeats the supplied strings without end. setData loads the strings into ScrollAdapter and
 * starts the loop. Each handler message calls autoScroll, which scrolls and schedules the next
 * message, so the loop keeps itself going until the view is detached. Touch events never reach the
 * list, so the user cannot drag it or stop it.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SmoothScrollLayout extends FrameLayout{

    private RecyclerView recyclerView;
    private ScrollAdapter adapter;
    private ScrollHandler handler;

    public SmoothScrollLayout(Context context) {
        this(context, null);
    }

    public SmoothScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, com.sytetec.llp.R.layout.module_scroll_layout, this);
        handler = new ScrollHandler(this);
        adapter = new ScrollAdapter();
        recyclerView = (RecyclerView) findViewById(com.sytetec.llp.R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each call scrolls 10 px and queues message 0 for 300 ms later; handling that message calls
     * this method again, so a single call keeps the ticker running.
     */
    public void autoScroll() {
        recyclerView.smoothScrollBy(0, 10);
        handler.sendEmptyMessageDelayed(0, 300);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing every pending message ends the self-rescheduling loop; otherwise the handler
        // would keep calling autoScroll on the detached view.
        handler.removeCallbacksAndMessages(null);
    }

    public void setData (List<String> data) {
        adapter.replaceItems(data);
        if (data != null && data.size() > 0) {
            // Any queued tick is removed first, so repeated setData calls do not start a second
            // loop alongside the first. Null or empty data clears the list but leaves a loop that
            // is already running in place.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 300);
        }
    }

    private static class ScrollAdapter extends RecyclerView.Adapter<TextViewHolder> {

        private List<String> items;

        public ScrollAdapter() {
            items = new ArrayList<>();
        }

        public void replaceItems(List<String> data) {
            items.clear();
            if (data != null) {
                items.addAll(data);
            }
            notifyDataSetChanged();
        }

        @Override
        public TextViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).
                    inflate(com.sytetec.llp.R.layout.item_smooth_text, viewGroup, false);
            return new TextViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(TextViewHolder viewHolder, int i) {
            // The modulo maps the endless position range back onto the real items: with 3 items,
            // position 7 shows item 1.
            viewHolder.setContent(items.get(i % items.size()));
        }

        @Override
        public int getItemCount() {
            // Reporting Integer.MAX_VALUE rows whenever there is data is what lets the scroll run
            // on without reaching an end; an empty list reports 0.
            return items.size() > 0 ? Integer.MAX_VALUE : 0;
        }
    }

    private static class TextViewHolder extends RecyclerView.ViewHolder {

        private TextView contentView;

        public TextViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.content);
        }

        public void setContent(String content) {
            contentView.setText(content);
        }
    }

    // 防止handler内存泄漏..
    private static class ScrollHandler extends Handler {

        /**
         * Held weakly so queued messages do not keep the layout alive; once the layout is
         * collected, messages are ignored and the loop ends.
         */
        private WeakReference<SmoothScrollLayout> layoutRef;

        public ScrollHandler(SmoothScrollLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (layoutRef.get() != null) {
                layoutRef.get().autoScroll();
            }
        }
    }
}
