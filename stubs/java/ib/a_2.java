/* Stand-in for UpdateAppUtils 2.x's UiConfig (not served; minified ib.a_2): v = uiType ("CUSTOM"), u = customLayoutId. */
package ib;

public class a_2 {
    public String uiType = "PLENTIFUL";
    public int customLayoutId;

    public void v(String type) { uiType = type; }

    public void u(int layoutId) { customLayoutId = layoutId; }
}
