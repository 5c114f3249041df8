/*
 * Holds eight views of a stats layout as final fields: an icon, a container LinearLayout and six
 * text views. A subclass passes them in parameter order, and six of them share the TextView type,
 * so a misordered call compiles but shows values in the wrong views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView fifthText;
    @NonNull
    public final android.widget.TextView sixthText;

    /**
     * Each argument goes to the field of the same name. The first three go unchanged to
     * ViewDataBinding.
     */
    protected StatsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView icon, android.widget.LinearLayout container,
            android.widget.TextView firstText, android.widget.TextView secondText,
            android.widget.TextView thirdText, android.widget.TextView fourthText,
            android.widget.TextView fifthText, android.widget.TextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }


}
