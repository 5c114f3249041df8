/*
 * Shows a long toast of the message's text on the activity held by the ToastOwner's controller;
 * message must be non-null.
 */
package app.pay;

import android.widget.Toast;

final class ToastShowRunnable implements Runnable
{
    private final Object message;

    private ToastOwner owner;

    ToastShowRunnable(ToastOwner owner, Object message)
    {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run()
    {
        Toast.makeText(owner.controller.activity, message.toString(), Toast.LENGTH_LONG).show();
    }
}
