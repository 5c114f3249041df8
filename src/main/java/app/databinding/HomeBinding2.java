/*
 * Exposes eight views of one layout as public final fields: an icon, a RecyclerView, a
 * SmartRefreshLayout, three text views, a content LinearLayout and an overlay RelativeLayout. A
 * concrete subclass such as HomeLayoutBinding finds these views and passes them up through the
 * constructor. This class adds no behaviour beyond storing them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout overlayLayout;

    /**
     * Each view argument is copied to the field of the same name, so subclasses must pass views in
     * this parameter order. The three TextView parameters share a type, so passing them in the
     * wrong order still compiles but wires the wrong views to firstText, secondText and thirdText.
     */
    protected HomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView icon, androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            android.widget.TextView firstText, android.widget.TextView secondText,
            android.widget.TextView thirdText, android.widget.LinearLayout contentLayout,
            android.widget.RelativeLayout overlayLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
    }


}
