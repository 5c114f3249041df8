package com.sytetec.llp.view.callbacks;

import app.feedback.FeedbackListener;

/** The old feedback screen's name of app.feedback.FeedbackListener (FeedbackPresenter: the server's message once sent). */
public interface FeedbackView extends FeedbackListener {
}
