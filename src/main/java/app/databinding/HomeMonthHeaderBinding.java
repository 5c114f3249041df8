/*
 * Wraps a plain inflated LinearLayout and its six TextView choices, from one month up to a custom
 * length, found by id in bind. It has no observable state and no rebind cycle; bind reads the tree
 * once and the fields keep those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytetec.llp.R;

/**
 * The lease-length row of the home tab (layout home_month_header), included as month_header in
 * layout home. A plain layout (no data-binding tags), so HomeBinding binds it with bind(View).
 */
public final class HomeMonthHeaderBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView oneMonth;
    @NonNull
    public final TextView twoMonths;
    @NonNull
    public final TextView threeMonths;
    @NonNull
    public final TextView fourMonths;
    @NonNull
    public final TextView fiveMonths;
    @NonNull
    public final TextView customMonths;

    /**
     * Private, so instances come only from bind, which does the lookups.
     */
    private HomeMonthHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView oneMonth, @NonNull TextView twoMonths,
            @NonNull TextView threeMonths, @NonNull TextView fourMonths, @NonNull TextView fiveMonths, @NonNull TextView customMonths) {
        this.rootView = rootView;
        this.oneMonth = oneMonth;
        this.twoMonths = twoMonths;
        this.threeMonths = threeMonths;
        this.fourMonths = fourMonths;
        this.fiveMonths = fiveMonths;
        this.customMonths = customMonths;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMonthHeaderBinding bind(@NonNull View rootView) {
        // rootView must be a LinearLayout or the cast throws ClassCastException. Each id is
        // searched beneath it and no result is checked, so a missing id leaves that field null,
        // and a view of another class under one of the ids fails the TextView cast.
        return new HomeMonthHeaderBinding((LinearLayout) rootView, rootView.findViewById(R.id.one_month),
                rootView.findViewById(R.id.two_months), rootView.findViewById(R.id.three_months),
                rootView.findViewById(R.id.four_months), rootView.findViewById(R.id.five_months),
                rootView.findViewById(R.id.custom_months));
    }
}
