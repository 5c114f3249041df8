/*
 * Sends the annual review requests for one car and reports each outcome to a single
 * ReviewUploadView. The list request answers with either data or a message. The three apply calls
 * share the private answer helper, which turns any response into one boolean for a per-call view
 * method. applyReview and uploadReviewPic use the same endpoint and differ only in the extra
 * fields they add to the token-and-carNo map.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.RetrofitService;
import com.sytetec.llp.model.SampleResponse;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.ReviewUploadView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import toast.ToastUtils;

/**
 * A car's annual review records (api/annualReview/queryAnnualReviewList); a review asked for by visit
 * (applicationAnnualReview with address and phone) or online with the uploaded sticker (applicationAnnualReview with
 * the picture); a sticker added to a review already asked for (annualLabelling). Each answers whether the server took
 * it (status 1); a refusal is toasted.
 */
public class ReviewPresenter extends BasePresenter {
    private final ReviewUploadView view;

    public ReviewPresenter(Context context, ReviewUploadView view) {
        this.view = view;
    }

    public void requestReviewList(String carNo) {
        // The token comes from UserManager when the call is made; the car number is sent
        // unchanged.
        api().getReviewList(UserManager.getInstance().getToken(), carNo)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // A refusal passes the server's message to getReviewListFail; a failed request
                    // passes the exception's message.
                    if (bean.getStatus() == 1) view.getReviewListSuccess(bean.getData());
                    else view.getReviewListFail(bean.getMsg());
                }, e -> {
                    if (!detached) view.getReviewListFail(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    public void applyReview(String address, String phone, String carNo) {
        Map<String, String> params = params(carNo);
        params.put("address", address);
        params.put("phone", phone);
        answer(api().applyReview(params), view::applyReviewSuccess);
    }

    public void uploadReviewPic(String fileUrl, String carNo) {
        Map<String, String> params = params(carNo);
        params.put("fileUrl", fileUrl);
        // This uses the same endpoint as applyReview; only the fileUrl field, in place of address
        // and phone, tells this request apart from a visit request.
        answer(api().applyReview(params), view::uploadReviewPicSuccess);
    }

    public void applyReviewPic(String applyNo, String fileUrl) {
        // Unlike the other two apply calls, this one sends only the apply number and the file URL,
        // with no token or car number.
        answer(api().uploadReviewPic(applyNo, fileUrl), view::applyReviewPicSuccess);
    }

    /**
     * Builds a fresh map for every call, so fields one caller adds never carry over to another
     * request.
     */
    private static Map<String, String> params(String carNo) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserManager.getInstance().getToken());
        params.put("carNo", carNo);
        return params;
    }

    /**
     * Example: status 1 gives done(true). Status 0 toasts its message, then gives done(false). A
     * failed request gives done(false) without a toast. Nothing is delivered after detach.
     */
    private void answer(Observable<SampleResponse> call, Consumer<Boolean> done) {
        call.compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.status != 1) ToastUtils.show(bean.msg);
                    done.accept(bean.status == 1);
                }, e -> {
                    if (!detached) done.accept(false);
                }, () -> {
                }, this::addDisposable);
    }

    private static RetrofitService api() {
        return ApiManager.getInstence().getDataService();
    }
}
