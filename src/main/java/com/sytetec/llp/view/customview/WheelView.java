/*
 * offset is the scroll distance in pixels from row 0, clamped to 0..maxOffset, and row i is drawn
 * at center + i*rowHeight - offset. Touches go to a GestureDetector, which either drags offset
 * directly or starts a fling on the OverScroller. computeScroll drives the animation and moves
 * mode from flinging to settling to idle, and only the end of settling commits selected and calls
 * the listener. setData and setSelectedItemPosition jump without animating and without notifying.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel (SelectRenewalMonthBottomPopView, calender.RentTimeView1) showing five rows of its data;
 * dragging or flinging moves it, it settles on the nearest row, which becomes the selected one and is reported to
 * the listener.
 */
public class WheelView extends View {
    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector detector;
    /**
     * 40dp per row; the view asks for five rows' height (200dp) unless its parent's spec dictates
     * otherwise.
     */
    private final int rowHeight;
    private List<?> data = new ArrayList<>();
    private int selected;
    /**
     * Scroll position in pixels: row n sits centred when offset equals n * rowHeight.
     */
    private float offset;
    private int mode; // 0 idle, 1 flinging, 2 settling
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheelView, Object data, int position);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = (int) (40 * density);
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any fling or settle in place, so a drag continues from where
                // the wheel stands.
                scroller.forceFinished(true);
                mode = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dy is positive when the finger moves up, which raises offset and brings later
                // rows up; the clamp stops the wheel past the first or last row.
                offset = Math.max(0, Math.min(offset + dy, maxOffset()));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                mode = 1;
                // Velocity is negated because a downward fling (positive vy) must lower offset;
                // the fling is bounded to 0..maxOffset, and computeScroll settles it when it ends.
                scroller.fling(0, (int) offset, 0, (int) -vy, 0, 0, 0, maxOffset());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setData(List<?> list) {
        data = list == null ? new ArrayList<>() : list;
        // Keeps the old selection when it still fits, else clamps it; with an empty list, size - 1
        // is -1 and the outer max brings selected back to 0.
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        offset = selected * rowHeight;
        requestLayout();
        invalidate();
    }

    public Object getSelectedItemData() {
        // Null when there is no data.
        return data.isEmpty() ? null : data.get(selected);
    }

    public int getSelectedItemPosition() {
        return selected;
    }

    /**
     * Jumps straight to the row, cancelling any fling or settle, with no animation and no listener
     * call.
     */
    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) return;
        scroller.forceFinished(true);
        mode = 0;
        selected = Math.max(0, Math.min(position, data.size() - 1));
        offset = selected * rowHeight;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int maxOffset() {
        // E.g. 6 items with 80px rows give 400, the offset at which the last row is centred.
        return Math.max(0, data.size() - 1) * rowHeight;
    }

    private void settle() {
        mode = 2;
        // Rounds to the nearest row: e.g. offset 130 with 80px rows gives 1.625, which rounds to
        // 2, so the wheel animates +30px to 160 over 200ms.
        int target = Math.max(0, Math.min(Math.round(offset / rowHeight), data.size() - 1));
        scroller.startScroll(0, (int) offset, 0, target * rowHeight - (int) offset, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Runs on every frame while invalidated; when the scroller is done, mode decides the next
        // step: a finished fling starts settling, and a finished settle commits the row.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (mode == 1) {
            settle();
        } else if (mode == 2) {
            mode = 0;
            int position = Math.max(0, Math.min(Math.round(offset / rowHeight), data.size() - 1));
            // The listener fires only when the row changes, never for the same row or for an empty
            // list.
            if (position != selected && !data.isEmpty()) {
                selected = position;
                if (listener != null) listener.onItemSelected(this, data.get(position), position);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data, touches are not consumed and pass to the parent.
        if (data.isEmpty()) return false;
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A fling started in this gesture is left to run and settles itself when it stops; any
        // other release snaps to the nearest row. The detector runs first, so onFling has already
        // set mode before this check.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mode != 1) settle();
        // Keeps scrolling parents from taking the gesture until the finger lifts or the gesture is
        // cancelled.
        getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(rowHeight * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        float x = getWidth() / 2f;
        // Shift that puts the text's vertical centre on y.
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < data.size(); i++) {
            float y = center + i * rowHeight - offset;
            float distance = Math.abs(y - center);
            // Skips rows lying more than half the view plus one row from the centre, which are off
            // screen.
            if (distance > center + rowHeight) continue;
            // Dark for the row within half a row of the centre, grey otherwise; setAlpha must
            // follow setColor, because setColor replaces the alpha too, and the fade bottoms out
            // at 30%.
            paint.setColor(distance < rowHeight / 2f ? 0xFF333333 : 0xFF999999);
            paint.setAlpha((int) (255 * Math.max(0.3f, 1 - distance / (center + rowHeight))));
            canvas.drawText(String.valueOf(data.get(i)), x, y + baseline, paint);
        }
        paint.setColor(0xFFE5E5E5);
        // The two lines mark the top and bottom of the centre row's band.
        canvas.drawLine(0, center - rowHeight / 2f, getWidth(), center - rowHeight / 2f, paint);
        canvas.drawLine(0, center + rowHeight / 2f, getWidth(), center + rowHeight / 2f, paint);
    }
}
