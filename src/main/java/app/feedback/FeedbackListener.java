/*
 * Callback through which a feedback submission reports the server's success message.
 */
package app.feedback;

public interface FeedbackListener {

    void getFeedBackSuccess(String msg);
}
