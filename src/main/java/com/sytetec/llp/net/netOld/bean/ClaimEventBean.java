/*
 * Event payload carrying a position and a flag, both set once in the constructor.
 */
package com.sytetec.llp.net.netOld.bean;

public class ClaimEventBean {
    public int pos;
    public boolean isSecond;//是否是父界面触发事件

    public ClaimEventBean(int pos, boolean isSecond) {
        this.pos = pos;
        this.isSecond = isSecond;
    }
}
