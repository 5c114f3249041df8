/*
 * Adds a "token" header, taken from the current UserSession user info, and a fixed "source:
 * android" header to each outgoing request before passing it down the chain.
 */
package com.sytetec.llp.net;

import app.util.UserSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenHeaderInterceptor implements Interceptor {

    public TokenHeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        String token = UserSession.getInstance().getUserInfo().U_Token;
        // addHeader appends, so a token header the request already carries stays beside this one
        // rather than being replaced.
        builder.addHeader("token", token);
        builder.addHeader("source", "android");
        Request request = builder.build();
        return chain.proceed(request);
    }
}
