package app.update2

import app.AppUtils
import com.teprinciple.updateapputils.R

/**
 *
 * @说明: updateTitle、updateContent
 */
data class UpdateInfo(
    var updateTitle: CharSequence = AppUtils.getStringRes(R.string.update_title),
    var updateContent: CharSequence = AppUtils.getStringRes(R.string.update_content),
    var apkUrl: String = "",
    var config: UpdateConfig = UpdateConfig(),
    var uiConfig: UpdateUiConfig = UpdateUiConfig()
)
