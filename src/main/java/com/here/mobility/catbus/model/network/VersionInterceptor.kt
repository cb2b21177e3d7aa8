/*
 * Tags every outgoing request with a version header that is built once from the OS SDK level and a
 * fixed app version.
 */
package com.here.mobility.catbus.model.network

import android.os.Build

import okhttp3.Response
import okhttp3.Interceptor

class VersionInterceptor : Interceptor {

    data class VersionData(private val osVersion: String, private val appVersion: String) {
        private val os = "Android"

        /**
         * With SDK_INT 30 this yields "Android/30/10414".
         */
        override fun toString(): String = listOf(os, osVersion, appVersion).joinToString("/")
    }

    private val versionData by lazy {
        VersionData(Build.VERSION.SDK_INT.toString(), 10414.toString())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header("version", versionData.toString())
            .build()

        return chain.proceed(request)
    }
}
