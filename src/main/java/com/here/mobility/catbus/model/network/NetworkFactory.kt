/*
 * Builds Retrofit API implementations over one shared OkHttp client. The init block sets up a
 * Retrofit builder with Moshi and RxJava2. It also sets up a client with version, authentication,
 * logging and HTTP error interceptors, plus an authenticator backed by the refresh service.
 * createApi points that single builder at either the base client or a derived client with extra
 * interceptors, sets the base URL and creates the API.
 */
package com.here.mobility.catbus.model.network

import com.here.mobility.catbus.core.model.network.ApiFactory
import com.here.mobility.catbus.model.network.authentication.AuthenticationInterceptor
import com.here.mobility.catbus.model.network.authentication.OAuthenticator
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.squareup.moshi.Moshi

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.Retrofit

import java.util.concurrent.TimeUnit

class NetworkFactory(
    moshi: Moshi,
    httpErrorInterceptor: HttpErrorInterceptor,
    authInterceptor: AuthenticationInterceptor,
    refreshService: RefreshService
) : ApiFactory {

    private val appHttpClient: OkHttpClient
    private val retrofitBuilder: Retrofit.Builder

    init {
        val baseRetrofitBuilder = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        // The logging interceptor is set to Level.NONE, so it stays in the chain but logs nothing.
        appHttpClient = with(okhttp3.logging.HttpLoggingInterceptor()) {
            setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE)
        }.let { loggingInterceptor ->
            OkHttpClient.Builder()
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

    override fun <T> createApi(apiClass: Class<T>, baseUrl: String, interceptors: List<Interceptor>): T {
        // With an empty list, the builder uses the base application client.
        if (interceptors.isNotEmpty()) {
            // newBuilder keeps the base interceptors and shares the connection pool, and the extra
            // interceptors run after the base ones.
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
