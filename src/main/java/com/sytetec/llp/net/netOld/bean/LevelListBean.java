/*
 * Pairs a Level string with a choose flag that starts false.
 */
package com.sytetec.llp.net.netOld.bean;

public class LevelListBean {
    public String Level;
    public boolean choose;
}
