package com.sytetec.llp.config;

/** Web pages the old main screen opens. */
public class UrlConfig {
    /** The mall (H5); the main screen adds isTitle, the mall id and the token. */
    public static final String HOME_BUSINESS = "https://op.carrental.example/app/mall";
}
