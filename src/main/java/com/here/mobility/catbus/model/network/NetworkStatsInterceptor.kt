/*
 * Logs traffic statistics for each HTTP request. intercept counts the hit and measures the
 * request's URL, header and body sizes. It then proceeds and measures the response headers and the
 * fully buffered response body. The running total, the call count and the largest combined size
 * are kept in atomics that concurrent calls share.
 */
package com.here.mobility.catbus.model.network

import com.here.mobility.catbus.framework.logD

import okhttp3.internal.http.HttpHeaders
import okhttp3.Response
import okhttp3.Interceptor

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class NetworkStatsInterceptor : Interceptor {

    private val maxPayload = AtomicLong(0)
    private val accumulatedSize = AtomicLong()
    private val networkHits = AtomicInteger()

    /**
     * Gives 0 when HttpHeaders.hasBody(response) is false or body() is null.
     */
    private fun getContentSize(response: Response): Long =
        if (HttpHeaders.hasBody(response) && response.body() != null) {
            with(response.body()!!) {
                val source = source()
                // Requesting Long.MAX_VALUE pulls the whole body into the source buffer without
                // consuming it, so the caller can still read it; the buffer size is the body's
                // byte count.
                source.request(Long.MAX_VALUE)
                source.buffer().size()
            }
        } else {
            0
        }

    /**
     * Raises the stored maximum with a compare-and-set loop that retries on contention. It returns
     * the maximum as it was before this call: with 500 stored and totalSize 800, it stores 800 and
     * returns 500.
     */
    private fun getMaxPayload(totalSize: Long): Long {
        while (true) {
            val oldMax = maxPayload.get()
            val newMax = maxOf(oldMax, totalSize)
            if (newMax == oldMax || maxPayload.compareAndSet(oldMax, newMax)) {
                return oldMax
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestUrl = request.url().encodedPath()
        val requestUrlSize = request.url().toString().length.toLong()
        val requestHeadersSize = request.headers().byteCount()
        val requestBodySize = request.body()?.contentLength() ?: 0L
        // The hit number is taken before proceeding, so a request whose proceed throws is still
        // counted but never logged.
        val currentHits = networkHits.incrementAndGet()

        return chain.proceed(request).also { response ->
            val responseHeadersSize = response.headers().byteCount()
            val responseBodySize = getContentSize(response)
            val requestSize = requestUrlSize + requestHeadersSize + requestBodySize
            val responseSize = responseHeadersSize + responseBodySize
            val totalSize = requestSize + responseSize
            val maxPayload = getMaxPayload(totalSize)

            logD(
                this,
                "HTTP Request: $requestUrl\n" +
                    "Request Size: $requestSize bytes\n" +
                    "Response Size: $responseSize bytes\n" +
                    "Accumulated Size: ${accumulatedSize.addAndGet(totalSize)} bytes\n" +
                    "Max Payload: $maxPayload bytes\n" +
                    "Total network request: $currentHits\n"
            )
        }
    }
}
