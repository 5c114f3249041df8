/*
 * OkHttp interceptor that adds the app version to each outgoing call, logs the request and the
 * response, and keeps one session cookie in the shared static Contast.Cookie_my. intercept
 * rewrites the request and logs it. It then either sends the request bare and captures the JCOOKIE
 * value from Set-Cookie headers, or attaches the stored cookie. Text-like bodies are logged in
 * full, and a response body that is read for logging is replaced with a copy so later stages can
 * still read it.
 */
package app.net;

import android.content.Context;

import app.util.AppUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.net.netOld.bean.Contast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggingCookieInterceptor implements Interceptor {
    /**
     * Used only to look up the version name added to each request.
     */
    Context context;
    public LoggingCookieInterceptor(Context context){
        this.context=context;
    }

    /**
     * Returns "JCOOKIE=<value>" from the last Set-Cookie segment that contains JCOOKIE, or "" when
     * none does, and a segment whose value is deleteMe is skipped. For example, "JCOOKIE=ab12;
     * Path=/" is split on ';' and gives "JCOOKIE=ab12". The header name is matched
     * case-sensitively.
     */
    public static String extractCookie(Headers headers) {
        String Cookie="";
        for (int i = 0; i < headers.size(); i++) {
            String header = headers.name(i);
            if (headers.name(i).equals("Set-Cookie")) {
                String value=headers.value(i);
                String[] vv=value.split(";");
                for (int j=0;j<vv.length;j++){
                    String joinEd=vv[j];
                    if (joinEd.indexOf("JCOOKIE")>=0) {
                        // Keeps everything after the first '=', so a value that itself contains
                        // '=' stays whole.
                        String v3 =joinEd.substring(joinEd.indexOf("=")+1,joinEd.length());
                        if (!v3.equals("deleteMe")){
                            Cookie="JCOOKIE="+v3;
                        }
                    }
                }

            }
        }
        return Cookie;
    }
    private boolean isPlainTextType(MediaType mediaType) {
        return (mediaType.type() != null && mediaType.type().equals("text")) || (mediaType.subtype() != null && (mediaType.subtype().equals("json")
                || mediaType.subtype().equals("xml")
                || mediaType.subtype().equals("html")||mediaType.subtype().equals("webviewhtml")));
    }


    /**
     * Logs the method, URL and headers. A body is printed only when its declared content type is
     * text-like; any other body gets a short notice, and a body with no content type is not
     * logged.
     */
    private void logRequest(Request request) {
        LogUtils.i("======type:request=====\nmethod:" + request.method() + "     url:" + request.url());
        Headers headers = request.headers();
        if (headers != null && headers.size() > 0) {
            LogUtils.i(headers.toString());
        }
        RequestBody body = request.body();
        if(body!=null){
            MediaType mediaType = body.contentType();
            if (mediaType != null) {
                if (isPlainTextType(mediaType)) {
                    LogUtils.i(readRequestBody(request));
                } else {
                    LogUtils.i("不是纯文本类型");
                }
            }
        }
    }

    /**
     * A body stream can be read only once, so after string() drains it a new body is built from
     * the same text and content type, and that rebuilt response is what the caller receives.
     * Bodies that are untyped or not text pass through untouched.
     */
    private Response logResponse(Response response) {
        try{
            LogUtils.i("======type:response=====\ncode:" + response.code() + "    protocol:"+response.protocol()+"     message:" + response.message());
            ResponseBody responseBody = response.body();
            if (responseBody != null && responseBody.contentType()!=null && isPlainTextType(responseBody.contentType())) {
                if(responseBody.contentType().subtype()!=null){
                    String resp = responseBody.string();
                    String type = responseBody.contentType().subtype();
                    switch (type) {
                        case "json":
                            LogUtils.json(resp);
                            break;
                        case "xml":
                            LogUtils.xml(resp);
                            break;
                        default:
                            LogUtils.i(resp);
                            break;
                    }
                    return response.newBuilder().body(ResponseBody.create(responseBody.contentType(), resp)).build();
                }
            }
        }catch (IOException e){
            e.printStackTrace();
        }

        return response;
    }

    /**
     * Copies the body into an okio Buffer and decodes it as UTF-8. On an IOException it returns an
     * error text instead of throwing, so logging never aborts the call.
     */
    private String readRequestBody(Request request) {
        Buffer buffer = new Buffer();
        try {
            request.newBuilder().build().body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            e.printStackTrace();
            return "解析请求数据流异常"+e.getMessage();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        Response response;
        // This header is added to every request, whatever its real body type.
        requestBuilder.addHeader("Content-Type", "application/json");
        if (request.method().equals("GET")) {
            // The URL is set on the builder inside the log call itself. That builder now carries
            // the URL with version appended, and it is the one sent below.
            LogUtils.e("HttpUrls", requestBuilder.url(request.url().newBuilder().addQueryParameter("version", AppUtils.getVersionName(this.context)).build()).build().url().toString());
        } else if (request.method().equals("POST") && request.body() instanceof FormBody) {
            // A FormBody cannot be edited, so its pairs are copied in order into a new form and
            // version is appended last. POST bodies of any other type are left as they are.
            FormBody.Builder encodeBody = new FormBody.Builder();
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                encodeBody.add(body.name(i), body.value(i));
            }
            requestBuilder.post(encodeBody.add("version", AppUtils.getVersionName(this.context)).build()).build();
        }
        Request build = requestBuilder.build();
        // This built request is used only for logging. The request actually sent is built again
        // from the same builder and has the same content.
        logRequest(build);
        // With no stored cookie, the call is sent without one and whatever extractCookie returns
        // is stored. That may be "", in which case the next call tries again. Once a value is
        // stored, it is reused for every later call and is not refreshed here.
        if(ObjectUtils.isEmpty(Contast.Cookie_my)){
            response = chain.proceed(requestBuilder.build());
            Contast.Cookie_my=extractCookie(response.headers());
        }else{
            requestBuilder.addHeader("Cookie",Contast.Cookie_my);
            response = chain.proceed(requestBuilder.build());
        }


        return logResponse(response);
    }
}
