/*
 * A Runnable whose run does nothing, for callers that require a task.
 */
package app.pay;

final class EmptyRunnable implements Runnable
{
    @Override
    public final void run()
    {}
}
