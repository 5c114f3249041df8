/*
 * Centered popup that explains a permission request, with its wording chosen by type: 1 gives
 * location text, 2 gives camera and storage text, and any other value keeps the layout's text.
 * Tapping the OK text dismisses the popup and then calls the listener stored by
 * setOnOnClickListener, if one is set. The listener is read at tap time, so it can be set before
 * or after the popup is created.
 */
package com.sytetec.llp.wigdet

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.sytetec.llp.R
import com.lxj.xpopup.core.CenterPopupView

class PermissionTipDialog(
    context: Context,
    var type: Int?
) :
    CenterPopupView(context) {

    private var tvTitle: TextView? = null
    private var tvTipContent: TextView? = null
    private var tvOk: TextView? = null
    private var onOkClickListener: OnOkClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission_tip
    }

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getAppScreenHeight() * 0.85f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tvTitle)
        tvTipContent = findViewById(R.id.tvTipContent)
        tvOk = findViewById(R.id.tvOk)

        if (type == 1) {
            tvTitle?.text = "定位信息授权提示"
            tvTipContent?.text =
                "为了帮助您快速定位到您当前所在的城市，需要访问您的定位权限，您拒绝后，将不能使用定位功能."
        } else if (type == 2) {
            tvTitle?.text = "内存读写授权,使用相机权限提示"
            tvTipContent?.text =
                "为了帮助您实现上传头像功能，你可以选择使用相机或者相册功能，我们需要您授权相机和存储权限，如您拒绝，将不能使用上传头像功能"
        }

        tvOk?.setOnClickListener {
            // dismiss() is requested before the callback runs. With no listener set, the tap only
            // dismisses the popup.
            dismiss()
            onOkClickListener?.onOkClick()
        }

    }

    interface OnOkClickListener {
        fun onOkClick()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnOnClickListener(onOkClickListener: OnOkClickListener) {
        this.onOkClickListener = onOkClickListener
    }

}
