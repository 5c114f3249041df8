/*
 * Generic holder pairing a count with a list of T; count is stored separately and nothing keeps it
 * equal to list.size().
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class BaseCountBean<T> {
    public int count;
    public List<T> list;
}
