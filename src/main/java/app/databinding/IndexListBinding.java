/*
 * Base binding for the city list layout, holding four views in public final fields that only the
 * protected constructor sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The city list screen (ChoseCityActivity): title bar, city list, side index bar and the overlay letter it shows.
 */
public abstract class IndexListBinding extends ViewDataBinding {

    public final android.widget.TextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final com.sytetec.llp.wigdet.SideIndexBar sideIndexBar;
    public final com.sytetec.llp.wigdet.TabTitleView tabTitleView;

    /**
     * Parameters come in the alphabetical order of the field names; since all four types differ,
     * passing a slot to the wrong parameter is caught at compile time.
     */
    protected IndexListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText, androidx.recyclerview.widget.RecyclerView list, com.sytetec.llp.wigdet.SideIndexBar sideIndexBar, com.sytetec.llp.wigdet.TabTitleView tabTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.list = list;
        this.sideIndexBar = sideIndexBar;
        this.tabTitleView = tabTitleView;
    }
}
