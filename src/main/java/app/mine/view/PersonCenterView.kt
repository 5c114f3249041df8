/*
 * Receives the presenter's results; showError and finishRefresh both carry a message in refNo, and
 * finishRefresh's is never null, "" when the server gives none.
 */
package app.mine.view

import app.base.BaseView
import com.sytetec.llp.mine.bean.PersonCountBean
import com.sytetec.llp.net.netOld.bean.UserInfoBean

/** The personal centre tab to its presenter: the counts, the user's info, a failure. */
interface PersonCenterView : BaseView {
    fun showPersonCount(result: PersonCountBean?)
    fun showUserInfo(result: UserInfoBean?)
    fun showError(refNo: String?)
    fun finishRefresh(refNo: String)
}
