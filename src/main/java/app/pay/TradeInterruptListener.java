/*
 * On a trade interrupt, asks the owner to show a confirm dialog whose confirm action is the
 * owner's interruptAction.
 */
package app.pay;

final class TradeInterruptListener implements TradeInterruptCallback
{
    private PayController owner;

    TradeInterruptListener(PayController owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onInterrupt()
    {
        owner.showConfirmDialog("交易进行中，确认是否中断交易？", owner.interruptAction);
    }
}
