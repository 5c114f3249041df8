/*
 * Vertical index strip that splits its height evenly among the entries of INDEX. onDraw centres
 * each label in its slot, and onTouchEvent maps a touch's y back to the same slots. The field
 * current holds the touched slot, or -1 with no finger down. It picks the highlighted label, keeps
 * the overlay and listener from firing twice for one slot, and is reset when the finger lifts or
 * the touch is cancelled. The overlay and the listener are both optional and are set through
 * chaining setters.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Letter index bar at the side of a list: draws "定" and A-Z top to bottom; touching or dragging over
 * a letter shows it in the overlay text view and reports it with its position to the listener.
 */
public class SideIndexBar extends View {

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }

    /**
     * The position passed to the listener is the index into this array, so the first entry is 0
     * and "A" is 1.
     */
    private static final String[] INDEX = {"定", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current = -1;
    private TextView overlay;
    private OnIndexTouchedChangedListener listener;

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.overlay = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 540 px bar gives each of the 27 entries a 20 px slot.
        float itemHeight = (float) getHeight() / INDEX.length;
        for (int i = 0; i < INDEX.length; i++) {
            paint.setColor(i == current ? Color.parseColor("#3A95FF") : Color.parseColor("#666666"));
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down by half the glyph height. That centres the text on the slot's middle.
            canvas.drawText(INDEX[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For a 540 px bar and y 95: 95 / 540 * 27 = 4.75, which truncates to 4, the entry "D".
        int index = (int) (event.getY() / getHeight() * INDEX.length);
        // A drag above or below the bar is clamped to the first or last entry, so INDEX is never
        // read out of range.
        index = Math.max(0, Math.min(INDEX.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Further MOVE events inside the same slot change nothing, so the overlay and
                // listener fire once per entry entered.
                if (index != current) {
                    current = index;
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(INDEX[index]);
                    }
                    if (listener != null) {
                        listener.onIndexChanged(INDEX[index], index);
                    }
                    invalidate();
                }
                // Returning true for DOWN keeps the later MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Going back to -1 removes the highlight and lets the next touch on the same entry
                // fire again.
                current = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        // Any other action, such as a second pointer, gets the default handling.
        return super.onTouchEvent(event);
    }
}
