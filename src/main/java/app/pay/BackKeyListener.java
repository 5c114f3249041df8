package app.pay;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Other keys return false, so the dialog handles them normally.
 */
final class BackKeyListener implements DialogInterface.OnKeyListener
{
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        // consume the back key so the dialog stays open
        return keyCode == 4;
    }
}
