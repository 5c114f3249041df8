package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/**
 * Stand-in for AndroidPicker 4.x OptionWheelLayout (not served): one WheelView of options; reports
 * the option it stops on; draws the curtain (a rounded band behind the middle row) when enabled. The
 * NumberPicker wheel has one text colour and size and no bold: the selected colour and size are used,
 * the others and bold are taken and not drawn.
 */
public class OptionWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private OnOptionSelectedListener listener;
    private final Paint curtain = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean curtainEnabled;
    private float curtainRadius;

    public OptionWheelLayout(Context context) { this(context, null); }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        wheelView.setOnValueChangedListener((p, o, n) -> {
            if (listener != null) listener.onOptionSelected(n, wheelView.getCurrentItem());
        });
    }

    public WheelView getWheelView() { return wheelView; }

    public void setData(List<?> data) { wheelView.setData(data); }

    public void setDefaultPosition(int position) { wheelView.setDefaultPosition(position); }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) { this.listener = listener; }

    public void setIndicatorEnabled(boolean enabled) {
        wheelView.setSelectionDividerHeight(enabled ? (int) getResources().getDisplayMetrics().density : 0);
    }

    public void setTextColor(int color) {}

    public void setSelectedTextColor(int color) { wheelView.setTextColor(color); }

    public void setTextSize(float px) {}

    public void setSelectedTextSize(float px) { wheelView.setTextSize(px); }

    public void setSelectedTextBold(boolean bold) {}

    public void setCurtainEnabled(boolean enabled) { curtainEnabled = enabled; invalidate(); }

    public void setCurtainColor(int color) { curtain.setColor(color); invalidate(); }

    /**
     * Ignored in this stub, so the curtain always rounds all four corners by curtainRadius;
     * AndroidPicker uses this value to pick which corners to round.
     */
    public void setCurtainCorner(int corner) {}

    public void setCurtainRadius(float radius) { curtainRadius = radius; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (curtainEnabled) {
            float row = getHeight() / 3f;
            canvas.drawRoundRect(0, row, getWidth(), 2 * row, curtainRadius, curtainRadius, curtain);
        }
    }
}
