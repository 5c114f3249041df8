/*
 * Exposes nineteen views of a search layout as public final fields: two ConstraintLayouts, six
 * ImageViews, two dividers, a SmartRefreshLayout, a RecyclerView, an EditText, five text views and
 * a FlowLayout. A subclass supplies the views through the constructor, and this class only stores
 * them. Several constructor parameter names do not match their types or the fields they fill, so
 * the assignments are the only reliable guide to which argument ends up where.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.ImageView thirdIcon;
    @NonNull
    public final android.widget.ImageView fourthIcon;
    @NonNull
    public final android.widget.ImageView fifthIcon;
    @NonNull
    public final android.widget.ImageView sixthIcon;
    @NonNull
    public final android.view.View firstDivider;
    @NonNull
    public final android.view.View secondDivider;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Filled from the constructor parameter named textView, which is typed EditText.
     */
    @NonNull
    public final android.widget.EditText searchInput;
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
    /**
     * Filled from the parameter named textView2, which is typed FlowLayout.
     */
    @NonNull
    public final com.sytetec.llp.view.customview.FlowLayout flowLayout;

    /**
     * Arguments are matched by position, not by name. After the two layouts come the EditText, the
     * FlowLayout, six ImageViews, two Views, the SmartRefreshLayout, the RecyclerView and five
     * TextViews. The six ImageViews and five TextViews share types, so reordering them still
     * compiles but wires the wrong views.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout topLayout, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, android.widget.EditText textView,
            com.sytetec.llp.view.customview.FlowLayout textView2, android.widget.ImageView textView3, android.widget.ImageView imageView,
            android.widget.ImageView imageView2, android.widget.ImageView imageView3,
            android.widget.ImageView imageView4, android.widget.ImageView imageView5,
            android.view.View view, android.view.View view2,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView textView4,
            android.widget.TextView textView5, android.widget.TextView textView6,
            android.widget.TextView textView7, android.widget.TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.searchInput = textView;
        this.flowLayout = textView2;
        // firstIcon takes the ImageView parameter named textView3, and secondIcon to sixthIcon
        // take imageView to imageView5, so each icon's parameter number is one less than its
        // ordinal.
        this.firstIcon = textView3;
        this.secondIcon = imageView;
        this.thirdIcon = imageView2;
        this.fourthIcon = imageView3;
        this.fifthIcon = imageView4;
        this.sixthIcon = imageView5;
        // The two dividers are plain Views taken from view and view2.
        this.firstDivider = view;
        this.secondDivider = view2;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // The fields firstText to fifthText take textView4 to textView8, in order.
        this.firstText = textView4;
        this.secondText = textView5;
        this.thirdText = textView6;
        this.fourthText = textView7;
        this.fifthText = textView8;
    }


}
