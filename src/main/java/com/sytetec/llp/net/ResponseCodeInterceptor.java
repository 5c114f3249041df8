/*
 * Reads each response body fully as text and parses it as a JSON object. When its "code" field
 * reads "400", it logs the user out through LoginUtils with the application instance. It then
 * returns an equivalent response carrying the same text. A body that is not a JSON object only
 * prints a stack trace and passes through.
 */
package com.sytetec.llp.net;

import com.sytetec.llp.application.MyApplication;

import app.util.LoginUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCodeInterceptor implements Interceptor {

    public ResponseCodeInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String bodyString = response.body().string();

        try {
            JSONObject json = new JSONObject(bodyString);
            // optString yields "" for a missing key and the text form of any other value, so a
            // numeric 400 matches as well as the string "400".
            String code = json.optString("code");
            if (code.equals("400")) {
                LoginUtils.logoutOnExpired(MyApplication.instance);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the body was consumed above, so it is rebuilt from the read string
        MediaType mediaType = response.body().contentType();
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, bodyString))
                .build();
    }
}
