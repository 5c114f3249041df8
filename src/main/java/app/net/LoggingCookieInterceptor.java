package app.net;

import android.content.Context;

import app.util.AppUtils;

import com.blankj.utilcode.util.q_2;
import com.blankj.utilcode.util.r;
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
    Context context;
    public LoggingCookieInterceptor(Context context){
        this.context=context;
    }

    public static String extractCookie(Headers headers) {
        String Cookie="";
        for (int i = 0; i < headers.h(); i++) {
            String header = headers.e(i);
            if (headers.e(i).equals("Set-Cookie")) {
                String value=headers.i(i);
                String[] vv=value.split(";");
                for (int j=0;j<vv.length;j++){
                    String joinEd=vv[j];
                    if (joinEd.indexOf("JCOOKIE")>=0) {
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
        return (mediaType.f() != null && mediaType.f().equals("text")) || (mediaType.e() != null && (mediaType.e().equals("json")
                || mediaType.e().equals("xml")
                || mediaType.e().equals("html")||mediaType.e().equals("webviewhtml")));
    }


    private void logRequest(Request request) {
        q_2.i("======type:request=====\nmethod:" + request.g() + "     url:" + request.i());
        Headers headers = request.e();
        if (headers != null && headers.h() > 0) {
            q_2.i(headers.toString());
        }
        RequestBody body = request.a();
        if(body!=null){
            MediaType mediaType = body.contentType();
            if (mediaType != null) {
                if (isPlainTextType(mediaType)) {
                    q_2.i(readRequestBody(request));
                } else {
                    q_2.i("不是纯文本类型");
                }
            }
        }
    }

    private Response logResponse(Response response) {
        try{
            q_2.i("======type:response=====\ncode:" + response.d() + "    protocol:"+response.L()+"     message:" + response.A());
            ResponseBody responseBody = response.a();
            if (responseBody != null && responseBody.contentType()!=null && isPlainTextType(responseBody.contentType())) {
                if(responseBody.contentType().e()!=null){
                    String resp = responseBody.string();
                    String type = responseBody.contentType().e();
                    switch (type) {
                        case "json":
                            q_2.u(resp);
                            break;
                        case "xml":
                            q_2.I(resp);
                            break;
                        default:
                            q_2.i(resp);
                            break;
                    }
                    return response.G().body(ResponseBody.create(responseBody.contentType(), resp)).c();
                }
            }
        }catch (IOException e){
            e.printStackTrace();
        }

        return response;
    }

    private String readRequestBody(Request request) {
        Buffer buffer = new Buffer();
        try {
            request.h().b().a().writeTo(buffer);
            return buffer.O();
        } catch (IOException e) {
            e.printStackTrace();
            return "解析请求数据流异常"+e.getMessage();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.h();
        Response response;
        requestBuilder.a("Content-Type", "application/json");
        if (request.g().equals("GET")) {
            q_2.k("HttpUrls", requestBuilder.k(request.i().p().b("version", AppUtils.getVersionName(this.context)).c()).b().i().toString());
        } else if (request.g().equals("POST") && request.a() instanceof FormBody) {
            FormBody.Builder encodeBody = new FormBody.Builder();
            FormBody body = (FormBody) request.a();
            for (int i = 0; i < body.c(); i++) {
                encodeBody.b(body.a(i), body.b(i));
            }
            requestBuilder.h(encodeBody.b("version", AppUtils.getVersionName(this.context)).c()).b();
        }
        Request build = requestBuilder.b();
        logRequest(build);
        if(r.a(Contast.Cookie_my)){
            response = chain.proceed(requestBuilder.b());
            Contast.Cookie_my=extractCookie(response.q());
        }else{
            requestBuilder.a("Cookie",Contast.Cookie_my);
            response = chain.proceed(requestBuilder.b());
        }


        return logResponse(response);
    }
}
