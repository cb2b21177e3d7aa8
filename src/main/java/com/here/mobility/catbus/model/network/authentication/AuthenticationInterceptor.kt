/*
 * Adds a bearer authorization header to every outgoing request, reading the token from
 * TokenStorage at the time of each call.
 */
package com.here.mobility.catbus.model.network.authentication

import com.here.mobility.catbus.core.model.TokenStorage

import okhttp3.Interceptor
import okhttp3.Response

import java.io.IOException

class AuthenticationInterceptor(private val tokenStorage: TokenStorage) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        tokenStorage.token.let { token ->
            if (token.isNullOrEmpty()) {
                // With a null or empty token, the request is sent unchanged and has no
                // authorization header.
                chain.proceed(chain.request())
            } else {
                val newRequest = chain.request().newBuilder()
                        .header("authorization", "Bearer $token")
                        .build()
                chain.proceed(newRequest)
            }
        }
}
