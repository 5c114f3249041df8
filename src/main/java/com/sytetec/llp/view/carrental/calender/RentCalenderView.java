/*
 * Shows a scrollable grid of months for choosing a car pickup date and a return date, and reports
 * each change to a listener. setDateRange must run first. It stores the booking limits and any
 * preset range, and buildDays turns them into one flat list of month headers, blank cells and day
 * cells, each day carrying a state. That list feeds both the adapter and the grid's span lookup.
 * Each tap reaches selectDay, which uses the size of selectedItems to decide whether the tap sets
 * a pickup day, completes a range or starts over, and DayHolder turns each state into text, colour
 * and background.
 */
package com.sytetec.llp.view.carrental.calender;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.lkl.pay.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Day states used here: -9 blank cell, -2 past day, -1 locked, 0 selectable, 2 pickup and return
 * on one day, 3 pickup, 4 inside the range, 5 return. Type 1 items use item_day and type 2 items
 * use item_disabled_day.
 */
public class RentCalenderView extends LinearLayout {
    private Context context;

    /**
     * Kept as a field so scrollToStart can scroll by list position. Seven spans give one column
     * per weekday, and the blank-cell padding puts Sunday in the first column.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds the same list the adapter gets in setDateRange, so WeekSpanLookup answers spans by
     * adapter position; it is null until then.
     */
    private List<CalendarDay> dayItems;

    /*
     *  提前预定的取车日期不能超过多少天
     */
    private int advanceDays;

    /*
     *  最多租车多少天
     */
    private int rentDays;

    /*
     * 当前选择的取车日期、还车日期
     */
    private final List<CalendarDay> selectedItems = new ArrayList<>();

    // advanceDays 最大天数对应的下标
    private int limitIndex = 0;
    // 取车日期、还车日期
    private List<Calendar> rangeDates;


    public RentCalenderView(Context context) {
        this(context, null);
    }

    public RentCalenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentCalenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_calender, this);

        initViews(rootView);
    }


    /**
     * Uses the layout id itself as the view type, so createViewHolder can match it back to a
     * holder class.
     */
    private DayAdapter<CalendarDay> adapter = new DayAdapter<CalendarDay>() {
        @Override
        public int getItemViewType(CalendarDay item, int position) {
            switch (item.getType()) {
                case 1:
                    return R.layout.item_day;
                case 2:
                    return R.layout.item_disabled_day;
                default:
                    return 0;
            }
        }

        @Override
        public DayViewHolder<CalendarDay> createViewHolder(View view, int viewType) {
            // The view type arrives here as one of the layout ids returned by getItemViewType.
            if (viewType == R.layout.item_day) {
                return new DayHolder(view);
            }
            if (viewType == R.layout.item_disabled_day) {
                return new DisabledDayHolder(view);
            }

            return null;
        }
    };

    private void initViews(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.calender);
        gridLayoutManager = new GridLayoutManager(context, 7);
        gridLayoutManager.setSpanSizeLookup(new WeekSpanLookup());
        gridLayoutManager.setAutoMeasureEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CalendarDay>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.ItemHolder<CalendarDay> itemHolder, CalendarDay calendarDay) {
                super.onItemClick(itemHolder, calendarDay);
                // Every tap on a cell is routed through selectDay.
                selectDay(calendarDay);
            }
        });
    }

    /**
     * Runs a three-step cycle keyed on selectedItems.size(). With no items, the tap sets the
     * pickup day. With one, it sets the return day. With two, it drops the old range and starts a
     * new pickup. The pickup is kept at index 0 and the return at index 1, which the third branch
     * and updateTrailingStates read.
     */
    private void selectDay(CalendarDay day) {
        // 还没有选择取车日期
        if (selectedItems.isEmpty()) {
            // Only the pickup cell is refreshed here; updateLeadingStates refreshes every cell
            // after it.
            day.setState(3);//设为取车日
            adapter.notifyItemChanged(day.getPosition());
            selectedItems.add(day);

            updateLeadingStates();
            // 已经选了取车日期
        } else if (selectedItems.size() == 1) {
            CalendarDay selectDay = selectedItems.get(0);
            int selectStartIndex = selectDay.getPosition();//开始下标
            int selectEndIndex = day.getPosition();//结束下标
            // Rejects a return day more than rentDays - 1 days away in either direction. For
            // example, rentDays 30 with pickup at dayIndex 10 refuses dayIndex 40 (a gap of 30 >
            // 29), and the toast names the pickup date plus 29 days.
            if (Math.abs(day.getDayIndex() - selectDay.getDayIndex()) > rentDays - 1) {
                // Cloned so that adding days does not move the pickup day's own Calendar.
                Calendar startCal = (Calendar) selectDay.getCalendar().clone();
                startCal.add(Calendar.DAY_OF_MONTH, rentDays - 1);
                Toast.makeText(context, "还车日期不能超过" + startCal.get(Calendar.YEAR) + "年" + (startCal.get(Calendar.MONTH) + 1) + "月" + startCal.get(Calendar.DAY_OF_MONTH) + "日", Toast.LENGTH_SHORT).show();
                return;
            }

            // Tapping the pickup day again returns before any state change or listener call.
            if (selectStartIndex == selectEndIndex) {
                //点击了同一天
                return;
            } else if (selectStartIndex > selectEndIndex) {//点了取车日期之前的日期
                // The earlier tapped day becomes pickup and the old pickup becomes return, so the
                // range is never stored backwards.
                day.setState(3);//设为取车日
                selectDay.setState(5);//原取车日期设为还车日
                List<CalendarDay> days = adapter.getItems();//所有日期
                // Only days strictly between the two ends are marked in-range; the type and -9
                // checks skip headers and blank cells.
                for (int i = selectEndIndex + 1; i < selectStartIndex; i++) {
                    CalendarDay calendarDay = days.get(i);
                    if (calendarDay.getType() == 1 &&
                            calendarDay.getState() != -9) {//1:日期项  -9:空白项
                        calendarDay.setState(4);//设为租期内日期
                    }
                }
                // The count includes both ends; for example, positions 12 and 20 refresh 9 items.
                adapter.notifyItemRangeChanged(selectEndIndex, selectStartIndex - selectEndIndex + 1);
                // Inserted at index 0 to keep pickup first.
                selectedItems.add(0, day);
            } else {//点了取车日期之后的日期
                List<CalendarDay> days = adapter.getItems();
                selectDay.setState(3);//设为取车日
                day.setState(5);//设为还车日
                for (int i = selectStartIndex + 1; i < selectEndIndex; i++) {
                    CalendarDay textView = days.get(i);
                    if (textView.getType() == 1 &&
                            textView.getState() != -9) {//1:日期项  -9:空白项
                        textView.setState(4);//设为租期内日期
                    }
                }
                adapter.notifyItemRangeChanged(selectStartIndex, selectEndIndex - selectStartIndex + 1);
                selectedItems.add(day);
            }

            // Past the return day, cells up to limitIndex unlock and later ones lock.
            updateTrailingStates();
        } else {
            List<CalendarDay> days = adapter.getItems();//所有日期
            // With a full range, a tap starts a new pickup, which may not lie past limitIndex, the
            // last day within advanceDays of today.
            if (day.getPosition() > limitIndex) {
                Calendar startCal = days.get(limitIndex).getCalendar();
                Toast.makeText(context, "取车日期不能超过" + startCal.get(Calendar.YEAR) + "年" + (startCal.get(Calendar.MONTH) + 1) + "月" + startCal.get(Calendar.DAY_OF_MONTH) + "日", Toast.LENGTH_SHORT).show();
                return;
            }

            CalendarDay startDay = selectedItems.get(0);
            CalendarDay endDay = selectedItems.get(1);
            int startIndex = startDay.getPosition();
            int endIndex = endDay.getPosition();
            // Resets the old range, ends included, to selectable. The new pickup gets state 3 only
            // after this loop, so a tapped day inside the old range is not reset back to 0.
            for (int i = startIndex; i <= endIndex; i++) {
                CalendarDay textView = days.get(i);
                if (textView.getType() == 1 &&
                        textView.getState() != -9) {//1:日期项  -9:空白项
                    textView.setState(0);//恢复为可选日期
                }
            }
            // Cleared first so that the list then holds just the new pickup.
            selectedItems.clear();
            day.setState(3);//设为取车日
            selectedItems.add(day);

            // A tapped day outside the old range is not covered by the range refresh below, so it
            // gets its own refresh.
            if (day.getPosition() < startIndex || day.getPosition() > endIndex) {
                adapter.notifyItemChanged(day.getPosition());
            }

            adapter.notifyItemRangeChanged(startIndex, endIndex - startIndex + 1);
            updateLeadingStates();
        }

        // The listener receives the selectedItems field itself, holding one day after a new pickup
        // or two after a completed range. Taps rejected with a toast, and taps on the same day,
        // return before this point.
        if (dateListener != null) {
            dateListener.onDateChanged(selectedItems);
        }
    }

    // 需要展示的月份数，包括当前月
    private int countMonths() {
        // 最晚可选日期距今天的天数
        int limit = advanceDays + rentDays - 1;
        // A limit under 31 days shows at least the current and next month. Otherwise, for example,
        // today in March with advanceDays 30 and rentDays 30 gives limit 59, an end date in May,
        // and 5 - 3 + 1 = 3 months. Today in November with an end in February gives 12 - 11 + 1 +
        // 2 = 4.
        int minMonths = limit < 31 ? 2 : 1;

        // Counts calendar months from today through the latest reachable day, which is today +
        // advanceDays + rentDays - 1.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DAY_OF_MONTH, advanceDays + rentDays - 1);
        Calendar nowCalendar = Calendar.getInstance();

        int endYear = endCalendar.get(Calendar.YEAR);
        int nowYear = nowCalendar.get(Calendar.YEAR);

        //Calendar.MONTH 从0开始，加1后为1-12月
        int endMonth = endCalendar.get(Calendar.MONTH) + 1;
        int nowMonth = nowCalendar.get(Calendar.MONTH) + 1;

        if (endYear == nowYear) {
            //看endDate跟当前时间差几个月
            return Math.max(minMonths, endMonth - nowMonth + 1);
        } else {
            //endDate和当前时间不是一年
            return 12 - nowMonth + 1 + endMonth;
        }
    }

    /**
     * Builds the flat list the grid shows. For each month it adds a full-row header, leading blank
     * cells, one cell per day and trailing blank cells to finish the week. Each day's state comes
     * from comparing its midnight timestamp with rangeDates and its dayIndex with the advance and
     * rent limits. Matched range days are added to selectedItems, and limitIndex is recorded along
     * the way.
     */
    private List<CalendarDay> buildDays() {
        List<CalendarDay> days = new ArrayList<>();

        Calendar cal = Calendar.getInstance();

        //当前日期-年份、月份、日份
        int iCurrentYear = cal.get(Calendar.YEAR);
        int iCurrentMonth = cal.get(Calendar.MONTH) + 1;
        int iCurrentDay = cal.get(Calendar.DAY_OF_MONTH);

        //从当前月的1日开始
        cal.set(iCurrentYear, iCurrentMonth - 1, 1);

        // pos is the adapter position and is pre-incremented, so the first header sits at 0.
        // dayCount numbers real days from the first of the current month, so that day is 1.
        int pos = -1;
        int dayCount = 0;
        // rentInitDay becomes today's dayIndex. rentStartDay holds the position of a pickup and
        // return that fall on the same day.
        int rentInitDay = 0;
        int rentStartDay = 0;

        //未设定取还车日期时，默认明天取车、后天还车
        if (rangeDates == null || rangeDates.isEmpty()) {
            // Without supplied dates, the range defaults to pickup tomorrow and return the day
            // after, stored back into the field.
            this.rangeDates = new ArrayList<>();

            //取车时间
            Calendar rentStartDate = Calendar.getInstance();
            rentStartDate.add(Calendar.DAY_OF_MONTH, 1);
            // Time fields are zeroed because day cells are matched by exact getTimeInMillis
            // equality with midnight timestamps.
            rentStartDate.set(Calendar.HOUR_OF_DAY, 0);
            rentStartDate.set(Calendar.MINUTE, 0);
            rentStartDate.set(Calendar.SECOND, 0);
            rentStartDate.set(Calendar.MILLISECOND, 0);

            //还车时间
            Calendar rentEndDate = Calendar.getInstance();
            rentEndDate.add(Calendar.DAY_OF_MONTH,2);
            rentEndDate.set(Calendar.HOUR_OF_DAY, 0);
            rentEndDate.set(Calendar.MINUTE, 0);
            rentEndDate.set(Calendar.SECOND, 0);
            rentEndDate.set(Calendar.MILLISECOND, 0);

            //把取车时间和还车时间 set到Arraylist中
            rangeDates.add(rentStartDate);
            rangeDates.add(rentEndDate);
        }

        // countMonths() is evaluated again on every pass of this loop.
        for (int iMonth = 0; iMonth < countMonths(); iMonth++) {
            //当前计算的月份，1-12
            iCurrentMonth = cal.get(Calendar.MONTH) + 1;

            //getActualMaximum()得到这月有多少天
            int iMaxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            //该月1日是周几，1代表周日，2代表周一，以此类推
            int iDayNum = cal.get(Calendar.DAY_OF_WEEK);

            String s = iCurrentMonth + "月";
            days.add(new CalendarDay(s, ++pos, -9, 7, 2));//月份标题，占一整行

            //1日之前空缺iDayNum-1天，用空白项补齐
            for (int i = 0; i < iDayNum - 1; i++) {
                // For example, a DAY_OF_WEEK of 3 adds two blank cells, so the day lands in the
                // third column.
                days.add(new CalendarDay("", ++pos, -9));
            }

            //填充该月的天数
            for (int i = 1; i <= iMaxDay; i++) {
                // Each cell gets its own Calendar set to midnight with zero milliseconds, so it
                // compares with rangeDates by millisecond value.
                Calendar dayCal = Calendar.getInstance();
                dayCal.set(cal.get(Calendar.YEAR), iCurrentMonth - 1, i, 0, 0, 0);
                dayCal.set(Calendar.MILLISECOND, 0);

                //pos为列表下标，dayCount为从当前月1日起的天数
                pos++;
                dayCount++;
                CalendarDay day = new CalendarDay(dayCal, String.valueOf(i), pos, dayCount, 0);

                //取车日期、还车日期
                Calendar firstDate = rangeDates.get(0);
                // rangeDates must hold at least two entries, each at local midnight with zero
                // milliseconds, or no cell will match them.
                Calendar secondDate = rangeDates.get(1);

                // Only the first month contains past days and today.
                if (iMonth == 0) {
                    if (i < iCurrentDay) { //今天之前的日期
                        day.setState(-2);//已过期
                    } else if (i == iCurrentDay) {//今天
                        day.setText("今天");

                        // Today can only become the single pickup-and-return day (2) or the pickup
                        // day (3); otherwise it is locked with -1. The exception is the
                        // equal-dates case with a pickup already before today, which leaves
                        // today's state unchanged.
                        if (firstDate.getTimeInMillis() == secondDate.getTimeInMillis()) {//取车时间等于还车时间
                            if (dayCal.getTimeInMillis() == firstDate.getTimeInMillis()) {
                                rentStartDay = day.getPosition();
                                day.setState(2);//取还车日期
                                selectedItems.add(day);
                            } else if (dayCal.getTimeInMillis() < firstDate.getTimeInMillis()) {
                                day.setState(-1);//早于取车日期，不可选
                            }
                        } else {//取车时间不等于还车时间
                            if (dayCal.getTimeInMillis() == firstDate.getTimeInMillis()) {
                                rentStartDay = day.getPosition();

                                day.setState(3);//设为取车日
                                selectedItems.add(day);
                            } else {
                                day.setState(-1);//不可选
                            }
                        }

                        // Until today is reached this stays 0, so later cells are measured against
                        // today.
                        rentInitDay = day.getDayIndex();
                    }
                }

                //可选取车日期的最后一天
                int rentInitLimit = rentInitDay + advanceDays;
                int rentInitEnd = day.getDayIndex();
                // limitIndex becomes the position of the day exactly advanceDays after today. For
                // example, today at dayIndex 20 with advanceDays 30 selects the cell with dayIndex
                // 50.
                if (rentInitEnd == rentInitLimit) {
                    limitIndex = day.getPosition();
                }

                //今天之后的日期
                if (iMonth > 0 || i > iCurrentDay) {

                    // For a same-day range, the matching day gets state 2, and cells whose
                    // dayIndex exceeds rentStartDay + rentDays - 1 are locked.
                    if (firstDate.getTimeInMillis() == secondDate.getTimeInMillis()) {//取车时间等于还车时间
                        if (dayCal.getTimeInMillis() == firstDate.getTimeInMillis()) {
                            rentStartDay = day.getPosition();
                            selectedItems.add(day);

                            day.setState(2);//取还车日期
                        } else if (day.getDayIndex() > rentStartDay + rentDays - 1) {
                            day.setState(-1);//不在租车期限内，不能预定
                        }
                    } else {//取车时间不等于还车时间
                        // Otherwise a day matches pickup (3), return (5) or strictly between them
                        // (4), or lies past rentInitLimit and is locked. Any other day keeps its
                        // initial state.
                        if (dayCal.getTimeInMillis() == firstDate.getTimeInMillis()) {
                            day.setState(3);//设为取车日
                            selectedItems.add(day);

                        } else if (dayCal.getTimeInMillis() == secondDate.getTimeInMillis()) {
                            day.setState(5);//设为还车日
                            selectedItems.add(day);

                        } else if (dayCal.getTimeInMillis() > firstDate.getTimeInMillis() && dayCal.getTimeInMillis() < secondDate.getTimeInMillis()) {
                            day.setState(4);//设为租期内日期

                        } else if (day.getDayIndex() > rentInitLimit) {
                            day.setState(-1);//不在租车期限内，不能预定
                        }
                    }
                }

                days.add(day);
            }

            //该月最后一天
            cal.set(Calendar.DAY_OF_MONTH, iMaxDay);
            //最后一天之后用空白项补齐这一周
            iDayNum = cal.get(Calendar.DAY_OF_WEEK);
            // Adds 7 minus the last day's DAY_OF_WEEK blank cells. For example, a Wednesday (4)
            // gets three, so the next header starts a fresh row.
            for (int l = iDayNum; l < 7; l++) {
                days.add(new CalendarDay("", ++pos, -9));
            }

            //下一个月
            cal.add(Calendar.MONTH, 1);
        }

        return days;
    }


    /**
     * Returns the span stored in each CalendarDay, which lets a month header fill the row. This
     * relies on dayItems matching the adapter's positions.
     */
    class WeekSpanLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return dayItems.get(position).getSpanSize();
        }
    }

    /**
     * Renders both day cells and blank cells. bind first resets every visual property because
     * holders are reused across positions with different states.
     */
    class DayHolder extends DayAdapter.DayViewHolder<CalendarDay> {
        private TextView dateText;
        private TextView noteText;
        private LinearLayout cellLayout;

        DayHolder(View rootView) {
            super(rootView);
            dateText = rootView.findViewById(R.id.date);
            noteText = rootView.findViewById(R.id.note);
            cellLayout = rootView.findViewById(R.id.cell);
        }

        @Override
        protected void bind(CalendarDay item) {
            dateText.setText(item.getText());
            noteText.setText("");

            // The cell starts disabled. States 0, 3, 4 and 5 end enabled, while -9, -2, -1, 1 and
            // 2 stay disabled.
            cellLayout.setEnabled(false);
            dateText.setBackgroundResource(R.color.bg_day_unselected);
            dateText.setTextColor(ContextCompat.getColor(context, R.color.text_day));
            dateText.setTextSize(14);
            dateText.setTypeface(Typeface.DEFAULT);
            noteText.setVisibility(View.INVISIBLE);

            switch (item.getState()) {
                case -9:
                    // 空白项保持默认样式
                    break;
                case -2:
                    // The today label keeps a darker colour than other past or locked days.
                    if (dateText.getText().equals("今天")) {
                        dateText.setTextColor(ContextCompat.getColor(context, R.color.color_1f2e3d));
                    } else {
                        dateText.setTextColor(ContextCompat.getColor(context, R.color.color_c1c1c1));  // 不可预约时间，为灰色
                    }
                    break;
                case -1://不可选日期
                    if (dateText.getText().equals("今天")) {
                        dateText.setTextColor(ContextCompat.getColor(context, R.color.color_1f2e3d));
                    } else {
                        dateText.setTextColor(ContextCompat.getColor(context, R.color.color_c1c1c1));  // 不可预约时间，为灰色
                    }
                    break;
                case 0://可选日期
                    cellLayout.setEnabled(true);
                    break;
                case 1:
                    break;
                // Covers every selected state with bold white text, at size 18 except for the
                // today label.
                default:
                    cellLayout.setEnabled(true);
                    dateText.setTypeface(Typeface.DEFAULT_BOLD);
                    if (dateText.getText().equals("今天")) {
                        dateText.setTextSize(14);
                    } else {
                        dateText.setTextSize(18);
                    }
                    dateText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    noteText.setVisibility(View.VISIBLE);
                    if (item.getState() == 2) {//取还车
                        // A same-day pickup and return cell is disabled again after the enable
                        // above.
                        cellLayout.setEnabled(false);
                        dateText.setBackgroundResource(R.drawable.bg_day_selected_);
                        noteText.setText("取/还车");
                    } else if (item.getState() == 3) {//取车
                        dateText.setBackgroundResource(R.drawable.bg_day_selected_);
                        noteText.setText("取车");
                    } else if (item.getState() == 4) {//租期内日期
                        // In-range days stay enabled but show no note.
                        cellLayout.setEnabled(true);
                        dateText.setBackgroundResource(R.drawable.bg_day_ready);
                        noteText.setVisibility(View.INVISIBLE);
                    } else if (item.getState() == 5) {//还车
                        dateText.setBackgroundResource(R.drawable.bg_day_selected_);
                        noteText.setText("还车");
                    }
                    break;
            }
        }
    }

    /**
     * Binds month headers (type 2) as a disabled text view showing the header text.
     */
    class DisabledDayHolder extends DayAdapter.DayViewHolder<CalendarDay> {
        private TextView dayText;

        DisabledDayHolder(View rootView) {
            super(rootView);

            dayText = rootView.findViewById(R.id.day);
        }

        @Override
        protected void bind(CalendarDay item) {
            dayText.setEnabled(false);
            dayText.setText(item.getText());
        }
    }

    private void scrollToStart() {
        CalendarDay startDay = selectedItems.get(0);//得到取车日期
        // Places the pickup day 1.5 × 60 dp below the top of the list, for example 270 px at a
        // density of 3. It reads selectedItems.get(0), so buildDays must have matched a pickup
        // day.
        gridLayoutManager.scrollToPositionWithOffset(startDay.getPosition(), (int) (SizeUtils.dp2px(60.0F) * 1.5));
    }

    private OnDateChangeListener dateListener;

    /**
     * After a completed range, walks every day cell past the return day. Up to limitIndex, -1
     * becomes 0; beyond it, 0 becomes -1. Past days and range states are left as they are.
     */
    private void updateTrailingStates() {
        List<CalendarDay> days = adapter.getItems();//所有日期
        CalendarDay endDay = selectedItems.get(1);//还车日期
        for (int i = endDay.getPosition() + 1; i < days.size(); i++) {
            CalendarDay textView = days.get(i);

            if (textView.getType() == 1) {//1:日期项
                if (i <= limitIndex) {
                    if (textView.getState() == -1) {//不可选
                        textView.setState(0);//恢复为可选
                    }
                } else {
                    if (textView.getState() == 0) {//可选
                        textView.setState(-1);//不可选
                    }
                }
            }
        }

        adapter.notifyItemRangeChanged(endDay.getPosition() + 1, days.size() - endDay.getPosition() + 1);
    }

    /**
     * After a new pickup, walks every cell after it. Days up to the pickup's dayIndex + rentDays -
     * 1 unlock from -1 to 0, and later ones lock from 0 to -1. For example, pickup at dayIndex 15
     * with rentDays 7 allows returns through dayIndex 21.
     */
    private void updateLeadingStates() {
        List<CalendarDay> days = adapter.getItems();
        CalendarDay startDay = selectedItems.get(0);//取车日期
        int maxDay = startDay.getDayIndex() + rentDays - 1;//最晚可选的还车日期

        //遍历取车日期之后的所有日期
        for (int i = startDay.getPosition() + 1; i < days.size(); i++) {
            CalendarDay calendarDay = days.get(i);

            if (calendarDay.getType() == 1) {//1:日期项
                if (calendarDay.getDayIndex() <= maxDay) {
                    if (calendarDay.getState() == -1) {//不可选
                        calendarDay.setState(0);//恢复为可选
                    }
                } else {
                    if (calendarDay.getState() == 0) {//可选
                        calendarDay.setState(-1);//不可选
                    }
                }
            }
        }

        adapter.notifyItemRangeChanged(startDay.getPosition() + 1, days.size() - startDay.getPosition());
    }


    /**
     * 设置日期范围
     *
     * @param rangeDates       取还车日期
     * @param advanceDays      取车日期最多可以超过今天多少天
     * @param maxRentLastCount 最多租车天数
     */
    public void setDateRange(List<Calendar> rangeDates, int advanceDays, int maxRentLastCount) {
        // The limits are set before buildDays because it reads advanceDays, rentDays and
        // rangeDates. A null or empty rangeDates is replaced with default dates.
        this.advanceDays = advanceDays;
        this.rentDays = maxRentLastCount;
        this.rangeDates = rangeDates;
        // The same list goes to dayItems and to the adapter, so span lookup and binding index the
        // same items.
        dayItems = buildDays();//日历控件的所有项
        adapter.setItems(dayItems);

        if (!dayItems.isEmpty()) {
            scrollToStart();
        }
    }

    public void setDateChangedListener(OnDateChangeListener listener) {
        // This listener is called at the end of every accepted tap in selectDay.
        dateListener = listener;
    }

    public interface OnDateChangeListener {
        void onDateChanged(List<CalendarDay> selections);
    }
}
