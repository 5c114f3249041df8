/*
 * Turns percent-encoded text back into plain UTF-8 text, null staying null.
 */
package lib.text.codec.common;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Decodes the payment parameters the server sends URL-encoded (the Alipay order string travels inside JSON),
 * before they are handed to the payment SDK.
 */
public final class TextDecoder {

    private TextDecoder() {
    }

    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            // URLDecoder also turns '+' into a space, so "a%3Db+c" becomes "a=b c"; a malformed %
            // escape throws IllegalArgumentException to the caller.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
