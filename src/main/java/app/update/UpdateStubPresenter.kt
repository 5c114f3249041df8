/*
 * Presenter with an untyped view and no members beyond BasePresenter.
 */
package app.update

import app.base.BasePresenter

class UpdateStubPresenter : BasePresenter<Any>()
