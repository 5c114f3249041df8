/*
 * Returning true from onTouchEvent consumes every touch that reaches the frame, so none falls
 * through to the views underneath.
 */
package com.sytetec.llp.view.webview;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Black full-window frame that holds the page's fullscreen video and keeps touches from the page below. */
public class FullscreenHolder extends FrameLayout {
    public FullscreenHolder(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
