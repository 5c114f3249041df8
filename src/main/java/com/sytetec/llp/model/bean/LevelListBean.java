/*
 * Public mutable pair: a level string and a choose flag that defaults to false.
 */
package com.sytetec.llp.model.bean;

/**
 * 级别信息
 */

public class LevelListBean {

    /**
     * Level : SUV
     */

    public String Level;
    public boolean choose;
}
