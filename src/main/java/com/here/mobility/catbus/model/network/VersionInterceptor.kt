package com.here.mobility.catbus.model.network

import android.os.Build

import okhttp3.Response as ac
import okhttp3.Interceptor as u

class VersionInterceptor : u {

    data class VersionData(private val osVersion: String, private val appVersion: String) {
        private val os = "Android"

        /**
         * Slash-joined, so SDK 33 gives "Android/33/10414".
         */
        override fun toString(): String = listOf(os, osVersion, appVersion).joinToString("/")
    }

    /**
     * Built on first use and then reused, since both parts stay fixed while the process runs.
     */
    private val versionData by lazy {
        VersionData(Build.VERSION.SDK_INT.toString(), 10414.toString())
    }

    override fun intercept(chain: u.Chain): ac {
        val request = chain.request()
            .newBuilder()
            .header("version", versionData.toString())
            .build()

        return chain.proceed(request)
    }
}
