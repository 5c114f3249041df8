/*
 * A ListView that draws one extra header view over its top rows and lets the adapter decide, on
 * each update, whether that header is hidden, shown at the top, or pushed upward by the next row.
 * onMeasure measures the header and records its size. onLayout places it at the top and then calls
 * updatePinnedHeader with the first visible position. dispatchDraw paints it after the list rows
 * so it sits above them. Any adapter given to setAdapter must also implement PinnedHeaderAdapter.
 * updatePinnedHeader is public so callers can run it again with a new first visible position.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PinnedHeaderListView extends ListView
{

    public PinnedHeaderListView(Context context) {
        super(context);
    }
    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * PinnedHeaderAdapter
     * 一定要实现这个接口
     */
    public static interface PinnedHeaderAdapter
    {
        /*
         * 控制PinnedHeader的状态有3个
         * 0 不可见
         * 1 可见，不需要进行头部滑动
         * 2 可见，头部被下一个条目向上推
         */

        //获取当前头部的状态，visiblePosition为第一个可见条目的Position
        int getPinnedHeaderState(int visiblePosition);

        //配置PinnedHeader pinnedHeader为头部View position为索引，区分不同的Section，alpha为透明度
        void configurePinnedHeader(View pinnedHeader, int position, int alpha);
    };

    /**
     * Header drawn over the list. While it is null, measure, layout and updatePinnedHeader all
     * skip header work.
     */
    private View pinnedHeaderView;
    /**
     * The same object passed to setAdapter, held under the header interface. updatePinnedHeader
     * calls it whenever a header view is set.
     */
    private PinnedHeaderAdapter adapter;
    /**
     * Set by updatePinnedHeader and read by dispatchDraw to decide whether the header is painted
     * at all.
     */
    private boolean pinnedVisible;
    /**
     * Header size recorded in onMeasure and used as the layout bounds each time the header is
     * placed or shifted.
     */
    private int pinnedWidth;
    private int pinnedHeight;


    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The cast throws ClassCastException for any non-null adapter that does not implement
        // PinnedHeaderAdapter.
        this.adapter = ((PinnedHeaderAdapter)adapter);
    }


    /**
     * 更新 HeaderView
     * @param position listview 的第一个可见条目
     */
    public void updatePinnedHeader(int position)
    {


        if(pinnedHeaderView == null)
        {
            return;
        }

        // State 0 hides the header, 1 shows it at the top fully opaque, and 2 shifts and fades it.
        // Any other value leaves pinnedVisible as it was.
        int state = adapter.getPinnedHeaderState(position);
        switch(state)
        {
            case 0:
            {
                pinnedVisible = false;
                break;
            }
            case 1:
            {
                adapter.configurePinnedHeader(pinnedHeaderView, position, 0xFF);  //最不透明

                if (pinnedHeaderView.getTop() != 0) {
                    // 头部不在最顶端时移回顶端
                    pinnedHeaderView.layout(0, 0, pinnedWidth, pinnedHeight);
                }

                pinnedVisible = true;
                break;
            }
            case 2: {

                // 这个 view 是第一个可见的条目
                View firstView = getChildAt(0);

                // 第一个可见条目的底部
                int bottom = firstView.getBottom();
                int itemHeight = firstView.getHeight();

                // headerView 的高度
                int headerHeight = pinnedHeaderView.getHeight();
                int y;

                int alpha;
                // When the first row's bottom rises above the header height, the header moves up
                // by the difference and fades in proportion. For example, with headerHeight 60 and
                // bottom 45, y is -15 and alpha is 255*45/60 = 191.
                if (bottom < headerHeight)
                {
                    y = (bottom - headerHeight);
                    alpha = 0xFF * (y + headerHeight) / headerHeight;
                }
                else
                {
                    y = 0;
                    alpha = 0xFF;
                }
                adapter.configurePinnedHeader(pinnedHeaderView, position, alpha);
                // Relayout happens only when the offset changed. The height stays pinnedHeight, so
                // the header slides rather than shrinks.
                if (pinnedHeaderView.getTop() != y)
                {
                    pinnedHeaderView.layout(0, y, pinnedWidth, pinnedHeight + y);
                }

                pinnedVisible = true;
                break;
            }
        }
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rows are drawn first and the header last, so the header overlaps them.
        super.dispatchDraw(canvas);
        if (pinnedVisible)
        {
            drawChild(canvas, pinnedHeaderView, getDrawingTime());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pinnedHeaderView != null)
        {
            //按测量得到的宽高布局 header
            pinnedHeaderView.layout(0, 0, pinnedWidth, pinnedHeight);
            // The layout above has just reset the header to the top, so the state is applied again
            // to restore any push offset or hidden state.
            updatePinnedHeader(getFirstVisiblePosition());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (pinnedHeaderView != null)
        {
            //测量 headerView 并记录其宽高
            measureChild(pinnedHeaderView, widthMeasureSpec, heightMeasureSpec);
            pinnedWidth = pinnedHeaderView.getMeasuredWidth();
            pinnedHeight = pinnedHeaderView.getMeasuredHeight();
        }
    }


    /**
     * 设置HeaderViews
     */
    public void setPinnedHeaderView(View view)
    {
        pinnedHeaderView = view;
        if(pinnedHeaderView!=null)
        {
            // 消除阴影
            setFadingEdgeLength(0);
        }
        // Triggers onMeasure and onLayout, which measure the new header and apply its state.
        requestLayout();
    }

}
