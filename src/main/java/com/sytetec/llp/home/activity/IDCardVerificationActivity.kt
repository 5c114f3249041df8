/*
 * Runs ID-card verification. The user photographs the front and back of an ID card, and each photo
 * is checked by OCR and then uploaded through CustomerInfoPresenter. The returned URLs are kept in
 * frontImageUrl and backImageUrl, and the front scan also fills the name and ID-number inputs.
 * Submit validates both URLs and both inputs, then calls saveCustMsg; its success callback chains
 * into saveCustFile with both URLs and the returned custId. That success posts "authSuccessed" on
 * EventBus and closes the screen. photoSide is set before each camera launch and tells the shared
 * upload callback which side it is handling.
 */
package com.sytetec.llp.home.activity

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.contract.CustomerInfoView
import app.databinding.IDCardVerificationBinding
import app.presenter.CustomerInfoPresenter
import toast.ToastUtils
import app.util.AppUtils2
import app.util.OcrHelper
import app.util.UserSession
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PhoneUtils
import com.sytetec.llp.R
import com.sytetec.llp.base.BaseKtMvpActivity
import com.sytetec.llp.home.bean.SaveCustMsgBean
import com.sytetec.llp.net.netOld.bean.UploadAuthPicBean
import com.sytetec.llp.wigdet.PermissionTipDialog
import com.sytetec.llp.wigdet.llpDialog
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.Glide

class IDCardVerificationActivity : BaseKtMvpActivity<CustomerInfoPresenter, IDCardVerificationBinding>(), CustomerInfoView {

    private var dialog: llpDialog? = null
    private var alertBuilder: AlertDialog.Builder? = null
    private var permissionDialog: PermissionTipDialog? = null

    /**
     * Set to the front or back marker just before the camera starts; uploadIdCardSuccessed checks
     * for the front marker and treats any other value as the back side.
     */
    private var photoSide: String = ""
    private var name: String? = ""
    private var idNumber: String? = ""

    /**
     * Stays empty until the matching upload succeeds, and submit refuses to go on while either URL
     * is empty.
     */
    private var frontImageUrl: String? = ""
    private var backImageUrl: String? = ""

    override fun attachLayoutRes(): Int {
        return R.layout.idcard_verification
    }

    override fun initPresenter(): CustomerInfoPresenter {
        return CustomerInfoPresenter()
    }



    override fun initView() {
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        alertBuilder = AlertDialog.Builder(this)

        // Only builds whose channel name contains huawei show the permission tip popup, which
        // closes on an outside tap but not on the back key.
        if (AppUtils2.getChannel(getAppContext()).contains("huawei")) {
            permissionDialog =
                PermissionTipDialog(this@IDCardVerificationActivity, 2)
            XPopup.Builder(this@IDCardVerificationActivity)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .asCustom(permissionDialog)
                .show()
        }
    }

    override fun initEvent() {

        mBinding.backButton.setOnClickListener {
            finish()
        }

        mBinding.frontPhotoView.setOnClickListener {
            photoSide = "正面"
            OcrHelper.startIdCardFrontCamera(this)
            // The progress dialog stays up until an OCR or upload callback calls hideDialog.
            showDialog()
        }
        mBinding.backPhotoView.setOnClickListener {
            photoSide = "反面"
            OcrHelper.startIdCardBackCamera(this)
            showDialog()
        }

        mBinding.callButton.setOnClickListener {
            showCallDialog()
        }
        mBinding.submitButton.setOnClickListener {

            if (TextUtils.isEmpty(frontImageUrl)) {
                ToastUtils.show("请上传身份证正面")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(backImageUrl)) {
                ToastUtils.show("请上传身份证反面")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(mBinding.nameInput.text.toString())) {
                ToastUtils.show("请输入姓名")
                return@setOnClickListener
            }

            // Values are read from the inputs rather than kept from OCR, so any edits the user
            // made to the recognised text are what get submitted.
            name = mBinding.nameInput.text.toString()

            if (TextUtils.isEmpty(mBinding.idNumberInput.text.toString())) {
                ToastUtils.show("请输入身份证号")
                return@setOnClickListener
            }

            idNumber = mBinding.idNumberInput.text.toString()

            showDialog()
            // The non-null assertions hold because both values were just read from non-empty
            // inputs; the save chain continues in saveCustMsgSuccessed.
            getPresenter()?.saveCustMsg(idNumber!!,name!!,UserSession.getInstance().mobile,"LXAPP")
        }

    }

    /**
     * OCR callbacks use this to post the alert onto the main thread before they touch any UI.
     */
    private fun showAlertOnUiThread(title: String, message: String) {
        runOnUiThread { showAlert(this@IDCardVerificationActivity, title, message) }
    }

    private fun showAlert(activity: IDCardVerificationActivity, title: String, message: String) {
        activity.alertBuilder!!
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("确定", null)
            .show()
    }

    private fun showCallDialog() {
        if (dialog == null) {
            dialog = llpDialog(this) //在此处触发构造函数
        }


        dialog!!.ShowDialog("取消", "拨打", "400-000-0000", null, "#999999", "#ff6701", Gravity.CENTER, Gravity.CENTER)

        // The first button only closes the dialog; the second opens the dialer with the number
        // from R.string.llp_call_tel and then closes it.
        dialog?.setOnButtonClickListener(object : llpDialog.OnButtonClickListener {
            override fun onButton1Click(view: View) {
                dialog!!.dismiss()
            }

            override fun onButton2Click(view: View) {

                PhoneUtils.dial(resources.getString(R.string.llp_call_tel))
                dialog!!.dismiss()

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // handleIdCardResult receives three callbacks: one with the front photo path, one with the
        // back photo path, and a last one that only hides the progress dialog.
        OcrHelper.handleIdCardResult(
            requestCode, resultCode, data,
            { photoPath ->
                OcrHelper.recognizeIdCardFront(photoPath, { result ->
                    try {
                        // If reading these OCR fields throws, the catch shows the
                        // recognition-failed alert and the photo is not uploaded.
                        name = result.name.words
                        idNumber = result.idNumber.words
                        // Input views are updated on the main thread because the OCR callback is
                        // not assumed to run there.
                        runOnUiThread {
                            mBinding.nameInput.setText(name)
                            mBinding.idNumberInput.setText(idNumber)
                            mBinding.nameInput.clearFocus()
                            mBinding.idNumberInput.clearFocus()
                        }
                        // The upload starts only after recognition succeeded; its result comes
                        // back in uploadIdCardSuccessed or uploadIdCardFailed.
                        getPresenter()?.uploadIdCard(photoPath)
                    }catch (e:Exception){
                        LogUtils.e("uploaderror"+e.message)
                        showAlertOnUiThread("", "身份证识别失败")
                        hideDialog()
                    }

                }) {
                    showAlertOnUiThread("", "身份证识别失败")
                    hideDialog()
                }
            },
            { photoPath ->
                OcrHelper.recognizeIdCardBack(photoPath, { result ->

                    if (ObjectUtils.isEmpty(result.issueAuthority) || result.issueAuthority.words == "") {
                        showAlertOnUiThread("", "身份证识别失败")
                        hideDialog()
                        return@recognizeIdCardBack
                    }

                    // A back photo is uploaded only when OCR returned a non-empty issuing
                    // authority; otherwise the failure alert is shown and the upload is skipped.
                    getPresenter()?.uploadIdCard(photoPath)
                }) {
                    showAlertOnUiThread("", "身份证识别失败")
                    hideDialog()
                }
            
            },
            {
                hideDialog()
            })
    }

    override fun initData() {

    }
    /**
     * Has no body, but it gives the register call in initView a subscriber method, which EventBus
     * requires of any registered object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(message: String) {
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun saveCustFileFailed(message: String?) {
        hideDialog()
        ToastUtils.show(message+"")

    }

    override fun saveCustFileSuccessed() {
        hideDialog()

        ToastUtils.show("认证完成")
        // Other subscribers receive this plain string event; this screen's own String subscriber
        // does nothing with it.
        EventBus.getDefault().post("authSuccessed")
        finish()
    }

    override fun saveCustMsgFailed(message: String?) {
        hideDialog()
        ToastUtils.show(message+"")
    }

    override fun saveCustMsgSuccessed(saveCustMsgBean: SaveCustMsgBean?) {
        // Second step of submit: after the customer record is saved, both image URLs are filed
        // against the returned custId, and a null bean passes the string "null" as the id.
        getPresenter()?.saveCustFile(frontImageUrl!!,backImageUrl!!,saveCustMsgBean?.custId.toString())

    }

    override fun uploadIdCardFailed(message: String?) {
        hideDialog()
        ToastUtils.show(message+"")
    }

    override fun uploadIdCardSuccessed(uploadAuthPicBean: UploadAuthPicBean?) {

        // An empty response shows a generic error and leaves both URLs unchanged; in either case
        // the progress dialog is hidden afterwards.
        if(ObjectUtils.isNotEmpty(uploadAuthPicBean)){
            // photoSide decides which URL and preview to update, so a second upload of the same
            // side replaces the earlier URL.
            if(photoSide.contains("正面")) {
                frontImageUrl = uploadAuthPicBean?.url
                Glide.with(getAppContext()!!)
                    .load(frontImageUrl)
                    .into(mBinding.frontPhotoView)
            }else{
                backImageUrl = uploadAuthPicBean?.url
                Glide.with(getAppContext()!!)
                    .load(backImageUrl)
                    .into(mBinding.backPhotoView)
            }
        }else{
            ToastUtils.show("System error")
        }
        hideDialog()

    }


}
