/*
 * Empty class with no fields or methods; it carries only its type.
 */
package com.sytetec.llp.model.bean;

public class RentOrderItem {
}
