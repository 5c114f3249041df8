/*
 * Builds every server and page address once, at class load, from SERVER, which always ends with a
 * slash so that the h5/ paths join without doubling or missing it. Many constants are aliases of
 * the same string, kept so that callers using different names still get the same address. A few
 * mutable statics hold values the start screens record while the app runs.
 */
package com.sytetec.llp.config;

/**
 * The app's one config (its callers also named it ApiConstants, UrlConfig, AppUrls and AppConfig in
 * other packages). Every server and page address comes from the setting {@code llp.server} (a system
 * property, e.g. {@code -Dllp.server=http://127.0.0.1:8090/}); without it the server on this machine,
 * {@link #DEFAULT_SERVER}, is used.
 */
public class AppConfig {
    /**
     * Used only when the llp.server property is absent.
     */
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8090/";
    public static final String SERVER = withSlash(System.getProperty("llp.server", DEFAULT_SERVER));

    /** Base URL of every Retrofit client (RetrofitClient, OldRetrofitClient, ApiManager, ApiManagerV2). */
    public static final String BASE_URL = SERVER;
    /**
     * Lower-case aliases of the same base address.
     */
    public static final String baseUrl = SERVER;
    public static final String baseUrlV2 = SERVER;

    /** The time server the launch screen asks for the clock offset (setting {@code llp.ntp}; this machine by default). */
    public static final String NTP_HOST = System.getProperty("llp.ntp", "127.0.0.1");

    /** Test builds show the environment switcher; every environment is this one setting. */
    public static final boolean isTest = false;

    // Web pages (the server serves them under h5/).
    public static final String userAgreementUrl = SERVER + "h5/userAgreement";
    /**
     * Aliases of userAgreementUrl.
     */
    public static final String USER_AGREEMENT_URL = userAgreementUrl;
    public static final String agreementUrl = userAgreementUrl;
    public static final String privacyUrl = SERVER + "h5/privacy";
    public static final String privacyPolicyUrl = privacyUrl;
    public static final String SERVICE_AGREEMENT_URL = SERVER + "h5/serviceAgreement";
    public static final String AGREEMENT_ONE_URL = SERVER + "h5/rentAgreement";
    /**
     * Ends in "token=" so callers append the token value directly; the two constants below are the
     * same string.
     */
    public static final String AGREEMENT_TWO_URL = SERVER + "h5/signAgreement?token=";
    public static final String AGREEMENT_URL = AGREEMENT_TWO_URL;
    public static final String SIGN_AGREEMENT_URL = AGREEMENT_TWO_URL;
    /**
     * Ends in "?" so callers append query parameters directly.
     */
    public static final String SHARE_URL = SERVER + "h5/share?";
    public static final String shareUrl = SHARE_URL;
    public static final String CARD_HEADER_URL = SERVER + "h5/cardHeader";
    public static final String MAINTAIN_URL = SERVER + "h5/maintain";
    public static final String HOME_BUSINESS = SERVER + "h5/mall";
    public static final String RENT_GUIDE_URL = SERVER + "h5/rentGuide";
    public static final String SERVICE_FEATURE_URL = SERVER + "h5/serviceFeature";
    public static final String OFFICIAL_ACCOUNT_URL = SERVER + "h5/officialAccount";
    public static final String ABOUT_URL = SERVER + "h5/about";
    public static final String WEB_ENTRY_URL = SERVER + "h5/webEntry";
    public static final String MORE_WEB_ENTRY_URL = SERVER + "h5/moreWebEntry";
    public static final String HELPURL = SERVER + "h5/help";
    public static final String pageUrl = SERVER + "h5/service";
    public static final String tokenPageUrl = SERVER + "h5/tokenService";

    // Run-time state the start screens keep.
    public static String homeTypeAd = "";
    public static long ad_time;
    public static long timeOffset;
    public static String firstAppKey;

    /**
     * Appends a slash only when it is missing, so "…:8090" and "…:8090/" give the same base; the
     * input is never null because getProperty is given a default.
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
