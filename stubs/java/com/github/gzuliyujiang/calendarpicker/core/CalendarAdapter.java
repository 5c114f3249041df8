package com.github.gzuliyujiang.calendarpicker.core;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for AndroidPicker 4.x CalendarPicker core.CalendarAdapter (not served): one item per month
 * of the range, a grid of its days; days inside the valid range can be tapped. In single mode a tap
 * selects that day; otherwise the first tap starts a range (reported as a single day) and a later
 * day ends it (reported as a range); start and end carry the interval notes, days the festival text.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {
    private boolean notify = true, single;
    private FestivalProvider festivalProvider;
    private long validStart = Long.MIN_VALUE, validEnd = Long.MAX_VALUE;
    private String startNote = "", endNote = "";
    private Calendar firstMonth = month(new Date()), lastMonth = month(new Date());
    private Date start, end;
    private OnDateSelectedListener listener;

    static class MonthHolder extends RecyclerView.ViewHolder {
        MonthHolder(LinearLayout v) { super(v); }
    }

    private static Calendar month(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static long day(Date d) { return d == null ? -1 : month(d).getTimeInMillis() + (DateUtils.calendar(d).get(Calendar.DAY_OF_MONTH) - 1) * 86400000L; }

    private CalendarAdapter changed() {
        if (notify) notifyDataSetChanged();
        return this;
    }

    public CalendarAdapter notify(boolean notify) { this.notify = notify; return this; }

    public CalendarAdapter single(boolean single) { this.single = single; return changed(); }

    public CalendarAdapter festivalProvider(FestivalProvider provider) { this.festivalProvider = provider; return changed(); }

    public CalendarAdapter valid(Date min, Date max) {
        validStart = day(min);
        validEnd = max == null ? Long.MAX_VALUE : day(max);
        return changed();
    }

    public CalendarAdapter intervalNotes(String startNote, String endNote) {
        this.startNote = startNote;
        this.endNote = endNote;
        return changed();
    }

    public CalendarAdapter range(Date startMonth, Date endMonth) {
        firstMonth = month(startMonth);
        lastMonth = month(endMonth);
        return changed();
    }

    public CalendarAdapter select(Date start, Date end) {
        this.start = start;
        this.end = end;
        return changed();
    }

    public CalendarAdapter select(long start, long end) { return select(new Date(start), new Date(end)); }

    public void refresh() { notifyDataSetChanged(); }

    public void setOnCalendarSelectedListener(OnDateSelectedListener listener) { this.listener = listener; }

    @Override
    public int getItemCount() {
        return (lastMonth.get(Calendar.YEAR) - firstMonth.get(Calendar.YEAR)) * 12 + lastMonth.get(Calendar.MONTH) - firstMonth.get(Calendar.MONTH) + 1;
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout v = new LinearLayout(parent.getContext());
        v.setOrientation(LinearLayout.VERTICAL);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        LinearLayout v = (LinearLayout) holder.itemView;
        v.removeAllViews();
        Calendar c = (Calendar) firstMonth.clone();
        c.add(Calendar.MONTH, position);
        TextView title = new TextView(v.getContext());
        title.setText(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月");
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        v.addView(title);
        int lead = c.get(Calendar.DAY_OF_WEEK) - 1, days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        long s = day(start), e = day(end);
        LinearLayout row = null;
        for (int cell = 0; cell < lead + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(v.getContext());
                v.addView(row);
            }
            TextView tv = new TextView(v.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 16, 0, 16);
            row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (cell < lead) continue;
            Calendar dc = (Calendar) c.clone();
            dc.set(Calendar.DAY_OF_MONTH, cell - lead + 1);
            final Date date = dc.getTime();
            long d = day(date);
            String festival = festivalProvider == null ? null : festivalProvider.provideText(date);
            String note = d == s ? startNote : d == e ? endNote : festival == null ? "" : festival;
            tv.setText((cell - lead + 1) + "\n" + note);
            boolean valid = d >= validStart && d <= validEnd;
            tv.setTextColor(!valid ? Color.LTGRAY : d == s || d == e ? Color.WHITE : Color.DKGRAY);
            if (d == s || d == e) tv.setBackgroundColor(0xFF456AFF);
            else if (s >= 0 && e >= 0 && d > s && d < e) tv.setBackgroundColor(0x33456AFF);
            if (valid) tv.setOnClickListener(x -> onDayClick(date));
        }
    }

    private void onDayClick(Date date) {
        if (single || start == null || end != null || day(date) < day(start)) {
            start = date;
            end = null;
            notifyDataSetChanged();
            if (listener != null) listener.onSingleSelected(date);
        } else {
            end = date;
            notifyDataSetChanged();
            if (listener != null) listener.onRangeSelected(start, end);
        }
    }
}
