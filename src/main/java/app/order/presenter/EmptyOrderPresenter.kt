/*
 * A presenter with no members of its own, typed to an Any view.
 */
package app.order.presenter

import app.base.BasePresenter

class EmptyOrderPresenter : BasePresenter<Any>() {

}
