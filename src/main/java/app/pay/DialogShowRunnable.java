/*
 * Builds a prompt PayDialog that carries the given message, with the activity taken from the
 * owner's controller. It is meant to be posted as a Runnable; DialogManager.setupDialog runs
 * before show.
 */
package app.pay;

import android.app.Dialog;

import com.switfpass.pay.lib.Resourcemap;

final class DialogShowRunnable implements Runnable
{
    private final Object message;

    private PayDialogHolder owner;

    DialogShowRunnable(PayDialogHolder owner, Object message)
    {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run()
    {
        Dialog payDialog = new PayDialog(owner.controller.activity, owner.controller.activity
                .getResources().getString(Resourcemap.getById_title_prompt()), "" + message.toString(), "确定", 0, null);
        DialogManager.setupDialog(owner.controller.activity, payDialog);
        payDialog.show();
    }
}
