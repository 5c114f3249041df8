package presenter

import app.base.BasePresenter
import app.base.BaseView

/** Presenter of the order status tabs (app/orderlist/OrderTabFragment): the tabs ask it nothing; each page loads its own list. */
class OrderTabPresenter : BasePresenter<BaseView>()
