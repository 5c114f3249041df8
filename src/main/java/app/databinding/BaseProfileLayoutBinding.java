/*
 * Abstract data-binding base for a large screen: a subclass passes in views that are already
 * inflated, and the constructor stores each one in a public final field. These include tab texts,
 * twelve row ConstraintLayouts, icons, dividers, a SmartRefreshLayout, five RecyclerViews, a
 * TabTitleView and a long run of numbered TextViews. The first three arguments go to
 * ViewDataBinding before any field is set. Every field is final and assigned exactly once, so
 * callers can keep the references for the binding's lifetime but cannot replace a view. A null
 * argument is stored as-is and only fails when a caller later uses that field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.wigdet.TabTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseProfileLayoutBinding extends ViewDataBinding{

    /**
     * Groups of parameters share a type: 12 ConstraintLayouts, 5 RecyclerViews, 6 Views and 20
     * text TextViews in a row. Passing two same-typed views in swapped order compiles and
     * silently binds the wrong view to the field.
     */
    protected BaseProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tabBackText, TextView tabNameText1, TextView tabNameText2
        , ConstraintLayout rowLayout1, ConstraintLayout rowLayout2, ConstraintLayout rowLayout3, ConstraintLayout rowLayout4, ConstraintLayout rowLayout5, ConstraintLayout rowLayout6
        , ConstraintLayout rowLayout7, ConstraintLayout rowLayout8, ConstraintLayout rowLayout9, ConstraintLayout rowLayout10, ConstraintLayout rowLayout11, ConstraintLayout rowLayout12
        , TextView tabHintTextOne, TextView tabHintTextTwo, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive
        , View tabDividerOne, View tabDividerTwo, View tabDividerThree, View tabDividerFour, View tabDividerFive, View tabDividerSix
        , TextView tabInfoTextOne, TextView tabInfoTextTwo, TextView tabInfoTextThree, SmartRefreshLayout refreshLayout, TextView tabCountTextOne, TextView tabCountTextTwo, TextView tabCountTextThree
        , RecyclerView cancelPolicyRecycler, RecyclerView feeDetailRecycler, RecyclerView payBillRecycler, RecyclerView renewalRecycler, RecyclerView discountRecycler, TabTitleView titleBar
        , TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen
        , TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen, TextView textSixteen, TextView textSeventeen, TextView textEighteen, TextView textNineteen, TextView textTwenty
    ) {
        // This call must come first, so the view fields are still unassigned while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
            // The three leading TextViews go to tabBackText, tabNameText1 and tabNameText2 purely
            // by position.
            this.tabBackText = tabBackText;
            this.tabNameText1 = tabNameText1;
            this.tabNameText2 = tabNameText2;
            // The Nth ConstraintLayout argument becomes rowLayoutN, so callers must pass all
            // twelve in order from 1 to 12, or each row field points at another row's layout.
            this.rowLayout1 = rowLayout1;
            this.rowLayout2 = rowLayout2;
            this.rowLayout3 = rowLayout3;
            this.rowLayout4 = rowLayout4;
            this.rowLayout5 = rowLayout5;
            this.rowLayout6 = rowLayout6;
            this.rowLayout7 = rowLayout7;
            this.rowLayout8 = rowLayout8;
            this.rowLayout9 = rowLayout9;
            this.rowLayout10 = rowLayout10;
            this.rowLayout11 = rowLayout11;
            this.rowLayout12 = rowLayout12;
            // The two hint TextViews are bracketed by parameters of other types, so an exchange
            // between these two is the only misordering here that still compiles.
            this.tabHintTextOne = tabHintTextOne;
            this.tabHintTextTwo = tabHintTextTwo;
            // Five ImageViews follow, and position alone decides which iconN field each one lands
            // in.
            this.iconOne = iconOne;
            this.iconTwo = iconTwo;
            this.iconThree = iconThree;
            this.iconFour = iconFour;
            this.iconFive = iconFive;
            // The six dividers are typed as plain View, so any view subclass, such as a TextView
            // meant for a nearby parameter, is accepted here with no type error.
            this.tabDividerOne = tabDividerOne;
            this.tabDividerTwo = tabDividerTwo;
            this.tabDividerThree = tabDividerThree;
            this.tabDividerFour = tabDividerFour;
            this.tabDividerFive = tabDividerFive;
            this.tabDividerSix = tabDividerSix;
            // The SmartRefreshLayout between the info and count TextViews splits them into two
            // runs of three, so a misordering can only move a view within its own run.
            this.tabInfoTextOne = tabInfoTextOne;
            this.tabInfoTextTwo = tabInfoTextTwo;
            this.tabInfoTextThree = tabInfoTextThree;
            // refreshLayout is the only SmartRefreshLayout in the list.
            this.refreshLayout = refreshLayout;
            this.tabCountTextOne = tabCountTextOne;
            this.tabCountTextTwo = tabCountTextTwo;
            this.tabCountTextThree = tabCountTextThree;
            // The five RecyclerViews are told apart only by position, and each field's name is the
            // sole record of which list is which.
            this.cancelPolicyRecycler = cancelPolicyRecycler;
            this.feeDetailRecycler = feeDetailRecycler;
            this.payBillRecycler = payBillRecycler;
            this.renewalRecycler = renewalRecycler;
            this.discountRecycler = discountRecycler;
            // titleBar is the only TabTitleView in the list, so a wrong argument here fails to
            // compile rather than binding silently.
            this.titleBar = titleBar;
            // textOne through textTwenty form one run of twenty TextViews with nothing of another
            // type between them. The caller's argument order alone keeps each field on the right
            // view, and an off-by-one shifts every later field.
            this.textOne = textOne;
            this.textTwo = textTwo;
            this.textThree = textThree;
            this.textFour = textFour;
            this.textFive = textFive;
            this.textSix = textSix;
            this.textSeven = textSeven;
            this.textEight = textEight;
            this.textNine = textNine;
            this.textTen = textTen;
            this.textEleven = textEleven;
            this.textTwelve = textTwelve;
            this.textThirteen = textThirteen;
            // The field is named textFourteen with a lowercase f, and callers must use that
            // exact spelling.
            this.textFourteen = textFourteen;
            this.textFifteen = textFifteen;
            this.textSixteen = textSixteen;
            this.textSeventeen = textSeventeen;
            this.textEighteen = textEighteen;
            this.textNineteen = textNineteen;
            this.textTwenty = textTwenty;
    }
    /**
     * Public and final: set once in the constructor and never reassigned here, so a reference read
     * after construction keeps pointing at the same view.
     */
    public final TextView tabBackText;
    public final TextView tabNameText1;
    public final TextView tabNameText2;
    public final ConstraintLayout rowLayout1;
    public final ConstraintLayout rowLayout2;
    public final ConstraintLayout rowLayout3;
    public final ConstraintLayout rowLayout4;
    public final ConstraintLayout rowLayout5;
    public final ConstraintLayout rowLayout6;
    public final ConstraintLayout rowLayout7;
    public final ConstraintLayout rowLayout8;
    public final ConstraintLayout rowLayout9;
    public final ConstraintLayout rowLayout10;
    public final ConstraintLayout rowLayout11;
    public final ConstraintLayout rowLayout12;
    public final TextView tabHintTextOne;
    public final TextView tabHintTextTwo;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final View tabDividerOne;
    public final View tabDividerTwo;
    public final View tabDividerThree;
    public final View tabDividerFour;
    public final View tabDividerFive;
    public final View tabDividerSix;
    public final TextView tabInfoTextOne;
    public final TextView tabInfoTextTwo;
    public final TextView tabInfoTextThree;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tabCountTextOne;
    public final TextView tabCountTextTwo;
    public final TextView tabCountTextThree;
    public final RecyclerView cancelPolicyRecycler;
    public final RecyclerView feeDetailRecycler;
    public final RecyclerView payBillRecycler;
    public final RecyclerView renewalRecycler;
    public final RecyclerView discountRecycler;
    public final TabTitleView titleBar;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textTwelve;
    public final TextView textThirteen;
    public final TextView textFourteen;
    public final TextView textFifteen;
    public final TextView textSixteen;
    public final TextView textSeventeen;
    public final TextView textEighteen;
    public final TextView textNineteen;
    public final TextView textTwenty;
}
