/*
 * Single callback through which a UserIdentBean result reaches a view.
 */
package app.account;

import com.sytetec.llp.net.netOld.bean.UserIdentBean;

public interface UserIdentView {
    void getUserIdentSuccess(UserIdentBean userIdentBean);
}
