/*
 * Holds one row of a driving-school order list: ids and names of school and package, a text status
 * and a numeric orderStatus, the instructor, vouchers and the package amount. It mirrors
 * DriveOrderDetailBean but has no order date and no package list. Its nested PackageList has the
 * same fields as the detail bean's PackageList, but the two are separate types, so a list of one
 * cannot be assigned to a setter that expects the other.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

/*提交驾考订单*/
public class DriveOrderListBean  {
    /**
     * Every string starts as null. status and orderStatus are independent fields that no setter
     * keeps in step.
     */
    private String orderId,schoolNo,schoolName,packageNo,packageName,status;
    private int orderStatus;
    //驾校老师
    private DriveSchoolDetailBean.DriverInfo driverInfo;
    //凭证核销的列表-->代金券的
    private List<PackageList> list;
    /**
     * Stored as a double, so summing amounts can give binary fractions, such as 0.1 + 0.2 giving
     * 0.30000000000000004.
     */
    private double packageAmt;



    public DriveSchoolDetailBean.DriverInfo getDriverInfo() {
        return driverInfo;
    }

    /**
     * Hands out the held list reference, not a copy.
     */
    public List<PackageList> getList() {
        return list;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public double getPackageAmt() {
        return packageAmt;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolNo() {
        return schoolNo;
    }

    public String getStatus() {
        return status;
    }

    public void setDriverInfo(DriveSchoolDetailBean.DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public void setList(List<PackageList> list) {
        this.list = list;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPackageAmt(double packageAmt) {
        this.packageAmt = packageAmt;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolNo(String schoolNo) {
        this.schoolNo = schoolNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Inner, non-static class, so creating one needs an enclosing DriveOrderListBean instance.
     */
    public class PackageList {
        private String name;
        private String description;
        private String period;
        private String code;
        private int amount;
        private int value;
        private int price;

        public int getAmount() {
            return amount;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public String getPeriod() {
            return period;
        }

        public int getPrice() {
            return price;
        }

        public int getValue() {
            return value;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
