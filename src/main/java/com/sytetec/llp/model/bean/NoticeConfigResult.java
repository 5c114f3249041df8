/*
 * Response holder for the sample in its comment: status, code and msg, plus a list of
 * NotificationBean entries.
 */
package com.sytetec.llp.model.bean;

import java.util.List;

public class NoticeConfigResult {

    /**
     * {"data":[{"text":"111","title":"每日签到机会"},{"text":"222","title":"公告列表"}],"code":200,"status":0,"msg":"接口调用成功"}
     */
    public int status;
    public int code;
    public String msg;
    public List<NotificationBean> data;
}
