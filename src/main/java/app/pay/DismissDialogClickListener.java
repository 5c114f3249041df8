/*
 * Dialog button handler that dismisses whichever dialog reported the click, whatever button was
 * pressed.
 */
package app.pay;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
