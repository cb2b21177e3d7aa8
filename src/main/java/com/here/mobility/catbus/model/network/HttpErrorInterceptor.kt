/*
 * An OkHttp interceptor that lets each request proceed and returns its response. When the status
 * falls outside 200..299, it first logs the request URL, method, status code and message as an
 * HttpError analytics event.
 */
package com.here.mobility.catbus.model.network

import com.here.mobility.catbus.analytics.HttpError
import com.here.mobility.catbus.core.model.AnalyticsRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs an HttpError event for every response that is not a success; the response itself goes back
 * to the caller unchanged.
 */
class HttpErrorInterceptor(private val analyticsRepository: AnalyticsRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request).also { response ->
            if (!response.isSuccessful) {
                // A 404 or 500 is logged. A failure inside proceed throws before this point, so it
                // logs nothing.
                analyticsRepository.logEvent(HttpError()
                        .putParam(HttpError.HTTP_REQUEST with request.url())
                        .putParam(HttpError.HTTP_METHOD with request.method())
                        .putParam(HttpError.HTTP_STATUS_CODE with response.code())
                        .putParam(HttpError.HTTP_MESSAGE with response.message()))
            }
        }
    }
}
