/*
 * The provider's item list on success; a failure carries no message or cause.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.bean.CarLifeChoiceBean;

import java.util.List;

/** The quick-fix item choice screen as CarLifeChoicePresenter answers it: the provider's items, or the failure. */
public interface CarLifeChoiceView {
    void getProviderProductsSuccess(List<CarLifeChoiceBean> listChoice);

    void getProviderProductsFailed();
}
