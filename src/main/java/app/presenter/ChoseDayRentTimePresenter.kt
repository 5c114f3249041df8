package app.presenter

import app.base.BasePresenter
import app.base.BaseView

/**
 * Presenter of the day-rent time picker (ChoseDayRentTimeActivity): the screen works on its
 * intent's dates and issues no requests of its own.
 */
class ChoseDayRentTimePresenter : BasePresenter<BaseView>()
