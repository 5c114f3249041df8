/*
 * Holds final references to six views of a profile layout: a ConstraintLayout, name and phone
 * TextViews, a RelativeLayout and two action TextViews. A subclass maps these views and passes
 * them to the protected constructor, which stores each in the field of the same name; the class
 * adds no behaviour beyond that.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProfileBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;

    public final TextView tvName;

    public final TextView tvPhone;

    public final RelativeLayout layoutAction;

    public final TextView tvActionFirst;

    public final TextView tvActionSecond;

    protected AbstractProfileBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout layoutRoot, TextView tvName, TextView tvPhone, RelativeLayout layoutAction, TextView tvActionFirst, TextView tvActionSecond) {
        super(bindingComponent, view, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.layoutAction = layoutAction;
        this.tvActionFirst = tvActionFirst;
        this.tvActionSecond = tvActionSecond;
    }
}
