/* Stand-in for UpdateAppUtils 2.x's OnInitUiListener (not served): called with the dialog's view once it is made. */
package hb;

import android.view.View;

public interface OnInitUiListener {
    void onInitUpdateUi(View view, ib.b_2 updateConfig, ib.a_2 uiConfig);
}
