package com.switfpass.pay.activity;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the SwiftPass SDK's QQ wallet WAP payment page (vendor jar, not served by any
 * registry). The page lives on SwiftPass's server, which is not reachable here: nothing opens and
 * the order stays unpaid.
 */
public class QQWapPayWebView {
    public static void startActivity(Context context, String uuId, String tokenId, String outTradeNo) {
        Log.w("QQWapPayWebView", "SwiftPass QQ WAP payment not available; order " + outTradeNo + " stays unpaid");
    }
}
