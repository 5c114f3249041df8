/*
 * Adds nothing to BasePresenter, and its view type is simply Any.
 */
package app.order.presenter

import app.base.BasePresenter

class NoOpOrderPresenter : BasePresenter<Any>() {

}
