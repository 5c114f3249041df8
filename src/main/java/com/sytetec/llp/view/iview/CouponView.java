package com.sytetec.llp.view.iview;

import com.sytetec.llp.model.bean.CouponBean;

import java.util.List;

/** The old coupon screen (view.personalcenter.PersonCouponActivity) as CouponPresenter answers it. */
public interface CouponView {
    void getAllCouponSuccess(List<CouponBean> list);

    void getPayCouponSuccess(List<CouponBean> list);

    void getCouponUseDetails(List<String> rules);

    void onError();
}
