/* Stand-in for UpdateAppUtils 2.x's UiConfig (not served): uiType ("CUSTOM"), customLayoutId. */
package model;

public class UiConfig {
    public String uiType = "PLENTIFUL";
    public int customLayoutId;

    public void setUiType(String type) { uiType = type; }

    public void setCustomLayoutId(int layoutId) { customLayoutId = layoutId; }
}
