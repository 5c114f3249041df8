/*
 * Serializable coupon entry that is also a multi-type adapter item. getItemType maps type to one
 * of two layouts. Every field except bizType and deductType is public and also has a getter and
 * setter. bizType and deductType are private, reached only through their accessors, and each holds
 * a nested value, text and name triple.
 */
package com.sytetec.llp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CouponBean  implements Serializable ,MultiItemEntity {
    public String dcId;
    public String showName;
    public String dcRemark;
    public String dcTime;
    /**
     * type drives getItemType: for example -1 gives 1, while 0 and 3 give 0.
     */
    public int type;
    private BizTypeDTO bizType;
    private DeductTypeDTO deductType;
    /**
     * available and temporary are ints, not booleans; this class gives no meaning to particular
     * values.
     */
    public int available;
    public String code;
    public String codeStr;
    public String schoolName;
    public String schoolNo;
    public int temporary;
    /**
     * A whole int, unlike the BigDecimal amounts in the bill beans, so a fractional amount cannot
     * be held.
     */
    public int dcAmount;
    /**
     * The getters and setters only read and write the public fields, so setting a field directly
     * has the same effect as calling its setter.
     */
    public String getDcId() {
        return dcId;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getDcRemark() {
        return dcRemark;
    }

    public void setDcRemark(String dcRemark) {
        this.dcRemark = dcRemark;
    }

    public String getDcTime() {
        return dcTime;
    }

    public void setDcTime(String dcTime) {
        this.dcTime = dcTime;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing type here also changes which layout getItemType reports from then on.
     */
    public void setType(int type) {
        this.type = type;
    }

    public BizTypeDTO getBizType() {
        return bizType;
    }

    public void setBizType(BizTypeDTO bizType) {
        this.bizType = bizType;
    }

    public DeductTypeDTO getDeductType() {
        return deductType;
    }

    public void setDeductType(DeductTypeDTO deductType) {
        this.deductType = deductType;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeStr() {
        return codeStr;
    }

    public void setCodeStr(String codeStr) {
        this.codeStr = codeStr;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolNo() {
        return schoolNo;
    }

    public void setSchoolNo(String schoolNo) {
        this.schoolNo = schoolNo;
    }

    public int getTemporary() {
        return temporary;
    }

    public void setTemporary(int temporary) {
        this.temporary = temporary;
    }

    public int getDcAmount() {
        return dcAmount;
    }

    public void setDcAmount(int dcAmount) {
        this.dcAmount = dcAmount;
    }

    /**
     * super here is Object, so this returns the class name and hash and no field values appear in
     * logs.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Nested static holder of an int value with text and name strings, all private behind
     * accessors.
     */
    public static class BizTypeDTO {

        private int value;
        private String text;
        private String name;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same fields as BizTypeDTO but a separate type, so values of the two classes cannot be
     * assigned to each other.
     */
    public static class DeductTypeDTO {

        private int value;
        private String text;
        private String name;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    // negative types use the second item layout
    @Override
    public int getItemType() {
        // Zero counts as non-negative, so type 0 maps to layout 0.
        return type<0?1:0;
    }
}
