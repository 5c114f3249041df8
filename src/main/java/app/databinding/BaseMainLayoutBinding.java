/*
 * Abstract data-binding base for a screen with header and footer layouts, icons, panels, a content
 * frame and labels. A subclass hands the inflated views to the protected constructor, which
 * forwards the first three arguments to ViewDataBinding and stores each view in a public final
 * field. Nothing here changes those fields afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMainLayoutBinding extends ViewDataBinding{

    protected BaseMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mainHeaderLayout, RelativeLayout mainFooterLayout, ImageView mainIconOne, ImageView mainIconTwo, ImageView mainIconThree, ImageView mainIconFour, LinearLayout mainPanelOne, LinearLayout mainPanelTwo, LinearLayout mainPanelThree, LinearLayout mainPanelFour, LinearLayout mainPanelFive, FrameLayout mainContentFrame, TextView mainLabelOne, TextView mainLabelTwo, TextView mainLabelThree
    ) {
        // Parameters of one type sit side by side: four ImageViews, five LinearLayouts and three
        // TextViews. Arguments passed out of order within such a run still compile and silently
        // attach the wrong view. Only a swap across types, such as the FrameLayout with a
        // LinearLayout, is caught by the compiler.
        super(_bindingComponent, _root, _localFieldCount);
            this.mainHeaderLayout = mainHeaderLayout;
            this.mainFooterLayout = mainFooterLayout;
            this.mainIconOne = mainIconOne;
            this.mainIconTwo = mainIconTwo;
            this.mainIconThree = mainIconThree;
            this.mainIconFour = mainIconFour;
            this.mainPanelOne = mainPanelOne;
            this.mainPanelTwo = mainPanelTwo;
            this.mainPanelThree = mainPanelThree;
            this.mainPanelFour = mainPanelFour;
            this.mainPanelFive = mainPanelFive;
            this.mainContentFrame = mainContentFrame;
            this.mainLabelOne = mainLabelOne;
            this.mainLabelTwo = mainLabelTwo;
            this.mainLabelThree = mainLabelThree;
    }
    public final RelativeLayout mainHeaderLayout;
    public final RelativeLayout mainFooterLayout;
    public final ImageView mainIconOne;
    public final ImageView mainIconTwo;
    public final ImageView mainIconThree;
    public final ImageView mainIconFour;
    public final LinearLayout mainPanelOne;
    public final LinearLayout mainPanelTwo;
    public final LinearLayout mainPanelThree;
    public final LinearLayout mainPanelFour;
    public final LinearLayout mainPanelFive;
    public final FrameLayout mainContentFrame;
    public final TextView mainLabelOne;
    public final TextView mainLabelTwo;
    public final TextView mainLabelThree;
}
