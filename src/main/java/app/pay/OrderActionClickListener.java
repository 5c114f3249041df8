/*
 * On click, submits the owning PayController's orderRequest through submitRequest, reading the
 * field at click time.
 */
package app.pay;

import android.view.View;

final class OrderActionClickListener
        implements View.OnClickListener
{
    private PayController owner;

    OrderActionClickListener(PayController owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        owner.submitRequest(owner.orderRequest);
    }
}
