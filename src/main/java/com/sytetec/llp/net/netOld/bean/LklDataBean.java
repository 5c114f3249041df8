/*
 * Holds four payment-related strings, an Alipay parameter, a counter URL, an order id and a token,
 * set and read only through plain accessors with no checks or conversion.
 */
package com.sytetec.llp.net.netOld.bean;

public class LklDataBean {

	
	private String aliPayParam;

	private String counterUrl;

	private String orderId;

	private String token;

	public String getAliPayParam() {
		return aliPayParam;
	}

	public String getCounterUrl() {
		return counterUrl;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getToken() {
		return token;
	}

	public void setAliPayParam(String aliPayParam) {
		this.aliPayParam = aliPayParam;
	}

	public void setCounterUrl(String counterUrl) {
		this.counterUrl = counterUrl;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	
	
	
}
