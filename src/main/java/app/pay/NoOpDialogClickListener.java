/*
 * Dialog button handler whose onClick does nothing with the click.
 */
package app.pay;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {}
}
