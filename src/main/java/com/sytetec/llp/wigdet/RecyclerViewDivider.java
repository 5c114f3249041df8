/*
 * Adds spacing around RecyclerView items, given in dp and converted to pixels once at
 * construction. For a GridLayoutManager it splits the gap between columns so that each pair of
 * neighbours is separated by the full space, and puts the edge space under every row except the
 * last. For a LinearLayoutManager it pads along the list's orientation and uses the edge space at
 * the ends. Other layout managers, or no layout manager at all, get no offsets.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private int mSpace;
    private int mEdgeSpace;
    private Context context;

    /*
    单位是dp
     */
    public RecyclerViewDivider(int space, Context context) {
        this(space, 0, context);
    }



    public RecyclerViewDivider(int space, int edgeSpace, Context context) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // px, which becomes 28.
        mSpace = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space, context.getResources().getDisplayMetrics()) + 0.5f);
        mEdgeSpace = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeSpace, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    private void setLinearOffset(int orientation, Rect outRect, int position, int itemCount) {
        if (orientation == RecyclerView.HORIZONTAL) {
            // A single item is position 0, so it takes this branch rather than the last-item one.
            // The first item gets the edge space before it and the normal space after it; middle
            // items get only the trailing space; the last item gets only the edge space after it.
            if (position == 0) {
                outRect.set(mEdgeSpace, 0, mSpace, 0);
            } else if (position == itemCount - 1) {
                outRect.set(0, 0, mEdgeSpace, 0);
            } else {
                outRect.set(0, 0, mSpace, 0);
            }
        } else {
            if (position == 0) {
                outRect.set(0, mEdgeSpace, 0, mSpace);
            } else if (position == itemCount - 1) {
                outRect.set(0, 0, 0, mEdgeSpace);
            } else {
                outRect.set(0, 0, 0, mSpace);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int itemPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount() ;

        if (layoutManager == null ) {
            return;
        }

        // GridLayoutManager is a subclass of LinearLayoutManager, so it has to be tested first to
        // get the column-based offsets.
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            int column = itemPosition % spanCount;

            //四个方向间距不相等[起始, 尾部)
            outRect.left = mSpace * column / spanCount;
            outRect.right = mSpace - ((column + 1) * mSpace / spanCount);
            // After the decrement itemCount is the last index. An item whose row differs from the
            // last item's row gets mEdgeSpace below it, so the final row has no bottom gap.
            itemCount--;
            if (itemCount / spanCount != itemPosition / spanCount)
                outRect.bottom = mEdgeSpace;
            else
                outRect.bottom = 0;
            return;
        } else if (layoutManager instanceof LinearLayoutManager) {
            setLinearOffset(((LinearLayoutManager) layoutManager).getOrientation(), outRect, itemPosition, itemCount);
        }
    }
}
