/*
 * The record list has success and failure callbacks, while the three request callbacks each take
 * only a boolean with no message, so a refused request is seen as false.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.ReviewListBean;

import java.util.List;

/** The annual review screen as ReviewPresenter answers it: a car's review records, and whether each request was taken. */
public interface ReviewUploadView {
    void getReviewListSuccess(List<ReviewListBean> list);

    void getReviewListFail(String errStr);

    void applyReviewSuccess(boolean success);

    void uploadReviewPicSuccess(boolean success);

    void applyReviewPicSuccess(boolean success);
}
