/*
 * Two independent answers: the refreshed person info as a PersonCenterInfo, and a bare notice that
 * the password changed.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;

/** View of ChangePwdPresenter (nickname, head image): the refreshed person, a changed password. */
public interface ChangePwdView {
    void getPersonSuccess(PersonCenterInfo info);

    void changePwdSuccess();
}
