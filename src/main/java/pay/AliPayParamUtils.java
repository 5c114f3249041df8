package pay;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Written from its caller (login SelectPayWayWebActivity): the unified order's aliPayParam comes URL-encoded;
 * parse gives the token the Paymax Alipay call takes.
 */
public class AliPayParamUtils {
    public static String parse(String aliPayParam) {
        if (aliPayParam == null) return "";
        try {
            return URLDecoder.decode(aliPayParam, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return aliPayParam;
        }
    }
}
