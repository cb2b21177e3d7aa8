/*
 * Adds the places credentials, app_id and app_code from AppEnvironment, as query parameters to
 * every request that passes through this OkHttp interceptor, and leaves the rest of the request
 * unchanged.
 */
package com.here.mobility.catbus.model.places

import com.here.mobility.catbus.api.AppEnvironment
import okhttp3.Interceptor
import okhttp3.Response

class PlacesAuthenticationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val url = original.url().newBuilder()
            .addQueryParameter("app_id", AppEnvironment.places.credentials.appId)
            .addQueryParameter("app_code", AppEnvironment.places.credentials.appCode)
            .build()

        return chain.proceed(original.newBuilder().url(url).build())
    }
}
