/*
 * Binds the home tab layout and exposes its views as final fields. The static table gives 31 ids
 * the slots 1 to 31, and the public constructor has mapBindings collect them into a 32-slot array
 * with the root in slot 0. The private constructor casts each slot into its field and wraps the
 * included month header in its own binding. Construction ends by clearing the root's tag,
 * attaching this binding to the root and requesting a rebind. executeBindings, invalidateAll and
 * hasPendingBindings share the dirtyFlags field under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytetec.llp.R;

/**
 * Binds layout home (the home tab, fragment.HomeFragment): the two banners, the day/month rent
 * card, the navigation row and the web entries. Binding only clears the dirty flags, since no
 * values are pushed into the views; the lease-length row (month_header) is a plain include.
 */
public class HomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Each id's value is its index in the bindings array. Slots must be unique, start at 1
        // because 0 is the root, and stay below the count passed to mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.top_banner, 1);
        viewsWithIds.put(R.id.location_tip_layout, 2);
        viewsWithIds.put(R.id.open_location_button, 3);
        viewsWithIds.put(R.id.icon_b, 4);
        viewsWithIds.put(R.id.day_rent_text, 5);
        viewsWithIds.put(R.id.icon_c, 6);
        viewsWithIds.put(R.id.icon_d, 7);
        viewsWithIds.put(R.id.month_rent_text, 8);
        viewsWithIds.put(R.id.icon_e, 9);
        viewsWithIds.put(R.id.choose_city_layout, 10);
        viewsWithIds.put(R.id.icon_a, 11);
        viewsWithIds.put(R.id.hint_text_b, 12);
        viewsWithIds.put(R.id.icon_g, 13);
        viewsWithIds.put(R.id.address_layout, 14);
        viewsWithIds.put(R.id.hint_text_a, 15);
        viewsWithIds.put(R.id.day_time_layout, 16);
        viewsWithIds.put(R.id.day_start_time_text, 17);
        viewsWithIds.put(R.id.day_start_week_text, 18);
        viewsWithIds.put(R.id.day_duration_text, 19);
        viewsWithIds.put(R.id.day_end_time_text, 20);
        viewsWithIds.put(R.id.day_end_week_text, 21);
        viewsWithIds.put(R.id.month_time_layout, 22);
        // month_header is the root of an include; its slot holds that view, which the constructor
        // wraps with HomeMonthHeaderBinding.bind.
        viewsWithIds.put(R.id.month_header, 23);
        viewsWithIds.put(R.id.month_start_date_text, 24);
        viewsWithIds.put(R.id.month_start_week_text, 25);
        viewsWithIds.put(R.id.month_start_time_text, 26);
        viewsWithIds.put(R.id.choose_car_button, 27);
        viewsWithIds.put(R.id.recyclerView, 28);
        viewsWithIds.put(R.id.bottom_banner, 29);
        viewsWithIds.put(R.id.web_entry_view, 30);
        viewsWithIds.put(R.id.more_web_entry_view, 31);
    }

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.youth.banner.Banner topBanner;
    @NonNull
    public final android.widget.LinearLayout locationTipLayout;
    @NonNull
    public final android.widget.TextView openLocationButton;
    @NonNull
    public final android.widget.FrameLayout iconB;
    @NonNull
    public final android.widget.TextView dayRentText;
    @NonNull
    public final android.widget.ImageView iconC;
    @NonNull
    public final android.widget.FrameLayout iconD;
    @NonNull
    public final android.widget.TextView monthRentText;
    @NonNull
    public final android.widget.ImageView iconE;
    @NonNull
    public final android.widget.LinearLayout chooseCityLayout;
    @NonNull
    public final android.widget.ImageView iconA;
    @NonNull
    public final android.widget.TextView hintTextB;
    @NonNull
    public final android.widget.ImageView iconG;
    @NonNull
    public final android.widget.LinearLayout addressLayout;
    @NonNull
    public final android.widget.TextView hintTextA;
    @NonNull
    public final android.widget.LinearLayout dayTimeLayout;
    @NonNull
    public final android.widget.TextView dayStartTimeText;
    @NonNull
    public final android.widget.TextView dayStartWeekText;
    @NonNull
    public final android.widget.TextView dayDurationText;
    @NonNull
    public final android.widget.TextView dayEndTimeText;
    @NonNull
    public final android.widget.TextView dayEndWeekText;
    @NonNull
    public final android.widget.LinearLayout monthTimeLayout;
    @NonNull
    public final HomeMonthHeaderBinding monthHeader;
    @NonNull
    public final android.widget.TextView monthStartDateText;
    @NonNull
    public final android.widget.TextView monthStartWeekText;
    @NonNull
    public final android.widget.TextView monthStartTimeText;
    @NonNull
    public final android.widget.TextView chooseCarButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.youth.banner.Banner bottomBanner;
    @NonNull
    public final android.widget.TextView webEntryView;
    @NonNull
    public final android.widget.TextView moreWebEntryView;

    /**
     * -1 sets every bit, marking the binding as pending from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public HomeBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root) {
        // 32 is the root in slot 0 plus the 31 mapped ids; a new id needs a slot below this count.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 32, includes, viewsWithIds));
    }

    private HomeBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observable local fields are registered, so in this class only invalidateAll marks
        // the binding dirty.
        super(__bindingComponent, root, 0);
        // Each cast must match the view the layout places at that id, or construction fails with
        // ClassCastException; icon_b and icon_d are FrameLayouts while the other icons are
        // ImageViews.
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.topBanner = (com.youth.banner.Banner) bindings[1];
        this.locationTipLayout = (android.widget.LinearLayout) bindings[2];
        this.openLocationButton = (android.widget.TextView) bindings[3];
        this.iconB = (android.widget.FrameLayout) bindings[4];
        this.dayRentText = (android.widget.TextView) bindings[5];
        this.iconC = (android.widget.ImageView) bindings[6];
        this.iconD = (android.widget.FrameLayout) bindings[7];
        this.monthRentText = (android.widget.TextView) bindings[8];
        this.iconE = (android.widget.ImageView) bindings[9];
        this.chooseCityLayout = (android.widget.LinearLayout) bindings[10];
        this.iconA = (android.widget.ImageView) bindings[11];
        this.hintTextB = (android.widget.TextView) bindings[12];
        this.iconG = (android.widget.ImageView) bindings[13];
        this.addressLayout = (android.widget.LinearLayout) bindings[14];
        this.hintTextA = (android.widget.TextView) bindings[15];
        this.dayTimeLayout = (android.widget.LinearLayout) bindings[16];
        this.dayStartTimeText = (android.widget.TextView) bindings[17];
        this.dayStartWeekText = (android.widget.TextView) bindings[18];
        this.dayDurationText = (android.widget.TextView) bindings[19];
        this.dayEndTimeText = (android.widget.TextView) bindings[20];
        this.dayEndWeekText = (android.widget.TextView) bindings[21];
        this.monthTimeLayout = (android.widget.LinearLayout) bindings[22];
        // Wrapped rather than cast, so callers reach the header's own views through monthHeader.
        this.monthHeader = HomeMonthHeaderBinding.bind((View) bindings[23]);
        this.monthStartDateText = (android.widget.TextView) bindings[24];
        this.monthStartWeekText = (android.widget.TextView) bindings[25];
        this.monthStartTimeText = (android.widget.TextView) bindings[26];
        this.chooseCarButton = (android.widget.TextView) bindings[27];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[28];
        this.bottomBanner = (com.youth.banner.Banner) bindings[29];
        this.webEntryView = (android.widget.TextView) bindings[30];
        this.moreWebEntryView = (android.widget.TextView) bindings[31];
        // Clears the root's binding tag after mapping; setRootTag then stores this binding on the
        // root so it can be retrieved from the view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are pushed to the views, so binding consists only of marking everything as
            // applied.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes in executeBindings and invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, and 1 is enough because no other flag bits are
            // used.
            dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block; the scheduled executeBindings then takes the lock
        // again to clear the flags.
        requestRebind();
    }
}
