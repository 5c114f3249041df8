/*
 * Stand-in for UpdateAppUtils 2.x's UpdateConfig (not served): downloadBy, apkSaveName, force (no cancel, the
 * dialog can't be dismissed). o, t, q are switches the caller turns on whose minified meaning is not known; they
 * are kept and change nothing here.
 */
package model;

public class UpdateConfig {
    public int downloadBy = constant.DownLoadBy.APP;
    public String apkSaveName = "update";
    public boolean force, o, t, q;

    public void setDownloadBy(int by) { downloadBy = by; }

    public void setApkSaveName(String name) { apkSaveName = name; }

    public void setForce(boolean isForce) { force = isForce; }

    public boolean isForceUpdate() { return force; }

    public void o(boolean on) { o = on; }

    public void t(boolean on) { t = on; }

    public void q(boolean on) { q = on; }
}
