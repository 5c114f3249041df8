package com.amap.api.services.core;

/** Stand-in for AMap search's AMapException (com.amap.api:search, not served by any registry). */
public class AMapException extends Exception {
    public AMapException(String message) { super(message); }
}
