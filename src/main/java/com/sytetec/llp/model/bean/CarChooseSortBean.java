/*
 * Sort option pairing an int value with its remark label.
 */
package com.sytetec.llp.model.bean;

public class CarChooseSortBean{

        public int value;
        public String remark;
}
