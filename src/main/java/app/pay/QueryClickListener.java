/*
 * On click, passes the owner's orderRequest, read at click time, to the controller's access$2300
 * entry point.
 */
package app.pay;

import android.view.View;

final class QueryClickListener
        implements View.OnClickListener
{
    private PayController owner;

    QueryClickListener(PayController owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        PayController.access$2300(owner, owner.orderRequest);
    }
}
