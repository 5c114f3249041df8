/*
 * On click, hands the owner's current orderRequest to the controller's access$2700 entry point.
 */
package app.pay;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener
{
    private PayController owner;

    RefreshClickListener(PayController owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        PayController.access$2700(owner, owner.orderRequest);
    }
}
