/*
 * Stand-in for SuspensionIndexBar's SuspensionDecoration (mcxtzhang, not served): draws a title bar (the item's
 * suspension tag) above the first item of each tag, and keeps the current one pinned at the top.
 */
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends BaseIndexPinyinBean> datas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private int titleHeight, colorTitleBg = 0xFFEFEFEF, colorTitleFont = Color.GRAY, headerViewCount, textLeft;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        textLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmTitleHeight(int height) { titleHeight = height; return this; }

    public SuspensionDecoration setColorTitleBg(int color) { colorTitleBg = color; return this; }

    public SuspensionDecoration setTitleFontSize(int size) { paint.setTextSize(size); return this; }

    public SuspensionDecoration setColorTitleFont(int color) { colorTitleFont = color; return this; }

    public SuspensionDecoration setHeaderViewCount(int count) { headerViewCount = count; return this; }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> list) { datas = list; return this; }

    private String tag(int pos) { return pos >= 0 && pos < datas.size() ? datas.get(pos).getSuspensionTag() : null; }

    private boolean startsGroup(int pos) {
        String tag = tag(pos);
        return tag != null && (pos == 0 || !tag.equals(tag(pos - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (startsGroup(parent.getChildAdapterPosition(view) - headerViewCount)) outRect.set(0, titleHeight, 0, 0);
    }

    private void drawTitle(Canvas c, int left, int right, int bottom, String tag) {
        paint.setColor(colorTitleBg);
        c.drawRect(left, bottom - titleHeight, right, bottom, paint);
        paint.setColor(colorTitleFont);
        paint.getTextBounds(tag, 0, tag.length(), bounds);
        c.drawText(tag, left + textLeft, bottom - (titleHeight - bounds.height()) / 2f, paint);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int n = 0; n < parent.getChildCount(); n++) {
            View child = parent.getChildAt(n);
            int pos = parent.getChildAdapterPosition(child) - headerViewCount;
            if (startsGroup(pos)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), child.getTop() - lp.topMargin, tag(pos));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) return;
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        String tag = tag(first - headerViewCount);
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(first);
        if (tag == null || holder == null) return;
        View child = holder.itemView;
        int bottom = parent.getPaddingTop() + titleHeight;
        String next = tag(first - headerViewCount + 1);
        if (next != null && !tag.equals(next) && child.getBottom() < bottom) bottom = child.getBottom();
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), bottom, tag);
    }
}
