/*
 * Public title and content strings for one entry.
 */
package com.sytetec.llp.model.bean;

public class ProblemBean {
    public String title;
    public String content;
}
