/*
 * A presenter typed to any view that adds nothing to BasePresenter.
 */
package app.presenter

import app.base.BasePresenter

class EmptyPresenter : BasePresenter<Any>() {
}
