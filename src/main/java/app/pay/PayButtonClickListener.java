/*
 * On click, passes the owner's orderRequest, read at click time, to PayController.payWithRequest.
 */
package app.pay;

import android.view.View;

final class PayButtonClickListener implements View.OnClickListener
{
    private PayController owner;

    PayButtonClickListener(PayController owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.payWithRequest(owner.orderRequest);
    }
}
