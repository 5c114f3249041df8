package com.baidu.location;

/**
 * Stand-in for Baidu's LocationClientOption (not served by any registry): the setters the code
 * calls. The location stand-in reads its fix from a setting, so they change nothing.
 */
public class LocationClientOption {
    public void setScanSpan(int millis) {}
    public void setOpenGps(boolean open) {}
    public void setCoorType(String coorType) {}
    public void setIsNeedAddress(boolean need) {}
}
