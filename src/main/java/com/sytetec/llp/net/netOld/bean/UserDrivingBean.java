/*
 * Parsed driving-licence data: licence number, issue date and both image sides, all as strings.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * 解析驾驶证
 */
public class UserDrivingBean {

    public String driverLicense;
    public String driverLicenseIssueDate;
    public String front;
    public String noFront;
}
