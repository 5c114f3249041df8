package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.wigdet.TabTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds 61 views as public final fields, each assigned exactly once in the constructor. Subclasses
 * must pass them in parameter order.
 */
public abstract class BaseProfileLayoutBinding extends ViewDataBinding{

    /**
     * Groups of parameters share a type: 12 ConstraintLayouts, 5 RecyclerViews, 6 Views and 20
     * tabText TextViews in a row. Passing two same-typed views in swapped order compiles and
     * silently binds the wrong view to the field.
     */
    protected BaseProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tabBackText, TextView tabNameText1, TextView tabNameText2
        , ConstraintLayout tabItemLayoutOne, ConstraintLayout tabItemLayoutTwo, ConstraintLayout tabItemLayoutThree, ConstraintLayout tabItemLayoutFour, ConstraintLayout tabItemLayoutFive, ConstraintLayout tabItemLayoutSix
        , ConstraintLayout tabItemLayoutSeven, ConstraintLayout tabItemLayoutEight, ConstraintLayout tabItemLayoutNine, ConstraintLayout tabItemLayoutTen, ConstraintLayout tabItemLayoutEleven, ConstraintLayout tabItemLayoutTwelve
        , TextView tabHintTextOne, TextView tabHintTextTwo, ImageView tabIconOne, ImageView tabIconTwo, ImageView tabIconThree, ImageView tabIconFour, ImageView tabIconFive
        , View tabDividerOne, View tabDividerTwo, View tabDividerThree, View tabDividerFour, View tabDividerFive, View tabDividerSix
        , TextView tabInfoTextOne, TextView tabInfoTextTwo, TextView tabInfoTextThree, SmartRefreshLayout mTabRefresh, TextView tabCountTextOne, TextView tabCountTextTwo, TextView tabCountTextThree
        , RecyclerView tabListOne, RecyclerView tabListTwo, RecyclerView tabListThree, RecyclerView tabListFour, RecyclerView tabListFive, TabTitleView tabTitleView
        , TextView tabTextOne, TextView tabTextTwo, TextView tabTextThree, TextView tabTextFour, TextView tabTextFive, TextView tabTextSix, TextView tabTextSeven, TextView tabTextEight, TextView tabTextNine, TextView tabTextTen
        , TextView tabTextEleven, TextView tabTextTwelve, TextView tabTextThirteen, TextView tabTextfourteen, TextView tabTextFifteen, TextView tabTextSixteen, TextView tabTextSeventeen, TextView tabTextEighteen, TextView tabTextNineteen, TextView tabTextTwenty
    ) {
        // The superclass must be initialised before any field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
            this.tabBackText = tabBackText;
            this.tabNameText1 = tabNameText1;
            this.tabNameText2 = tabNameText2;
            this.tabItemLayoutOne = tabItemLayoutOne;
            this.tabItemLayoutTwo = tabItemLayoutTwo;
            this.tabItemLayoutThree = tabItemLayoutThree;
            this.tabItemLayoutFour = tabItemLayoutFour;
            this.tabItemLayoutFive = tabItemLayoutFive;
            this.tabItemLayoutSix = tabItemLayoutSix;
            this.tabItemLayoutSeven = tabItemLayoutSeven;
            this.tabItemLayoutEight = tabItemLayoutEight;
            this.tabItemLayoutNine = tabItemLayoutNine;
            this.tabItemLayoutTen = tabItemLayoutTen;
            this.tabItemLayoutEleven = tabItemLayoutEleven;
            this.tabItemLayoutTwelve = tabItemLayoutTwelve;
            this.tabHintTextOne = tabHintTextOne;
            this.tabHintTextTwo = tabHintTextTwo;
            this.tabIconOne = tabIconOne;
            this.tabIconTwo = tabIconTwo;
            this.tabIconThree = tabIconThree;
            this.tabIconFour = tabIconFour;
            this.tabIconFive = tabIconFive;
            this.tabDividerOne = tabDividerOne;
            this.tabDividerTwo = tabDividerTwo;
            this.tabDividerThree = tabDividerThree;
            this.tabDividerFour = tabDividerFour;
            this.tabDividerFive = tabDividerFive;
            this.tabDividerSix = tabDividerSix;
            this.tabInfoTextOne = tabInfoTextOne;
            this.tabInfoTextTwo = tabInfoTextTwo;
            this.tabInfoTextThree = tabInfoTextThree;
            // mTabRefresh is the only SmartRefreshLayout in the list.
            this.mTabRefresh = mTabRefresh;
            this.tabCountTextOne = tabCountTextOne;
            this.tabCountTextTwo = tabCountTextTwo;
            this.tabCountTextThree = tabCountTextThree;
            this.tabListOne = tabListOne;
            this.tabListTwo = tabListTwo;
            this.tabListThree = tabListThree;
            this.tabListFour = tabListFour;
            this.tabListFive = tabListFive;
            // tabTitleView is the only TabTitleView in the list, so a wrong argument here fails to
            // compile rather than binding silently.
            this.tabTitleView = tabTitleView;
            this.tabTextOne = tabTextOne;
            this.tabTextTwo = tabTextTwo;
            this.tabTextThree = tabTextThree;
            this.tabTextFour = tabTextFour;
            this.tabTextFive = tabTextFive;
            this.tabTextSix = tabTextSix;
            this.tabTextSeven = tabTextSeven;
            this.tabTextEight = tabTextEight;
            this.tabTextNine = tabTextNine;
            this.tabTextTen = tabTextTen;
            this.tabTextEleven = tabTextEleven;
            this.tabTextTwelve = tabTextTwelve;
            this.tabTextThirteen = tabTextThirteen;
            // The field is named tabTextfourteen with a lowercase f, and callers must use that
            // exact spelling.
            this.tabTextfourteen = tabTextfourteen;
            this.tabTextFifteen = tabTextFifteen;
            this.tabTextSixteen = tabTextSixteen;
            this.tabTextSeventeen = tabTextSeventeen;
            this.tabTextEighteen = tabTextEighteen;
            this.tabTextNineteen = tabTextNineteen;
            this.tabTextTwenty = tabTextTwenty;
    }
    public final TextView tabBackText;
    public final TextView tabNameText1;
    public final TextView tabNameText2;
    public final ConstraintLayout tabItemLayoutOne;
    public final ConstraintLayout tabItemLayoutTwo;
    public final ConstraintLayout tabItemLayoutThree;
    public final ConstraintLayout tabItemLayoutFour;
    public final ConstraintLayout tabItemLayoutFive;
    public final ConstraintLayout tabItemLayoutSix;
    public final ConstraintLayout tabItemLayoutSeven;
    public final ConstraintLayout tabItemLayoutEight;
    public final ConstraintLayout tabItemLayoutNine;
    public final ConstraintLayout tabItemLayoutTen;
    public final ConstraintLayout tabItemLayoutEleven;
    public final ConstraintLayout tabItemLayoutTwelve;
    public final TextView tabHintTextOne;
    public final TextView tabHintTextTwo;
    public final ImageView tabIconOne;
    public final ImageView tabIconTwo;
    public final ImageView tabIconThree;
    public final ImageView tabIconFour;
    public final ImageView tabIconFive;
    public final View tabDividerOne;
    public final View tabDividerTwo;
    public final View tabDividerThree;
    public final View tabDividerFour;
    public final View tabDividerFive;
    public final View tabDividerSix;
    public final TextView tabInfoTextOne;
    public final TextView tabInfoTextTwo;
    public final TextView tabInfoTextThree;
    public final SmartRefreshLayout mTabRefresh;
    public final TextView tabCountTextOne;
    public final TextView tabCountTextTwo;
    public final TextView tabCountTextThree;
    public final RecyclerView tabListOne;
    public final RecyclerView tabListTwo;
    public final RecyclerView tabListThree;
    public final RecyclerView tabListFour;
    public final RecyclerView tabListFive;
    public final TabTitleView tabTitleView;
    public final TextView tabTextOne;
    public final TextView tabTextTwo;
    public final TextView tabTextThree;
    public final TextView tabTextFour;
    public final TextView tabTextFive;
    public final TextView tabTextSix;
    public final TextView tabTextSeven;
    public final TextView tabTextEight;
    public final TextView tabTextNine;
    public final TextView tabTextTen;
    public final TextView tabTextEleven;
    public final TextView tabTextTwelve;
    public final TextView tabTextThirteen;
    public final TextView tabTextfourteen;
    public final TextView tabTextFifteen;
    public final TextView tabTextSixteen;
    public final TextView tabTextSeventeen;
    public final TextView tabTextEighteen;
    public final TextView tabTextNineteen;
    public final TextView tabTextTwenty;
}
