/*
 * Builds a scrollable month-by-month grid for a rental extension and marks the start day, the days
 * in range and the end day; tapping a day moves the end day. setRentData stores the start bean,
 * the day count and the end string, then buildDays turns them into one flat list of CalendarDay
 * items: per month a header, blank padding cells, then one cell per day. The `days` list is shared
 * by the adapter, DaySpanSizeLookup and the click handler. It stays null until setRentData runs,
 * so layout or clicks before that have no data. A tap rewrites statuses in that list in place,
 * redraws, and reports the chosen date to DateChangedListener.
 */
package com.sytetec.llp.view.carrental.calender;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.lkl.pay.R;
import com.sytetec.llp.net.netOld.bean.RentTotalTimeBean;
import app.util.ClickThrottle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RentCalenderView1 extends LinearLayout {
    private Context context;
    private int startMonth = 0;
    private int startYear = 0;
    private GridLayoutManager layoutManager;
    private List<CalendarDay> days;
    private String startDate = "";
    private String endDate = "";
    private int rentDays;
    private RentTotalTimeBean rentTotalTime;
    private DateChangedListener dateChangedListener;
    /**
     * Maps item type 1 to the day-cell layout and type 2 to the month-header layout, and uses
     * those layout ids as view types, so createViewHolder can switch on them directly.
     */
    private DayAdapter<CalendarDay> adapter = new DayAdapter<CalendarDay>() {
        @Override
        public int getItemViewType(CalendarDay item, int position) {
            switch (item.getType()) {
                case 1:
                    return R.layout.item_view_day;

                case 2:
                    return R.layout.item_view_month;

                default:
                    return 0;
            }
        }

        @Override
        public DayViewHolder<CalendarDay> createViewHolder(View itemView, int viewType) {
            switch (viewType) {
                case R.layout.item_view_day:
                    return new DayCellHolder(itemView);

                case R.layout.item_view_month:
                    return new MonthViewHolder(itemView);

                default:
                    return null;
            }
        }
    };

    /**
     * 获取总共有几个月
     */
    private int getMonthCount() {
        //获取租车起始月份
        int firstMonth = 0;
        int firstYear = 0;
        // Works on a clone so that adding rentDays below leaves the bean's own calendar untouched.
        Calendar firstCalendar = (Calendar) rentTotalTime.getStartCalender().getCalendar().clone();
        firstMonth = firstCalendar.get(Calendar.MONTH) + 1;
        firstYear = firstCalendar.get(Calendar.YEAR);
        // Side effect that buildDays relies on: it reads startMonth and startYear right after
        // calling this method, so this call must come first there.
        startMonth=firstMonth;
        startYear=firstYear;
        //设置结束时间
        int numberMonth=0;
        // The last month shown is the month of start plus rentDays, e.g. the 28th plus 5 days
        // falls in the next month.
        firstCalendar.add(Calendar.DATE, rentDays);
        //获取租车结束月份
        int secondMonth = firstCalendar.get(Calendar.MONTH) + 1;
        int secondYear = firstCalendar.get(Calendar.YEAR);
        // Months 3 and 3 give 1, which is raised to the minimum of 2; across a year, start month 11 and
        // end month 2 give 4, and December to January 2.
        if (secondYear==firstYear){
             numberMonth=secondMonth-firstMonth+1;
             if (numberMonth<=2){
                 numberMonth=2;
             }
        }else{
            numberMonth=Math.max(2,(secondYear-firstYear)*12+secondMonth-firstMonth+1);
        }
        firstCalendar.clear();
        return  numberMonth;
    }

    /**
     * 计算两个日期的大小
     */

    public static int compareDates(String date1, String date2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int i = 0;
        try {
            Date d1 = sdf.parse(date1);
            Date d2 = sdf.parse(date2);
            if (d1.before(d2))
                i = -1;
             else if (d1.after(d2)) {
                i = 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Returns how many blank cells come before the given day in a Sunday-first week: DAY_OF_WEEK
     * is 1 for Sunday, so a month starting on a Wednesday (4) gets 3 blanks.
     */
    public static int getWeekdayOffset(int year, int month, int day) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.clear();
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month - 1);
        mCalendar.set(Calendar.DAY_OF_MONTH, day);
        int weekday = mCalendar.get(Calendar.DAY_OF_WEEK);
        return weekday - 1;
    }

    public static int getMinDay(int year, int month) {
        int minDay = 0;
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.clear();
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month - 1);
        minDay = mCalendar.getActualMinimum(Calendar.DATE);
        return minDay;
    }

    public static int getMaxDay(int year, int month) {
        int maxDay = 0;
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.clear();
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month - 1);
        maxDay = mCalendar.getActualMaximum(Calendar.DATE);
        return maxDay;
    }

    /**
     * Item positions run across all months through the shared `position` counter. Day cells get -1
     * outside the rental range and 0 inside it. They are then overridden in order: 3 for the start
     * day, 5 for the day matching endDate, and 4 for days strictly between the start day and
     * endDate.
     */
    private List<CalendarDay> buildDays() {
        CalendarDay day;
        List<CalendarDay> data = new ArrayList<>();
        data.clear();
        int position = -1;
        int month = 0;
        int monthCount = getMonthCount();
        int firstMonth = this.startMonth;
        int firstYear=this.startYear;
        for (int m = 0; m < monthCount; m++) {
            // Wraps past December into the next year, e.g. 13 becomes 1.
            int year = firstYear + (firstMonth + m - 1) / 12;
            month = (firstMonth + m - 1) % 12 + 1;
            // Header items get -9, the value that the click handler and DayCellHolder.bind skip.
            // They are also built with 7 where day cells use 1, which fills a whole row of the
            // 7-column grid.
            data.add(new CalendarDay(month + "月", ++position, -9, 7, 2));
            int minDay = getMinDay(year, month);
            int offset = getWeekdayOffset(year, month, minDay);
            int maxDay = getMaxDay(year, month);
            for (int p = 0; p < offset; p++) {
                data.add(new CalendarDay("", ++position, -9, 1, 1));
            }
            //获取日期

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Reduces startDate, parsed with TimeUtils's default pattern, to midnight of its day
            // so that dBegin compares equal to that day's cell. The bounds do not depend on the
            // month, so each month recomputes the same values.
            String startTime = sdf.format(TimeUtils.string2Date(startDate));
            Date dBegin = TimeUtils.string2Date(startTime, "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(TimeUtils.string2Date(startDate));
            //设置结束时间
            calendar.add(Calendar.DATE, rentDays);
            Date m_date = calendar.getTime();
            Date dEnd = TimeUtils.string2Date(sdf.format(m_date), "yyyy-MM-dd");

            String todayTime = sdf.format(new Date(System.currentTimeMillis()));
            // calendar1 is cleared, so each cell is midnight of its day when it is compared with
            // the midnight bounds.
            for (int d = minDay; d <= maxDay; d++) {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.clear();
                calendar1.set(Calendar.YEAR, year);
                calendar1.set(Calendar.MONTH, month - 1);
                calendar1.set(Calendar.DAY_OF_MONTH, d);
                Date date = calendar1.getTime();
                String time = sdf.format(date);
                if (date.before(dBegin) || (date.after(dEnd))) {
                    day = new CalendarDay(d + "", ++position, -1, 1, 1);
                } else {
                    day = new CalendarDay(d + "", ++position, 0, 1, 1);
                }
                if (time.equals(todayTime)) {
                    day.setLabel("今天");
                }
                //判断出始日期和结束日期
                if (startTime.equals(time)) { //初始日期
                    day.setStatus(3);
                }
                // endDate must be at least 10 characters long, or substring throws; only its date
                // part is matched against the cell.
                if (endDate.substring(0, 10).equals(time)) {//订单结束日期，应该在初始日期的后面
                    day.setStatus(5);
                }
                //中间天数在这里改变显示
                if (compareDates(time, startTime) == 1 && compareDates(time, endDate) == -1) {
                    day.setStatus(4);
                }
                day.setDate(time);
                data.add(day);
            }
        }
        return data;
    }

    private void initViews(View root) {
        RecyclerView listView = root.findViewById(R.id.calender_list_dates);
        layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new DaySpanSizeLookup());
        layoutManager.setAutoMeasureEnabled(false);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        // Ignores header/padding (-9), out-of-range (-1) and start (3) cells. Every other cell is
        // restatused against the tapped date: earlier becomes 4, equal becomes 5, later becomes 0.
        // E.g. start on the 10th and a tap on the 14th mark the 11th–13th as 4, the 14th as 5, and
        // later in-range days as 0 again.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CalendarDay>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.ItemHolder<CalendarDay> viewHolder, CalendarDay data) {
                super.onItemClick(viewHolder, data);
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                String date = data.getDate();
                for (int i = 0; i < RentCalenderView1.this.days.size(); i++) {
                    if (RentCalenderView1.this.days.get(i).getStatus() == -9
                            || RentCalenderView1.this.days.get(i).getStatus() == -1
                            || RentCalenderView1.this.days.get(i).getStatus() == 3) {
                        continue;
                    }
                    String dateOne = RentCalenderView1.this.days.get(i).getDate();
                    if (compareDates(dateOne, date) == -1) {// 两个日期之间的日期
                        RentCalenderView1.this.days.get(i).setStatus(4);
                    } else if (compareDates(dateOne, date) == 0) {//当前结束日期
                        RentCalenderView1.this.days.get(i).setStatus(5);
                    } else { //晚于所选日期
                        RentCalenderView1.this.days.get(i).setStatus(0);
                    }
                }
                // The whole list is refreshed because any number of cells may have changed status
                // above.
                adapter.notifyDataSetChanged();
                if (dateChangedListener != null) {
                    dateChangedListener.onDateSelected(date);
                }
            }
        });
    }

    /**
     * @param rentDays      一共租了多少天
     * @param rentTotalTime 使用日期起始时间
     */
    public void setRentData(int rentDays, RentTotalTimeBean rentTotalTime, String endTime) {

        this.rentTotalTime = rentTotalTime;
        this.rentDays = rentDays;
        this.startDate = rentTotalTime.getStartCalender().getFormatTime();
        this.endDate = endTime;
        days = buildDays();
        adapter.setData(days);
    }

    public void setDateChangedListener(DateChangedListener dateChangedListener) {
        this.dateChangedListener = dateChangedListener;
    }

    public interface DateChangedListener {
        void onDateSelected(String selectedDate);
    }

    class DaySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        @Override
        public int getSpanSize(int position) {
            return days.get(position).getSpan();
        }
    }

    class DayCellHolder extends DayAdapter.DayViewHolder<CalendarDay> {

        private TextView labelView;
        private TextView dayView;
        private LinearLayout parentLayout;

        DayCellHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.item_view_day_xuzu);
            dayView = itemView.findViewById(R.id.item_view_day);
            parentLayout = itemView.findViewById(R.id.ll_all);
        }

        @Override
        protected void bind(CalendarDay data) {
            dayView.setText(data.getText());
            labelView.setText("");
            parentLayout.setEnabled(false);
            dayView.setBackgroundResource(2131100083);
            dayView.setTextColor(ContextCompat.getColor(context, R.color.color_111111));
            dayView.setTextSize(14);
            dayView.setTypeface(Typeface.DEFAULT); // 普通字体
            labelView.setVisibility(View.INVISIBLE);
            // Padding and header cells keep the reset, disabled look.
            if (data.getStatus() == -9) {
                return;
            }
            if (data.getStatus() == -1 || data.getStatus() == -2) {
                dayView.setTextColor(ContextCompat.getColor(context, R.color.color_BBBBBB));
            } else if (data.getStatus() == 0) {
                parentLayout.setEnabled(true);
                if ("今天".equals(data.getText())) {
                    dayView.setTextColor(ContextCompat.getColor(context, R.color.color_0EBC9F));
                }
            } else if (data.getStatus() == 3) {
                parentLayout.setEnabled(false);
                labelView.setText("续租");
                labelView.setVisibility(VISIBLE);
                dayView.setBackgroundResource(R.drawable.common_shape_0ebc9f_14px_bg);
                if ("今天".equals(data.getText())) {
                    dayView.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            } else if (data.getStatus() == 4) {
                parentLayout.setEnabled(true);
                labelView.setText("续租");
                labelView.setVisibility(VISIBLE);
                dayView.setBackgroundResource(R.drawable.common_shape_02bbcb_14px_bg);
                if ("今天".equals(data.getText())) {
                    dayView.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            } else if (data.getStatus() == 5) {
                parentLayout.setEnabled(true);
                labelView.setText("还车");
                labelView.setVisibility(VISIBLE);
                dayView.setBackgroundResource(R.drawable.common_shape_0ebc9f_14px_bg);
                if ("今天".equals(data.getText())) {
                    dayView.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
        }
    }

    class MonthViewHolder extends DayAdapter.DayViewHolder<CalendarDay> {

        private TextView titleView;

        MonthViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_view_month);
        }

        @Override
        protected void bind(CalendarDay data) {
            // The header title is disabled so it does not react as a pressable view.
            titleView.setEnabled(false);
            titleView.setText(data.getText());
        }
    }

    public RentCalenderView1(Context context) {
        this(context, null);
    }

    public RentCalenderView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view and wires the grid immediately; data arrives later
     * through setRentData.
     */
    public RentCalenderView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.view_rent_calender_view1, this);
        initViews(root);
    }
}
