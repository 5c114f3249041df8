/*
 * Stand-in for indexablerv's IndexableLayout (YoKeyword, not served): a RecyclerView of header rows
 * (addHeaderAdapter) and of the adapter's items grouped under the first letter of their pinyin (Android's ICU
 * Han-Latin transliterator), with a letter bar on the right that scrolls to a group; setOverlayStyle_Center
 * (the touched letter shows in the middle). setCompareMode: 0 sorts by first letter, 1 by whole pinyin, 2 keeps
 * the given order.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Title rows scroll away with the list in this stub, while the library can pin the current group's
 * title at the top.
 */
public class IndexableLayout extends FrameLayout {
    private static final int TITLE = Integer.MAX_VALUE - 1, CONTENT = Integer.MAX_VALUE;
    private final RecyclerView recyclerView;
    private final LetterBar bar;
    private final List<IndexableHeaderAdapter<?>> headers = new ArrayList<>();
    private final List<Object[]> rows = new ArrayList<>(); // {viewType, item or title, owner, original position}
    private final List<String> letters = new ArrayList<>();
    private final List<Integer> letterRows = new ArrayList<>();
    private IndexableAdapter<? extends IndexableEntity> adapter;
    private TextView overlay;
    private int compareMode;

    public IndexableLayout(Context context) { this(context, null); }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(-1, -1));
        bar = new LetterBar(context);
        addView(bar, new LayoutParams(dp(24), -1, Gravity.END));
        recyclerView.setAdapter(new Inner());
    }

    private int dp(float v) { return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics()); }

    public void setLayoutManager(RecyclerView.LayoutManager manager) { recyclerView.setLayoutManager(manager); }

    public void setCompareMode(int mode) { compareMode = mode; refresh(); }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        refresh();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter<?> header) {
        header.layout = this;
        headers.add(header);
        refresh();
    }

    public void setOverlayStyle_Center() {
        if (overlay != null) return;
        overlay = new TextView(getContext());
        overlay.setTextSize(36);
        overlay.setTextColor(Color.WHITE);
        overlay.setGravity(Gravity.CENTER);
        overlay.setBackgroundColor(0x99000000);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(80), dp(80), Gravity.CENTER));
    }

    private static String pinyin(String text) {
        if (text == null) return "";
        try {
            // android.icu.text.Transliterator only exists from API 29, so on older devices Chinese
            // text is not turned into pinyin. letter() then gives "#" and such items all fall
            // under the "#" group, whereas the library groups Chinese by pinyin on every version.
            if (Build.VERSION.SDK_INT >= 29) text = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text);
        } catch (RuntimeException ignored) {
        }
        return text.replace(" ", "").toUpperCase(Locale.ROOT);
    }

    private static String letter(String pinyin) {
        char c = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    void refresh() {
        rows.clear();
        letters.clear();
        letterRows.clear();
        for (IndexableHeaderAdapter<?> h : headers) {
            letters.add(h.index);
            letterRows.add(rows.size());
            if (h.indexTitle != null) rows.add(new Object[]{TITLE, h.indexTitle, null, -1});
            for (Object item : h.datas) rows.add(new Object[]{h.getItemViewType(), item, h, -1});
        }
        if (adapter != null) {
            List<Object[]> items = new ArrayList<>(); // {pinyin, letter, entity, original position}
            for (int n = 0; n < adapter.datas.size(); n++) {
                String py = pinyin(adapter.datas.get(n).getFieldIndexBy());
                items.add(new Object[]{py, letter(py), adapter.datas.get(n), n});
            }
            if (compareMode != 2) {
                items.sort((a, b) -> {
                    boolean ah = "#".equals(a[1]), bh = "#".equals(b[1]);
                    if (ah != bh) return ah ? 1 : -1;
                    return compareMode == 1 ? ((String) a[0]).compareTo((String) b[0]) : ((String) a[1]).compareTo((String) b[1]);
                });
            }
            String last = null;
            for (Object[] item : items) {
                if (!item[1].equals(last)) {
                    last = (String) item[1];
                    if (!letters.contains(last)) {
                        letters.add(last);
                        letterRows.add(rows.size());
                    }
                    rows.add(new Object[]{TITLE, last, null, -1});
                }
                rows.add(new Object[]{CONTENT, item[2], adapter, item[3]});
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        bar.invalidate();
    }

    private class Inner extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override public int getItemCount() { return rows.size(); }

        @Override public int getItemViewType(int position) { return (Integer) rows.get(position)[0]; }

        @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TITLE) return adapter.onCreateTitleViewHolder(parent);
            if (viewType == CONTENT) return adapter.onCreateContentViewHolder(parent);
            for (IndexableHeaderAdapter<?> h : headers) if (h.getItemViewType() == viewType) return h.onCreateContentViewHolder(parent);
            throw new IllegalStateException("no header adapter for view type " + viewType);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object[] row = rows.get(position);
            if ((Integer) row[0] == TITLE) {
                adapter.onBindTitleViewHolder(holder, (String) row[1]);
            } else if ((Integer) row[0] == CONTENT) {
                IndexableAdapter a = (IndexableAdapter) row[2];
                a.onBindContentViewHolder(holder, (IndexableEntity) row[1]);
                holder.itemView.setOnClickListener(v -> {
                    int current = holder.getAdapterPosition();
                    if (a.contentClickListener != null && current != RecyclerView.NO_POSITION) {
                        a.contentClickListener.onItemClick(v, (Integer) row[3], current, row[1]);
                    }
                });
            } else {
                ((IndexableHeaderAdapter) row[2]).onBindContentViewHolder(holder, row[1]);
            }
        }
    }

    private class LetterBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LetterBar(Context context) {
            super(context);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        private float gap() { return letters.isEmpty() ? 0 : getHeight() / (float) letters.size(); }

        @Override protected void onDraw(Canvas canvas) {
            float gap = gap();
            for (int n = 0; n < letters.size(); n++) canvas.drawText(letters.get(n), getWidth() / 2f, gap * n + gap / 2 + paint.getTextSize() / 3, paint);
        }

        @Override public boolean onTouchEvent(MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (overlay != null) overlay.setVisibility(GONE);
                return true;
            }
            float gap = gap();
            int n = gap <= 0 ? -1 : (int) (event.getY() / gap);
            if (n >= 0 && n < letters.size()) {
                if (overlay != null) {
                    overlay.setText(letters.get(n));
                    overlay.setVisibility(VISIBLE);
                }
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) ((LinearLayoutManager) lm).scrollToPositionWithOffset(letterRows.get(n), 0);
                else recyclerView.scrollToPosition(letterRows.get(n));
            }
            return true;
        }
    }
}
