package com.baidu.location;

/** Stand-in for Baidu's BDLocation (not served by any registry): a fix from LocationClient's stand-in. */
public class BDLocation {
    private final String city;

    BDLocation(String city) { this.city = city; }

    public String getCity() { return city; }
}
