package presenter

import app.base.BasePresenter
import app.base.BaseView

/** Presenter of the wallet balance screen (mine/activity/WalletBalanceActivity): the screen asks it nothing yet. */
class WalletBalancePresenter : BasePresenter<BaseView>()
