/*
 * Holds eleven final views of the time picker, each set once by the protected constructor, while
 * the root and bound-field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The day-rent time picker (ChoseDayRentTimeActivity): calendar, pick-up and return texts, rent days, hour wheels.
 */
public abstract class CalendarBinding extends ViewDataBinding {

    /**
     * The calendar comes from the gzuliyujiang calendarpicker library and the hour wheels from the
     * app's own RentTimeView, so the binding mixes library and local widget types.
     */
    public final com.github.gzuliyujiang.calendarpicker.core.CalendarView calendarView;
    public final android.widget.TextView endDateText;
    public final android.widget.TextView monthText;
    public final android.widget.ImageView nextImage;
    public final android.widget.TextView priceText;
    public final android.widget.TextView rentDaysText;
    /**
     * Only calendarView, nextImage and rentTimeView are not TextViews, and none of the text fields
     * is an EditText.
     */
    public final com.sytetec.llp.wigdet.RentTimeView rentTimeView;
    public final android.widget.TextView selectedDateText;
    public final android.widget.TextView startDateText;
    public final android.widget.TextView todayText;
    public final android.widget.TextView yearText;

    /**
     * Arguments map to fields by position, and eight of them are TextViews, so two swapped
     * TextView arguments compile and then bind each other's views.
     */
    protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.gzuliyujiang.calendarpicker.core.CalendarView calendarView, android.widget.TextView endDateText, android.widget.TextView monthText, android.widget.ImageView nextImage, android.widget.TextView priceText, android.widget.TextView rentDaysText, com.sytetec.llp.wigdet.RentTimeView rentTimeView, android.widget.TextView selectedDateText, android.widget.TextView startDateText, android.widget.TextView todayText, android.widget.TextView yearText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.endDateText = endDateText;
        this.monthText = monthText;
        this.nextImage = nextImage;
        this.priceText = priceText;
        this.rentDaysText = rentDaysText;
        this.rentTimeView = rentTimeView;
        this.selectedDateText = selectedDateText;
        this.startDateText = startDateText;
        this.todayText = todayText;
        this.yearText = yearText;
    }
}
