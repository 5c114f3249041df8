/*
 * Stand-in for UpdateAppUtils 2.x's UpdateConfig (not served; minified ib.b_2): r = downloadBy, p = apkSaveName,
 * s = force (no cancel, the dialog can't be dismissed). o, t, q are switches the caller turns on whose minified
 * meaning is not known; they are kept and change nothing here.
 */
package ib;

public class b_2 {
    public int downloadBy = a7.a_2.b;
    public String apkSaveName = "update";
    public boolean force, o, t, q;

    public void r(int by) { downloadBy = by; }

    public void p(String name) { apkSaveName = name; }

    public void s(boolean isForce) { force = isForce; }

    public boolean isForceUpdate() { return force; }

    public void o(boolean on) { o = on; }

    public void t(boolean on) { t = on; }

    public void q(boolean on) { q = on; }
}
