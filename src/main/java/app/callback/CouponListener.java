/*
 * onError serves all three coupon requests, so it does not say which one failed; a refused rules
 * query calls nothing.
 */
package app.callback;

import java.util.List;
import com.sytetec.llp.net.netOld.bean.CouponBean;

/** Callback of the coupon loaders (PersonCouponActivity). */
public interface CouponListener {
    void getAllCouponSuccess(List<CouponBean> couponList);
    void onError();
    void getPayCouponSuccess(List<CouponBean> couponBeanList);
    void getCouponUseDetails(List<String> rules);
}
