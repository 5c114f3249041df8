/*
 * Builds an OkHttp interceptor that logs request and response lines, headers and bodies, passing
 * each message line to LogUtils.e.
 */
package com.sytetec.llp.net

import com.blankj.utilcode.util.LogUtils
import okhttp3.logging.HttpLoggingInterceptor

/**
 * okhttp日志
 */
object HttpLoggerProvider {

    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor {
            logMessage(it)
        }.setLevel(HttpLoggingInterceptor.Level.BODY)
        return logger
    }


    private fun logMessage(message: String) {
        LogUtils.e(message)
    }
}
