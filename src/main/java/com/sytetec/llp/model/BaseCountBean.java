/*
 * Generic holder pairing an integer count with a list of items of type T.
 */
package com.sytetec.llp.model;

import java.util.List;

public class BaseCountBean<T> {
    
    public int count;
    public List<T> list;
    
}
