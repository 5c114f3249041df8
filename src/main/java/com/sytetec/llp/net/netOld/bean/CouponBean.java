/*
 * Coupon entry for a list that mixes two row kinds: getItemType maps a negative type to view type
 * 1 and any other type to 0. The com.chad.library multi-item adapter uses that number to pick the
 * row layout. Three nested Serializable classes carry name/text/value triples for business type,
 * deduction type and coupon status, so the whole object graph can go through Java serialization.
 * Several fields are public and also have getters and setters, so a read or write through either
 * route gives the same result.
 */
package com.sytetec.llp.net.netOld.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CouponBean implements Serializable, MultiItemEntity {

    public int available;
    /**
     * bizType, couponStatus and deductType are private and reachable only through their accessors;
     * each stays null until set.
     */
    private BizTypeDTO bizType;
    public String code;
    /**
     * Whole-number int, so a fractional discount amount cannot be stored here.
     */
    public int dcAmount;
    public String dcTime;
    public int temporary;
    public String dcRemark;
    public String showName;
    public String codeStr;
    /**
     * Drives getItemType; the default 0 makes a new bean a normal row with view type 0.
     */
    public int type;
    public String dcId;
    public String schoolNo;
    public String schoolName;
    private CouponStatus couponStatus;
    private DeductTypeDTO deductType;
    /**
     * Unlike the other int fields, availableTimes is private, so only getAvailableTimes and
     * setAvailableTimes reach it.
     */
    private int availableTimes;


    public int getAvailable() {
        return available;
    }
    public int getAvailableTimes() {
        return availableTimes;
    }

    public BizTypeDTO getBizType() {
        return bizType;
    }

    public String getCode() {
        return code;
    }

    public String getCodeStr() {
        return codeStr;
    }

    public CouponStatus getCouponStatus() {
        return couponStatus;
    }

    public int getDcAmount() {
        return dcAmount;
    }

    public String getDcId() {
        return dcId;
    }

    public String getDcRemark() {
        return dcRemark;
    }

    public String getDcTime() {
        return dcTime;
    }

    public DeductTypeDTO getDeductType() {
        return deductType;
    }

    /**
     * Only the sign of type matters: -1 or -5 returns 1, while 0 or 3 returns 0. Changing type
     * from one non-negative number to another never switches the layout.
     */
    @Override
    public int getItemType() {
        if (type < 0){ //无可用劵列表
            return  1;
        }
        return  0;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolNo() {
        return schoolNo;
    }

    public String getShowName() {
        return showName;
    }

    public int getTemporary() {
        return temporary;
    }

    public int getType() {
        return type;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setAvailableTimes(int availableTimes) {
        this.availableTimes = availableTimes;
    }

    public void setBizType(BizTypeDTO bizType) {
        this.bizType = bizType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeStr(String codeStr) {
        this.codeStr = codeStr;
    }

    public void setCouponStatus(CouponStatus couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setDcAmount(int dcAmount) {
        this.dcAmount = dcAmount;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public void setDcRemark(String dcRemark) {
        this.dcRemark = dcRemark;
    }

    public void setDcTime(String dcTime) {
        this.dcTime = dcTime;
    }

    public void setDeductType(DeductTypeDTO deductType) {
        this.deductType = deductType;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolNo(String schoolNo) {
        this.schoolNo = schoolNo;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setTemporary(int temporary) {
        this.temporary = temporary;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The three nested types share the same name/text/value shape but are separate classes. None
     * of them can be used where the like-named classes in CouponParameterBean are expected.
     */
    public static class BizTypeDTO implements Serializable {
        /**
         * text : 不限
         * name : - -
         * value : -1
         */

        private String name;
        private String text;
        private int value;

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Holds how a coupon deducts as a name, display text and int code; the class itself gives the
     * code no meaning.
     */
    public static class DeductTypeDTO implements Serializable {
/**
 * "deductType": {
 *             "name": "CASH",
 *             "text": "现金 - 不打折",
 *             "value": 1
 *         },
 */

        private String name;
        private String text;
        private int value;

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    /**
     * value is an int that this class never compares or branches on, so any use of the status is
     * left to callers.
     */
    public static class  CouponStatus implements Serializable {
        /**
         * couponStatus": {
         *                 "name": "UNAVAILABLE",
         *                 "text": "不可用",
         *                 "value": -1
         *             },
         */

        private String name;
        private String text;
        private int value;

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(int value) {
            this.value = value;
        }

    }


    @Override
    public String toString() {
        // Delegates to Object.toString, so the result is the class name and identity hash, not the
        // coupon's fields.
        return super.toString();
    }
}
