/*
 * Lazily created singleton that builds the Retrofit ApiService. getService first refreshes the
 * application context, then builds a default Retrofit once. Its OkHttp client shares a 10 MB disk
 * cache (1024*1024*10 bytes) and runs the logging/cookie interceptor before the cache interceptor.
 * Response bodies are decoded by a plain-text converter placed ahead of a forgiving Gson instance,
 * which is itself created once and reused. Every Retrofit built here points at AppConfig.BASE_URL.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;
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
import app.util.PrefsUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit与RxJava结合使用的网络请求
 */
public class OldRetrofitClient {
    /**
     * Created by getInstance on first use and kept for the life of the process.
     */
    private static OldRetrofitClient instance = null;
    /**
     * Set on every getService call. LoggingCookieInterceptor receives it when built, and
     * CacheInterceptor reads the field at request time, so it must be set before buildRetrofit
     * runs.
     */
    private Context context;
    /**
     * The default service, built once and returned for every call that has no base URL.
     */
    private ApiService service;
    private Gson gson;

    // 设置 请求的缓存的大小跟位置
    private Cache cache = new Cache(new File(PathUtils.getInternalAppCachePath(), "okhttp3_cache"), 1024 * 1024 * 10);

    /**
     * Builds a TLS context with default key managers, default trust managers and a fresh
     * SecureRandom. If setup throws, the exception is swallowed and null is returned.
     */
    private static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sc.init(null, null, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }
        return ssfFactory;
    }

    // The system's default trust manager, the one createSslSocketFactory's context uses (OkHttp needs it
    // beside the factory: the one-argument sslSocketFactory fails on Android 10+ and JDK 9+).
    private static X509TrustManager defaultTrustManager() {
        try {
            // Takes the first manager from the platform's default factory, initialised with the
            // default key store. Any setup error surfaces as an IllegalStateException while the
            // client is being built.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            return (X509TrustManager) tmf.getTrustManagers()[0];
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Gson createGson() {
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            builder.setLenient();// json宽松
            builder.setFieldNamingStrategy(new OldRetrofitClient.SerializedNameFieldNaming());
            builder.serializeNulls(); //设置序列化null
            //数据解析异常兼容
            builder.registerTypeAdapter(Integer.class, new IntegerTypeAdapter());
            builder.registerTypeAdapter(int.class, new IntegerTypeAdapter());
            builder.registerTypeAdapter(Double.class, new DoubleTypeAdapter());
            builder.registerTypeAdapter(double.class, new DoubleTypeAdapter());
            builder.registerTypeAdapter(long.class, new LongTypeAdapter());
            builder.registerTypeAdapter(Long.class, new LongTypeAdapter());
            gson = builder.create();
        }
        return gson;
    }

    /**
     * 获取单例
     */
    public static OldRetrofitClient getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (OldRetrofitClient.class) {
                if (instance == null) {
                    instance = new OldRetrofitClient();
                }
            }
        }
        return instance;
    }

    private Retrofit getDefaultRetrofit() {
        return buildRetrofit(null);
    }


    /**
     * Online, the response is relabelled as cacheable for 10 seconds. Offline, the request is
     * forced to the cache and the response is labelled usable up to 604800 seconds stale
     * (60*60*24*7, one week). With nothing cached, OkHttp answers a forced-cache request with a
     * 504 response instead of using the network.
     */
    class CacheInterceptor implements Interceptor {// 缓存拦截器
        @Override
        public Response intercept(Chain chain) throws IOException {
            int onlyNetExpireTime = 10;
            int cacheExpireTime = 60 * 60 * 24 * 7;
            Request request = chain.request();
            if (NetworkChecker.isNetworkAvailable(context)) {
                // 网络可用  使用网络数据
                request.newBuilder().addHeader("Accept", "application/json;");
                Response response = chain.proceed(request);
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, max-age=" + onlyNetExpireTime)
                        .build();
            } else {
                // 网络不可用  使用缓存数据
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                Response response = chain.proceed(request);
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + cacheExpireTime)
                        .build();
            }
        }

    }

    private static class SerializedNameFieldNaming implements FieldNamingStrategy {
        @Override
        public String translateName(Field f) {
            com.google.gson.annotations.SerializedName serializedName = f.getAnnotation(com.google.gson.annotations.SerializedName.class);
            return serializedName != null ? serializedName.value() : FieldNamingPolicy.IDENTITY.translateName(f);
        }
    }


    private Retrofit buildRetrofit(String baseUrl) {
        // The argument is overwritten here. A base URL passed to getService(String) therefore
        // still yields a service on AppConfig.BASE_URL, only built as a fresh Retrofit.
        baseUrl = AppConfig.BASE_URL; // every environment: the llp.server setting
        // Interceptors run in the order added, so the logging/cookie interceptor sees the request
        // first and the response last. Every call makes a new OkHttpClient, but all of them share
        // the same Cache object.
        OkHttpClient client = new OkHttpClient.Builder().
                connectTimeout(30, TimeUnit.SECONDS).
                readTimeout(30, TimeUnit.SECONDS).
                writeTimeout(30, TimeUnit.SECONDS).
                cache(cache).
                        /**
                 * 设置要请求和响应的Cookie的自定义拦截器
                 */
                        addInterceptor(new LoggingCookieInterceptor(context)).

                        /**
                 * 设置请求缓存的拦截器
                 */
                        addInterceptor(new CacheInterceptor()).

                        /**
                 * 设置 ssl 套接字工厂
                 */
                        sslSocketFactory(OldRetrofitClient.createSslSocketFactory(), OldRetrofitClient.defaultTrustManager()).
                        build();
        // Retrofit asks converter factories in the order they were added, so the plain-text
        // converter gets the first chance at each type and Gson handles the rest. Retrofit rejects
        // a base URL whose path does not end in '/'.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)//设置网络请求适配器，使其支持RxJava与RxAndroid
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new converter.PlainTextConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .build();
        return retrofit;
    }


    /**
     * 获取 ApiService
     */
    public ApiService getService() {
        return getService(null);
    }

    /**
     * 获取ApiService
     */
    public ApiService getService(String baseUrl) {

        // Refreshed on every call so that interceptors built afterwards get the application
        // context rather than an activity.
        context = MyApplication.instance.getApplicationContext();
        // 判断网络是否可用
        if (!NetworkChecker.isNetworkAvailable(context)) {
            // Only a notice: the service is still returned and calls are still attempted.
            Toast.makeText(context, "当前无网络，请检测网络状态", Toast.LENGTH_SHORT).show();
        }
        //没有指定特殊的 地址
        if (service == null) {
            // Built on the first call only and then reused for every call without a base URL.
            service = getDefaultRetrofit().create(ApiService.class);
        }
        if (ObjectUtils.isEmpty(baseUrl)) {
            return service;
        }

        // A non-empty base URL builds a new Retrofit and client on every call, and nothing is kept
        // for reuse.
        return buildRetrofit(baseUrl).create(ApiService.class);
    }


    public static class TrustAllCertificates implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }


}
