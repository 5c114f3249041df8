/*
 * Abstract data-binding base whose protected constructor forwards its first three arguments to
 * ViewDataBinding. It stores a header and a footer RelativeLayout, two icons and four panels in
 * public final fields that are never changed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding{

    protected BaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout settingsHeaderLayout, ImageView settingsIconOne, ImageView settingsIconTwo, LinearLayout settingsPanelOne, LinearLayout settingsPanelTwo, LinearLayout settingsPanelThree, LinearLayout settingsPanelFour, RelativeLayout settingsFooterLayout
    ) {
        // settingsHeaderLayout is the first view parameter and settingsFooterLayout the last, both
        // RelativeLayout, so swapping them compiles. The same holds within the icon pair and
        // within the four panels.
        super(_bindingComponent, _root, _localFieldCount);
            this.settingsHeaderLayout = settingsHeaderLayout;
            this.settingsIconOne = settingsIconOne;
            this.settingsIconTwo = settingsIconTwo;
            this.settingsPanelOne = settingsPanelOne;
            this.settingsPanelTwo = settingsPanelTwo;
            this.settingsPanelThree = settingsPanelThree;
            this.settingsPanelFour = settingsPanelFour;
            this.settingsFooterLayout = settingsFooterLayout;
    }
    public final RelativeLayout settingsHeaderLayout;
    public final ImageView settingsIconOne;
    public final ImageView settingsIconTwo;
    public final LinearLayout settingsPanelOne;
    public final LinearLayout settingsPanelTwo;
    public final LinearLayout settingsPanelThree;
    public final LinearLayout settingsPanelFour;
    public final RelativeLayout settingsFooterLayout;
}
