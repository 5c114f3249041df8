/* Stand-in for UpdateAppUtils 2.x's OnInitUiListener (not served): called with the dialog's view once it is made. */
package listener;

import android.view.View;

public interface OnInitUiListener {
    void onInitUpdateUi(View view, model.UpdateConfig updateConfig, model.UiConfig uiConfig);
}
