package com.here.mobility.catbus.model.network

import com.here.mobility.catbus.core.model.network.ApiFactory
import com.here.mobility.catbus.model.network.authentication.AuthenticationInterceptor
import com.here.mobility.catbus.model.network.authentication.OAuthenticator
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.squareup.moshi.Moshi as p

import okhttp3.Interceptor as u
import okhttp3.OkHttpClient as x

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory as h
import retrofit2.converter.moshi.MoshiConverterFactory as a_2
import retrofit2.Retrofit as n

import java.util.concurrent.TimeUnit

class NetworkFactory(
    moshi: p,
    httpErrorInterceptor: HttpErrorInterceptor,
    authInterceptor: AuthenticationInterceptor,
    refreshService: RefreshService
) : ApiFactory {

    private val appHttpClient: x
    private val retrofitBuilder: n.Builder

    /**
     * The client is built once per factory, so every API from it shares these 20-second timeouts
     * and this interceptor list.
     */
    init {
        val baseRetrofitBuilder = n.Builder()
            .addConverterFactory(a_2.create(moshi))
            .addCallAdapterFactory(h.create())

        appHttpClient = with(okhttp3.logging.HttpLoggingInterceptor()) {
            setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE)
        }.let { loggingInterceptor ->
            x.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(VersionInterceptor())
                .addInterceptor(authInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(httpErrorInterceptor)
                .authenticator(OAuthenticator(refreshService))
                .build()
        }

        retrofitBuilder = baseRetrofitBuilder.client(appHttpClient)
    }

    override fun <T> createApi(apiClass: Class<T>, baseUrl: String, interceptors: List<u>): T {
        // With an empty list, the builder uses the base application client.
        if (interceptors.isNotEmpty()) {
            val clientBuilder = appHttpClient.newBuilder()
            interceptors.forEach { clientBuilder.addInterceptor(it) }
            retrofitBuilder.client(clientBuilder.build())
        } else {
            retrofitBuilder.client(appHttpClient)
        }
        return retrofitBuilder.baseUrl(baseUrl).build()
            .create(apiClass)
    }
}
