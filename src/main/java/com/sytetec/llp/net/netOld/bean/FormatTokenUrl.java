/*
 * Declares one method for objects that can produce a URL string; HomeBannerBean implements it.
 */
package com.sytetec.llp.net.netOld.bean;

public interface FormatTokenUrl {
    String getFormatUrl();
}
