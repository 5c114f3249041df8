/*
 * On click, stamps the static PayController.presetTradeType onto the owner's orderRequest, then
 * starts payment with that request through payWithTradeType. The setter must run first so the
 * request carries the preset type.
 */
package app.pay;

import android.view.View;

final class TradeTypeClickListener implements View.OnClickListener
{
    private PayController owner;

    TradeTypeClickListener(PayController owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.orderRequest.setTradeType(PayController.presetTradeType);

        PayController controller = owner;
        controller.payWithTradeType(controller.orderRequest);
    }
}
