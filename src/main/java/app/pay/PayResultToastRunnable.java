/*
 * Shows a long toast with the message's text on the activity reached through the
 * PayQueryCallback's controller; the callback's error path posts it.
 */
package app.pay;

import android.widget.Toast;

final class PayResultToastRunnable implements Runnable
{
    private final Object message;

    private PayQueryCallback owner;

    PayResultToastRunnable(PayQueryCallback owner, Object message)
    {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run()
    {
        Toast.makeText(owner.payQueryCallbackOwner.activity, message.toString(), Toast.LENGTH_LONG).show();
    }
}
