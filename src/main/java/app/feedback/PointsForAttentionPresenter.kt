package app.feedback

import app.base.BasePresenter
import app.base.BaseView

/** Presenter of the points-for-attention screen (customerServiceCenter PointsForAttentionActivity): the screen asks it nothing. */
class PointsForAttentionPresenter : BasePresenter<BaseView>()
