/*
 * The thumb learns its position only from draw, so isTouched and getValue reflect the last frame
 * drawn and are 0 before the first draw. press and release only flip a flag for the owning bar to
 * read; nothing here reacts to it.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * One thumb of RangePaymentsBar's range bar. It draws its drawable at the position it is given, keeps that left x
 * as its value, answers whether a touch falls on it (with 8dp slack around it) and keeps the pressed state.
 */
public class SliderThumb {
    private final Drawable drawable;
    private final int slack;
    private int x, y;
    private boolean pressed;

    public SliderThumb(float density, Context context, int drawableRes) {
        drawable = ContextCompat.getDrawable(context, drawableRes);
        // Slack in pixels, e.g. 16 at density 2.
        slack = (int) (8 * density);
    }

    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    public void draw(int x, int y, Canvas canvas) {
        this.x = x;
        this.y = y;
        drawable.setBounds(x, y, x + getIntrinsicWidth(), y + getIntrinsicHeight());
        drawable.draw(canvas);
    }

    public int getValue() {
        return x;
    }

    public boolean isTouched(int touchX, int touchY) {
        // The hit box is the drawable's bounds grown by the slack on all four sides; e.g. a
        // 40px-wide thumb at x 100 with slack 16 takes touches from x 84 to 156.
        return touchX >= x - slack && touchX <= x + getIntrinsicWidth() + slack
                && touchY >= y - slack && touchY <= y + getIntrinsicHeight() + slack;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void press() {
        pressed = true;
    }

    public void release() {
        pressed = false;
    }
}
