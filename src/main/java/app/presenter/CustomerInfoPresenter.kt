/*
 * Uploads an ID-card image and saves customer identity data through the API service. Each call
 * builds a request, runs it through RxSchedulers' transformer and reports the result to a paired
 * success or failed callback on the CustomerInfoView. Each subscription hands its Disposable to
 * the base presenter's disposable() when it subscribes. Because every callback goes through
 * view?., a result is skipped while the view is null.
 */
package app.presenter

import app.base.BasePresenter
import com.sytetec.llp.home.bean.SaveCustMsgBean
import com.sytetec.llp.net.ApiService
import com.sytetec.llp.net.RetrofitClient
import app.net.RxSchedulers
import com.sytetec.llp.net.netOld.bean.UploadAuthPicBean
import app.contract.CustomerInfoView
import toast.ToastUtils
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CustomerInfoPresenter : BasePresenter<CustomerInfoView>(){
    fun uploadIdCard(imgFilePath : String?) {
        val file = File(imgFilePath)
        // When the file does not exist, only a toast is shown, and no request is sent and no view
        // callback fires.
        if (file.exists()) {
            val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // The image goes in the multipart field "file", using the file's own name as the
            // filename.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            // uploadAuthPic returns a nullable stream; if it is null, the safe calls skip the
            // subscription entirely and the view hears nothing.
            RetrofitClient.getLazyInstance().createService(ApiService::class.java).uploadAuthPic(part)
                ?.compose(RxSchedulers.schedulersTransformer<com.sytetec.llp.net.netOld.bean.BaseResponseBeanV2<UploadAuthPicBean?>>())
                ?.subscribe({
                    // Success requires code to equal "0000" exactly; a null code or any other
                    // value routes the server message to uploadIdCardFailed.
                    if (it.code != null && it.code == "0000") {
                        view?.uploadIdCardSuccessed(it.data as UploadAuthPicBean?)
                    } else {
                        view?.uploadIdCardFailed(it.message)
                    }
                }, {
                    // Network or parsing failures pass the Throwable's message, which can be null.
                    view?.uploadIdCardFailed(it.message)
                }, {

                }, {disposable(it)})
        }else {
            ToastUtils.e("文件不存在")
        }
    }


    /**
     * 上传
     * @param certFrontUrl 身份证正面url
     * @param certReverseUrl 身份证反面url
     * @param custId 客户id
     */

    fun saveCustFile(certFrontUrl : String, certReverseUrl : String , custId : String) {
        // Unlike uploadIdCard, this response is judged by status equal to 1 and reports msg, not
        // code and message.
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).saveCustFile(certFrontUrl,certReverseUrl,custId)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status != null && it.status == 1) {
                    view?.saveCustFileSuccessed()
                } else {
                    view?.saveCustFileFailed(it.msg)
                }
            }, {
                view?.saveCustFileFailed(it.message)
            }, {

            }, {disposable(it)})
    }

    /**
     *
     * @param certNo String 证件号
     * @param custName String　姓名
     * @param mobile String　手机号
     * @param source String
     */
    fun saveCustMsg(certNo : String, custName : String , mobile : String , source : String) {
        // The four strings are sent unchanged; on status 1 the data is cast to SaveCustMsgBean?
        // for the view, and otherwise msg is reported.
        RetrofitClient.getLazyInstance().createService(ApiService::class.java).saveCustMsg(certNo,custName,mobile,source)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe({
                if (it.status != null && it.status == 1) {
                    view?.saveCustMsgSuccessed(it.data as SaveCustMsgBean?)
                } else {
                    view?.saveCustMsgFailed(it.msg)
                }
            }, {
                view?.saveCustMsgFailed(it.message)
            }, {

            }, {disposable(it)})
    }

}
