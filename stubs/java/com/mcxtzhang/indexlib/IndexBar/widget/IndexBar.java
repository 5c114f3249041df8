/*
 * Stand-in for SuspensionIndexBar's IndexBar (mcxtzhang, not served): a vertical letter bar. Touching a letter
 * shows it in the pressed TextView and scrolls the LinearLayoutManager to the first item of that letter, past the
 * header rows. setNeedRealIndex(true): the letters are the tags the data has, else A-Z and #.
 */
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexBar extends View {
    private static final List<String> ALL = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private final IndexBarDataHelperImpl dataHelper = new IndexBarDataHelperImpl();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexes = ALL;
    private List<? extends BaseIndexPinyinBean> sourceDatas = new ArrayList<>();
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private int headerViewCount;

    public IndexBar(Context context) { this(context, null); }

    /**
     * Only the AttributeSet reaches View here, and the library's indexBarTextSize and
     * indexBarPressBackground attributes are ignored, so the text stays 14sp grey and the pressed
     * background is always the fixed translucent black set in onTouchEvent.
     */
    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBarDataHelperImpl getDataHelper() { return dataHelper; }

    public IndexBar setmPressedShowTextView(TextView view) { pressedShowTextView = view; return this; }

    public IndexBar setNeedRealIndex(boolean real) { needRealIndex = real; return this; }

    public IndexBar setmLayoutManager(LinearLayoutManager manager) { layoutManager = manager; return this; }

    public IndexBar setHeaderViewCount(int count) { headerViewCount = count; return this; }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        sourceDatas = datas;
        dataHelper.sortSourceDatas(datas);
        if (needRealIndex) {
            List<String> real = new ArrayList<>();
            for (BaseIndexPinyinBean bean : datas) if (bean.getBaseIndexTag() != null && !real.contains(bean.getBaseIndexTag())) real.add(bean.getBaseIndexTag());
            indexes = real;
        }
        requestLayout();
        return this;
    }

    private float gap() { return indexes.isEmpty() ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = gap();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int n = 0; n < indexes.size(); n++) {
            float centre = getPaddingTop() + gap * n + gap / 2;
            canvas.drawText(indexes.get(n), getWidth() / 2f, centre - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float gap = gap();
        int n = gap <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / gap);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            if (pressedShowTextView != null) pressedShowTextView.setVisibility(GONE);
            return true;
        }
        setBackgroundColor(0x39000000);
        if (n >= 0 && n < indexes.size()) {
            String tag = indexes.get(n);
            if (pressedShowTextView != null) {
                pressedShowTextView.setVisibility(VISIBLE);
                pressedShowTextView.setText(tag);
            }
            for (int p = 0; p < sourceDatas.size(); p++) {
                if (tag.equals(sourceDatas.get(p).getBaseIndexTag())) {
                    if (layoutManager != null) layoutManager.scrollToPositionWithOffset(p + headerViewCount, 0);
                    break;
                }
            }
        }
        return true;
    }
}
