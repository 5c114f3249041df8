/*
 * Three outcomes: a newer version with its bean, no update, or an error message.
 */
package app.callback;

import com.sytetec.llp.net.netOld.bean.UpdateBean;

/** Callback of the version check (PersonSettingActivity). */
public interface UpdateListener {
    void onGetNewVersion(UpdateBean data);
    void onNoUpdateVersion();
    void onUpdateError(String msg);
}
