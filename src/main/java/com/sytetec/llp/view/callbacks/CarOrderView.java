package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.bean.CarOrderBean;

/** The new-car order screen as CarOrderPresenter answers it: the order's parameters and contract. */
public interface CarOrderView {
    void getCarOrderSuccess(CarOrderBean carOrderBean);
}
