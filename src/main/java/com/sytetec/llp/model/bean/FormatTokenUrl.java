/*
 * Single-method contract: implementers return their URL string from getFormatUrl().
 */
package com.sytetec.llp.model.bean;

public interface FormatTokenUrl {

    public String getFormatUrl();
}
