/*
 * Public-field pair of a title and its content text.
 */
package com.sytetec.llp.net.netOld.bean;

public class ProblemBean {
    public String title;
    public String content;
}
