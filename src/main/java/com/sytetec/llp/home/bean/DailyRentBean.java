/*
 * Declares a bean class that has no fields and defines no methods.
 */
package com.sytetec.llp.home.bean;

public class DailyRentBean {

}
