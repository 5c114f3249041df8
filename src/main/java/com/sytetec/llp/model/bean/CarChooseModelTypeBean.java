/*
 * Range option with MaxValue and MinValue kept as strings, a remark label and a choose flag.
 */
package com.sytetec.llp.model.bean;

public class CarChooseModelTypeBean{

        public String MaxValue;
        public String MinValue;
        public String remark;

        public boolean choose;

}
