package com.here.mobility.catbus.model.network

import com.here.mobility.catbus.core.model.network.ApiFactory
import com.here.mobility.catbus.model.network.authentication.AuthenticationInterceptor
import com.here.mobility.catbus.model.network.authentication.OAuthenticator
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.squareup.moshi.p

import d.u
import d.x

import f.a.a.h
import f.b.a.a_2
import f.n

import java.util.concurrent.TimeUnit

class NetworkFactory(
    moshi: p,
    httpErrorInterceptor: HttpErrorInterceptor,
    authInterceptor: AuthenticationInterceptor,
    refreshService: RefreshService
) : ApiFactory {

    private val appHttpClient: x
    private val retrofitBuilder: n.a_2

    /**
     * The client is built once per factory, so every API from it shares these 20-second timeouts
     * and this interceptor list.
     */
    init {
        val baseRetrofitBuilder = n.a_2()
            .a(a_2.a(moshi))
            .a(h.a())

        appHttpClient = with(d.b.a_2()) {
            a(d.b.a_2.a_3.NONE)
        }.let { loggingInterceptor ->
            x.a_2()
                .a(20, TimeUnit.SECONDS)
                .c(20, TimeUnit.SECONDS)
                .b(20, TimeUnit.SECONDS)
                .a(VersionInterceptor())
                .a(authInterceptor)
                .a(loggingInterceptor)
                .a(httpErrorInterceptor)
                .a(OAuthenticator(refreshService))
                .a()
        }

        retrofitBuilder = baseRetrofitBuilder.a(appHttpClient)
    }

    override fun <T> createApi(apiClass: Class<T>, baseUrl: String, interceptors: List<u>): T {
        // With an empty list, the builder keeps whatever client it last held.
        if (interceptors.isNotEmpty()) {
            val clientBuilder = appHttpClient.z()
            interceptors.forEach { clientBuilder.a(it) }
            retrofitBuilder.a(clientBuilder.a())
        }
        return retrofitBuilder.a(baseUrl).a()
            .a(apiClass)
    }
}
