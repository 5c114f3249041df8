/*
 * Rewrites an outgoing OkHttp request only when it carries a "baseUrl" header. The URL keeps its
 * path and query but takes its scheme, host and port from AppConfig.BASE_URL. Every "lvxing-app/"
 * in the URL is then removed, and the marker header is stripped before sending. Requests without
 * the header are sent unchanged.
 */
package com.sytetec.llp.net

import android.text.TextUtils
import com.sytetec.llp.config.AppConfig as ApiConstants
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class BaseUrlInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(buildRequest(chain))
    }

    /**
     * 重构请求
     *
     * @param chain
     * chain
     * @return Request
     */
    private fun buildRequest(chain: Interceptor.Chain): Request {
        var mRequest: Request = chain.request()
        var httpUrl = mRequest.url()
        val baseUrl = mRequest.header("baseUrl")

        if (!TextUtils.isEmpty(baseUrl)) {
            // HttpUrl.parse returns null for a string that is not an http or https URL, so the !!
            // throws if BASE_URL is malformed.
            val baseUrl1 = HttpUrl.parse(ApiConstants.BASE_URL)!!
            val url = httpUrl.newBuilder()
                .scheme(baseUrl1.scheme())
                .host(baseUrl1.host())
                .port(baseUrl1.port())
                .build()

            val urlNew = HttpUrl.parse(url.uri().toString().replace("lvxing-app/", ""))

            mRequest = mRequest.newBuilder()
                .removeHeader("baseUrl")
                .url(urlNew)
                .build()
        }

        return mRequest
    }

}
