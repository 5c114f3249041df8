/* Stand-in for zxinglibrary's ZxingConfig (yuzhiqiang1993, not served): the scanner's settings, handed over as extra "zxingConfig". */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private boolean fullScreenScan = true;

    public boolean isFullScreenScan() { return fullScreenScan; }

    public void setFullScreenScan(boolean fullScreenScan) { this.fullScreenScan = fullScreenScan; }
}
