/*
 * Holds one insurance record as seven strings covering car, customer, type, order and a start and
 * end date, each with a plain getter and setter.
 */
package com.sytetec.llp.net.netOld.bean;

public class InsuranceBean {
	
	private String carNo;
	
	private String custId;
	
	private String custName;
	
	/**
	 * Dates stay raw strings, so nothing is parsed and nothing checks that endDate falls after
	 * startDate.
	 */
	private String endDate;
	
	private String insType;
	
	private String orderNo;
	
	private String startDate;

	public String getCarNo() {
		return carNo;
	}

	public String getCustId() {
		return custId;
	}

	public String getCustName() {
		return custName;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getInsType() {
		return insType;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setCarNo(String carNo) {
		this.carNo = carNo;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setInsType(String insType) {
		this.insType = insType;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	

}
