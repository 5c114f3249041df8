/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.sytetec.llp.net.netOld.bean;

public class RentOrderItem {
}
