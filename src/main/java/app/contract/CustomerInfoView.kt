/*
 * Callback contract for saving customer details, uploading ID-card photos and submitting them;
 * each operation has an error-string failure callback and a success callback, the last one with no
 * payload.
 */
package app.contract

import app.base.BaseView
import com.sytetec.llp.home.bean.SaveCustMsgBean
import com.sytetec.llp.net.netOld.bean.UploadAuthPicBean

interface CustomerInfoView :BaseView{

    //保存客户信息
    fun saveCustMsgFailed(error: String?)
    fun saveCustMsgSuccessed(result: SaveCustMsgBean?)

    //上传身份证照片
    fun uploadIdCardFailed(error: String?)
    fun uploadIdCardSuccessed(result: UploadAuthPicBean?)

    //提交身份证照片
    fun saveCustFileFailed(error: String?)
    fun saveCustFileSuccessed()
}
