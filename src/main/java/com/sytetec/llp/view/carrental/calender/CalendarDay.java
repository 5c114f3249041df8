/*
 * A mutable cell value: position, span and type are fixed at construction, while text and state
 * can change as the selection moves. The short constructors default span and type to 1, a
 * one-column day cell. The Calendar is set only by the constructors that take one (or a day), so
 * isTomorrow answers false for title and blank cells.
 */
package com.sytetec.llp.view.carrental.calender;

import java.util.Calendar;

/**
 * One cell of the old rent calendars (RentCalenderView, RentCalenderView1): a month title (type 2, seven columns
 * wide), a blank (state -9) or a day (type 1) with its state: -2 past, -1 not bookable, 0 free, 2 pick-up and
 * return, 3 pick-up, 4 inside the rent, 5 return. The two calendars name some members differently
 * (state/status, spanSize/span, text/label/dayText); each pair is one value.
 */
public class CalendarDay {
    /**
     * Null for cells made with the text-only constructors.
     */
    private Calendar calendar;
    private String text;
    private String date;
    private final int position;
    private int dayIndex;
    private int state;
    private final int spanSize;
    private final int type;

    /**
     * The only constructor that can give a title cell its type 2 and span 7; every other
     * constructor delegates here with span 1 and type 1.
     */
    public CalendarDay(String text, int position, int state, int spanSize, int type) {
        this.text = text;
        this.position = position;
        this.state = state;
        this.spanSize = spanSize;
        this.type = type;
    }

    public CalendarDay(String text, int position, int state) {
        this(text, position, state, 1, 1);
    }

    public CalendarDay(Calendar calendar, String text, int position, int dayIndex, int state) {
        this(text, position, state, 1, 1);
        this.calendar = calendar;
        this.dayIndex = dayIndex;
    }

    /** A chosen day handed back to the time screen (ChoseRentTimeActivity). */
    public CalendarDay(Calendar calendar) {
        // Position -1 and state 0, so the cell stands outside any grid; its text is the day of the
        // month, e.g. "7" for the 7th.
        this(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), -1, 0, 1, 1);
        this.calendar = calendar;
    }

    public Calendar getCalendar() { return calendar; }

    /** The cell's day is the day after today. */
    public boolean isTomorrow() {
        if (calendar == null) return false;
        // Compares year and day-of-year rather than milliseconds, so the time of day on either
        // Calendar doesn't matter; adding one day rolls over month and year ends, e.g. 31 December
        // gives 1 January of the next year.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        return tomorrow.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && tomorrow.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    public String getDayText() { return text; }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    /**
     * Writes the same field as setText.
     */
    public void setLabel(String label) { this.text = label; }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public int getPosition() { return position; }

    public int getDayIndex() { return dayIndex; }

    public int getState() { return state; }

    public void setState(int state) { this.state = state; }

    public int getStatus() { return state; }

    public void setStatus(int status) { this.state = status; }

    public int getSpanSize() { return spanSize; }

    public int getSpan() { return spanSize; }

    public int getType() { return type; }
}
