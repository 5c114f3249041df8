/*
 * Bridges a view click to a TradeInterruptCallback: each click calls onInterrupt on the callback
 * given at construction.
 */
package app.pay;

import android.view.View;

final class CallbackClickListener implements View.OnClickListener
{
    private final TradeInterruptCallback callback;

    CallbackClickListener(TradeInterruptCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view)
    {
        callback.onInterrupt();
    }
}
