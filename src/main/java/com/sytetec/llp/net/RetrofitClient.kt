/*
 * Holds one process-wide Retrofit setup that turns service interfaces such as ApiService into
 * working clients. The first createService call builds everything from AppConfig.BASE_URL unless
 * init ran earlier. init creates the OkHttp client first, then the Retrofit instance that uses it
 * and the shared Gson. Requests pass through the logging, BaseUrlInterceptor,
 * ResponseCodeInterceptor and TokenHeaderInterceptor interceptors in that order, so the log shows
 * each request before the later three run.
 */
package com.sytetec.llp.net

import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sytetec.llp.config.AppConfig
import com.google.gson.annotations.SerializedName
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Field
import java.net.Proxy
import java.util.concurrent.TimeUnit

class RetrofitClient private constructor() {
    private lateinit var mRetrofit: Retrofit
    private var gson: Gson? = null
    private lateinit var mOkHttpClient: OkHttpClient
    private val connectTimeout = 15L
    private val readTimeout = 30L
    private val writeTimeout = 30L
    private lateinit var mBaseUrl: String

    companion object {
        /**
         * Created once, under a lock, on first access; getLazyInstance returns the same object to
         * Java callers.
         */
        val instance: RetrofitClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitClient() }

        @JvmStatic
        fun getLazyInstance(): RetrofitClient = instance
    }

    private fun buildGson(): Gson {
        if (gson == null) {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.setLenient()
            gsonBuilder.setFieldNamingStrategy(AnnotationFieldNamingStrategy())
            gsonBuilder.serializeNulls()
            // These adapters are registered only for primitive int, double and long. Boxed fields,
            // such as the Int? counts in PersonCountBean, still decode JSON null as null.
            gsonBuilder.registerTypeAdapter(Int::class.javaPrimitiveType,
                NullToZeroIntegerAdapter())
            gsonBuilder.registerTypeAdapter(Int::class.javaPrimitiveType,
                NullToZeroIntegerAdapter())
            gsonBuilder.registerTypeAdapter(Double::class.javaPrimitiveType,
                NullToZeroDoubleAdapter())
            gsonBuilder.registerTypeAdapter(Double::class.javaPrimitiveType,
                NullToZeroDoubleAdapter())
            gsonBuilder.registerTypeAdapter(Long::class.javaPrimitiveType,
                NullToZeroLongAdapter())
            gsonBuilder.registerTypeAdapter(Long::class.javaPrimitiveType,
                NullToZeroLongAdapter())
            gson = gsonBuilder.create()
        }
        return gson as Gson
    }

    /**
     * A SerializedName value overrides the JSON name. Otherwise the field name is used unchanged.
     */
    private class AnnotationFieldNamingStrategy : FieldNamingStrategy {
        override fun translateName(field: Field): String {
            val annotation = field.getAnnotation(SerializedName::class.java)
            return annotation?.value ?: FieldNamingPolicy.IDENTITY.translateName(field)
        }
    }

    fun <T> createService(clz: Class<T>): T {
        if (!::mRetrofit.isInitialized) init(AppConfig.BASE_URL)
        return mRetrofit.create(clz)
    }

    /**
     * Calling init again replaces the client and the Retrofit instance, but services created
     * earlier keep using the old ones.
     */
    fun init(baseUrl: String) {
        mBaseUrl = baseUrl
        mOkHttpClient = OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(HttpLoggerProvider.createLoggingInterceptor())
            .addInterceptor(BaseUrlInterceptor())
            .addInterceptor(ResponseCodeInterceptor())

            .addInterceptor(TokenHeaderInterceptor())
            .build()

        // Relative paths in ApiService resolve under this base URL. A base URL that has a path
        // must end in a slash, or build throws.
        this.mRetrofit = Retrofit.Builder()
            .baseUrl(mBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(mOkHttpClient)
            .build()

    }

}
