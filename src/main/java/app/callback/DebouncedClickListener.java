/*
 * Timing uses elapsedRealtime, which changes to the wall clock do not affect.
 */
package app.callback;

import android.os.SystemClock;
import android.view.View;

/** A click listener that drops taps coming within a second of the last one it passed on (BaseBindingActivity's retry view). */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Dropped taps leave the stamp alone, so of taps at 5000, 5600 and 6100 ms the first and
        // third pass.
        if (now - lastClickTime < 1000) return;
        lastClickTime = now;
        onViewClick(v);
    }

    protected abstract void onViewClick(View v);
}
