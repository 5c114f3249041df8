/*
 * Success passes the update bean; the failure's error text is nullable, so implementations must
 * accept null.
 */
package app.contract

import app.base.BaseView
import com.sytetec.llp.net.netOld.bean.UpdateBean

/** Answers of app/update/VersionCheckPresenter's version check. */
interface UpdateView : BaseView {
    fun checkVersionSuccessed(updateBean: UpdateBean)
    fun checkVersionFailed(error: String?)
}
