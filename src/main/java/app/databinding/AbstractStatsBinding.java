/*
 * Holds final references to six TextViews of one layout, assigned in order by the protected
 * constructor. Every parameter has the same type, so the order a subclass passes them in is the
 * only thing that decides which view lands in tvFirst through tvSixth.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStatsBinding extends ViewDataBinding {

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    public final TextView tvFourth;

    public final TextView tvFifth;

    public final TextView tvSixth;

    protected AbstractStatsBinding(Object bindingComponent, View view, int localFieldCount, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth) {
        super(bindingComponent, view, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
    }
}
