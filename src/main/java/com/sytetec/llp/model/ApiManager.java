/*
 * Single shared builder of Retrofit clients for the app's API, combining OkHttp timeouts, a disk
 * cache, cookie logging and cache-control interceptors with a Gson setup that uses tolerant number
 * adapters. getDataService refreshes the application context and warns by toast when offline. It
 * then returns a cached service for the default base URL or a newly built one for any other URL.
 * Every client built here shares the one cache object and the lazily created Gson instance.
 */
package com.sytetec.llp.model;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.utils.NetworkChecker;
import com.sytetec.llp.wxapi.JsonFieldName;

import app.net.DoubleTypeAdapter;
import app.net.IntegerTypeAdapter;
import app.net.LoggingCookieInterceptor;
import app.net.LongTypeAdapter;
import converter.PlainTextConverterFactory;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 类描述：接口管理类：
 */


public class ApiManager {
    
    private static ApiManager sApiManager;
    private RetrofitService mDailyApi;
    private Context context;
    /**
     * The limit is 1024 * 1024 * 10 = 10,485,760 bytes, stored under okhttp3_cache in the app's
     * internal cache directory.
     */
    private Cache mCache = new Cache(new File(PathUtils.getInternalAppCachePath(),
            "okhttp3_cache"), 1024 * 1024 * 10);
    
    /**
     * Built on first use and reused by every later Retrofit; setLenient accepts loosely formed
     * JSON, and serializeNulls writes null fields instead of dropping them.
     */
    private Gson getGson() {
        if (gson == null) {
            GsonBuilder gb = new GsonBuilder();
            gb.setLenient();
            gb.setFieldNamingStrategy(new AnnotateNaming());//支持注解
            gb.serializeNulls();//序列化为null的对象
            // Boxed and primitive forms are both registered because Gson looks adapters up by
            // exact type, so int fields would otherwise bypass IntegerTypeAdapter.
            gb.registerTypeAdapter(Integer.class,new IntegerTypeAdapter());
            gb.registerTypeAdapter(int.class,new IntegerTypeAdapter());
            gb.registerTypeAdapter(Double.class,new DoubleTypeAdapter());
            gb.registerTypeAdapter(double.class,new DoubleTypeAdapter());
            gb.registerTypeAdapter(long.class,new LongTypeAdapter());
            gb.registerTypeAdapter(Long.class,new LongTypeAdapter());
            gson=gb.create();
        }
        return gson;
    }
    
    private Gson gson;
    
    
    private static class AnnotateNaming implements FieldNamingStrategy {
        
        public String translateName(Field f) {
            JsonFieldName ann = f.getAnnotation(JsonFieldName.class);
            // Fields with JsonFieldName use its value as the JSON key; all others keep their Java
            // field name unchanged.
            return ann == null ? FieldNamingPolicy.IDENTITY.translateName(f) : ann.value();
        }
    }
    
    public static ApiManager getInstence() {
        // Created lazily on the first call; later calls return the same instance.
        if (sApiManager == null) {
            synchronized (ApiManager.class) {
                if (sApiManager == null) {
                    sApiManager = new ApiManager();
                }
            }
        }
        return sApiManager;
    }
    
    
    private Retrofit initRetrofit() {
        return reInitRetrofit(null);
    }
    
    private Retrofit initSpecialRetrofit() {
        String url = AppConfig.baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cache(mCache)
                .addInterceptor(new LoggingCookieInterceptor(context))
                .addInterceptor(new HttpHeadInterceptor())
                .sslSocketFactory(createSSLSocketFactory())
                .build();
        return new Retrofit.Builder().baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new PlainTextConverterFactory())
                .build();
    }
    
    /**
     * Builds a new client and Retrofit on every call, and all of them share mCache.
     * AppConfig.baseUrl is replaced by baseUrl when ObjectUtils.isNotEmpty accepts it.
     */
    private Retrofit reInitRetrofit(String baseUrl) {
        String url = AppConfig.baseUrl;
        if (ObjectUtils.isNotEmpty(baseUrl)) {
            url = baseUrl;
        }
        // LoggingCookieInterceptor receives context here, which is why getDataService assigns it
        // before calling initRetrofit.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cache(mCache)
                .addInterceptor(new LoggingCookieInterceptor(context))//header拦截
                .addInterceptor(new HttpHeadInterceptor())//header拦截
                .sslSocketFactory(createSSLSocketFactory())
                .build();
        
        // Retrofit asks converter factories in the order they were added, so
        // PlainTextConverterFactory gets the first chance and Gson handles the types it declines.
        return new Retrofit.Builder().baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new PlainTextConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(getGson()))//支持GSON注解
                .build();
    }
    
    public RetrofitService getDataService() {
        return getDataService(null);
    }
    
    public RetrofitService getDataService(String baseUrl) {//这里的context最好用全局的
        // HttpHeadInterceptor reads this field at request time, and it is set here before
        // initRetrofit builds anything.
        context = MyApplication.getInstance().getApplicationContext();
        // The toast only warns; the service is still returned, and offline requests then fall back
        // to the cache through HttpHeadInterceptor.
        if (!NetworkChecker.isNetworkAvailable(context)) {
            Toast.makeText(context, "当前无网络，请检测网络状态", Toast.LENGTH_SHORT).show();
        }
        // The default-URL service is built once and reused; a non-empty baseUrl bypasses it and
        // builds a fresh client and Retrofit on each call, with nothing cached.
        if (mDailyApi == null) {
            mDailyApi = initRetrofit().create(RetrofitService.class);
        }
        if (ObjectUtils.isEmpty(baseUrl)) {
            return mDailyApi;
        } else {
            return reInitRetrofit(baseUrl).create(RetrofitService.class);
        }
    }
    
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // null trust managers: the platform's default certificate checks apply
            sc.init(null, null, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }
    
    public static class TrustAllCerts implements X509TrustManager {
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }
        
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }
        
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
    
    /**
     * Application interceptor that chooses by connectivity at request time. Online, it forwards
     * the request and rewrites the returned response's Cache-Control to public, max-age=10;
     * offline, it forces the response from the cache.
     */
    class HttpHeadInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            if (NetworkChecker.isNetworkAvailable(context)) {
                request.newBuilder().addHeader("Accept", "application/json;");
                Response resp = chain.proceed(request);
                int maxAge = 10;
                return resp.newBuilder().removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                // FORCE_CACHE never touches the network, and OkHttp answers with a 504 when
                // nothing matching is cached.
                Request requestMore = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                Response resp = chain.proceed(requestMore);
                int maxStale = 60 * 60 * 24 * 7; // tolerate 1-week stale
                // The header put on the returned response advertises max-stale=604800, which is 60
                // * 60 * 24 * 7 seconds.
                return resp.newBuilder().removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        }
    }
    
    
}
