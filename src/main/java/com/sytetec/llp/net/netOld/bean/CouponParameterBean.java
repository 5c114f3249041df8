/*
 * Holder for the parameters of coupon pricing: customer id, reference number, business type, rent
 * type, hour count, range, a price map keyed by string, original and discounted cost breakdowns,
 * and a list of customer coupons. Each coupon in the list nests a business type, a status and a
 * rule. The rule in turn nests a deduction type and four yes/no style flags, all as
 * name/text/value triples. Every class is a plain mutable bean with no validation or computation,
 * so callers fill and read it field by field. Only CustCouponListDTO and the classes nested in it
 * implement Serializable; the outer class and its cost and rent-type classes do not.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Not Serializable, so writing a CouponParameterBean through ObjectOutputStream throws
 * NotSerializableException, even though its list elements are serializable.
 */
public class CouponParameterBean {

    /**
     * Uses the nested CustCouponListDTO.BizTypeDTO type, so the top-level business type and each
     * coupon's business type are the same class and can be compared field by field or shared.
     */
    private CustCouponListDTO.BizTypeDTO bizType;
    /**
     * Values are boxed Double: get on a key with no entry returns null, and unboxing that into a
     * double throws NullPointerException. The map is stored by reference, not copied, so later
     * changes the caller makes show through the getter.
     */
    private Map<String, Double> calendarPriceMap;
    /**
     * Stored by reference as given and null until set, so iterating an unset list throws.
     */
    private List<CustCouponListDTO> custCouponList;
    private String custId;
    /**
     * Discounted and original costs are separate objects; nothing here derives one from the other
     * or keeps them consistent.
     */
    private DiscountCostDTO discountCost;
    /**
     * 小时数
     */
    private int hour = 0;
    /**
     * OrderRentTypeDTO has no no-argument constructor, so a value must be built with all three
     * parts.
     */
    private OrderRentTypeDTO orderRentType;
    private OriginalCostDTO originalCost;
    /**
     * Bare int with no stated unit; it reads 0 until set.
     */
    private int range;
    /**
     * refNo and custId are stored as given, with no format check.
     */
    private String refNo;

    public CustCouponListDTO.BizTypeDTO getBizType() {
        return bizType;
    }

    public Map<String, Double> getCalendarPriceMap() {
        return calendarPriceMap;
    }

    public List<CustCouponListDTO> getCustCouponList() {
        return custCouponList;
    }

    public String getCustId() {
        return custId;
    }

    public DiscountCostDTO getDiscountCost() {
        return discountCost;
    }

    /**
     * Initialised to 0 explicitly, which matches the int default, so an unset hour count reads 0.
     */
    public int getHour() {
        return hour;
    }

    public OrderRentTypeDTO getOrderRentType() {
        return orderRentType;
    }

    public OriginalCostDTO getOriginalCost() {
        return originalCost;
    }

    public int getRange() {
        return range;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setBizType(CustCouponListDTO.BizTypeDTO bizType) {
        this.bizType = bizType;
    }

    /**
     * Replaces the map reference; a null argument is stored as is.
     */
    public void setCalendarPriceMap(Map<String, Double> calendarPriceMap) {
        this.calendarPriceMap = calendarPriceMap;
    }

    /**
     * Replaces the whole list reference rather than merging with an earlier list.
     */
    public void setCustCouponList(List<CustCouponListDTO> custCouponList) {
        this.custCouponList = custCouponList;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setDiscountCost(DiscountCostDTO discountCost) {
        this.discountCost = discountCost;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setOrderRentType(OrderRentTypeDTO orderRentType) {
        this.orderRentType = orderRentType;
    }

    public void setOriginalCost(OriginalCostDTO originalCost) {
        this.originalCost = originalCost;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    /**
     * One coupon the customer holds: usage count, code, type code and name, expiry, send and
     * first-use times, a selection flag, and nested business type, status and rule. It and every
     * class nested in it implement Serializable, so a coupon can go through Java serialization
     * without the enclosing bean.
     */
    public static class CustCouponListDTO implements Serializable {


        /**
         * availableTimes : 3
         * bizType : {"name":"SHARE","text":"轻享","value":1}
         * couponCode : C0636137810098882779299P
         * couponTypeCode : ZKQ
         * couponTypeName : 折扣券
         * expiryDate : 2022-12-11 03:17:32
         * isChecked : false
         * sendTime : 2022-08-12 03:17:32
         */

        private int availableTimes;
        private BizTypeDTO bizType;
        private String couponCode;
        /**
         * Null until set, so a chain such as getCouponRule().getDeductType() must check each level
         * for null.
         */
        private CouponRuleDTO couponRule;
        private CouponStatusDTO couponStatus;
        private String couponTypeCode;
        private String couponTypeName;
        private String expiryDate;
        private String firstUseTime;
        /**
         * Because the boolean field is named isChecked, its accessors are isIsChecked and
         * setIsChecked. A JavaBeans property lookup by those method names therefore sees the
         * property as isChecked.
         */
        private boolean isChecked;
        private String sendTime;

        /**
         * Plain int that reads 0 when unset; nothing here decrements it when a coupon is used.
         */
        public int getAvailableTimes() {
            return availableTimes;
        }

        public BizTypeDTO getBizType() {
            return bizType;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public CouponRuleDTO getCouponRule() {
            return couponRule;
        }

        public CouponStatusDTO getCouponStatus() {
            return couponStatus;
        }

        public String getCouponTypeCode() {
            return couponTypeCode;
        }

        public String getCouponTypeName() {
            return couponTypeName;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getFirstUseTime() {
            return firstUseTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public boolean isIsChecked() {
            return isChecked;
        }

        public void setAvailableTimes(int availableTimes) {
            this.availableTimes = availableTimes;
        }

        public void setBizType(BizTypeDTO bizType) {
            this.bizType = bizType;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public void setCouponRule(CouponRuleDTO couponRule) {
            this.couponRule = couponRule;
        }

        public void setCouponStatus(CouponStatusDTO couponStatus) {
            this.couponStatus = couponStatus;
        }

        public void setCouponTypeCode(String couponTypeCode) {
            this.couponTypeCode = couponTypeCode;
        }

        public void setCouponTypeName(String couponTypeName) {
            this.couponTypeName = couponTypeName;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setFirstUseTime(String firstUseTime) {
            this.firstUseTime = firstUseTime;
        }

        /**
         * The parameter is named checked, so the assignment reaches the field without this.
         */
        public void setIsChecked(boolean checked) {
            isChecked = checked;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        /**
         * The same class types the outer bean's bizType field. It has both a no-argument
         * constructor and a (name, text, value) constructor, so a caller can build one directly as
         * well as fill it through setters.
         */
        public static class BizTypeDTO implements Serializable{
            /**
             * name : SHARE
             * text : 轻享
             * value : 1
             */

            private String name;
            private String text;
            private int value;

            public BizTypeDTO() {
            }

            /**
             * Argument order is name, text, value. OrderRentTypeDTO's constructor takes name,
             * value, text instead, so argument lists cannot be copied between the two unchanged.
             */
            public BizTypeDTO(String name, String text, int value) {
                this.name = name;
                this.text = text;
                this.value = value;
            }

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
         * Coupon rule values: minimum days, type code, a deduction list as one string, deduction
         * type and value, per-day maximum count, validity days, and four yes/no objects. No method
         * here applies the rule; it only carries the values.
         */
        public static class CouponRuleDTO implements Serializable{
            /**
             * allowMinDays : 1
             * couponTypeCode : ZKQ
             * deductList : 90,90
             * deductType : {"name":"DISCOUNT","text":"折扣打折","value":2}
             * deductValue : 0.0
             * isGiftable : {"name":"NO","text":"否","value":0}
             * isOneTime : {"name":"YES","text":"是","value":1}
             * isOtherBizTypeOverlay : {"name":"NO","text":"否","value":0}
             * isSameBizTypeOverlay : {"name":"NO","text":"否","value":0}
             * perDayMaxCount : 3
             * validityDays : 10
             */

            private int allowMinDays;
            private String couponTypeCode;
            /**
             * Kept as one undivided string; no splitting or parsing happens here.
             */
            private String deductList;
            private DeductTypeDTO deductType;
            /**
             * int, so only whole numbers can be stored, and a fractional value has to be converted
             * before setDeductValue accepts it.
             */
            private int deductValue;
            /**
             * Each yes/no field has its own class with the same name/text/value shape, and the
             * types are distinct, so one cannot be assigned to another field.
             */
            private IsGiftableDTO isGiftable;
            private IsOneTimeDTO isOneTime;
            private IsOtherBizTypeOverlayDTO isOtherBizTypeOverlay;
            private IsSameBizTypeOverlayDTO isSameBizTypeOverlay;
            /**
             * No check ties perDayMaxCount to availableTimes or validityDays to expiryDate; each
             * is stored on its own.
             */
            private int perDayMaxCount;
            private int validityDays;

            public int getAllowMinDays() {
                return allowMinDays;
            }

            public String getCouponTypeCode() {
                return couponTypeCode;
            }

            public String getDeductList() {
                return deductList;
            }

            public DeductTypeDTO getDeductType() {
                return deductType;
            }

            public int getDeductValue() {
                return deductValue;
            }

            public IsGiftableDTO getIsGiftable() {
                return isGiftable;
            }

            public IsOneTimeDTO getIsOneTime() {
                return isOneTime;
            }

            public IsOtherBizTypeOverlayDTO getIsOtherBizTypeOverlay() {
                return isOtherBizTypeOverlay;
            }

            public IsSameBizTypeOverlayDTO getIsSameBizTypeOverlay() {
                return isSameBizTypeOverlay;
            }

            public int getPerDayMaxCount() {
                return perDayMaxCount;
            }

            public int getValidityDays() {
                return validityDays;
            }

            public void setAllowMinDays(int allowMinDays) {
                this.allowMinDays = allowMinDays;
            }

            public void setCouponTypeCode(String couponTypeCode) {
                this.couponTypeCode = couponTypeCode;
            }

            public void setDeductList(String deductList) {
                this.deductList = deductList;
            }

            public void setDeductType(DeductTypeDTO deductType) {
                this.deductType = deductType;
            }

            public void setDeductValue(int deductValue) {
                this.deductValue = deductValue;
            }

            public void setIsGiftable(IsGiftableDTO isGiftable) {
                this.isGiftable = isGiftable;
            }

            public void setIsOneTime(IsOneTimeDTO isOneTime) {
                this.isOneTime = isOneTime;
            }

            public void setIsOtherBizTypeOverlay(IsOtherBizTypeOverlayDTO isOtherBizTypeOverlay) {
                this.isOtherBizTypeOverlay = isOtherBizTypeOverlay;
            }

            public void setIsSameBizTypeOverlay(IsSameBizTypeOverlayDTO isSameBizTypeOverlay) {
                this.isSameBizTypeOverlay = isSameBizTypeOverlay;
            }

            public void setPerDayMaxCount(int perDayMaxCount) {
                this.perDayMaxCount = perDayMaxCount;
            }

            public void setValidityDays(int validityDays) {
                this.validityDays = validityDays;
            }

            /**
             * Deduction type triple; the int value is only stored, never matched against any set
             * of codes.
             */
            public static class DeductTypeDTO implements Serializable{
                /**
                 * name : DISCOUNT
                 * text : 折扣打折
                 * value : 2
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
             * Flag triple; the class does not turn value into a boolean, so callers decide how to
             * read it.
             */
            public static class IsGiftableDTO implements Serializable{
                /**
                 * name : NO
                 * text : 否
                 * value : 0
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
             * Like the other flag classes, name and text stay null and value stays 0 until set.
             */
            public static class IsOneTimeDTO implements Serializable{
                /**
                 * name : YES
                 * text : 是
                 * value : 1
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
             * Separate type from IsSameBizTypeOverlayDTO despite the identical shape, so values
             * cannot be swapped between the two fields without copying their parts.
             */
            public static class IsOtherBizTypeOverlayDTO implements Serializable{
                /**
                 * name : NO
                 * text : 否
                 * value : 0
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
             * Stores name, text and value as given, with no link to the other-type overlay flag.
             */
            public static class IsSameBizTypeOverlayDTO implements Serializable{
                /**
                 * name : NO
                 * text : 否
                 * value : 0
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
        }

        /**
         * Status triple for one coupon. It is a separate class from CouponBean.CouponStatus, so
         * one cannot be used where the other is expected.
         */
        public static class CouponStatusDTO implements Serializable{
            /**
             * name : AVAILABLE
             * text : 可用
             * value : 1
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
    }

    /**
     * All five discounted cost parts are strings, so they must be parsed before any sum, and a new
     * instance has every part null.
     */
    public static class DiscountCostDTO {
        /**
         * amount : 0
         * basicServiceCharge : 0
         * hourCharge : 0
         * price : 0
         * serviceCharge : 0
         */

        private String amount;
        private String basicServiceCharge;
        private String hourCharge;
        private String price;
        private String serviceCharge;

        /**
         * The getters return the stored strings unchanged, null included.
         */
        public String getAmount() {
            return amount;
        }

        public String getBasicServiceCharge() {
            return basicServiceCharge;
        }

        public String getHourCharge() {
            return hourCharge;
        }

        public String getPrice() {
            return price;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBasicServiceCharge(String basicServiceCharge) {
            this.basicServiceCharge = basicServiceCharge;
        }

        public void setHourCharge(String hourCharge) {
            this.hourCharge = hourCharge;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }
    }

    /**
     * Rent type triple with a required three-argument constructor and setters that can later
     * change each part.
     */
    public static class OrderRentTypeDTO {
        /**
         * name : HOUR
         * text : 小时租
         * value : 1
         */

        private String name;
        private int value;
        private String text;

        /**
         * Stores the arguments as given; a null name or text is accepted.
         */
        public OrderRentTypeDTO(String name, int value, String text) {
            this.name = name;
            this.value = value;
            this.text = text;
        }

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
     * Original cost parts are strings that callers must parse. hourCharge alone starts with a
     * value instead of null.
     */
    public static class OriginalCostDTO {
        /**
         * amount : 2150
         * basicServiceCharge : 0
         * price : 300
         * serviceCharge : 0
         */

        private String amount;
        private String basicServiceCharge;
        private String price;
        private String serviceCharge;


        /**
         * hourCharge : null
         */

        private String hourCharge = "0";


        public String getAmount() {
            return amount;
        }

        public String getBasicServiceCharge() {
            return basicServiceCharge;
        }

        /**
         * Returns "0" for a fresh instance until setHourCharge replaces it; a later
         * setHourCharge(null) makes it return null.
         */
        public String getHourCharge() {
            return hourCharge;
        }

        public String getPrice() {
            return price;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBasicServiceCharge(String basicServiceCharge) {
            this.basicServiceCharge = basicServiceCharge;
        }

        public void setHourCharge(String hourCharge) {
            this.hourCharge = hourCharge;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }
    }
}
