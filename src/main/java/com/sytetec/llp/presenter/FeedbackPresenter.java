/*
 * Forwards the screen's feedback parameters to an inner presenter built from the same view and
 * context, and detaches that inner presenter with this one, so this class keeps no request state
 * of its own.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.view.callbacks.FeedbackView;

import java.util.Map;

/** The old feedback screen's presenter, on the old presenter base: app.feedback.FeedbackPresenter sends the feedback. */
public class FeedbackPresenter extends BasePresenter {
    private final app.feedback.FeedbackPresenter presenter;

    public FeedbackPresenter(FeedbackView view, Context context) {
        presenter = new app.feedback.FeedbackPresenter(view, context);
    }

    public void submitFeedback(Map<String, String> params) {
        presenter.submitFeedback(params);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Without this step the inner presenter would not be detached when the screen detaches
        // this one.
        presenter.detachView();
    }
}
