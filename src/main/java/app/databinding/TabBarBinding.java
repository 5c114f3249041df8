/*
 * Holds eight views of a tab bar layout as final fields: three LinearLayouts, a TabTitleView and
 * four text views. A subclass supplies them through the constructor, and this class only stores
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabBarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    @NonNull
    public final android.widget.LinearLayout thirdLayout;
    @NonNull
    public final com.sytetec.llp.wigdet.TabTitleView tabTitle;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    /**
     * Arguments are matched by position. The text parameters textView to textView4 fill firstText
     * to fourthText. The three LinearLayouts and four TextViews share types, so misordered
     * arguments compile but wire the wrong views.
     */
    protected TabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout firstLayout, android.widget.LinearLayout secondLayout,
            android.widget.LinearLayout thirdLayout,
            com.sytetec.llp.wigdet.TabTitleView tabTitle, TextView textView, TextView textView2,
            TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.tabTitle = tabTitle;
        // These assignments omit this because the parameter names differ from the field names, so
        // nothing is shadowed.
        firstText = textView;
        secondText = textView2;
        thirdText = textView3;
        fourthText = textView4;
    }


}
