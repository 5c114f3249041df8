/*
 * Closes a PayDialog on click, then acts on the type code fixed at construction: cancel the
 * pending task, finish the hosting activity, or cancel both dialog and task. Other codes only
 * dismiss.
 */
package app.pay;

import android.app.Activity;
import android.view.View;

final class DialogButtonClickListener implements View.OnClickListener
{
    private final int type;

    private PayDialog dialog;

    DialogButtonClickListener(PayDialog dialog, int type)
    {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
        switch (type)
        {
            default:
                return;
            case 10:
                dialog.pendingTask.cancel();
                return;
            // Type 6 casts the dialog's context to Activity, so the dialog must have been built
            // with an Activity.
            case 6:
                ((Activity)dialog.context).finish();
                return;
            case 12:
                dialog.dismiss();
                dialog.cancel();
                dialog.pendingTask.cancel();
                return;
        }
    }
}
