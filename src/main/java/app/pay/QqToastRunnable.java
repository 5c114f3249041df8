/*
 * Shows a long toast of the message's text on the controller activity reached through the owning
 * QqWapPayCallback; its error path posts it.
 */
package app.pay;

import android.widget.Toast;

final class QqToastRunnable implements Runnable
{
    private final Object message;

    private QqWapPayCallback owner;

    QqToastRunnable(QqWapPayCallback owner, Object message)
    {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run()
    {
        Toast.makeText(owner.owner.activity, message.toString(), Toast.LENGTH_LONG).show();
    }
}
