/*
 * Holds final references to thirteen views of a list layout: two ConstraintLayout sections, four
 * icons, a RelativeLayout, a RecyclerView and five title TextViews. The protected constructor
 * stores each argument unchanged in the matching field, and a subclass supplies the views after
 * mapping its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHomeListBinding extends ViewDataBinding {

    public final ConstraintLayout layoutHeader;

    public final ConstraintLayout layoutBody;

    /**
     * The four icons and the five titles are positional parameters of the same type. Their order
     * in a subclass's super call alone decides which view each field holds.
     */
    public final ImageView ivIconFirst;

    public final ImageView ivIconSecond;

    public final ImageView ivIconThird;

    public final ImageView ivIconFourth;

    public final RelativeLayout layoutEmpty;

    public final RecyclerView rvList;

    public final TextView tvTitleFirst;

    public final TextView tvTitleSecond;

    public final TextView tvTitleThird;

    public final TextView tvTitleFourth;

    public final TextView tvTitleFifth;

    /**
     * Arguments are taken in field declaration order; localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected AbstractHomeListBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout layoutHeader, ConstraintLayout layoutBody, ImageView ivIconFirst, ImageView ivIconSecond, ImageView ivIconThird, ImageView ivIconFourth, RelativeLayout layoutEmpty, RecyclerView rvList, TextView tvTitleFirst, TextView tvTitleSecond, TextView tvTitleThird, TextView tvTitleFourth, TextView tvTitleFifth) {
        super(bindingComponent, view, localFieldCount);
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.ivIconFirst = ivIconFirst;
        this.ivIconSecond = ivIconSecond;
        this.ivIconThird = ivIconThird;
        this.ivIconFourth = ivIconFourth;
        this.layoutEmpty = layoutEmpty;
        this.rvList = rvList;
        this.tvTitleFirst = tvTitleFirst;
        this.tvTitleSecond = tvTitleSecond;
        this.tvTitleThird = tvTitleThird;
        this.tvTitleFourth = tvTitleFourth;
        this.tvTitleFifth = tvTitleFifth;
    }
}
