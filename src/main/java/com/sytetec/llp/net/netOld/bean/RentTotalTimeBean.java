/*
 * Computes a rental's net length from a start calendar and an end calendar, split into whole days
 * and leftover hours, with any part of an hour rounded up, and formats it as a day-and-hour
 * string. getTotalMills feeds getActHour, getTotalDay and getTotalHour, and getTotalTime combines
 * the last two. Each call recomputes from the two calendars, so both must be set before use.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RentTotalTimeBean implements Serializable {
	private RentCalenderBean startCalender;
	private RentCalenderBean endCalender;
	private int totalDay;
	private int totalHour;
	private String totalTime;
	private List<RentCalenderBean> rentCalenderBean;

	/**
	 * Subtracts start from end in milliseconds, so start is expected to be the earlier calendar;
	 * an unset calendar throws NullPointerException here.
	 */
	private long getTotalMills() {
		long start = startCalender.getCalendar().getTimeInMillis();
		long end = endCalender.getCalendar().getTimeInMillis();
		return (end - start);
	}

	// 不满一天部分的小时数，不足一小时按一小时计
	private int getActHour() {
		long mills = getTotalMills();
		if (mills == 0)
			return 0;
		long leftMills = mills % (1000 * 60 * 60 * 24);
		if (leftMills == 0)
			return 0;
		// For example, 1 day 23h30m leaves 23h30m, so hour is 23 and becomes 24 after rounding up;
		// getTotalDay counts that 24 as one extra day.
		long leftUnitMills = leftMills % (1000 * 60 * 60);
		int hour = (int) (leftMills / (1000 * 60 * 60));
		if (leftUnitMills != 0)
			hour++;
		return hour;
	}

	public RentTotalTimeBean() {
	}

	/**
	 * 必须按照小时前后顺序排序
	 */
	public RentTotalTimeBean(RentCalenderBean startCalender,
							 RentCalenderBean endCalender) {
		this.startCalender = startCalender;
		this.endCalender = endCalender;
	}

	/**
	 * 净租时长 整天
	 */
	public int getTotalDay() {
		int totalDay = (int) (getTotalMills() / (1000 * 60 * 60 * 24));
		// 每天24:00的情况
		if (getActHour() == 24)
			totalDay = totalDay + 1;
		return totalDay;
	}

	/**
	 * 净租时长 小时
	 */
	public int getTotalHour() {
		long mills = getTotalMills();
		if (mills == 0) {
			return 0;
		}
		// 毫秒除无满天的余量
		long leftMills = mills % (1000 * 60 * 60 * 24);
		int totalHour;
		if (leftMills == 0) {
			totalHour = 0;
		} else {
			//计算在不满一天的时间中，实际的小时数
			totalHour = (int) (leftMills / (1000 * 60 * 60));
			long leftUnitMills = leftMills % (1000 * 60 * 60);
			if (leftUnitMills != 0)
				totalHour += 1;
			//不满24小时排除处理
			if (totalHour == 24) {
				totalHour = 0;
			}
		}
		return totalHour;
	}

	public String getTotalTime() {
		String totalTime = "";
		// A zero span yields an empty string; a 26-hour span yields 1天2小时.
		if (getTotalDay() > 0) {
			totalTime += getTotalDay() + "天";
		}
		if (getTotalHour() > 0) {
			totalTime = totalTime + getTotalHour() + "小时";
		}
		return totalTime;
	}

	public RentCalenderBean getStartCalender() {
		return startCalender;
	}

	public void setStartCalender(RentCalenderBean startCalender) {
		this.startCalender = startCalender;
	}

	public RentCalenderBean getEndCalender() {
		return endCalender;
	}

	public void setEndCalender(RentCalenderBean endCalender) {
		this.endCalender = endCalender;
	}

	public List<RentCalenderBean> getRentCalenderList() {
		if (rentCalenderBean == null) {
			rentCalenderBean = new ArrayList<>();
		}
		// Creates the list on first use, then refills it with start and end on every call. The same
		// stored list is returned each time, holding only the current two calendars.
		rentCalenderBean.clear();
		rentCalenderBean.add(startCalender);
		rentCalenderBean.add(endCalender);
		return rentCalenderBean;
	}

	/**
	 * 获取首尾
	 */
	public List<Calendar> getSimpleCalendars() {
		List<Calendar> calendarList = new ArrayList<>();
		Calendar startCal = getStartCalender().getSimpleCalender();
		Calendar endCal = getEndCalender().getSimpleCalender();
		// Unlike getRentCalenderList, this builds a new list on each call, and the list is empty
		// if either simple calendar is null.
		if (null != startCal && null != endCal) {
			calendarList.add(startCal);
			calendarList.add(endCal);
		}
		return calendarList;
	}
}
