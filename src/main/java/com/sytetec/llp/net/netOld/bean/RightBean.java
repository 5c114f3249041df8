/*
 * Holds four String values, a date and three equity fields, each behind a plain getter and setter
 * with no checks or defaults.
 */
package com.sytetec.llp.net.netOld.bean;

public class RightBean {
	private String date;
	/**
	 * equityAmt is text, so any numeric use needs a parse that handles null.
	 */
	private String equityAmt;
	private String equityText;
	private String equityType;

	public String getDate() {
		return date;
	}

	public String getEquityAmt() {
		return equityAmt;
	}

	public String getEquityText() {
		return equityText;
	}

	public String getEquityType() {
		return equityType;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setEquityAmt(String equityAmt) {
		this.equityAmt = equityAmt;
	}

	public void setEquityText(String equityText) {
		this.equityText = equityText;
	}

	public void setEquityType(String equityType) {
		this.equityType = equityType;
	}
}
