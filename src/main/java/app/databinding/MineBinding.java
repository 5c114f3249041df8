/*
 * Collects thirty-seven views of one layout into public final fields: a title text, sixteen
 * ConstraintLayout item layouts, thirteen ImageViews, a divider, a header text, a
 * SmartRefreshLayout and four further text views. A subclass locates the views and passes them
 * through the single constructor. This class only stores the references and has no binding logic
 * of its own. Because every field is final and assigned once, the set of views a caller sees never
 * changes for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineBinding extends ViewDataBinding {

    /**
     * Set from the titleText parameter. This field and headerText are TextViews outside the
     * numbered firstText to fourthText group.
     */
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * The sixteen item layouts are numbered 1 to 16, and each is filled from the constructor
     * parameter with the same number, so itemLayoutN always comes from argument itemLayoutN.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout7;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout8;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout9;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout12;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout13;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout14;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout15;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout16;
    /**
     * imageView1 is filled from the parameter named imageView, not imageView1. The fields
     * imageView2 to imageView13 take the parameters of matching names.
     */
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.ImageView imageView8;
    @NonNull
    public final android.widget.ImageView imageView9;
    @NonNull
    public final android.widget.ImageView imageView10;
    @NonNull
    public final android.widget.ImageView imageView11;
    @NonNull
    public final android.widget.ImageView imageView12;
    @NonNull
    public final android.widget.ImageView imageView13;
    /**
     * Receives the constructor parameter named view and is typed only as View, so any view class
     * can be supplied.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView headerText;
    /**
     * Taken from the parameter of the same name. It is the only SmartRefreshLayout in this
     * binding.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * The fields firstText to fourthText receive textView, textView2, textView3 and textView4 in
     * that order, so a parameter number is one higher than the field's ordinal only for the
     * unnumbered first one.
     */
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;

    /**
     * Takes thirty-seven view arguments after the three that go to ViewDataBinding, all matched by
     * position. Many share a type: sixteen ConstraintLayouts, thirteen ImageViews and six
     * TextViews. Swapping two arguments of one type still compiles but silently wires the wrong
     * views, so a subclass must follow this exact order.
     */
    protected MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout1,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout2,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout3,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout4,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout5,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout6,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout7,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout8,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout9,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout10,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout11,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout12,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout13,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout14,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout15,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout16,
            android.widget.ImageView imageView,
            android.widget.ImageView imageView2,
            android.widget.ImageView imageView3, android.widget.ImageView imageView4,
            android.widget.ImageView imageView5, android.widget.ImageView imageView6,
            android.widget.ImageView imageView7, android.widget.ImageView imageView8,
            android.widget.ImageView imageView9, android.widget.ImageView imageView10,
            android.widget.ImageView imageView11, android.widget.ImageView imageView12,
            android.widget.ImageView imageView13, android.view.View view,
            android.widget.TextView headerText,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            android.widget.TextView textView, android.widget.TextView textView2,
            android.widget.TextView textView3, android.widget.TextView textView4) {
        // The component, root view and local field count go to ViewDataBinding before any field
        // here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.itemLayout4 = itemLayout4;
        this.itemLayout5 = itemLayout5;
        this.itemLayout6 = itemLayout6;
        this.itemLayout7 = itemLayout7;
        this.itemLayout8 = itemLayout8;
        this.itemLayout9 = itemLayout9;
        this.itemLayout10 = itemLayout10;
        this.itemLayout11 = itemLayout11;
        this.itemLayout12 = itemLayout12;
        this.itemLayout13 = itemLayout13;
        this.itemLayout14 = itemLayout14;
        this.itemLayout15 = itemLayout15;
        this.itemLayout16 = itemLayout16;
        // The ImageView assignments run in the same sequence as the parameters, thirteen in all.
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.divider = view;
        this.headerText = headerText;
        this.refreshLayout = refreshLayout;
        // From here on, unnumbered and numbered textView parameters fill the ordinal text fields.
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }


}
