package app.pay;

import android.view.View;

/**
 * Callback that QrCodePopup uses to forward view clicks to the listener it was given.
 */
public interface ViewClickHandler {
    void onViewClick(View view);
}
